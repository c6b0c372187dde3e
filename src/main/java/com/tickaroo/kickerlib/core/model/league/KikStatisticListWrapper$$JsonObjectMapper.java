/*
 * Reads and writes {"statistics": [...]} for KikStatisticListWrapper with the Jackson streaming
 * API. parse walks the keys and calls parseField, which builds the list by giving each array
 * element to the KikStatistic mapper and stores it with setStatistics. serialize writes the list
 * back through the same mapper.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.statistic.KikStatistic;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikStatisticListWrapper, in the form LoganSquare generates: the array "statistics" fills
 * the list; unknown keys are skipped.
 */
public final class KikStatisticListWrapper$$JsonObjectMapper extends JsonMapper<KikStatisticListWrapper> {
  /**
   * Resolved once at class load and shared by every call.
   */
  private static final JsonMapper<KikStatistic> KIK_STATISTIC_MAPPER = LoganSquare.mapperFor(KikStatistic.class);

  @Override
  public KikStatisticListWrapper parse(JsonParser jsonParser) throws IOException {
    KikStatisticListWrapper instance = new KikStatisticListWrapper();
    // Advancing only when no token is current lets this work both on a fresh parser and from
    // inside an enclosing parse.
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
  public void parseField(KikStatisticListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("statistics".equals(fieldName)) {
      // Example: {"statistics":[{...},{...},null]} gives a three-element list ending in null. A
      // non-array value calls setStatistics(null), and a missing key leaves the field as
      // constructed.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikStatistic> collection = new ArrayList<KikStatistic>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The nested parse starts on each element's first token and finishes on its closing one,
          // so the next nextToken reaches the following element or the end of the array.
          collection.add(KIK_STATISTIC_MAPPER.parse(jsonParser));
        }
        instance.setStatistics(collection);
      } else {
        instance.setStatistics(null);
      }
    }
  }

  @Override
  public void serialize(KikStatisticListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller embed this key in an object it is already writing.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikStatistic> statisticsList = object.getStatistics();
    if (statisticsList != null) {
      jsonGenerator.writeFieldName("statistics");
      jsonGenerator.writeStartArray();
      for (KikStatistic element : statisticsList) {
        // Null entries are written as JSON null instead of being dropped, so the list keeps its
        // length through a round trip.
        if (element != null) {
          KIK_STATISTIC_MAPPER.serialize(element, jsonGenerator, true);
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
