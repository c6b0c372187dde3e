/*
 * Reads and writes one slideshow image as a JSON object. Its keys are orderBy, url, headline,
 * text, width, height and credit. url and text are set through setters when parsed, but all fields
 * are written from the fields directly. The three int fields are always written, and null strings
 * are left out.
 */
package com.tickaroo.kickerlib.model.slideshow;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikSlideshowImage$$JsonObjectMapper extends JsonMapper<KikSlideshowImage> {

  @Override
  public KikSlideshowImage parse(JsonParser jsonParser) throws IOException {
    KikSlideshowImage instance = new KikSlideshowImage();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, JSON null included, yields null, and an array is skipped so that the
    // caller stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under an unknown key. All handled keys here are scalars, so after
      // them this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikSlideshowImage instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orderBy".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or a non-numeric value, so an image with
      // "orderBy":null sorts as 0.
      instance.orderBy = jsonParser.getValueAsInt();
    } else if ("url".equals(fieldName)) {
      // Goes through setUrl, so anything that setter does to the value applies during parsing.
      // serialize later reads the url field directly.
      instance.setUrl(jsonParser.getValueAsString(null));
    } else if ("headline".equals(fieldName)) {
      instance.headline = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.setText(jsonParser.getValueAsString(null));
    } else if ("width".equals(fieldName)) {
      // width and height follow the same rule as orderBy: null or text that is not a number gives
      // 0, and a numeric string such as "640" gives 640.
      instance.width = jsonParser.getValueAsInt();
    } else if ("height".equals(fieldName)) {
      instance.height = jsonParser.getValueAsInt();
    } else if ("credit".equals(fieldName)) {
      instance.credit = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikSlideshowImage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // orderBy, width and height are written even when 0, so a missing dimension comes back as an
    // explicit 0.
    jsonGenerator.writeNumberField("orderBy", object.orderBy);
    // Strings are written only when not null. The value written is the field as the setter left
    // it, not the raw input.
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (object.headline != null) {
      jsonGenerator.writeStringField("headline", object.headline);
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    jsonGenerator.writeNumberField("width", object.width);
    jsonGenerator.writeNumberField("height", object.height);
    if (object.credit != null) {
      jsonGenerator.writeStringField("credit", object.credit);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
