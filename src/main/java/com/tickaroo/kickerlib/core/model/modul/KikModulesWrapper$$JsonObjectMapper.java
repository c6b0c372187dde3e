/*
 * Converts a KikModulesWrapper to and from JSON, where the "modules" key holds one object that the
 * KikModuleListWrapper mapper handles whole. parse checks for an object and passes each key to
 * parseField; serialize writes "modules" only when it is present, so a wrapper with no modules
 * becomes {}.
 */
package com.tickaroo.kickerlib.core.model.modul;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikModulesWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikModulesWrapper$$JsonObjectMapper extends JsonMapper<KikModulesWrapper> {
  private static final JsonMapper<KikModuleListWrapper> KIK_MODULE_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikModuleListWrapper.class);

  @Override
  public KikModulesWrapper parse(JsonParser jsonParser) throws IOException {
    KikModulesWrapper instance = new KikModulesWrapper();
    // Moves an unstarted parser onto its first token; if the stream is empty the token stays null,
    // and the check below returns null.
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
      // Skips the contents of ignored values so that the next nextToken lands on a key or on the
      // closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikModulesWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("modules".equals(fieldName)) {
      // The value is one object, not an array; the list-wrapper mapper returns null for a
      // non-object value, and that null is stored.
      instance.setModules(KIK_MODULE_LIST_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikModulesWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getModules() != null) {
      jsonGenerator.writeFieldName("modules");
      // Passing true makes the nested mapper write its own braces around the list wrapper.
      KIK_MODULE_LIST_WRAPPER_MAPPER.serialize(object.getModules(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
