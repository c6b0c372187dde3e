/*
 * Maps a DAZN video list between JSON and KikDaznList: a nested videos object handled by the
 * KikDaznVideos mapper, three strings and an integer orderBy. parse dispatches each key through
 * parseField. serialize writes the nested object and the strings only when non-null, then writes
 * orderBy on every call.
 */
package com.tickaroo.kickerlib.model.dazn;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikDaznList$$JsonObjectMapper extends JsonMapper<KikDaznList> {
  private static final JsonMapper<KikDaznVideos> COM_TICKAROO_KICKERLIB_MODEL_DAZN_KIKDAZNVIDEOS__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikDaznVideos.class);

  @Override
  public KikDaznList parse(JsonParser jsonParser) throws IOException {
    KikDaznList instance = new KikDaznList();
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
  public void parseField(KikDaznList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("videos".equals(fieldName)) {
      // The value of "videos" is itself an object that wraps the array. The nested mapper consumes
      // it and leaves the parser on its closing brace; a non-object value gives null.
      instance.videos = COM_TICKAROO_KICKERLIB_MODEL_DAZN_KIKDAZNVIDEOS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("linkurl".equals(fieldName)) {
      instance.linkurl = jsonParser.getValueAsString(null);
    } else if ("orderBy".equals(fieldName)) {
      // orderBy is set through setOrderBy when parsed, while serialize below reads the orderBy
      // field directly. getValueAsInt gives 0 for null or non-numeric text.
      instance.setOrderBy(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(KikDaznList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.videos != null) {
      jsonGenerator.writeFieldName("videos");
      COM_TICKAROO_KICKERLIB_MODEL_DAZN_KIKDAZNVIDEOS__JSONOBJECTMAPPER.serialize(object.videos, jsonGenerator, true);
    }
    if (object.date != null) {
      jsonGenerator.writeStringField("date", object.date);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.linkurl != null) {
      jsonGenerator.writeStringField("linkurl", object.linkurl);
    }
    // Written on every call, 0 included, since an int field cannot be absent.
    jsonGenerator.writeNumberField("orderBy", object.orderBy);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
