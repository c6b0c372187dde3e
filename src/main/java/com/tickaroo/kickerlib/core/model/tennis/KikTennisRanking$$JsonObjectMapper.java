/*
 * Maps a ranking response to and from KikTennisRanking, whose "ranking" key holds the players
 * wrapper. Together with the mappers it reaches, the full shape is
 * {"ranking":{"players":{"player":[...]}}}, and each level is handled by its own mapper.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTennisRanking, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisRanking$$JsonObjectMapper extends JsonMapper<KikTennisRanking> {
  /**
   * Resolved once at class load. The wrapper mapper it returns reaches the player list and player
   * mappers in turn.
   */
  private static final JsonMapper<KikTennisPlayersWrapper> KIK_TENNIS_PLAYERS_WRAPPER_MAPPER = LoganSquare.mapperFor(KikTennisPlayersWrapper.class);

  /**
   * A non-object value at the top gives null rather than an empty ranking, so callers must handle
   * a null result.
   */
  @Override
  public KikTennisRanking parse(JsonParser jsonParser) throws IOException {
    KikTennisRanking instance = new KikTennisRanking();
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
  public void parseField(KikTennisRanking instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ranking".equals(fieldName)) {
      // If "ranking" is null or not an object, the stored wrapper is null.
      instance.setRanking(KIK_TENNIS_PLAYERS_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikTennisRanking object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The key is left out entirely when there is no wrapper, so a ranking without one serializes
    // as {}.
    if (object.getRanking() != null) {
      jsonGenerator.writeFieldName("ranking");
      KIK_TENNIS_PLAYERS_WRAPPER_MAPPER.serialize(object.getRanking(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
