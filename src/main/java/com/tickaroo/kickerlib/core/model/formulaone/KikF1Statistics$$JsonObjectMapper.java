/*
 * Maps the statistics object of six keys to KikF1Statistics and back. Every value is read and
 * written as text: parseField stores getValueAsString of each value, so a JSON number 12 is kept
 * as the string "12" and later written back as the string "12". Each key is optional, and null
 * fields are left out of the output.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikF1Statistics, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1Statistics$$JsonObjectMapper extends JsonMapper<KikF1Statistics> {

  @Override
  public KikF1Statistics parse(JsonParser jsonParser) throws IOException {
    KikF1Statistics instance = new KikF1Statistics();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as JSON null, gives null instead of an empty statistics instance.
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

  /**
   * Key matching is exact and case-sensitive; any other key leaves the instance untouched and its
   * value is skipped by parse.
   */
  @Override
  public void parseField(KikF1Statistics instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("gpRaces".equals(fieldName)) {
      // A string, number or boolean value is stored as its text; JSON null or a nested structure
      // stores null.
      instance.setGpRaces(jsonParser.getValueAsString(null));
    } else if ("gpWon".equals(fieldName)) {
      instance.setGpWon(jsonParser.getValueAsString(null));
    } else if ("gpSecond".equals(fieldName)) {
      instance.setGpSecond(jsonParser.getValueAsString(null));
    } else if ("gpThird".equals(fieldName)) {
      instance.setGpThird(jsonParser.getValueAsString(null));
    } else if ("poles".equals(fieldName)) {
      instance.setPoles(jsonParser.getValueAsString(null));
    } else if ("fastestLaps".equals(fieldName)) {
      instance.setFastestLaps(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikF1Statistics object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field writes no key, so parsing the output leaves that field at its default instead
    // of setting it.
    if (object.getGpRaces() != null) {
      jsonGenerator.writeStringField("gpRaces", object.getGpRaces());
    }
    if (object.getGpWon() != null) {
      jsonGenerator.writeStringField("gpWon", object.getGpWon());
    }
    if (object.getGpSecond() != null) {
      jsonGenerator.writeStringField("gpSecond", object.getGpSecond());
    }
    if (object.getGpThird() != null) {
      jsonGenerator.writeStringField("gpThird", object.getGpThird());
    }
    if (object.getPoles() != null) {
      jsonGenerator.writeStringField("poles", object.getPoles());
    }
    if (object.getFastestLaps() != null) {
      jsonGenerator.writeStringField("fastestLaps", object.getFastestLaps());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
