/*
 * Converts the object holding the "videos" array into the list of KikDaznVideo items on
 * KikDaznVideos, and back. Each element goes through the KikDaznVideo mapper. The KikDaznList
 * mapper reaches this mapper for its nested videos object.
 */
package com.tickaroo.kickerlib.model.dazn;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikDaznVideos$$JsonObjectMapper extends JsonMapper<KikDaznVideos> {
  private static final JsonMapper<KikDaznVideo> COM_TICKAROO_KICKERLIB_MODEL_DAZN_KIKDAZNVIDEO__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikDaznVideo.class);

  @Override
  public KikDaznVideos parse(JsonParser jsonParser) throws IOException {
    KikDaznVideos instance = new KikDaznVideos();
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
  public void parseField(KikDaznVideos instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("videos".equals(fieldName)) {
      // A value that is not an array, such as null or an object, leaves videos null; an empty
      // array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikDaznVideo> collection = new ArrayList<KikDaznVideo>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper consumes one element per call. Elements that are not objects come
          // back as null and stay in the list, so [ {...}, "x" ] gives two entries, the second
          // null.
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_DAZN_KIKDAZNVIDEO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.videos = collection;
      } else {
        instance.videos = null;
      }
    }
  }

  @Override
  public void serialize(KikDaznVideos object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikDaznVideo> videosList = object.videos;
    if (videosList != null) {
      jsonGenerator.writeFieldName("videos");
      jsonGenerator.writeStartArray();
      for (KikDaznVideo element : videosList) {
        // Null entries are written as JSON null so positions in the array are kept.
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_DAZN_KIKDAZNVIDEO__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
