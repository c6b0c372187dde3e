/*
 * Maps the JSON object wrapping the states array, in which each entry is a KikState read and
 * written by the KikState mapper in a static field; this class handles the array brackets, null
 * entries and the case of no list.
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
 * JSON mapping for KikStateListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikStateListWrapper$$JsonObjectMapper extends JsonMapper<KikStateListWrapper> {
  private static final JsonMapper<KikState> KIK_STATE_MAPPER = LoganSquare.mapperFor(KikState.class);

  @Override
  public KikStateListWrapper parse(JsonParser jsonParser) throws IOException {
    KikStateListWrapper instance = new KikStateListWrapper();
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
  public void parseField(KikStateListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A value other than an array, such as null, sets states to null, so code reading it must
    // allow for null as well as the empty list that [] gives. Each element the loop reaches is
    // parsed by the KikState mapper, which returns null for non-objects, so [{"id":"1"}, null]
    // gives a list of two whose second entry is null.
    if ("states".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikState> collection = new ArrayList<KikState>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_STATE_MAPPER.parse(jsonParser));
        }
        instance.states = collection;
      } else {
        instance.states = null;
      }
    }
  }

  @Override
  public void serialize(KikStateListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The list is omitted when null, and null entries inside it are written as JSON null.
    final List<KikState> statesList = object.states;
    if (statesList != null) {
      jsonGenerator.writeFieldName("states");
      jsonGenerator.writeStartArray();
      for (KikState element : statesList) {
        if (element != null) {
          KIK_STATE_MAPPER.serialize(element, jsonGenerator, true);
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
