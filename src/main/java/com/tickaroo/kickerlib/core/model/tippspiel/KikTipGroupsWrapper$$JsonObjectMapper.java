/*
 * Converts a KikTipGroupsWrapper to and from JSON with a single key, "wrapper", holding a
 * KikTipGroupListWrapper object that the nested mapper for that type reads and writes. Parsing
 * stops at the matching END_OBJECT. Serializing writes the key only when getWrapper returns a
 * non-null value.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupListWrapper;

import java.io.IOException;

/**
 * JSON mapping for KikTipGroupsWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipGroupsWrapper$$JsonObjectMapper extends JsonMapper<KikTipGroupsWrapper> {
  private static final JsonMapper<KikTipGroupListWrapper> KIK_TIP_GROUP_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikTipGroupListWrapper.class);

  @Override
  public KikTipGroupsWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipGroupsWrapper instance = new KikTipGroupsWrapper();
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
      // For example, in {"x":{"a":1},"wrapper":{...}} parseField ignores "x" while the parser sits
      // on its START_OBJECT. This call jumps to the matching END_OBJECT, so the next step lands on
      // "wrapper".
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipGroupsWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("wrapper".equals(fieldName)) {
      // The nested parse consumes the object up to its END_OBJECT, so the skipChildren that
      // follows has nothing left to skip.
      instance.wrapper = KIK_TIP_GROUP_LIST_WRAPPER_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipGroupsWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getWrapper() != null) {
      jsonGenerator.writeFieldName("wrapper");
      KIK_TIP_GROUP_LIST_WRAPPER_MAPPER.serialize(object.getWrapper(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
