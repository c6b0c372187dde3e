/*
 * Converts KikDrawingMatch objects to and from JSON with the Jackson streaming parser and
 * generator. parse walks the object's keys and hands each value to parseField, which stores it on
 * the instance. Both team keys go through the shared KikDrawingTeam mapper in both directions.
 * serialize writes teams and strings only when they are not null.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikDrawingMatch, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikDrawingMatch$$JsonObjectMapper extends JsonMapper<KikDrawingMatch> {
  /**
   * Looked up once when the class loads and shared by every call, for both guestTeam and homeTeam.
   */
  private static final JsonMapper<KikDrawingTeam> KIK_DRAWING_TEAM_MAPPER = LoganSquare.mapperFor(KikDrawingTeam.class);

  @Override
  public KikDrawingMatch parse(JsonParser jsonParser) throws IOException {
    KikDrawingMatch instance = new KikDrawingMatch();
    // A fresh parser has no current token yet, so it is moved forward once. A parser that an
    // enclosing mapper has already placed on the object keeps its token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, JSON null included, is skipped whole and gives null instead
    // of an empty match.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For scalars and for nested objects that are fully read, this does nothing. For an object
      // or array under an unknown key, it skips the whole value, so the next pass of the loop
      // starts at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikDrawingMatch instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("guestTeam".equals(fieldName)) {
      instance.setGuestTeam(KIK_DRAWING_TEAM_MAPPER.parse(jsonParser));
    } else if ("homeTeam".equals(fieldName)) {
      instance.setHomeTeam(KIK_DRAWING_TEAM_MAPPER.parse(jsonParser));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("leagueId".equals(fieldName)) {
      instance.setLeagueId(jsonParser.getValueAsString(null));
    } else if ("roundId".equals(fieldName)) {
      instance.setRoundId(jsonParser.getValueAsInt());
    } else if ("roundName".equals(fieldName)) {
      instance.setRoundName(jsonParser.getValueAsString(null));
    } else if ("seasonId".equals(fieldName)) {
      instance.setSeasonId(jsonParser.getValueAsString(null));
    } else if ("sportId".equals(fieldName)) {
      instance.setSportId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikDrawingMatch object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getGuestTeam() != null) {
      jsonGenerator.writeFieldName("guestTeam");
      KIK_DRAWING_TEAM_MAPPER.serialize(object.getGuestTeam(), jsonGenerator, true);
    }
    if (object.getHomeTeam() != null) {
      jsonGenerator.writeFieldName("homeTeam");
      KIK_DRAWING_TEAM_MAPPER.serialize(object.getHomeTeam(), jsonGenerator, true);
    }
    // Written even when 0, so a match parsed without an id goes out again with "id": 0.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getLeagueId() != null) {
      jsonGenerator.writeStringField("leagueId", object.getLeagueId());
    }
    jsonGenerator.writeNumberField("roundId", object.getRoundId());
    if (object.getRoundName() != null) {
      jsonGenerator.writeStringField("roundName", object.getRoundName());
    }
    if (object.getSeasonId() != null) {
      jsonGenerator.writeStringField("seasonId", object.getSeasonId());
    }
    if (object.getSportId() != null) {
      jsonGenerator.writeStringField("sportId", object.getSportId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
