/*
 * Converts a player statistics JSON object to and from KikTennisStatistics. There are eight keys:
 * four counts and four more carrying a "Double" suffix, each stored as a string. No nested mappers
 * are involved, so parse and serialize deal only with scalars. The skipChildren in the key loop
 * matters only when an object or array turns up where a scalar was expected.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTennisStatistics, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisStatistics$$JsonObjectMapper extends JsonMapper<KikTennisStatistics> {

  /**
   * Called either with a fresh parser or with the parser already on the statistics value, as the
   * player mapper does. It returns null after skipping the value when that value is not an object.
   * For example, "stats":[1,2] skips the whole array and yields null.
   */
  @Override
  public KikTennisStatistics parse(JsonParser jsonParser) throws IOException {
    KikTennisStatistics instance = new KikTennisStatistics();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps onto the value so that parseField sees it. A numeric value such as 12 is then read
      // as the text "12".
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Every key maps to a string. JSON null, objects and arrays all give null because
   * getValueAsString falls back to its null default, and unmatched keys leave the instance
   * untouched.
   */
  @Override
  public void parseField(KikTennisStatistics instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("tournamentsWon".equals(fieldName)) {
      instance.setTournamentsWon(jsonParser.getValueAsString(null));
    } else if ("matches".equals(fieldName)) {
      instance.setMatches(jsonParser.getValueAsString(null));
    } else if ("won".equals(fieldName)) {
      instance.setWon(jsonParser.getValueAsString(null));
    } else if ("lost".equals(fieldName)) {
      instance.setLost(jsonParser.getValueAsString(null));
    } else if ("tournamentsWonDouble".equals(fieldName)) {
      instance.setTournamentsWonDouble(jsonParser.getValueAsString(null));
    } else if ("matchesDouble".equals(fieldName)) {
      instance.setMatchesDouble(jsonParser.getValueAsString(null));
    } else if ("wonDouble".equals(fieldName)) {
      instance.setWonDouble(jsonParser.getValueAsString(null));
    } else if ("lostDouble".equals(fieldName)) {
      instance.setLostDouble(jsonParser.getValueAsString(null));
    }
  }

  /**
   * Writes up to eight string fields and leaves out each one that is null. With all of them null
   * and writeStartAndEnd true, the result is {}.
   */
  @Override
  public void serialize(KikTennisStatistics object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Numbers parsed earlier are written back as JSON strings, so {"won":3} read in serializes as
    // {"won":"3"}.
    if (object.getTournamentsWon() != null) {
      jsonGenerator.writeStringField("tournamentsWon", object.getTournamentsWon());
    }
    if (object.getMatches() != null) {
      jsonGenerator.writeStringField("matches", object.getMatches());
    }
    if (object.getWon() != null) {
      jsonGenerator.writeStringField("won", object.getWon());
    }
    if (object.getLost() != null) {
      jsonGenerator.writeStringField("lost", object.getLost());
    }
    if (object.getTournamentsWonDouble() != null) {
      jsonGenerator.writeStringField("tournamentsWonDouble", object.getTournamentsWonDouble());
    }
    if (object.getMatchesDouble() != null) {
      jsonGenerator.writeStringField("matchesDouble", object.getMatchesDouble());
    }
    if (object.getWonDouble() != null) {
      jsonGenerator.writeStringField("wonDouble", object.getWonDouble());
    }
    if (object.getLostDouble() != null) {
      jsonGenerator.writeStringField("lostDouble", object.getLostDouble());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
