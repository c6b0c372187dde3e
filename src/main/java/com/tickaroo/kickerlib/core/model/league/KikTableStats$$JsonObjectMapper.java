/*
 * Converts a team's record between JSON and KikTableStats, storing each value straight into the
 * package-visible fields because the class has no setters, and writing all seven values back
 * through its getters.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTableStats, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTableStats$$JsonObjectMapper extends JsonMapper<KikTableStats> {

  @Override
  public KikTableStats parse(JsonParser jsonParser) throws IOException {
    KikTableStats instance = new KikTableStats();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returns null rather than an empty record when the value is not an object, so a caller
      // reading a JSON null gets no instance.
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
  public void parseField(KikTableStats instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("draws".equals(fieldName)) {
      // Every value goes through getValueAsInt, so "5" becomes 5 and a null or non-numeric value
      // gives 0; a missing key leaves the field at 0, so an object with no keys reads as all
      // zeros.
      instance.draws = jsonParser.getValueAsInt();
    } else if ("games".equals(fieldName)) {
      instance.games = jsonParser.getValueAsInt();
    } else if ("goalsAgainst".equals(fieldName)) {
      instance.goalsAgainst = jsonParser.getValueAsInt();
    } else if ("goalsFor".equals(fieldName)) {
      instance.goalsFor = jsonParser.getValueAsInt();
    } else if ("lost".equals(fieldName)) {
      instance.lost = jsonParser.getValueAsInt();
    } else if ("rank".equals(fieldName)) {
      instance.rank = jsonParser.getValueAsInt();
    } else if ("wins".equals(fieldName)) {
      instance.wins = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikTableStats object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // All seven values are ints and are always written, so even an empty record produces every key
    // with 0.
    jsonGenerator.writeNumberField("rank", object.getRank());
    jsonGenerator.writeNumberField("games", object.getGames());
    jsonGenerator.writeNumberField("goalsFor", object.getGoalsFor());
    jsonGenerator.writeNumberField("goalsAgainst", object.getGoalsAgainst());
    jsonGenerator.writeNumberField("wins", object.getWins());
    jsonGenerator.writeNumberField("draws", object.getDraws());
    jsonGenerator.writeNumberField("lost", object.getLost());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
