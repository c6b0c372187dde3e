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
      instance.draws = jsonParser.getValueAsString(null);
    } else if ("games".equals(fieldName)) {
      instance.games = jsonParser.getValueAsString(null);
    } else if ("goalsAgainst".equals(fieldName)) {
      instance.goalsAgainst = jsonParser.getValueAsString(null);
    } else if ("goalsFor".equals(fieldName)) {
      instance.goalsFor = jsonParser.getValueAsString(null);
    } else if ("lost".equals(fieldName)) {
      instance.lost = jsonParser.getValueAsString(null);
    } else if ("rank".equals(fieldName)) {
      instance.rank = jsonParser.getValueAsString(null);
    } else if ("wins".equals(fieldName)) {
      instance.wins = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikTableStats object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getRank() != null) {
      jsonGenerator.writeStringField("rank", object.getRank());
    }
    if (object.getGames() != null) {
      jsonGenerator.writeStringField("games", object.getGames());
    }
    if (object.getGoalsFor() != null) {
      jsonGenerator.writeStringField("goalsFor", object.getGoalsFor());
    }
    if (object.getGoalsAgainst() != null) {
      jsonGenerator.writeStringField("goalsAgainst", object.getGoalsAgainst());
    }
    if (object.getWins() != null) {
      jsonGenerator.writeStringField("wins", object.getWins());
    }
    if (object.getDraws() != null) {
      jsonGenerator.writeStringField("draws", object.getDraws());
    }
    if (object.getLost() != null) {
      jsonGenerator.writeStringField("lost", object.getLost());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
