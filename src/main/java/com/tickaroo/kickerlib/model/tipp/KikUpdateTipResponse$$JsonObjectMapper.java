/*
 * Maps KikUpdateTipResponse to and from JSON, where matchIds is an array of strings. parseField
 * collects the strings into a new list in array order, and serialize writes them back in the same
 * order.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class KikUpdateTipResponse$$JsonObjectMapper extends JsonMapper<KikUpdateTipResponse> {

  @Override
  public KikUpdateTipResponse parse(JsonParser jsonParser) throws IOException {
    KikUpdateTipResponse instance = new KikUpdateTipResponse();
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
  public void parseField(KikUpdateTipResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("matchIds".equals(fieldName)) {
      // A non-array value sets matchIds to null, and an empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element reads as null and is kept in the list, while a number is stored as
          // its text form.
          collection.add(jsonParser.getValueAsString(null));
        }
        instance.matchIds = collection;
      } else {
        instance.matchIds = null;
      }
    }
  }

  @Override
  public void serialize(KikUpdateTipResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list leaves out the matchIds key altogether.
    if (object.matchIds != null) {
      jsonGenerator.writeFieldName("matchIds");
      jsonGenerator.writeStartArray();
      for (String element : object.matchIds) {
        // Null elements are dropped when writing, so a list of "a", null and "b" comes out as
        // ["a","b"] and parses back with only two elements.
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
