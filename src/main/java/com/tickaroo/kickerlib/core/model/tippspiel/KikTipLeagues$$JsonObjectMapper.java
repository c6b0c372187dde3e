/*
 * Converts KikTipLeagues to and from JSON. Its one key, "league", holds an array of KikTipLeague
 * objects. parseField builds a new ArrayList element by element with the nested mapper, and
 * serialize writes the list back as a JSON array.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.tipp.KikTipLeague;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikTipLeagues, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipLeagues$$JsonObjectMapper extends JsonMapper<KikTipLeagues> {
  private static final JsonMapper<KikTipLeague> KIK_TIP_LEAGUE_MAPPER = LoganSquare.mapperFor(KikTipLeague.class);

  @Override
  public KikTipLeagues parse(JsonParser jsonParser) throws IOException {
    KikTipLeagues instance = new KikTipLeagues();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipLeagues instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("league".equals(fieldName)) {
      // Only an array is read as a list. Any other value, including JSON null or a single object,
      // sets league to null, and the outer skipChildren then steps over a lone object.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipLeague> collection = new ArrayList<KikTipLeague>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each step moves to the next element's first token. An element that is not an object,
          // such as null, is added as null, so [{...}, null] yields a list of two entries.
          collection.add(KIK_TIP_LEAGUE_MAPPER.parse(jsonParser));
        }
        instance.league = collection;
      } else {
        instance.league = null;
      }
    }
  }

  @Override
  public void serialize(KikTipLeagues object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<KikTipLeague> leagueList = object.getLeague();
    if (leagueList != null) {
      jsonGenerator.writeFieldName("league");
      jsonGenerator.writeStartArray();
      for (KikTipLeague element : leagueList) {
        // Null entries are left out, so that two-entry list is written back as a one-element
        // array. An empty list is written as [].
        if (element != null) {
          KIK_TIP_LEAGUE_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
