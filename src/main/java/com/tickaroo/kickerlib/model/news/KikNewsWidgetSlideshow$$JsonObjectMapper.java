/*
 * Converts between a JSON object and KikNewsWidgetSlideshow: metadata strings such as id, title
 * and teaser, an "imageWrapper" object handled by the KikNewsWidgetImageWrapper mapper, and three
 * int fields. Parsing goes through the model's setters, while serialize reads its fields directly.
 * Strings and the wrapper are left out of the output when null, but the three ints are always
 * written.
 */
package com.tickaroo.kickerlib.model.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikNewsWidgetSlideshow$$JsonObjectMapper extends JsonMapper<KikNewsWidgetSlideshow> {
  /**
   * Shared wrapper mapper; through it, each image in the wrapper's list is handled by the
   * KikNewsWidgetImage mapper.
   */
  private static final JsonMapper<KikNewsWidgetImageWrapper> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETIMAGEWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetImageWrapper.class);

  @Override
  public KikNewsWidgetSlideshow parse(JsonParser jsonParser) throws IOException {
    KikNewsWidgetSlideshow instance = new KikNewsWidgetSlideshow();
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
  public void parseField(KikNewsWidgetSlideshow instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // Values are fed through setters and serialize later reads the fields, so the output
      // reflects whatever each setter stored.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("date".equals(fieldName)) {
      instance.setDate(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("header".equals(fieldName)) {
      instance.setHeader(jsonParser.getValueAsString(null));
    } else if ("teaser".equals(fieldName)) {
      instance.setTeaser(jsonParser.getValueAsString(null));
    } else if ("typId".equals(fieldName)) {
      instance.setTypId(jsonParser.getValueAsString(null));
    } else if ("typName".equals(fieldName)) {
      instance.setTypName(jsonParser.getValueAsString(null));
    } else if ("ressortId".equals(fieldName)) {
      instance.setRessortId(jsonParser.getValueAsString(null));
    } else if ("imageCount".equals(fieldName)) {
      // imageCount stays a string, so 8 arrives as "8". It is not checked against the size of the
      // wrapper's list.
      instance.setImageCount(jsonParser.getValueAsString(null));
    } else if ("imageWrapper".equals(fieldName)) {
      // A non-object value gives a null wrapper, which serialize then leaves out.
      instance.setImageWrapper(COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETIMAGEWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("imageModul".equals(fieldName)) {
      instance.setImageModul(jsonParser.getValueAsString(null));
    } else if ("imageModulWidth".equals(fieldName)) {
      // getValueAsInt also converts numeric text, so "300" becomes 300. Null, an object or
      // unparseable text gives 0, and a float number is truncated, so 300.7 becomes 300.
      instance.setImageModulWidth(jsonParser.getValueAsInt());
    } else if ("imageModulHeight".equals(fieldName)) {
      instance.setImageModulHeight(jsonParser.getValueAsInt());
    } else if ("orderBy".equals(fieldName)) {
      // orderBy is an int here, while the image mapper keeps its own orderBy as a string, so the
      // same key carries different types at different levels.
      instance.setOrderBy(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(KikNewsWidgetSlideshow object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.date != null) {
      jsonGenerator.writeStringField("date", object.date);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.header != null) {
      jsonGenerator.writeStringField("header", object.header);
    }
    if (object.teaser != null) {
      jsonGenerator.writeStringField("teaser", object.teaser);
    }
    if (object.typId != null) {
      jsonGenerator.writeStringField("typId", object.typId);
    }
    if (object.typName != null) {
      jsonGenerator.writeStringField("typName", object.typName);
    }
    if (object.ressortId != null) {
      jsonGenerator.writeStringField("ressortId", object.ressortId);
    }
    if (object.imageCount != null) {
      jsonGenerator.writeStringField("imageCount", object.imageCount);
    }
    if (object.imageWrapper != null) {
      jsonGenerator.writeFieldName("imageWrapper");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETIMAGEWRAPPER__JSONOBJECTMAPPER.serialize(object.imageWrapper, jsonGenerator, true);
    }
    if (object.imageModul != null) {
      jsonGenerator.writeStringField("imageModul", object.imageModul);
    }
    // Written without a null check, so a slideshow whose input lacked these keys still gets them,
    // with whatever value the fields hold.
    jsonGenerator.writeNumberField("imageModulWidth", object.imageModulWidth);
    jsonGenerator.writeNumberField("imageModulHeight", object.imageModulHeight);
    jsonGenerator.writeNumberField("orderBy", object.orderBy);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
