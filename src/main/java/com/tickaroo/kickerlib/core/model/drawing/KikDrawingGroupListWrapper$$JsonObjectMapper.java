/*
 * Maps the object that wraps a drawing's groups under the key "group". parse checks for an object
 * and walks its keys, and parseField builds the list; each element is parsed by the group mapper,
 * which fills it through the pot mapper. serialize writes the list back in order, writes null
 * elements as JSON null, and omits the key when the list is null.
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
 * JSON mapping for KikDrawingGroupListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikDrawingGroupListWrapper$$JsonObjectMapper extends JsonMapper<KikDrawingGroupListWrapper> {
  private static final JsonMapper<KikDrawingGroup> KIK_DRAWING_GROUP_MAPPER = LoganSquare.mapperFor(KikDrawingGroup.class);

  @Override
  public KikDrawingGroupListWrapper parse(JsonParser jsonParser) throws IOException {
    KikDrawingGroupListWrapper instance = new KikDrawingGroupListWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a bare array of groups, is skipped and gives null rather
    // than an empty wrapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of an unknown key if it is an object or array; after the "group" array it
      // finds the closing bracket and does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikDrawingGroupListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("group".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikDrawingGroup> collection = new ArrayList<KikDrawingGroup>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object, such as JSON null, comes back from the group mapper
          // as null and is kept in the list.
          collection.add(KIK_DRAWING_GROUP_MAPPER.parse(jsonParser));
        }
        instance.setGroup(collection);
      } else {
        instance.setGroup(null);
      }
    }
  }

  @Override
  public void serialize(KikDrawingGroupListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikDrawingGroup> groupList = object.getGroup();
    if (groupList != null) {
      jsonGenerator.writeFieldName("group");
      jsonGenerator.writeStartArray();
      for (KikDrawingGroup element : groupList) {
        if (element != null) {
          KIK_DRAWING_GROUP_MAPPER.serialize(element, jsonGenerator, true);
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
