/*
 * Reads and writes the four integer switches of the app configuration as one JSON object. parse
 * checks that the parser sits on an object, then hands each key and its value to parseField, which
 * converts the value to an int. serialize writes all four numbers back in a fixed order.
 */
package com.tickaroo.kickerlib.model.catalogue;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikAppConfig, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikAppConfig$$JsonObjectMapper extends JsonMapper<KikAppConfig> {

  @Override
  public KikAppConfig parse(JsonParser jsonParser) throws IOException {
    KikAppConfig instance = new KikAppConfig();
    // A fresh parser has no current token until it is advanced once. A nested call from the
    // catalogue mapper arrives already on START_OBJECT and skips this step.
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
  public void parseField(KikAppConfig instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("enableAbo".equals(fieldName)) {
      // getValueAsInt turns a numeric string such as "1" into 1 and a JSON true into 1. It gives 0
      // for null or for text that is no number.
      instance.enableAbo = jsonParser.getValueAsInt();
    } else if ("enableAboAndroid".equals(fieldName)) {
      instance.enableAboAndroid = jsonParser.getValueAsInt();
    } else if ("enableOmniture".equals(fieldName)) {
      instance.enableOmniture = jsonParser.getValueAsInt();
    } else if ("enableATInternet".equals(fieldName)) {
      instance.enableATInternet = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikAppConfig object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Ints cannot be null, so all four keys are written on every call with no null checks.
    jsonGenerator.writeNumberField("enableAbo", object.enableAbo);
    jsonGenerator.writeNumberField("enableAboAndroid", object.enableAboAndroid);
    jsonGenerator.writeNumberField("enableOmniture", object.enableOmniture);
    jsonGenerator.writeNumberField("enableATInternet", object.enableATInternet);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
