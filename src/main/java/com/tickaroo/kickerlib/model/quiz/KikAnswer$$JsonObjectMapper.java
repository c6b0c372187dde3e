/*
 * Reads and writes one quiz answer as a JSON object with text, correct and orderBy. correct is a
 * nullable Integer, which keeps null apart from zero. orderBy is a plain int that is always
 * written.
 */
package com.tickaroo.kickerlib.model.quiz;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikAnswer$$JsonObjectMapper extends JsonMapper<KikAnswer> {

  @Override
  public KikAnswer parse(JsonParser jsonParser) throws IOException {
    KikAnswer instance = new KikAnswer();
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
  public void parseField(KikAnswer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("correct".equals(fieldName)) {
      // JSON null is tested first so that it stays null. Any other value goes through
      // getValueAsInt, so true gives 1 and a non-numeric string such as "abc" gives 0.
      instance.correct = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("orderBy".equals(fieldName)) {
      // A null or non-numeric value gives 0 here, because orderBy has no null state.
      instance.orderBy = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikAnswer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    // A null correct is left out rather than written as null, so parsing the output gives null
    // again.
    if (object.correct != null) {
      jsonGenerator.writeNumberField("correct", object.correct);
    }
    // Written even when 0, so an answer that had no orderBy comes back with "orderBy":0.
    jsonGenerator.writeNumberField("orderBy", object.orderBy);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
