/*
 * Reads and writes {"seasons": [...]} for KikSeasonListWrapper. parse walks the keys and calls
 * parseField, which builds the list by giving each array element to the KikSeason mapper and then
 * calls setSeasons. serialize writes the list back through the same mapper and keeps null entries.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikSeasonListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikSeasonListWrapper$$JsonObjectMapper extends JsonMapper<KikSeasonListWrapper> {
  /**
   * Looked up once at class load and shared by all calls.
   */
  private static final JsonMapper<KikSeason> KIK_SEASON_MAPPER = LoganSquare.mapperFor(KikSeason.class);

  @Override
  public KikSeasonListWrapper parse(JsonParser jsonParser) throws IOException {
    KikSeasonListWrapper instance = new KikSeasonListWrapper();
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
  public void parseField(KikSeasonListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("seasons".equals(fieldName)) {
      // Example: {"seasons":[{...},null]} gives a two-element list whose second entry is null. A
      // non-array value calls setSeasons(null), and a missing key leaves the field as constructed.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikSeason> collection = new ArrayList<KikSeason>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_SEASON_MAPPER.parse(jsonParser));
        }
        instance.setSeasons(collection);
      } else {
        instance.setSeasons(null);
      }
    }
  }

  @Override
  public void serialize(KikSeasonListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikSeason> seasonsList = object.getSeasons();
    if (seasonsList != null) {
      jsonGenerator.writeFieldName("seasons");
      jsonGenerator.writeStartArray();
      for (KikSeason element : seasonsList) {
        // Null entries are written as JSON null, so [a, null, b] stays three long after a round
        // trip.
        if (element != null) {
          KIK_SEASON_MAPPER.serialize(element, jsonGenerator, true);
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
