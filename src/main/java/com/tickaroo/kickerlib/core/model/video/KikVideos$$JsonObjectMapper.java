/*
 * Reads and writes the object that holds the list of videos, with one video mapper call per
 * element. parseField builds a fresh list for the videos key and stores it through setVideos;
 * serialize writes the list from getVideos and keeps null entries as JSON null.
 */
package com.tickaroo.kickerlib.core.model.video;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.video.KikVideo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikVideos, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikVideos$$JsonObjectMapper extends JsonMapper<KikVideos> {
  private static final JsonMapper<KikVideo> KIK_VIDEO_MAPPER = LoganSquare.mapperFor(KikVideo.class);

  @Override
  public KikVideos parse(JsonParser jsonParser) throws IOException {
    KikVideos instance = new KikVideos();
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
  public void parseField(KikVideos instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("videos".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        // A new list is made on every call, so a repeated videos key replaces the earlier list
        // instead of adding to it.
        ArrayList<KikVideo> collection = new ArrayList<KikVideo>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element makes the video mapper return null, which is stored. So [ {...},
          // null ] gives a list of two entries, and serialize writes the same two back.
          collection.add(KIK_VIDEO_MAPPER.parse(jsonParser));
        }
        instance.setVideos(collection);
      } else {
        // A value that is not an array, JSON null included, clears the list to null.
        instance.setVideos(null);
      }
    }
  }

  @Override
  public void serialize(KikVideos object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikVideo> videosList = object.getVideos();
    if (videosList != null) {
      jsonGenerator.writeFieldName("videos");
      jsonGenerator.writeStartArray();
      for (KikVideo element : videosList) {
        if (element != null) {
          KIK_VIDEO_MAPPER.serialize(element, jsonGenerator, true);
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
