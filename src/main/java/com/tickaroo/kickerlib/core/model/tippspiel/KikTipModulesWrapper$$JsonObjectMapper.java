/*
 * Converts a KikTipModulesWrapper to and from JSON. "modules" holds one KikModuleListWrapper
 * object, and "tipgroup" holds an array of KikTipGroup objects. parse sends each key through
 * parseField, which picks the nested mapper by key name. serialize writes tipgroup first and
 * modules second, while parsing accepts either order.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.core.model.modul.KikModuleListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikTipModulesWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipModulesWrapper$$JsonObjectMapper extends JsonMapper<KikTipModulesWrapper> {
  /**
   * Both nested mappers are fetched once per class and reused for every object this mapper
   * handles.
   */
  private static final JsonMapper<KikModuleListWrapper> KIK_MODULE_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikModuleListWrapper.class);
  private static final JsonMapper<KikTipGroup> KIK_TIP_GROUP_MAPPER = LoganSquare.mapperFor(KikTipGroup.class);

  @Override
  public KikTipModulesWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipModulesWrapper instance = new KikTipModulesWrapper();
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
  public void parseField(KikTipModulesWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("modules".equals(fieldName)) {
      instance.modules = KIK_MODULE_LIST_WRAPPER_MAPPER.parse(jsonParser);
    } else if ("tipgroup".equals(fieldName)) {
      // The "tipgroup" value must be an array to be read. A single object or null gives a null
      // list, not a one-element list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipGroup> collection = new ArrayList<KikTipGroup>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Parsing each element starts on that element's own first token and ends on its last, so
          // nextToken then reaches the next element or END_ARRAY.
          collection.add(KIK_TIP_GROUP_MAPPER.parse(jsonParser));
        }
        instance.tipgroup = collection;
      } else {
        instance.tipgroup = null;
      }
    }
  }

  @Override
  public void serialize(KikTipModulesWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<KikTipGroup> tipgroupList = object.getTipgroup();
    if (tipgroupList != null) {
      jsonGenerator.writeFieldName("tipgroup");
      jsonGenerator.writeStartArray();
      for (KikTipGroup element : tipgroupList) {
        // Parsing produces null entries for elements that are not objects, and these are skipped
        // here. So [{...}, 7] is read as two entries but written as one.
        if (element != null) {
          KIK_TIP_GROUP_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getModules() != null) {
      jsonGenerator.writeFieldName("modules");
      KIK_MODULE_LIST_WRAPPER_MAPPER.serialize(object.getModules(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
