/*
 * Converts between JSON objects and KikSlideshowWrapper objects through the single key
 * "slideshow". Its value is read and written by the KikSlideshow mapper, so this class only walks
 * the outer keys and wraps the nested output in a field.
 */
package com.tickaroo.kickerlib.core.model.slideshow;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;

import java.io.IOException;

/**
 * JSON mapping for KikSlideshowWrapper, in the form LoganSquare generates: the key "slideshow" fills slideshow; unknown keys are
 * skipped.
 */
public final class KikSlideshowWrapper$$JsonObjectMapper extends JsonMapper<KikSlideshowWrapper> {
  /**
   * Resolved once when the class loads and shared by every call.
   */
  private static final JsonMapper<KikSlideshow> KIK_SLIDESHOW_MAPPER = LoganSquare.mapperFor(KikSlideshow.class);

  @Override
  public KikSlideshowWrapper parse(JsonParser jsonParser) throws IOException {
    KikSlideshowWrapper instance = new KikSlideshowWrapper();
    // A parser that has not started is moved onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as JSON null or an array, returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unknown key's object or array value so that the next token read is the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikSlideshowWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("slideshow".equals(fieldName)) {
      // The nested mapper consumes the whole object, so the skipChildren that follows in parse
      // finds an end token and does nothing.
      instance.setSlideshow(KIK_SLIDESHOW_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikSlideshowWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null slideshow writes no key, and parsing that output leaves the slideshow unset.
    if (object.getSlideshow() != null) {
      jsonGenerator.writeFieldName("slideshow");
      KIK_SLIDESHOW_MAPPER.serialize(object.getSlideshow(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      // Closes the object only when this call opened it.
      jsonGenerator.writeEndObject();
    }
  }
}
