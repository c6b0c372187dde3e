/*
 * Reads and writes the JSON object that wraps a statistics list under the single key "statistics",
 * handing the nested value to the statistic list wrapper's mapper in both directions. parse walks
 * the object key by key and calls parseField with the parser already on each value, then steps
 * past whatever that call left unread; serialize writes the key only when a list wrapper is set.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikStatisticsWrapper, in the form LoganSquare generates: the key "statistics" fills statistics; unknown keys are
 * skipped.
 */
public final class KikStatisticsWrapper$$JsonObjectMapper extends JsonMapper<KikStatisticsWrapper> {
  private static final JsonMapper<KikStatisticListWrapper> KIK_STATISTIC_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikStatisticListWrapper.class);

  @Override
  public KikStatisticsWrapper parse(JsonParser jsonParser) throws IOException {
    KikStatisticsWrapper instance = new KikStatisticsWrapper();
    // A fresh parser has no current token yet, so one step is taken; a parser already placed on
    // the object by an outer mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A value that is not an object, such as null or an array, is stepped over whole and yields
      // null instead of an empty wrapper.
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
  public void parseField(KikStatisticsWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("statistics".equals(fieldName)) {
      instance.setStatistics(KIK_STATISTIC_LIST_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikStatisticsWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getStatistics() != null) {
      jsonGenerator.writeFieldName("statistics");
      KIK_STATISTIC_LIST_WRAPPER_MAPPER.serialize(object.getStatistics(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
