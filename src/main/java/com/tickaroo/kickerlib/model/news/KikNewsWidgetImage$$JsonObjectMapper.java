/*
 * Converts between a JSON object and KikNewsWidgetImage, whose seven fields are all strings. parse
 * reads the field names one at a time and hands each value to parseField. serialize writes each
 * non-null field back under the same key, so a parsed image serializes to the keys it had, minus
 * any that were null or unknown.
 */
package com.tickaroo.kickerlib.model.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikNewsWidgetImage$$JsonObjectMapper extends JsonMapper<KikNewsWidgetImage> {

  @Override
  public KikNewsWidgetImage parse(JsonParser jsonParser) throws IOException {
    KikNewsWidgetImage instance = new KikNewsWidgetImage();
    // A fresh parser has no current token yet, so it is advanced once. When a parent mapper calls
    // this, the parser already sits on this object's START_OBJECT and is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null or a string, yields null. skipChildren
    // steps over the value only when it is an array, leaving the parser on its END_ARRAY.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField did not read, so an unknown key with
      // nested content, like "meta": {...}, does not throw the field loop out of step.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikNewsWidgetImage instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Non-string scalars are kept as their text, so "width": 640 becomes "640". A JSON null or an
    // object value gives null. A repeated key overwrites the earlier value.
    if ("orderBy".equals(fieldName)) {
      instance.orderBy = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    } else if ("headline".equals(fieldName)) {
      instance.headline = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("credit".equals(fieldName)) {
      instance.credit = jsonParser.getValueAsString(null);
    } else if ("width".equals(fieldName)) {
      instance.width = jsonParser.getValueAsString(null);
    } else if ("height".equals(fieldName)) {
      instance.height = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikNewsWidgetImage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written; the caller must already have
    // opened the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.orderBy != null) {
      jsonGenerator.writeStringField("orderBy", object.orderBy);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (object.headline != null) {
      jsonGenerator.writeStringField("headline", object.headline);
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    if (object.credit != null) {
      jsonGenerator.writeStringField("credit", object.credit);
    }
    if (object.width != null) {
      jsonGenerator.writeStringField("width", object.width);
    }
    if (object.height != null) {
      jsonGenerator.writeStringField("height", object.height);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
