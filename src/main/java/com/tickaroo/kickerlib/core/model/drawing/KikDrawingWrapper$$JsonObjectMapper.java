/*
 * Converts between JSON and a KikDrawingWrapper with Jackson's streaming parser and generator.
 * parse walks the object key by key and calls parseField for each value. parseField passes the
 * "drawing" value to the shared KikDrawing mapper, and serialize writes it back through the same
 * mapper.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikDrawingWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikDrawingWrapper$$JsonObjectMapper extends JsonMapper<KikDrawingWrapper> {
  /**
   * Looked up once when the class loads and reused by both parse and serialize.
   */
  private static final JsonMapper<KikDrawing> KIK_DRAWING_MAPPER = LoganSquare.mapperFor(KikDrawing.class);

  @Override
  public KikDrawingWrapper parse(JsonParser jsonParser) throws IOException {
    KikDrawingWrapper instance = new KikDrawingWrapper();
    // A parser that has not been advanced yet has no current token, so step onto the first one.
    // When an outer mapper calls this, the parser already sits on the value's opening token and is
    // left there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null or an array, yields null. skipChildren
    // moves past an array so the caller's position stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the whole value when parseField ignored an unknown key that holds an object or
      // array. After a nested parse the parser is on an end token, and the skip does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikDrawingWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("drawing".equals(fieldName)) {
      instance.setDrawing(KIK_DRAWING_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikDrawingWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null drawing writes no key at all rather than a JSON null.
    if (object.getDrawing() != null) {
      jsonGenerator.writeFieldName("drawing");
      KIK_DRAWING_MAPPER.serialize(object.getDrawing(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
