/*
 * Converts between JSON and KikF1RaceInfo, which wraps one race under the key "race". The value is
 * read and written by the shared KikF1Race mapper. Any other key is ignored, and its value is
 * skipped.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikF1RaceInfo, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1RaceInfo$$JsonObjectMapper extends JsonMapper<KikF1RaceInfo> {
  private static final JsonMapper<KikF1Race> KIK_F1_RACE_MAPPER = LoganSquare.mapperFor(KikF1Race.class);

  @Override
  public KikF1RaceInfo parse(JsonParser jsonParser) throws IOException {
    KikF1RaceInfo instance = new KikF1RaceInfo();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returning null here lets an outer mapper treat a JSON null or a wrong-typed value as an
    // absent race info. skipChildren first consumes an array so the outer parse continues after
    // it.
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
  public void parseField(KikF1RaceInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The race mapper starts from the current token, which the nextToken in parse has already
    // moved onto the value.
    if ("race".equals(fieldName)) {
      instance.setRace(KIK_F1_RACE_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikF1RaceInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // No "race" key is written when race is null, so a parse of the output also leaves race null.
    if (object.getRace() != null) {
      jsonGenerator.writeFieldName("race");
      KIK_F1_RACE_MAPPER.serialize(object.getRace(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
