/*
 * Reads and writes the outer object whose single known key holds the categories object, passing
 * that value to the categories mapper in both directions. Other keys are read past without being
 * stored.
 */
package com.tickaroo.kickerlib.core.model.video;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikVideoCategoryWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikVideoCategoryWrapper$$JsonObjectMapper extends JsonMapper<KikVideoCategoryWrapper> {
  /**
   * Resolved once per class load; the nested categories object is parsed and written by this
   * shared mapper.
   */
  private static final JsonMapper<KikVideoCategories> KIK_VIDEO_CATEGORIES_MAPPER = LoganSquare.mapperFor(KikVideoCategories.class);

  @Override
  public KikVideoCategoryWrapper parse(JsonParser jsonParser) throws IOException {
    KikVideoCategoryWrapper instance = new KikVideoCategoryWrapper();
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
  public void parseField(KikVideoCategoryWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("videoCategories".equals(fieldName)) {
      // The nested mapper starts on the value's first token; for JSON null or any other non-object
      // it returns null, so the field becomes null.
      instance.videoCategories = KIK_VIDEO_CATEGORIES_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikVideoCategoryWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.videoCategories != null) {
      jsonGenerator.writeFieldName("videoCategories");
      // Passes true so the nested mapper opens and closes its own object after the key written
      // just above.
      KIK_VIDEO_CATEGORIES_MAPPER.serialize(object.videoCategories, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
