/*
 * Turns a JSON object holding a groupCountry string and a leagues array into a
 * KikLeagueListWrapper, and writes it back the same way. parse walks the keys and hands each one
 * to parseField, which reads every array element through the shared KikLeague mapper. serialize
 * writes the same two keys and leaves out any whose value is null.
 */
package com.tickaroo.kickerlib.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikLeagueListWrapper$$JsonObjectMapper extends JsonMapper<KikLeagueListWrapper> {
  /**
   * Looked up once when the class loads and shared by parse and serialize.
   */
  private static final JsonMapper<KikLeague> COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikLeague.class);

  @Override
  public KikLeagueListWrapper parse(JsonParser jsonParser) throws IOException {
    KikLeagueListWrapper instance = new KikLeagueListWrapper();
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
      // After parseField the parser sits on the value's last token. For an unknown key whose value
      // is an object or an array, this skips to its end, so the next nextToken lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikLeagueListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("groupCountry".equals(fieldName)) {
      instance.groupCountry = jsonParser.getValueAsString(null);
    } else if ("leagues".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikLeague> collection = new ArrayList<KikLeague>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element is not an object, so the league mapper returns null and a null
          // entry is added to the list. serialize writes such entries back out as null.
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setLeagues(collection);
      } else {
        // Any value that is not an array, a JSON null included, sets leagues to null.
        instance.setLeagues(null);
      }
    }
  }

  @Override
  public void serialize(KikLeagueListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.groupCountry != null) {
      jsonGenerator.writeStringField("groupCountry", object.groupCountry);
    }
    final List<KikLeague> leaguesList = object.leagues;
    if (leaguesList != null) {
      jsonGenerator.writeFieldName("leagues");
      jsonGenerator.writeStartArray();
      for (KikLeague element : leaguesList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
