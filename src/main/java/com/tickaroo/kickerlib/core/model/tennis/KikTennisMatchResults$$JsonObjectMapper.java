/*
 * Converts between JSON objects and KikTennisMatchResults objects holding twelve string values in
 * public fields. parse walks the keys in any order, and parseField sets the field whose name
 * matches the key. serialize writes the twelve fields back in a fixed order and leaves out the
 * null ones.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTennisMatchResults, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisMatchResults$$JsonObjectMapper extends JsonMapper<KikTennisMatchResults> {

  @Override
  public KikTennisMatchResults parse(JsonParser jsonParser) throws IOException {
    KikTennisMatchResults instance = new KikTennisMatchResults();
    // A parser that has not started is moved onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object gives null, and an array value is skipped whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the object or array value of an unknown key so the next token read is a key or
      // END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTennisMatchResults instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("aSet".equals(fieldName)) {
      // getValueAsString(null) keeps scalars as text, so a JSON number 6 is stored as "6"; JSON
      // null, an object or an array gives null.
      instance.aSet = jsonParser.getValueAsString(null);
    } else if ("bSet".equals(fieldName)) {
      instance.bSet = jsonParser.getValueAsString(null);
    } else if ("a1".equals(fieldName)) {
      // The remaining keys follow the same rule; a key that appears twice keeps its last value.
      instance.a1 = jsonParser.getValueAsString(null);
    } else if ("a2".equals(fieldName)) {
      instance.a2 = jsonParser.getValueAsString(null);
    } else if ("a3".equals(fieldName)) {
      instance.a3 = jsonParser.getValueAsString(null);
    } else if ("a4".equals(fieldName)) {
      instance.a4 = jsonParser.getValueAsString(null);
    } else if ("a5".equals(fieldName)) {
      instance.a5 = jsonParser.getValueAsString(null);
    } else if ("b1".equals(fieldName)) {
      instance.b1 = jsonParser.getValueAsString(null);
    } else if ("b2".equals(fieldName)) {
      instance.b2 = jsonParser.getValueAsString(null);
    } else if ("b3".equals(fieldName)) {
      instance.b3 = jsonParser.getValueAsString(null);
    } else if ("b4".equals(fieldName)) {
      instance.b4 = jsonParser.getValueAsString(null);
    } else if ("b5".equals(fieldName)) {
      instance.b5 = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikTennisMatchResults object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Only null skips a key; an empty string is still written as "".
    if (object.aSet != null) {
      jsonGenerator.writeStringField("aSet", object.aSet);
    }
    if (object.bSet != null) {
      jsonGenerator.writeStringField("bSet", object.bSet);
    }
    if (object.a1 != null) {
      jsonGenerator.writeStringField("a1", object.a1);
    }
    if (object.a2 != null) {
      jsonGenerator.writeStringField("a2", object.a2);
    }
    if (object.a3 != null) {
      jsonGenerator.writeStringField("a3", object.a3);
    }
    if (object.a4 != null) {
      jsonGenerator.writeStringField("a4", object.a4);
    }
    if (object.a5 != null) {
      jsonGenerator.writeStringField("a5", object.a5);
    }
    if (object.b1 != null) {
      jsonGenerator.writeStringField("b1", object.b1);
    }
    if (object.b2 != null) {
      jsonGenerator.writeStringField("b2", object.b2);
    }
    if (object.b3 != null) {
      jsonGenerator.writeStringField("b3", object.b3);
    }
    if (object.b4 != null) {
      jsonGenerator.writeStringField("b4", object.b4);
    }
    if (object.b5 != null) {
      jsonGenerator.writeStringField("b5", object.b5);
    }
    // Closes the object only when this call opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
