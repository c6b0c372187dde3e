/*
 * Maps KikKickerIssue, which has no fields: parse accepts any object but keeps none of its
 * content, and serialize writes at most an empty object.
 */
package com.tickaroo.kickerlib.core.model.magazine;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikKickerIssue, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikKickerIssue$$JsonObjectMapper extends JsonMapper<KikKickerIssue> {

  @Override
  public KikKickerIssue parse(JsonParser jsonParser) throws IOException {
    KikKickerIssue instance = new KikKickerIssue();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input gives null; an object, even one full of keys, gives a new empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Since parseField reads nothing, this skip is what moves the parser past each nested object
      // or array value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Matches no key, so every value is dropped.
   */
  @Override
  public void parseField(KikKickerIssue instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(KikKickerIssue object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With writeStartAndEnd true the output is {}; with false nothing is written.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
