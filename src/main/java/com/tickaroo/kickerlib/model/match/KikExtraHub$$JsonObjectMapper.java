/*
 * Converts a KikExtraHub, a title, a link and an int, to and from JSON as a LoganSquare mapper:
 * parse walks one object and lets parseField set each known field, ignoring other names, and
 * serialize writes the two strings when non-null and the int always.
 */
package com.tickaroo.kickerlib.model.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikExtraHub$$JsonObjectMapper extends JsonMapper<KikExtraHub> {

  @Override
  public KikExtraHub parse(JsonParser jsonParser) throws IOException {
    KikExtraHub instance = new KikExtraHub();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returning null for a non-object lets the hubs list mapper store a JSON null element as a
      // null entry.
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
  public void parseField(KikExtraHub instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("linkUrl".equals(fieldName)) {
      instance.linkUrl = jsonParser.getValueAsString(null);
    } else if ("major".equals(fieldName)) {
      // getValueAsInt turns a number or a numeric string such as "2" into 2 and gives 0 for null
      // or non-numeric text.
      instance.major = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikExtraHub object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.linkUrl != null) {
      jsonGenerator.writeStringField("linkUrl", object.linkUrl);
    }
    // major is a primitive with no null state to skip, so it is always written.
    jsonGenerator.writeNumberField("major", object.major);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
