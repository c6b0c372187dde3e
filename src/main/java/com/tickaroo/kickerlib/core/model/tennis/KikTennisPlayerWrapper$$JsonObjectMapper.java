/*
 * Maps an object holding one player under "player" to and from KikTennisPlayerWrapper. The nested
 * value is handed to the player mapper in both directions, and the wrapper adds only that one
 * level of nesting.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTennisPlayerWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisPlayerWrapper$$JsonObjectMapper extends JsonMapper<KikTennisPlayerWrapper> {
  /**
   * Resolved once at class load and shared by parse and serialize.
   */
  private static final JsonMapper<KikTennisPlayer> KIK_TENNIS_PLAYER_MAPPER = LoganSquare.mapperFor(KikTennisPlayer.class);

  /**
   * Uses the same key loop as the player mapper. A missing first token is fetched, a non-object
   * value returns null, and skipChildren after each field passes over values that parseField left
   * unread.
   */
  @Override
  public KikTennisPlayerWrapper parse(JsonParser jsonParser) throws IOException {
    KikTennisPlayerWrapper instance = new KikTennisPlayerWrapper();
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
  public void parseField(KikTennisPlayerWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("player".equals(fieldName)) {
      // A JSON null or any non-object value makes the player mapper return null, and that null is
      // stored as the player.
      instance.setPlayer(KIK_TENNIS_PLAYER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikTennisPlayerWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getPlayer() != null) {
      // Without a player nothing is written here, so the output is {} when the player is null and
      // writeStartAndEnd is true.
      jsonGenerator.writeFieldName("player");
      KIK_TENNIS_PLAYER_MAPPER.serialize(object.getPlayer(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
