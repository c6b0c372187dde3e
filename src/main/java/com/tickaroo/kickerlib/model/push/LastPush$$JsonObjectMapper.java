/*
 * Reads and writes one LastPush as a JSON object with the keys channel, text and date. parse walks
 * the object key by key and hands each value to parseField, which fills the matching field.
 * serialize writes the same keys back and leaves out a null channel or text. The date goes through
 * a Date converter from LoganSquare, which is looked up on first use and then kept in a static
 * field.
 */
package com.tickaroo.kickerlib.model.push;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Date;

/**
 * JSON mapping for LastPush, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class LastPush$$JsonObjectMapper extends JsonMapper<LastPush> {
  /**
   * Stays null until the first date is parsed or written, so it is read only through
   * getjava_util_Date_type_converter.
   */
  private static TypeConverter<Date> java_util_Date_type_converter;

  @Override
  public LastPush parse(JsonParser jsonParser) throws IOException {
    LastPush instance = new LastPush();
    // A fresh parser has no current token, so it is advanced once. When a parent mapper has
    // already placed it on the value, this step is skipped.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or an array, gives null instead of a
    // LastPush. skipChildren moves past an array so that the caller's stream stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Each pass lands on a key and then steps onto its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over an object or array value that parseField left unread, such as one under an
      // unknown key. After a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LastPush instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("channel".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null or a structured value, and the text of a
      // number or boolean, so 5 becomes "5".
      instance.channel = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("date".equals(fieldName)) {
      instance.date = getjava_util_Date_type_converter().parse(jsonParser);
    }
  }

  @Override
  public void serialize(LastPush object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.channel != null) {
      jsonGenerator.writeStringField("channel", object.channel);
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    getjava_util_Date_type_converter().serialize(object.date, "date", true, jsonGenerator);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
