/*
 * Converts between JSON and KikF1RaceWrapper, which holds a race list wrapper under the key
 * "racelist". That value is an object whose "race" key holds the array, and it is read and written
 * by the shared KikF1RaceListWrapper mapper. Other keys are skipped.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikF1RaceWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1RaceWrapper$$JsonObjectMapper extends JsonMapper<KikF1RaceWrapper> {
  /**
   * Shared by parse and serialize, and fetched once when the class loads.
   */
  private static final JsonMapper<KikF1RaceListWrapper> KIK_F1_RACE_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikF1RaceListWrapper.class);

  @Override
  public KikF1RaceWrapper parse(JsonParser jsonParser) throws IOException {
    KikF1RaceWrapper instance = new KikF1RaceWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Only an object can be read as a KikF1RaceWrapper. Any other value returns null after
    // skipChildren consumes an array, so the caller's parser stays in step.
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
  public void parseField(KikF1RaceWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The key must be spelled in lower case as "racelist". A key such as "raceList" falls through,
    // and its value is skipped by parse.
    if ("racelist".equals(fieldName)) {
      instance.setRacelist(KIK_F1_RACE_LIST_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikF1RaceWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Nothing is written for a null race list wrapper, so serializing a freshly created, unfilled
    // instance gives an empty object.
    if (object.getRacelist() != null) {
      jsonGenerator.writeFieldName("racelist");
      KIK_F1_RACE_LIST_WRAPPER_MAPPER.serialize(object.getRacelist(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
