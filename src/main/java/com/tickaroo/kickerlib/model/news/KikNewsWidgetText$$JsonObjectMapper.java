/*
 * Converts between a JSON object and KikNewsWidgetText, which carries "html" and "decodedHtml"
 * strings. html is set and read as a field, while decodedHtml goes through setDecodedHtml on parse
 * and getDecodedHtml on serialize.
 */
package com.tickaroo.kickerlib.model.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikNewsWidgetText$$JsonObjectMapper extends JsonMapper<KikNewsWidgetText> {

  @Override
  public KikNewsWidgetText parse(JsonParser jsonParser) throws IOException {
    KikNewsWidgetText instance = new KikNewsWidgetText();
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
  public void parseField(KikNewsWidgetText instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString returns null for a JSON null or an object, so html is left null and is then
    // not written back.
    if ("html".equals(fieldName)) {
      instance.html = jsonParser.getValueAsString(null);
    } else if ("decodedHtml".equals(fieldName)) {
      // The value passed on is exactly what the JSON held; this mapper does no decoding of its
      // own.
      instance.setDecodedHtml(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikNewsWidgetText object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.html != null) {
      jsonGenerator.writeStringField("html", object.html);
    }
    // The getter is called twice: once to decide whether the key is written and once for the value
    // that goes out.
    if (object.getDecodedHtml() != null) {
      jsonGenerator.writeStringField("decodedHtml", object.getDecodedHtml());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
