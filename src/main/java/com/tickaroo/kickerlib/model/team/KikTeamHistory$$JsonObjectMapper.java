/*
 * Converts a KikTeamHistory to and from a JSON object with fifteen string keys: an id, from and to
 * date texts, a default league id, short and long names, an icon, an orderBy value, and the match
 * figures leagueMatches, matches, won, draw, lost, goals and assists. parse hands each key to
 * parseField, which stores the text straight into the field. serialize writes back every non-null
 * string and also writes the Date values dateFrom and dateTo, taken from getters, through a Date
 * type converter that is fetched on first use and then kept.
 */
package com.tickaroo.kickerlib.model.team;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Date;

public final class KikTeamHistory$$JsonObjectMapper extends JsonMapper<KikTeamHistory> {
  private static TypeConverter<Date> java_util_Date_type_converter;

  @Override
  public KikTeamHistory parse(JsonParser jsonParser) throws IOException {
    KikTeamHistory instance = new KikTeamHistory();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A value that is not an object, such as JSON null, gives null rather than a history with
      // empty fields.
      jsonParser.skipChildren();
      return null;
    }
    // Each round reads a key, moves to its value, lets parseField store it and skips any object or
    // array left unread. The loop ends at the closing brace of this object.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Every key, including count-like ones such as won and goals, is read as a string. A numeric 12
   * is stored as "12", and nothing here checks that the text is a number.
   */
  @Override
  public void parseField(KikTeamHistory instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("dateFromStr".equals(fieldName)) {
      instance.dateFromStr = jsonParser.getValueAsString(null);
    } else if ("dateToStr".equals(fieldName)) {
      instance.dateToStr = jsonParser.getValueAsString(null);
    } else if ("defaultLeagueId".equals(fieldName)) {
      instance.defaultLeagueId = jsonParser.getValueAsString(null);
    } else if ("shortName".equals(fieldName)) {
      instance.shortName = jsonParser.getValueAsString(null);
    } else if ("longName".equals(fieldName)) {
      instance.longName = jsonParser.getValueAsString(null);
    } else if ("iconBig".equals(fieldName)) {
      instance.iconBig = jsonParser.getValueAsString(null);
    } else if ("orderBy".equals(fieldName)) {
      instance.orderBy = jsonParser.getValueAsString(null);
    } else if ("leagueMatches".equals(fieldName)) {
      // Here matches is a plain string, whereas in a KikTeam the matches key holds a nested match
      // object. leagueMatches is a separate key whose value is kept apart.
      instance.leagueMatches = jsonParser.getValueAsString(null);
    } else if ("matches".equals(fieldName)) {
      instance.matches = jsonParser.getValueAsString(null);
    } else if ("won".equals(fieldName)) {
      instance.won = jsonParser.getValueAsString(null);
    } else if ("draw".equals(fieldName)) {
      instance.draw = jsonParser.getValueAsString(null);
    } else if ("lost".equals(fieldName)) {
      instance.lost = jsonParser.getValueAsString(null);
    } else if ("goals".equals(fieldName)) {
      instance.goals = jsonParser.getValueAsString(null);
    } else if ("assists".equals(fieldName)) {
      instance.assists = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikTeamHistory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    // dateFrom comes from getDateFrom() and is written just before dateFromStr. parseField has no
    // branch for dateFrom or dateTo, so reading this output back stores only the two text keys.
    getjava_util_Date_type_converter().serialize(object.getDateFrom(), "dateFrom", true, jsonGenerator);
    if (object.dateFromStr != null) {
      jsonGenerator.writeStringField("dateFromStr", object.dateFromStr);
    }
    // The end date follows the same pattern and is written just before dateToStr.
    getjava_util_Date_type_converter().serialize(object.getDateTo(), "dateTo", true, jsonGenerator);
    if (object.dateToStr != null) {
      jsonGenerator.writeStringField("dateToStr", object.dateToStr);
    }
    if (object.defaultLeagueId != null) {
      jsonGenerator.writeStringField("defaultLeagueId", object.defaultLeagueId);
    }
    if (object.shortName != null) {
      jsonGenerator.writeStringField("shortName", object.shortName);
    }
    if (object.longName != null) {
      jsonGenerator.writeStringField("longName", object.longName);
    }
    if (object.iconBig != null) {
      jsonGenerator.writeStringField("iconBig", object.iconBig);
    }
    if (object.orderBy != null) {
      jsonGenerator.writeStringField("orderBy", object.orderBy);
    }
    if (object.leagueMatches != null) {
      jsonGenerator.writeStringField("leagueMatches", object.leagueMatches);
    }
    if (object.matches != null) {
      jsonGenerator.writeStringField("matches", object.matches);
    }
    if (object.won != null) {
      jsonGenerator.writeStringField("won", object.won);
    }
    if (object.draw != null) {
      jsonGenerator.writeStringField("draw", object.draw);
    }
    if (object.lost != null) {
      jsonGenerator.writeStringField("lost", object.lost);
    }
    if (object.goals != null) {
      jsonGenerator.writeStringField("goals", object.goals);
    }
    if (object.assists != null) {
      jsonGenerator.writeStringField("assists", object.assists);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Called once for dateFrom and once for dateTo in each serialize. Only the first call ever made
   * asks LoganSquare for the converter; later calls return the stored one.
   */
  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
