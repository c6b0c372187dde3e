/*
 * Converts KikMatchListWrapper to and from JSON as streaming Jackson tokens, under LoganSquare's
 * JsonMapper contract. parse checks that the parser is on an opening object, then hands each key
 * and its value to parseField. parseField builds the "banners" and "matches" lists by passing
 * every element to the KikAdBanner and KikMatch mappers held in the static fields. serialize
 * writes the same two keys back through those mappers. The parser must sit before or on the
 * object's opening brace when parse is called.
 */
package com.tickaroo.kickerlib.model.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.advertisment.KikAdBanner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikMatchListWrapper$$JsonObjectMapper extends JsonMapper<KikMatchListWrapper> {
  /**
   * Looked up once when the class is initialised, then shared by parse and serialize for every
   * element of both lists.
   */
  private static final JsonMapper<KikAdBanner> COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKADBANNER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikAdBanner.class);
  private static final JsonMapper<KikMatch> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCH__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikMatch.class);

  @Override
  public KikMatchListWrapper parse(JsonParser jsonParser) throws IOException {
    KikMatchListWrapper instance = new KikMatchListWrapper();
    // A fresh parser has no current token yet, so it is advanced once. A parser that an outer
    // mapper has already placed on a value is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, yields null. skipChildren
    // steps over a whole array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested object or array of a key that parseField ignored, so its inner keys are
      // not read as keys of this object. After a parsed list the parser already sits on END_ARRAY,
      // and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikMatchListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("banners".equals(fieldName)) {
      // A JSON null or any other non-array value clears the list rather than leaving it as it was.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikAdBanner> collection = new ArrayList<KikAdBanner>();
        // Each nextToken puts the parser on an element's first token. For [{...}, null] the list
        // gets a banner and then a null entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKADBANNER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.banners = collection;
      } else {
        instance.banners = null;
      }
    } else if ("matches".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikMatch> collection = new ArrayList<KikMatch>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCH__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.matches = collection;
      } else {
        instance.matches = null;
      }
    }
  }

  @Override
  public void serialize(KikMatchListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these keys into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikAdBanner> bannersList = object.banners;
    // A null list is left out entirely. Null entries inside a list are written as JSON null, which
    // parse turns back into null entries.
    if (bannersList != null) {
      jsonGenerator.writeFieldName("banners");
      jsonGenerator.writeStartArray();
      for (KikAdBanner element : bannersList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKADBANNER__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikMatch> matchesList = object.matches;
    if (matchesList != null) {
      jsonGenerator.writeFieldName("matches");
      jsonGenerator.writeStartArray();
      for (KikMatch element : matchesList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCH__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
