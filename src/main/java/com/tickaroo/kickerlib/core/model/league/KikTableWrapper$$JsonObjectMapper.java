/*
 * Converts the outer object of a table response, whose only recognised key "table" holds a
 * KikTable passed to that class's mapper. Other keys are skipped, along with any nested objects or
 * arrays, by the skipChildren step after each field.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTableWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTableWrapper$$JsonObjectMapper extends JsonMapper<KikTableWrapper> {
  private static final JsonMapper<KikTable> KIK_TABLE_MAPPER = LoganSquare.mapperFor(KikTable.class);

  @Override
  public KikTableWrapper parse(JsonParser jsonParser) throws IOException {
    KikTableWrapper instance = new KikTableWrapper();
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
  public void parseField(KikTableWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("table".equals(fieldName)) {
      // The nested mapper gives null for a value that is not an object, so "table":null or
      // "table":[] leaves the wrapper with no table.
      instance.setTable(KIK_TABLE_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikTableWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A wrapper with no table is written as an empty object, or as nothing at all when
    // writeStartAndEnd is false.
    if (object.getTable() != null) {
      jsonGenerator.writeFieldName("table");
      KIK_TABLE_MAPPER.serialize(object.getTable(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
