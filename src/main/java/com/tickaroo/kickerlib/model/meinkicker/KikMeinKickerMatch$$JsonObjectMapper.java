/*
 * Converts a KikMeinKickerMatch to and from JSON: nine string keys, four number keys, two nested
 * team objects and a nested result object. parse walks the object's keys, and parseField stores
 * each known one, using the team mapper for both "homeTeam" and "guestTeam" and the results mapper
 * for "result". serialize writes strings and nested objects only when they are non-null, but it
 * always writes the four numbers. A number absent from the input therefore comes back out as 0.
 */
package com.tickaroo.kickerlib.model.meinkicker;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.match.KikMatchResults;
import com.tickaroo.kickerlib.model.match.KikMatchTeam;

import java.io.IOException;

/**
 * JSON mapping for KikMeinKickerMatch, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikMeinKickerMatch$$JsonObjectMapper extends JsonMapper<KikMeinKickerMatch> {
  /**
   * Both nested mappers are looked up once when the class loads; the team mapper is reused for the
   * home and guest sides.
   */
  private static final JsonMapper<KikMatchResults> KIK_MATCH_RESULTS_MAPPER = LoganSquare.mapperFor(KikMatchResults.class);
  private static final JsonMapper<KikMatchTeam> KIK_MATCH_TEAM_MAPPER = LoganSquare.mapperFor(KikMatchTeam.class);

  @Override
  public KikMeinKickerMatch parse(JsonParser jsonParser) throws IOException {
    KikMeinKickerMatch instance = new KikMeinKickerMatch();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, e.g. a bare string or null where a match was expected, is skipped and
    // the method returns null.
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
  public void parseField(KikMeinKickerMatch instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("state".equals(fieldName)) {
      instance.state = jsonParser.getValueAsString(null);
    } else if ("leagueId".equals(fieldName)) {
      instance.leagueId = jsonParser.getValueAsString(null);
    } else if ("seasonId".equals(fieldName)) {
      instance.seasonId = jsonParser.getValueAsString(null);
    } else if ("roundId".equals(fieldName)) {
      instance.roundId = jsonParser.getValueAsString(null);
    } else if ("dateStr".equals(fieldName)) {
      instance.dateStr = jsonParser.getValueAsString(null);
    } else if ("currentMinute".equals(fieldName)) {
      instance.currentMinute = jsonParser.getValueAsString(null);
    } else if ("approvalId".equals(fieldName)) {
      instance.approvalId = jsonParser.getValueAsString(null);
    } else if ("sportId".equals(fieldName)) {
      instance.sportId = jsonParser.getValueAsString(null);
    } else if ("currentPeriod".equals(fieldName)) {
      // getValueAsInt converts loosely: "currentPeriod": "2" gives 2, while JSON null or text that
      // is not a number gives 0, the same as a missing key.
      instance.currentPeriod = jsonParser.getValueAsInt();
    } else if ("completed".equals(fieldName)) {
      instance.completed = jsonParser.getValueAsInt();
    } else if ("displayKey".equals(fieldName)) {
      // displayKey is read as a long, so a value beyond the int range, e.g. 5000000000, is kept
      // intact.
      instance.displayKey = jsonParser.getValueAsLong();
    } else if ("homeTeam".equals(fieldName)) {
      // If "homeTeam" is JSON null, the team mapper returns null and the field is set to null.
      instance.homeTeam = KIK_MATCH_TEAM_MAPPER.parse(jsonParser);
    } else if ("guestTeam".equals(fieldName)) {
      instance.guestTeam = KIK_MATCH_TEAM_MAPPER.parse(jsonParser);
    } else if ("result".equals(fieldName)) {
      instance.result = KIK_MATCH_RESULTS_MAPPER.parse(jsonParser);
    } else if ("orderBy".equals(fieldName)) {
      instance.orderBy = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikMeinKickerMatch object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.state != null) {
      jsonGenerator.writeStringField("state", object.state);
    }
    if (object.leagueId != null) {
      jsonGenerator.writeStringField("leagueId", object.leagueId);
    }
    if (object.seasonId != null) {
      jsonGenerator.writeStringField("seasonId", object.seasonId);
    }
    if (object.roundId != null) {
      jsonGenerator.writeStringField("roundId", object.roundId);
    }
    if (object.dateStr != null) {
      jsonGenerator.writeStringField("dateStr", object.dateStr);
    }
    if (object.currentMinute != null) {
      jsonGenerator.writeStringField("currentMinute", object.currentMinute);
    }
    if (object.approvalId != null) {
      jsonGenerator.writeStringField("approvalId", object.approvalId);
    }
    if (object.sportId != null) {
      jsonGenerator.writeStringField("sportId", object.sportId);
    }
    // The int and long fields have no null state, so they are written on every call, even when the
    // input never had them.
    jsonGenerator.writeNumberField("currentPeriod", object.currentPeriod);
    jsonGenerator.writeNumberField("completed", object.completed);
    jsonGenerator.writeNumberField("displayKey", object.displayKey);
    if (object.homeTeam != null) {
      jsonGenerator.writeFieldName("homeTeam");
      KIK_MATCH_TEAM_MAPPER.serialize(object.homeTeam, jsonGenerator, true);
    }
    if (object.guestTeam != null) {
      jsonGenerator.writeFieldName("guestTeam");
      KIK_MATCH_TEAM_MAPPER.serialize(object.guestTeam, jsonGenerator, true);
    }
    if (object.result != null) {
      jsonGenerator.writeFieldName("result");
      KIK_MATCH_RESULTS_MAPPER.serialize(object.result, jsonGenerator, true);
    }
    // orderBy is written after the nested objects, so the key order in the output follows this
    // method, not the input.
    jsonGenerator.writeNumberField("orderBy", object.orderBy);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
