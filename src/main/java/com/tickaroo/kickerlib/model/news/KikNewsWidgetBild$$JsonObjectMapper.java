/*
 * Maps KikNewsWidgetBild to and from JSON: an "ausrichtung" string and a "bilddetail" object
 * handled by the shared KikNewsWidgetBildDetail mapper. parse loops over the keys, and parseField
 * assigns the two known ones. serialize writes each field only when it is non-null, the string
 * first.
 */
package com.tickaroo.kickerlib.model.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikNewsWidgetBild$$JsonObjectMapper extends JsonMapper<KikNewsWidgetBild> {
  /**
   * Fetched once at class load and shared across calls.
   */
  private static final JsonMapper<KikNewsWidgetBildDetail> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETBILDDETAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetBildDetail.class);

  @Override
  public KikNewsWidgetBild parse(JsonParser jsonParser) throws IOException {
    KikNewsWidgetBild instance = new KikNewsWidgetBild();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key name, steps onto its value and hands both to parseField. The loop ends
    // at this object's closing brace, which is the current token when parse returns.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikNewsWidgetBild instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ausrichtung".equals(fieldName)) {
      // A null or non-scalar value stores null here; numbers and booleans are kept as their text.
      instance.ausrichtung = jsonParser.getValueAsString(null);
    } else if ("bilddetail".equals(fieldName)) {
      instance.bilddetail = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETBILDDETAIL__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikNewsWidgetBild object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.ausrichtung != null) {
      jsonGenerator.writeStringField("ausrichtung", object.ausrichtung);
    }
    if (object.bilddetail != null) {
      jsonGenerator.writeFieldName("bilddetail");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETBILDDETAIL__JSONOBJECTMAPPER.serialize(object.bilddetail, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
