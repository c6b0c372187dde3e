/*
 * Reads and writes the JSON form of a KikVideoList: a title, an int orderBy and a nested
 * KikVideoListWrapper that holds the videos. parse loops over the object's fields and hands each
 * one to parseField, which passes the nested object to the wrapper mapper, and that mapper reads
 * the videos array. serialize writes title and the wrapper only when they are not null, and always
 * writes orderBy.
 */
package com.tickaroo.kickerlib.model.video;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikVideoList$$JsonObjectMapper extends JsonMapper<KikVideoList> {
  private static final JsonMapper<KikVideoListWrapper> COM_TICKAROO_KICKERLIB_MODEL_VIDEO_KIKVIDEOLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikVideoListWrapper.class);

  @Override
  public KikVideoList parse(JsonParser jsonParser) throws IOException {
    KikVideoList instance = new KikVideoList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field passes over an object or array value whose name parseField
    // does not match, which keeps the parser on field boundaries.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikVideoList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("orderBy".equals(fieldName)) {
      // getValueAsInt reads a missing or non-numeric orderBy as 0, and for "orderBy":"5" the
      // setter receives 5.
      instance.setOrderBy(jsonParser.getValueAsInt());
    } else if ("videoListWrapper".equals(fieldName)) {
      instance.videoListWrapper = COM_TICKAROO_KICKERLIB_MODEL_VIDEO_KIKVIDEOLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikVideoList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeNumberField("orderBy", object.orderBy);
    if (object.videoListWrapper != null) {
      jsonGenerator.writeFieldName("videoListWrapper");
      // Passing true makes the wrapper mapper write its own braces after the field name, giving
      // "videoListWrapper":{"videos":[...]}.
      COM_TICKAROO_KICKERLIB_MODEL_VIDEO_KIKVIDEOLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.videoListWrapper, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
