/*
 * Converts a KikModuleWrapper, which holds a single module, to and from JSON through the shared
 * KikModule mapper. parse walks the top-level object key by key, and parseField keeps only
 * "module"; serialize writes it back only when it is set.
 */
package com.tickaroo.kickerlib.core.model.modul;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikModuleWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikModuleWrapper$$JsonObjectMapper extends JsonMapper<KikModuleWrapper> {
  private static final JsonMapper<KikModule> KIK_MODULE_MAPPER = LoganSquare.mapperFor(KikModule.class);

  @Override
  public KikModuleWrapper parse(JsonParser jsonParser) throws IOException {
    KikModuleWrapper instance = new KikModuleWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object is skipped and gives null rather than an empty wrapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips over the value of any key parseField ignored, so an unknown nested object does not
      // throw the loop off its keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikModuleWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("module".equals(fieldName)) {
      // Assigns the field itself, while serialize reads it back through getModule.
      instance.module = KIK_MODULE_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikModuleWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Outer mappers pass true so this object gets its own braces; false writes only the field,
    // into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getModule() != null) {
      jsonGenerator.writeFieldName("module");
      KIK_MODULE_MAPPER.serialize(object.getModule(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
