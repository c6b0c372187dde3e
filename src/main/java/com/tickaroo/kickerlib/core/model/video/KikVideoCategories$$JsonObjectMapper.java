/*
 * Reads and writes the JSON object that holds the list of video categories, handing each list
 * element to the category mapper. parse walks the object's keys and lets parseField fill the one
 * known key; serialize writes that key back only when the list is present.
 */
package com.tickaroo.kickerlib.core.model.video;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikVideoCategories, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikVideoCategories$$JsonObjectMapper extends JsonMapper<KikVideoCategories> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<KikVideoCategory> KIK_VIDEO_CATEGORY_MAPPER = LoganSquare.mapperFor(KikVideoCategory.class);

  @Override
  public KikVideoCategories parse(JsonParser jsonParser) throws IOException {
    KikVideoCategories instance = new KikVideoCategories();
    // A fresh parser has no current token yet; when this mapper is nested in another, the parser
    // already stands on the value, so it is not advanced.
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
      // Skips an object or array that parseField left unread, such as one under an unknown key;
      // after a list that was read, the parser stands on its end token and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikVideoCategories instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("videoCategorie".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikVideoCategory> collection = new ArrayList<KikVideoCategory>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_VIDEO_CATEGORY_MAPPER.parse(jsonParser));
        }
        instance.videoCategorie = collection;
      } else {
        // Any value that is not an array, JSON null included, leaves the list null.
        instance.videoCategorie = null;
      }
    }
  }

  @Override
  public void serialize(KikVideoCategories object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikVideoCategory> videoCategorieList = object.videoCategorie;
    if (videoCategorieList != null) {
      jsonGenerator.writeFieldName("videoCategorie");
      jsonGenerator.writeStartArray();
      for (KikVideoCategory element : videoCategorieList) {
        if (element != null) {
          KIK_VIDEO_CATEGORY_MAPPER.serialize(element, jsonGenerator, true);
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
