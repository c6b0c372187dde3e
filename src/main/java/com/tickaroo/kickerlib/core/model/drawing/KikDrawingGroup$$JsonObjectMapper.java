/*
 * Maps a drawing group to and from JSON by handing every field to KikDrawingPot's mapper, which
 * receives the KikDrawingGroup in place of a pot. Only the keys that mapper knows are read or
 * written. This class adds just the object check in parse and the braces in serialize.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikDrawingGroup, in the form LoganSquare generates: each key fills the field of the same name (the others go to KikDrawingPot's mapper);
 * unknown keys are skipped.
 */
public final class KikDrawingGroup$$JsonObjectMapper extends JsonMapper<KikDrawingGroup> {
  private static final JsonMapper<KikDrawingPot> parentObjectMapper = LoganSquare.mapperFor(KikDrawingPot.class);

  @Override
  public KikDrawingGroup parse(JsonParser jsonParser) throws IOException {
    KikDrawingGroup instance = new KikDrawingGroup();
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
  public void parseField(KikDrawingGroup instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every key, known or not, goes to the pot mapper; values it ignores are skipped by
    // skipChildren in parse.
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(KikDrawingGroup object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Passing false stops the pot mapper from opening a second object, so its fields land inside
    // the braces written here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
