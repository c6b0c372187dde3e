/*
 * Reads and writes one season statistics entry for a league and season. Every count, from matches
 * and goals to the card totals and grade, is held as a String. A nested matchStats object is
 * handed to the KikMatchStatisticsListWrapper mapper. parse walks the object key by key through
 * parseField, and serialize writes each field back under the same key, leaving out any that is
 * null.
 */
package com.tickaroo.kickerlib.model.season;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.match.KikMatchStatisticsListWrapper;

import java.io.IOException;

public final class KikSeasonStatistics$$JsonObjectMapper extends JsonMapper<KikSeasonStatistics> {
  /**
   * Looked up from LoganSquare once, when the class loads, and shared by parsing and writing for
   * the nested matchStats object.
   */
  private static final JsonMapper<KikMatchStatisticsListWrapper> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHSTATISTICSLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikMatchStatisticsListWrapper.class);

  @Override
  public KikSeasonStatistics parse(JsonParser jsonParser) throws IOException {
    KikSeasonStatistics instance = new KikSeasonStatistics();
    // A parser that has not yet been read from has no current token and is moved onto the first
    // one. A parser handed over by a parent mapper already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, including JSON null or an array of entries, gives null. An array is
    // stepped over so that the surrounding parse continues correctly.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under a key not handled below. When matchStats was read, the
      // parser already sits on its closing brace and nothing moves.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikSeasonStatistics instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("leagueId".equals(fieldName)) {
      // Every key of this type goes through getValueAsString(null). JSON null, an object or an
      // array gives null, and a number or boolean gives its text.
      instance.leagueId = jsonParser.getValueAsString(null);
    } else if ("leagueLongName".equals(fieldName)) {
      instance.leagueLongName = jsonParser.getValueAsString(null);
    } else if ("seasonId".equals(fieldName)) {
      instance.seasonId = jsonParser.getValueAsString(null);
    } else if ("matches".equals(fieldName)) {
      // Numbers arrive as text, so "matches":34 is stored as "34". serialize later writes it as
      // the string "34", which means a number in the input comes out quoted.
      instance.matches = jsonParser.getValueAsString(null);
    } else if ("gradedMatches".equals(fieldName)) {
      instance.gradedMatches = jsonParser.getValueAsString(null);
    } else if ("goals".equals(fieldName)) {
      instance.goals = jsonParser.getValueAsString(null);
    } else if ("grade".equals(fieldName)) {
      // A decimal keeps its text as written, so "grade":2.5 is stored as "2.5" and written back as
      // the string "2.5".
      instance.grade = jsonParser.getValueAsString(null);
    } else if ("penalties".equals(fieldName)) {
      instance.penalties = jsonParser.getValueAsString(null);
    } else if ("assists".equals(fieldName)) {
      instance.assists = jsonParser.getValueAsString(null);
    } else if ("scoring".equals(fieldName)) {
      instance.scoring = jsonParser.getValueAsString(null);
    } else if ("subIn".equals(fieldName)) {
      instance.subIn = jsonParser.getValueAsString(null);
    } else if ("subOut".equals(fieldName)) {
      instance.subOut = jsonParser.getValueAsString(null);
    } else if ("red".equals(fieldName)) {
      instance.red = jsonParser.getValueAsString(null);
    } else if ("yellowred".equals(fieldName)) {
      instance.yellowred = jsonParser.getValueAsString(null);
    } else if ("yellow".equals(fieldName)) {
      instance.yellow = jsonParser.getValueAsString(null);
    } else if ("matchStats".equals(fieldName)) {
      // The value must be an object for the nested mapper to build anything. JSON null or any
      // other non-object gives a null matchStats.
      instance.matchStats = COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHSTATISTICSLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikSeasonStatistics object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each string field is written only when it is not null, so a key absent from the input stays
    // absent in the output. Key order follows the field order here, not the input.
    if (object.leagueId != null) {
      jsonGenerator.writeStringField("leagueId", object.leagueId);
    }
    if (object.leagueLongName != null) {
      jsonGenerator.writeStringField("leagueLongName", object.leagueLongName);
    }
    if (object.seasonId != null) {
      jsonGenerator.writeStringField("seasonId", object.seasonId);
    }
    if (object.matches != null) {
      jsonGenerator.writeStringField("matches", object.matches);
    }
    if (object.gradedMatches != null) {
      jsonGenerator.writeStringField("gradedMatches", object.gradedMatches);
    }
    if (object.goals != null) {
      jsonGenerator.writeStringField("goals", object.goals);
    }
    if (object.grade != null) {
      jsonGenerator.writeStringField("grade", object.grade);
    }
    if (object.penalties != null) {
      jsonGenerator.writeStringField("penalties", object.penalties);
    }
    if (object.assists != null) {
      jsonGenerator.writeStringField("assists", object.assists);
    }
    if (object.scoring != null) {
      jsonGenerator.writeStringField("scoring", object.scoring);
    }
    if (object.subIn != null) {
      jsonGenerator.writeStringField("subIn", object.subIn);
    }
    if (object.subOut != null) {
      jsonGenerator.writeStringField("subOut", object.subOut);
    }
    if (object.red != null) {
      jsonGenerator.writeStringField("red", object.red);
    }
    if (object.yellowred != null) {
      jsonGenerator.writeStringField("yellowred", object.yellowred);
    }
    if (object.yellow != null) {
      jsonGenerator.writeStringField("yellow", object.yellow);
    }
    // A null matchStats writes no key. Otherwise the nested mapper writes a full object under
    // matchStats, with its own braces because the flag is true.
    if (object.matchStats != null) {
      jsonGenerator.writeFieldName("matchStats");
      COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHSTATISTICSLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.matchStats, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
