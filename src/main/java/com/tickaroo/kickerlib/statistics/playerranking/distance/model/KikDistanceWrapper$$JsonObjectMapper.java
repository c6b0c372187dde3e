/*
 * Reads and writes KikDistanceWrapper as JSON, covering only the "distance" field, whose object
 * goes to the KiKDistance mapper in both directions; all other keys are skipped.
 */
package com.tickaroo.kickerlib.statistics.playerranking.distance.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikDistanceWrapper$$JsonObjectMapper extends JsonMapper<KikDistanceWrapper> {
  private static final JsonMapper<KiKDistance> COM_TICKAROO_KICKERLIB_STATISTICS_PLAYERRANKING_DISTANCE_MODEL_KIKDISTANCE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KiKDistance.class);

  @Override
  public KikDistanceWrapper parse(JsonParser jsonParser) throws IOException {
    KikDistanceWrapper instance = new KikDistanceWrapper();
    if (jsonParser.getCurrentToken() == null) {
      // Stepping only when no token is current lets this mapper serve as the top-level entry point
      // as well as a nested one.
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
  public void parseField(KikDistanceWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("distance".equals(fieldName)) {
      // The KiKDistance mapper yields null for any non-object value, so "distance": null sets
      // distance to null.
      instance.distance = COM_TICKAROO_KICKERLIB_STATISTICS_PLAYERRANKING_DISTANCE_MODEL_KIKDISTANCE__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikDistanceWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null distance leaves both key and value out, so the output has no "distance" entry rather
    // than "distance": null.
    if (object.distance != null) {
      jsonGenerator.writeFieldName("distance");
      // Passing true makes the KiKDistance mapper emit the braces of the nested object.
      COM_TICKAROO_KICKERLIB_STATISTICS_PLAYERRANKING_DISTANCE_MODEL_KIKDISTANCE__JSONOBJECTMAPPER.serialize(object.distance, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
