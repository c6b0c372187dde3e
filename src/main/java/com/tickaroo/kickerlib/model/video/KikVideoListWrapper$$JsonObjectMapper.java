/*
 * Reads and writes the JSON form of a KikVideoListWrapper, whose one mapped field is the "videos"
 * array. parseField turns the array into an ArrayList by handing each element to the KikVideo
 * mapper, and serialize writes the list back element by element. A JSON null element becomes a
 * null list entry and a null entry is written back as JSON null, so the list keeps its length and
 * positions across a round trip.
 */
package com.tickaroo.kickerlib.model.video;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikVideoListWrapper$$JsonObjectMapper extends JsonMapper<KikVideoListWrapper> {
  private static final JsonMapper<KikVideo> COM_TICKAROO_KICKERLIB_MODEL_VIDEO_KIKVIDEO__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikVideo.class);

  @Override
  public KikVideoListWrapper parse(JsonParser jsonParser) throws IOException {
    KikVideoListWrapper instance = new KikVideoListWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returning null lets the KikVideoList mapper treat "videoListWrapper":null as having no
    // wrapper.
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
  public void parseField(KikVideoListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("videos".equals(fieldName)) {
      // Anything but an array, JSON null included, sets videos to null, while [] gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikVideo> collection = new ArrayList<KikVideo>();
        // Each nextToken moves onto the next element. The KikVideo mapper consumes a whole object,
        // so the loop stops only at the array's own END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_VIDEO_KIKVIDEO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.videos = collection;
      } else {
        instance.videos = null;
      }
    }
  }

  @Override
  public void serialize(KikVideoListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikVideo> videosList = object.videos;
    // A null list leaves out the "videos" field, while an empty list writes "videos":[].
    if (videosList != null) {
      jsonGenerator.writeFieldName("videos");
      jsonGenerator.writeStartArray();
      for (KikVideo element : videosList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_VIDEO_KIKVIDEO__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
