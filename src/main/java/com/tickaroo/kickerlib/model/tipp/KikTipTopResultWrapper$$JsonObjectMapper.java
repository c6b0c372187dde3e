/*
 * Maps KikTipTopResultWrapper to and from JSON; its only key holds an array of KikTipResultTip
 * objects. parseField builds a new list by running the nested result mapper on each array element,
 * and serialize writes the list back element by element through the same mapper.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikTipTopResultWrapper$$JsonObjectMapper extends JsonMapper<KikTipTopResultWrapper> {
  private static final JsonMapper<KikTipResultTip> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPRESULTTIP__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipResultTip.class);

  @Override
  public KikTipTopResultWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipTopResultWrapper instance = new KikTipTopResultWrapper();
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
  public void parseField(KikTipTopResultWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("topResults".equals(fieldName)) {
      // Anything other than an array, such as JSON null, sets the list to null; an empty array
      // gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipResultTip> collection = new ArrayList<KikTipResultTip>();
        // Each step moves onto the next element's first token, which the nested mapper uses as its
        // start. That mapper reads an object through to its closing brace, so the next step
        // reaches the following element.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element, or any other non-object element, comes back from the nested
          // mapper as null and is kept in the list as null.
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPRESULTTIP__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.topResults = collection;
      } else {
        instance.topResults = null;
      }
    }
  }

  @Override
  public void serialize(KikTipTopResultWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikTipResultTip> topResultsList = object.topResults;
    // A null list leaves out the topResults key entirely, and parsing that output leaves the field
    // untouched.
    if (topResultsList != null) {
      jsonGenerator.writeFieldName("topResults");
      jsonGenerator.writeStartArray();
      for (KikTipResultTip element : topResultsList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPRESULTTIP__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          // Null elements are written as JSON null, so a list of a result and a null comes out as
          // an object followed by null and parses back with the null in the same place.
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
