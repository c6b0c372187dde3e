/*
 * Maps a KikOddBannerWrapper to and from a JSON object whose only handled key, odds, holds an
 * array of KikOdd objects. Array elements are read and written one at a time through the KikOdd
 * mapper held in a static field, so this class deals only with the array brackets and null
 * entries.
 */
package com.tickaroo.kickerlib.model.advertisment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikOddBannerWrapper$$JsonObjectMapper extends JsonMapper<KikOddBannerWrapper> {
  /**
   * Looked up once when the class is initialized and shared by parseField and serialize.
   */
  private static final JsonMapper<KikOdd> COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKODD__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikOdd.class);

  @Override
  public KikOddBannerWrapper parse(JsonParser jsonParser) throws IOException {
    KikOddBannerWrapper instance = new KikOddBannerWrapper();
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
  public void parseField(KikOddBannerWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Any non-array value, such as null or an object, sets odds to null, and the loop in parse
    // then skips that object. Inside the array each nextToken puts the parser on an element; the
    // KikOdd mapper returns null for elements that are not objects, so [{...}, 3] yields a list of
    // two whose second entry is null.
    if ("odds".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikOdd> collection = new ArrayList<KikOdd>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKODD__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.odds = collection;
      } else {
        instance.odds = null;
      }
    }
  }

  @Override
  public void serialize(KikOddBannerWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikOdd> oddsList = object.odds;
    if (oddsList != null) {
      jsonGenerator.writeFieldName("odds");
      jsonGenerator.writeStartArray();
      // Null list entries become JSON null, which parseField turns back into null entries.
      for (KikOdd element : oddsList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKODD__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
