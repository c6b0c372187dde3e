/*
 * Converts between a JSON object and KikNewsWidgetImageWrapper, which holds a count string and a
 * list of images. Each image is read and written by the KikNewsWidgetImage mapper. parse walks the
 * object's fields and routes them through parseField, and serialize writes count and then the
 * images array.
 */
package com.tickaroo.kickerlib.model.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikNewsWidgetImageWrapper$$JsonObjectMapper extends JsonMapper<KikNewsWidgetImageWrapper> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<KikNewsWidgetImage> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETIMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetImage.class);

  @Override
  public KikNewsWidgetImageWrapper parse(JsonParser jsonParser) throws IOException {
    KikNewsWidgetImageWrapper instance = new KikNewsWidgetImageWrapper();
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
  public void parseField(KikNewsWidgetImageWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("count".equals(fieldName)) {
      // count stays a string, so a number such as 12 is stored as "12".
      instance.count = jsonParser.getValueAsString(null);
    } else if ("images".equals(fieldName)) {
      // Each element is handed to the image mapper while the parser sits on it. A JSON null
      // element, or any non-object, comes back as null and is still added, so the list can hold
      // nulls. An empty array [] gives an empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikNewsWidgetImage> collection = new ArrayList<KikNewsWidgetImage>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETIMAGE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.images = collection;
      } else {
        instance.images = null;
      }
    }
  }

  @Override
  public void serialize(KikNewsWidgetImageWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.count != null) {
      jsonGenerator.writeStringField("count", object.count);
    }
    final List<KikNewsWidgetImage> imagesList = object.images;
    if (imagesList != null) {
      jsonGenerator.writeFieldName("images");
      jsonGenerator.writeStartArray();
      for (KikNewsWidgetImage element : imagesList) {
        // Null entries are written as JSON null, which matches what parse produces for them and
        // keeps the array length.
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETIMAGE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
