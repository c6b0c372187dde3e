/*
 * Converts a KikTipGroupWrapper to and from JSON with a single key, "tipgroup", whose object value
 * the KikTipGroup mapper reads and writes. parse feeds each key to parseField, which stores the
 * result through setTipgroup. serialize reads the value back through getTipgroup.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;

import java.io.IOException;

/**
 * JSON mapping for KikTipGroupWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipGroupWrapper$$JsonObjectMapper extends JsonMapper<KikTipGroupWrapper> {
  private static final JsonMapper<KikTipGroup> KIK_TIP_GROUP_MAPPER = LoganSquare.mapperFor(KikTipGroup.class);

  @Override
  public KikTipGroupWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipGroupWrapper instance = new KikTipGroupWrapper();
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
      // Skips the whole value of any key other than "tipgroup" so its contents are not read as
      // keys of this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipGroupWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("tipgroup".equals(fieldName)) {
      // A value that is not an object, such as null, makes the nested parse return null, and that
      // null is passed to the setter.
      instance.setTipgroup(KIK_TIP_GROUP_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikTipGroupWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null tipgroup leaves out the key, so the output is {} when braces are written. That parses
    // back to a wrapper whose setter is never called.
    if (object.getTipgroup() != null) {
      jsonGenerator.writeFieldName("tipgroup");
      KIK_TIP_GROUP_MAPPER.serialize(object.getTipgroup(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
