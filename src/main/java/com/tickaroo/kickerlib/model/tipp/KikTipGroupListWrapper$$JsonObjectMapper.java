/*
 * Turns JSON into a KikTipGroupListWrapper and back. parse walks the fields of one object and
 * hands each to parseField, which fills the tipgroup list through the shared KikTipGroup mapper
 * and sets the two counts. serialize writes the same three keys. Unknown keys are ignored, and the
 * skipChildren call after each field jumps over any object or array value they hold.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikTipGroupListWrapper$$JsonObjectMapper extends JsonMapper<KikTipGroupListWrapper> {
  /**
   * Looked up once when the class loads and shared by parse and serialize for every list element.
   */
  private static final JsonMapper<KikTipGroup> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUP__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipGroup.class);

  @Override
  public KikTipGroupListWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipGroupListWrapper instance = new KikTipGroupListWrapper();
    // A fresh parser has no current token yet, while a nested call arrives already on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null, gives null rather than an empty wrapper.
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
  public void parseField(KikTipGroupListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("tipgroup".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipGroup> collection = new ArrayList<KikTipGroup>();
        // Each element goes through the KikTipGroup mapper, which returns null for a null element,
        // so the list can hold nulls; serialize writes them back as JSON null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUP__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setTipgroup(collection);
      } else {
        // A null or any other non-array value sets the list to null, not to an empty list.
        instance.setTipgroup(null);
      }
    } else if ("itemsCount".equals(fieldName)) {
      // getValueAsInt falls back to 0 for a JSON null or for text that is not a number.
      instance.setItemsCount(jsonParser.getValueAsInt());
    } else if ("pagesCount".equals(fieldName)) {
      instance.setPagesCount(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(KikTipGroupListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikTipGroup> tipgroupList = object.getTipgroup();
    if (tipgroupList != null) {
      jsonGenerator.writeFieldName("tipgroup");
      jsonGenerator.writeStartArray();
      for (KikTipGroup element : tipgroupList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUP__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Both counts are written even when 0, while the list is left out when it is null.
    jsonGenerator.writeNumberField("itemsCount", object.getItemsCount());
    jsonGenerator.writeNumberField("pagesCount", object.getPagesCount());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
