/*
 * Wraps a single video under one key. parse hands the value to the video mapper and stores the
 * result through setVideo; serialize reads the video through getVideo and writes it only when it
 * is present.
 */
package com.tickaroo.kickerlib.core.model.video;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.video.KikVideo;

import java.io.IOException;

/**
 * JSON mapping for KikVideoWrapper, in the form LoganSquare generates: the key "video" fills video; unknown keys are
 * skipped.
 */
public final class KikVideoWrapper$$JsonObjectMapper extends JsonMapper<KikVideoWrapper> {
  private static final JsonMapper<KikVideo> KIK_VIDEO_MAPPER = LoganSquare.mapperFor(KikVideo.class);

  @Override
  public KikVideoWrapper parse(JsonParser jsonParser) throws IOException {
    KikVideoWrapper instance = new KikVideoWrapper();
    // Advances only when no token has been read yet, which is the case at the top level of a
    // document but not when this mapper is nested.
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
      // Keeps the loop on key tokens: an unread object or array under another key is skipped
      // whole, while a value that was already read leaves nothing to skip.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikVideoWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("video".equals(fieldName)) {
      instance.setVideo(KIK_VIDEO_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikVideoWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getVideo() != null) {
      jsonGenerator.writeFieldName("video");
      KIK_VIDEO_MAPPER.serialize(object.getVideo(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
