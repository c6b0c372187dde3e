/*
 * Reads and writes KikNewsWidgetBildWrapper, whose one handled key "bild1" holds an image widget
 * that the shared KikNewsWidgetBild mapper parses and writes. parse loops over the keys and drops
 * all others. serialize writes "bild1" only when it is set.
 */
package com.tickaroo.kickerlib.model.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikNewsWidgetBildWrapper$$JsonObjectMapper extends JsonMapper<KikNewsWidgetBildWrapper> {
  /**
   * Resolved once at class load; every wrapper shares it.
   */
  private static final JsonMapper<KikNewsWidgetBild> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETBILD__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetBild.class);

  @Override
  public KikNewsWidgetBildWrapper parse(JsonParser jsonParser) throws IOException {
    KikNewsWidgetBildWrapper instance = new KikNewsWidgetBildWrapper();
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
      // A key other than "bild1" with an object value, e.g. "bild2": {...}, is skipped whole here
      // and so never reaches the instance.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikNewsWidgetBildWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bild1".equals(fieldName)) {
      instance.bild1 = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETBILD__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikNewsWidgetBildWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With no image and writeStartAndEnd true, the output is just {}.
    if (object.bild1 != null) {
      jsonGenerator.writeFieldName("bild1");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETBILD__JSONOBJECTMAPPER.serialize(object.bild1, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
