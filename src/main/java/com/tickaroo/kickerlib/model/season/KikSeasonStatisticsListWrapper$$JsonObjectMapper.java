/*
 * Reads and writes a KikSeasonStatisticsListWrapper, an object whose seasonStat key holds an array
 * of season statistics objects. parseField hands each element to the KikSeasonStatistics mapper
 * and keeps the results in array order. serialize writes the list back through that same mapper.
 * Unknown keys are skipped.
 */
package com.tickaroo.kickerlib.model.season;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikSeasonStatisticsListWrapper$$JsonObjectMapper extends JsonMapper<KikSeasonStatisticsListWrapper> {
  /**
   * Resolved once from LoganSquare, when the class loads, and used for every element in both
   * directions.
   */
  private static final JsonMapper<KikSeasonStatistics> COM_TICKAROO_KICKERLIB_MODEL_SEASON_KIKSEASONSTATISTICS__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikSeasonStatistics.class);

  @Override
  public KikSeasonStatisticsListWrapper parse(JsonParser jsonParser) throws IOException {
    KikSeasonStatisticsListWrapper instance = new KikSeasonStatisticsListWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any other non-object input gives null rather than an empty wrapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Only acts on an unread object or array value. After seasonStat the loop below has already
      // stopped on the closing bracket, so nothing moves.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikSeasonStatisticsListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("seasonStat".equals(fieldName)) {
      // Only an array fills seasonStat. A null, string or object value sets it to null, and []
      // gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikSeasonStatistics> collection = new ArrayList<KikSeasonStatistics>();
        // nextToken steps onto each element in turn. An element that is not an object comes back
        // null from the nested mapper and is still added, so [{...}, null, {...}] gives three
        // entries with a null in the middle.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_SEASON_KIKSEASONSTATISTICS__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.seasonStat = collection;
      } else {
        instance.seasonStat = null;
      }
    }
  }

  @Override
  public void serialize(KikSeasonStatisticsListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikSeasonStatistics> seasonStatList = object.seasonStat;
    // A null list writes no key at all, so it can't be told apart from a missing key after a round
    // trip.
    if (seasonStatList != null) {
      jsonGenerator.writeFieldName("seasonStat");
      jsonGenerator.writeStartArray();
      for (KikSeasonStatistics element : seasonStatList) {
        // Null entries become JSON null, which keeps positions the same when the output is parsed
        // again.
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_SEASON_KIKSEASONSTATISTICS__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
