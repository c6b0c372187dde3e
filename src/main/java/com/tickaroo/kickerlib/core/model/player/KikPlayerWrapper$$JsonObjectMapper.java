/*
 * Converts between JSON objects and KikPlayerWrapper objects through the single key "player",
 * whose value the KikPlayer mapper reads and writes. This class only walks the outer object and
 * wraps the nested output.
 */
package com.tickaroo.kickerlib.core.model.player;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.person.KikPlayer;

import java.io.IOException;

/**
 * JSON mapping for KikPlayerWrapper, in the form LoganSquare generates: the key "player" fills player; unknown keys are
 * skipped.
 */
public final class KikPlayerWrapper$$JsonObjectMapper extends JsonMapper<KikPlayerWrapper> {
  /**
   * Resolved once and reused by each call.
   */
  private static final JsonMapper<KikPlayer> KIK_PLAYER_MAPPER = LoganSquare.mapperFor(KikPlayer.class);

  @Override
  public KikPlayerWrapper parse(JsonParser jsonParser) throws IOException {
    KikPlayerWrapper instance = new KikPlayerWrapper();
    // Moves a parser that has not started yet onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any value that is not an object, such as JSON null or an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the object or array value of any key other than "player", so the loop stays on key
      // boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikPlayerWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("player".equals(fieldName)) {
      // A JSON null value gives null from the nested mapper, which leaves the player null.
      instance.setPlayer(KIK_PLAYER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikPlayerWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null player leaves the key out, which gives {} when writeStartAndEnd is true.
    if (object.getPlayer() != null) {
      jsonGenerator.writeFieldName("player");
      KIK_PLAYER_MAPPER.serialize(object.getPlayer(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
