/*
 * Maps the object that wraps a drawing's log, whose "drawlog" key holds an array of entries. parse
 * accepts only an object and lets parseField turn the array into a list using the drawlog mapper.
 * serialize writes the list back, writes null entries as JSON null, and leaves out the key when
 * the list is null.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikDrawingDrawlogListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikDrawingDrawlogListWrapper$$JsonObjectMapper extends JsonMapper<KikDrawingDrawlogListWrapper> {
  private static final JsonMapper<KikDrawingDrawlog> KIK_DRAWING_DRAWLOG_MAPPER = LoganSquare.mapperFor(KikDrawingDrawlog.class);

  @Override
  public KikDrawingDrawlogListWrapper parse(JsonParser jsonParser) throws IOException {
    KikDrawingDrawlogListWrapper instance = new KikDrawingDrawlogListWrapper();
    // A parser that has not yet been advanced has no current token, so this steps onto the
    // wrapper's opening brace.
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
  public void parseField(KikDrawingDrawlogListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("drawlog".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikDrawingDrawlog> collection = new ArrayList<KikDrawingDrawlog>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The drawlog mapper returns null for an element that is not an object, so a JSON null
          // entry adds a null to the list.
          collection.add(KIK_DRAWING_DRAWLOG_MAPPER.parse(jsonParser));
        }
        instance.setDrawlog(collection);
      } else {
        // This covers a JSON null or any other non-array value; the list is then null, not empty.
        instance.setDrawlog(null);
      }
    }
  }

  @Override
  public void serialize(KikDrawingDrawlogListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikDrawingDrawlog> drawlogList = object.getDrawlog();
    if (drawlogList != null) {
      jsonGenerator.writeFieldName("drawlog");
      jsonGenerator.writeStartArray();
      for (KikDrawingDrawlog element : drawlogList) {
        if (element != null) {
          // Written with true so that each entry gets its own braces inside the array.
          KIK_DRAWING_DRAWLOG_MAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
