/*
 * Converts between a JSON object and KikNewsWidgetVideo: id, title, image and topic strings plus
 * imageWidth and imageHeight as doubles. parse hands each key to parseField and skips unknown
 * ones. serialize writes the strings only when they are non-null and always writes the two
 * dimensions.
 */
package com.tickaroo.kickerlib.model.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikNewsWidgetVideo$$JsonObjectMapper extends JsonMapper<KikNewsWidgetVideo> {

  @Override
  public KikNewsWidgetVideo parse(JsonParser jsonParser) throws IOException {
    KikNewsWidgetVideo instance = new KikNewsWidgetVideo();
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
  public void parseField(KikNewsWidgetVideo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // id stays text, so a numeric id such as 123 is kept as "123".
      instance.id = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("imageWidth".equals(fieldName)) {
      // getValueAsDouble accepts numbers and numeric text, so 640 and "640" both give 640.0. A
      // null or unparseable value gives 0.0.
      instance.imageWidth = jsonParser.getValueAsDouble();
    } else if ("imageHeight".equals(fieldName)) {
      instance.imageHeight = jsonParser.getValueAsDouble();
    } else if ("topic".equals(fieldName)) {
      instance.topic = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikNewsWidgetVideo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    // Width and height are primitives with no null state, so they are always written. An input
    // without them still serializes with whatever values the fields hold.
    jsonGenerator.writeNumberField("imageWidth", object.imageWidth);
    jsonGenerator.writeNumberField("imageHeight", object.imageHeight);
    // Output key order is fixed: id, title, image, the two dimensions, then topic.
    if (object.topic != null) {
      jsonGenerator.writeStringField("topic", object.topic);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
