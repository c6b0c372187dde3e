/*
 * Maps an object whose "player" key holds an array of players to and from KikTennisPlayerList.
 * Each array element is delegated to the player mapper. Parsing follows the same key loop as the
 * other mappers, and serializing writes the list only when it is non-null.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikTennisPlayerList, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisPlayerList$$JsonObjectMapper extends JsonMapper<KikTennisPlayerList> {
  /**
   * Resolved once at class load and used for each element, both when reading and when writing.
   */
  private static final JsonMapper<KikTennisPlayer> KIK_TENNIS_PLAYER_MAPPER = LoganSquare.mapperFor(KikTennisPlayer.class);

  @Override
  public KikTennisPlayerList parse(JsonParser jsonParser) throws IOException {
    KikTennisPlayerList instance = new KikTennisPlayerList();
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
  public void parseField(KikTennisPlayerList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("player".equals(fieldName)) {
      // Only an array fills the list. Any other value, including JSON null or a single object,
      // results in setPlayer(null), and a single object is then skipped by the loop in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTennisPlayer> collection = new ArrayList<KikTennisPlayer>();
        // Each nextToken lands on an element's first token. The player mapper leaves the parser on
        // that element's last token, so the next call reaches the following element or END_ARRAY.
        // A null or non-object element is added as null, so [{...},null] gives a two-entry list
        // whose second entry is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_TENNIS_PLAYER_MAPPER.parse(jsonParser));
        }
        instance.setPlayer(collection);
      } else {
        instance.setPlayer(null);
      }
    }
  }

  @Override
  public void serialize(KikTennisPlayerList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikTennisPlayer> playerList = object.getPlayer();
    // A null list leaves out the key. An empty list writes "player":[], so empty and missing stay
    // distinct.
    if (playerList != null) {
      jsonGenerator.writeFieldName("player");
      jsonGenerator.writeStartArray();
      for (KikTennisPlayer element : playerList) {
        // Null entries are kept in place as JSON null, so the array keeps its length and order.
        if (element != null) {
          KIK_TENNIS_PLAYER_MAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
