/*
 * Wraps the videos object under the key videos and nests the mapper for the list holder. In both
 * directions the value goes through setVideos and getVideos.
 */
package com.tickaroo.kickerlib.core.model.video;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikVideosWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikVideosWrapper$$JsonObjectMapper extends JsonMapper<KikVideosWrapper> {
  private static final JsonMapper<KikVideos> KIK_VIDEOS_MAPPER = LoganSquare.mapperFor(KikVideos.class);

  @Override
  public KikVideosWrapper parse(JsonParser jsonParser) throws IOException {
    KikVideosWrapper instance = new KikVideosWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returns null when the value is not an object, as for JSON null; skipChildren first passes
      // over an array so the caller's parser stays in step.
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
  public void parseField(KikVideosWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("videos".equals(fieldName)) {
      // The nested parse ends on the inner END_OBJECT, so the skipChildren that follows in parse
      // has nothing to skip.
      instance.setVideos(KIK_VIDEOS_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikVideosWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      // With false the caller has already opened the object, and the videos key is written into
      // it.
      jsonGenerator.writeStartObject();
    }
    if (object.getVideos() != null) {
      jsonGenerator.writeFieldName("videos");
      KIK_VIDEOS_MAPPER.serialize(object.getVideos(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
