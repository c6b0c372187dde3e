/*
 * Maps an object whose "players" key holds a player list to and from KikTennisPlayersWrapper. That
 * value is passed to the list mapper. The ranking mapper uses this wrapper as the level between
 * itself and the player array.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTennisPlayersWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisPlayersWrapper$$JsonObjectMapper extends JsonMapper<KikTennisPlayersWrapper> {
  /**
   * The list mapper is resolved once at class load and shared by parse and serialize.
   */
  private static final JsonMapper<KikTennisPlayerList> KIK_TENNIS_PLAYER_LIST_MAPPER = LoganSquare.mapperFor(KikTennisPlayerList.class);

  /**
   * Reads keys until the closing brace. A JSON null, a number or an array in place of the object
   * yields null, and an array is skipped to its end.
   */
  @Override
  public KikTennisPlayersWrapper parse(JsonParser jsonParser) throws IOException {
    KikTennisPlayersWrapper instance = new KikTennisPlayersWrapper();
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
  public void parseField(KikTennisPlayersWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("players".equals(fieldName)) {
      // The list mapper leaves the parser on the list object's END_OBJECT, so the skipChildren
      // that follows in parse does nothing.
      instance.setPlayers(KIK_TENNIS_PLAYER_LIST_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikTennisPlayersWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getPlayers() != null) {
      // Writing the key before calling the list mapper with true yields "players":{...}. The list
      // mapper on its own would write only the braces and their content.
      jsonGenerator.writeFieldName("players");
      KIK_TENNIS_PLAYER_LIST_MAPPER.serialize(object.getPlayers(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
