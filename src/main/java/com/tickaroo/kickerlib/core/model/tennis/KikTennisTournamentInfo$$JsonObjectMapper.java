/*
 * Maps an object with one "tournament" key to and from KikTennisTournamentInfo by passing the
 * nested value through the tournament mapper. That mapper in turn reaches round info, matches and
 * the Date converter. The tournament field is read and written directly rather than through
 * accessors.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTennisTournamentInfo, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisTournamentInfo$$JsonObjectMapper extends JsonMapper<KikTennisTournamentInfo> {
  /**
   * Resolved once at class load and shared by parse and serialize.
   */
  private static final JsonMapper<KikTennisTournament> KIK_TENNIS_TOURNAMENT_MAPPER = LoganSquare.mapperFor(KikTennisTournament.class);

  /**
   * Returns null for a non-object value, after skipping it when it is an array. Otherwise it loops
   * over keys, and only "tournament" has any effect.
   */
  @Override
  public KikTennisTournamentInfo parse(JsonParser jsonParser) throws IOException {
    KikTennisTournamentInfo instance = new KikTennisTournamentInfo();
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
  public void parseField(KikTennisTournamentInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("tournament".equals(fieldName)) {
      // The tournament mapper leaves the parser on the nested END_OBJECT. It returns null for a
      // JSON null or a non-object value, and that null is then stored.
      instance.tournament = KIK_TENNIS_TOURNAMENT_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTennisTournamentInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Without a tournament the key is omitted, so an empty info object serializes as {}.
    if (object.tournament != null) {
      jsonGenerator.writeFieldName("tournament");
      KIK_TENNIS_TOURNAMENT_MAPPER.serialize(object.tournament, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
