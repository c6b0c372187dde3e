/*
 * Maps a document whose "flex" key holds an array of news widget objects into a list of
 * KikNewsWidgetModel on KikKickerDocument, and writes it back. The per-widget work goes to the
 * KikNewsWidgetModel mapper, looked up once into a static field. Any other top-level key is
 * ignored.
 */
package com.tickaroo.kickerlib.model.document;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.news.KikNewsWidgetModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikKickerDocument$$JsonObjectMapper extends JsonMapper<KikKickerDocument> {
  /**
   * Static, so LoganSquare resolves this mapper once when the class loads and all calls share it.
   */
  private static final JsonMapper<KikNewsWidgetModel> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetModel.class);

  @Override
  public KikKickerDocument parse(JsonParser jsonParser) throws IOException {
    KikKickerDocument instance = new KikKickerDocument();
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
  public void parseField(KikKickerDocument instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("flex".equals(fieldName)) {
      // Any value for "flex" that is not an array, JSON null included, sets flex to null; [] gives
      // an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikNewsWidgetModel> collection = new ArrayList<KikNewsWidgetModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each nextToken moves onto the start of the next widget, which the widget mapper
          // consumes up to its closing brace. A non-object element is added as null.
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.flex = collection;
      } else {
        instance.flex = null;
      }
    }
  }

  @Override
  public void serialize(KikKickerDocument object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikNewsWidgetModel> flexList = object.flex;
    // A null list leaves the "flex" key out; null widgets inside it are written as JSON null.
    if (flexList != null) {
      jsonGenerator.writeFieldName("flex");
      jsonGenerator.writeStartArray();
      for (KikNewsWidgetModel element : flexList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETMODEL__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
