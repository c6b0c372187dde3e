/*
 * Converts KikDrawingPotListWrapper, whose one mapped key is "pot", to and from JSON. It applies
 * the shared KikDrawingPot mapper to each element of that array. parse runs the key loop and hands
 * values to parseField, which builds the list. serialize writes the list back in order.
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
 * JSON mapping for KikDrawingPotListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikDrawingPotListWrapper$$JsonObjectMapper extends JsonMapper<KikDrawingPotListWrapper> {
  private static final JsonMapper<KikDrawingPot> KIK_DRAWING_POT_MAPPER = LoganSquare.mapperFor(KikDrawingPot.class);

  @Override
  public KikDrawingPotListWrapper parse(JsonParser jsonParser) throws IOException {
    KikDrawingPotListWrapper instance = new KikDrawingPotListWrapper();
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
      // Skips any object or array under an unknown key. For handled keys the parser already stands
      // on the value's closing token, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikDrawingPotListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("pot".equals(fieldName)) {
      // Only an array fills the list. JSON null or any other value sets it to null, so callers
      // must handle a null list as well as an empty one.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikDrawingPot> collection = new ArrayList<KikDrawingPot>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_DRAWING_POT_MAPPER.parse(jsonParser));
        }
        instance.setPot(collection);
      } else {
        instance.setPot(null);
      }
    }
  }

  @Override
  public void serialize(KikDrawingPotListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikDrawingPot> potList = object.getPot();
    if (potList != null) {
      jsonGenerator.writeFieldName("pot");
      jsonGenerator.writeStartArray();
      for (KikDrawingPot element : potList) {
        // Null entries are written as JSON null instead of being dropped, which keeps the count
        // and order of elements.
        if (element != null) {
          KIK_DRAWING_POT_MAPPER.serialize(element, jsonGenerator, true);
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
