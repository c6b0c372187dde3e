/*
 * Maps a KikLevel, a level with id, name, associationId, stateId and tier strings plus a data list
 * of child KikLevel objects, to and from JSON. The data list is handled by a KikLevel mapper held
 * in a static field, so parse and serialize recurse into each child and nest as deep as the JSON
 * does. The list goes in through setData and comes out through getLevelData, while the string
 * fields are accessed directly.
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
 * JSON mapping for KikLevel, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikLevel$$JsonObjectMapper extends JsonMapper<KikLevel> {
  /**
   * A mapper for this same type, used for the entries of the recursive data list.
   */
  private static final JsonMapper<KikLevel> KIK_LEVEL_MAPPER = LoganSquare.mapperFor(KikLevel.class);

  @Override
  public KikLevel parse(JsonParser jsonParser) throws IOException {
    KikLevel instance = new KikLevel();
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
  public void parseField(KikLevel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("associationId".equals(fieldName)) {
      instance.associationId = jsonParser.getValueAsString(null);
    } else if ("stateId".equals(fieldName)) {
      instance.stateId = jsonParser.getValueAsString(null);
    } else if ("tier".equals(fieldName)) {
      instance.tier = jsonParser.getValueAsString(null);
    } else if ("data".equals(fieldName)) {
      // A non-array data value passes null to setData; an array is read entry by entry, with
      // entries that are not objects added as null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikLevel> collection = new ArrayList<KikLevel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_LEVEL_MAPPER.parse(jsonParser));
        }
        instance.setData(collection);
      } else {
        instance.setData(null);
      }
    }
  }

  @Override
  public void serialize(KikLevel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.associationId != null) {
      jsonGenerator.writeStringField("associationId", object.associationId);
    }
    if (object.stateId != null) {
      jsonGenerator.writeStringField("stateId", object.stateId);
    }
    if (object.tier != null) {
      jsonGenerator.writeStringField("tier", object.tier);
    }
    // Written whenever getLevelData returns a list, so an empty list still gives "data": [].
    final List<KikLevel> lslocaldata = object.getLevelData();
    if (lslocaldata != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      // Null entries are dropped here instead of written as JSON null, so a list [a, null, b] is
      // written as two objects and reads back as a list of two.
      for (KikLevel element1 : lslocaldata) {
        if (element1 != null) {
          KIK_LEVEL_MAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
