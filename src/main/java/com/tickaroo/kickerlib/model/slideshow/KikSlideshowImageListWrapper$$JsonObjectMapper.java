/*
 * Reads and writes a KikSlideshowImageListWrapper, an object whose images key holds an array of
 * slideshow images. Each element is parsed and written through the KikSlideshowImage mapper.
 * Parsing stores the list through setImages, while writing reads the images field directly. Keys
 * other than images are skipped.
 */
package com.tickaroo.kickerlib.model.slideshow;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikSlideshowImageListWrapper$$JsonObjectMapper extends JsonMapper<KikSlideshowImageListWrapper> {
  /**
   * Looked up from LoganSquare once, when the class loads, and reused for each image.
   */
  private static final JsonMapper<KikSlideshowImage> COM_TICKAROO_KICKERLIB_MODEL_SLIDESHOW_KIKSLIDESHOWIMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikSlideshowImage.class);

  @Override
  public KikSlideshowImageListWrapper parse(JsonParser jsonParser) throws IOException {
    KikSlideshowImageListWrapper instance = new KikSlideshowImageListWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any other non-object value gives null instead of a wrapper.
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
  public void parseField(KikSlideshowImageListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("images".equals(fieldName)) {
      // Anything other than an array, such as null, is passed to setImages as null. An empty array
      // gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikSlideshowImage> collection = new ArrayList<KikSlideshowImage>();
        // Each nextToken moves onto the next element, and the image mapper reads that element
        // through to its closing brace. A null element is added as null, so [null] gives a list of
        // one null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_SLIDESHOW_KIKSLIDESHOWIMAGE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // The list reaches the object only through setImages, so any copying or checking done
        // there applies to parsed lists.
        instance.setImages(collection);
      } else {
        instance.setImages(null);
      }
    }
  }

  @Override
  public void serialize(KikSlideshowImageListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikSlideshowImage> imagesList = object.images;
    // A null list omits the key, while an empty list writes "images":[].
    if (imagesList != null) {
      jsonGenerator.writeFieldName("images");
      jsonGenerator.writeStartArray();
      for (KikSlideshowImage element : imagesList) {
        // Null entries are written as JSON null, so their positions survive a round trip.
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_SLIDESHOW_KIKSLIDESHOWIMAGE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
