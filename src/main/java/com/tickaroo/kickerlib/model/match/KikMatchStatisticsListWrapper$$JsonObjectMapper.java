/*
 * Converts KikMatchStatisticsListWrapper, which carries one list under the key "matchStats", to
 * and from JSON. parse steps through the object's keys, and parseField builds the list by handing
 * each array element to the KikMatchStatistics mapper. serialize walks the list and writes each
 * element back through the same mapper.
 */
package com.tickaroo.kickerlib.model.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikMatchStatisticsListWrapper$$JsonObjectMapper extends JsonMapper<KikMatchStatisticsListWrapper> {
  private static final JsonMapper<KikMatchStatistics> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHSTATISTICS__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikMatchStatistics.class);

  @Override
  public KikMatchStatisticsListWrapper parse(JsonParser jsonParser) throws IOException {
    KikMatchStatisticsListWrapper instance = new KikMatchStatisticsListWrapper();
    // Advances only a parser that has not read any token yet.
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
      // Skips the value of any other key when it is an object or array, keeping the loop on this
      // object's own keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikMatchStatisticsListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("matchStats".equals(fieldName)) {
      // A value that is not an array, including JSON null, sets the list to null. Inside the array
      // a null element becomes a null entry, so [{...}, null] gives a list of size two.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikMatchStatistics> collection = new ArrayList<KikMatchStatistics>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHSTATISTICS__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.matchStats = collection;
      } else {
        instance.matchStats = null;
      }
    }
  }

  @Override
  public void serialize(KikMatchStatisticsListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikMatchStatistics> matchStatsList = object.matchStats;
    // A null list omits the key. Null entries are kept as JSON null, so they survive a round trip.
    if (matchStatsList != null) {
      jsonGenerator.writeFieldName("matchStats");
      jsonGenerator.writeStartArray();
      for (KikMatchStatistics element : matchStatsList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHSTATISTICS__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
