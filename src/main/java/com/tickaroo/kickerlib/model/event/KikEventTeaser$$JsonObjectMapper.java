/*
 * Converts KikEventTeaser objects to and from JSON. parse walks one object's keys and passes each
 * to parseField, which stores seven scalar values, four of them through setters. serialize writes
 * them back in a fixed order and leaves out only null strings.
 */
package com.tickaroo.kickerlib.model.event;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikEventTeaser$$JsonObjectMapper extends JsonMapper<KikEventTeaser> {

  @Override
  public KikEventTeaser parse(JsonParser jsonParser) throws IOException {
    KikEventTeaser instance = new KikEventTeaser();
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
      // Hands the value to parseField, then steps over any object or array value that it did not
      // consume, such as an unknown key holding an object.
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikEventTeaser instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("height".equals(fieldName)) {
      instance.setHeight(jsonParser.getValueAsInt());
    } else if ("moduleId".equals(fieldName)) {
      // moduleId and mediaId are read with getValueAsLong, so ids beyond the int range keep their
      // value. JSON null or non-numeric text gives 0.
      instance.setModuleId(jsonParser.getValueAsLong());
    } else if ("moduleTitle".equals(fieldName)) {
      instance.setModuleTitle(jsonParser.getValueAsString(null));
    } else if ("width".equals(fieldName)) {
      instance.setWidth(jsonParser.getValueAsInt());
    } else if ("title".equals(fieldName)) {
      // title goes straight to the field, unlike the setter-backed keys above it.
      instance.title = jsonParser.getValueAsString(null);
    } else if ("leagueId".equals(fieldName)) {
      instance.leagueId = jsonParser.getValueAsInt();
    } else if ("mediaId".equals(fieldName)) {
      instance.mediaId = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(KikEventTeaser object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Numbers are written on every call, 0 included. Only moduleTitle and title are left out when
    // null.
    jsonGenerator.writeNumberField("height", object.getHeight());
    jsonGenerator.writeNumberField("moduleId", object.getModuleId());
    // moduleTitle is read through its getter twice, once for the check and once for the value.
    if (object.getModuleTitle() != null) {
      jsonGenerator.writeStringField("moduleTitle", object.getModuleTitle());
    }
    jsonGenerator.writeNumberField("width", object.getWidth());
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("leagueId", object.leagueId);
    jsonGenerator.writeNumberField("mediaId", object.mediaId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
