/*
 * Maps the JSON object wrapping a level array: the key level holds KikLevel objects, each read and
 * written by the KikLevel mapper, which also descends into each level's own data list. This class
 * handles only the array and its null entries.
 */
package com.tickaroo.kickerlib.model.amateure;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikLevelListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikLevelListWrapper$$JsonObjectMapper extends JsonMapper<KikLevelListWrapper> {
  private static final JsonMapper<KikLevel> KIK_LEVEL_MAPPER = LoganSquare.mapperFor(KikLevel.class);

  @Override
  public KikLevelListWrapper parse(JsonParser jsonParser) throws IOException {
    KikLevelListWrapper instance = new KikLevelListWrapper();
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
  public void parseField(KikLevelListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Only a JSON array fills the list; null or any other value leaves level null, and [] gives an
    // empty list. Elements that are not objects come back from the nested mapper as null and are
    // kept in the list as null.
    if ("level".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikLevel> collection = new ArrayList<KikLevel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_LEVEL_MAPPER.parse(jsonParser));
        }
        instance.level = collection;
      } else {
        instance.level = null;
      }
    }
  }

  @Override
  public void serialize(KikLevelListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikLevel> levelList = object.level;
    if (levelList != null) {
      jsonGenerator.writeFieldName("level");
      jsonGenerator.writeStartArray();
      // Unlike the data list inside KikLevel, null entries here are kept and written as JSON null,
      // so the list length survives a round trip.
      for (KikLevel element : levelList) {
        if (element != null) {
          KIK_LEVEL_MAPPER.serialize(element, jsonGenerator, true);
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
