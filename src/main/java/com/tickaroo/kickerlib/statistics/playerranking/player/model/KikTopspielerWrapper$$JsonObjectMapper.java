/*
 * Reads and writes the outer object of a player ranking, whose only known field, "spieler", holds
 * the player-list object handled by the KikTopspieler mapper. Unknown fields are skipped, and
 * input that is not an object gives null.
 */
package com.tickaroo.kickerlib.statistics.playerranking.player.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTopspielerWrapper$$JsonObjectMapper extends JsonMapper<KikTopspielerWrapper> {
  /**
   * Mapper for the nested object, fetched once when the class loads.
   */
  private static final JsonMapper<KikTopspieler> COM_TICKAROO_KICKERLIB_STATISTICS_PLAYERRANKING_PLAYER_MODEL_KIKTOPSPIELER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTopspieler.class);

  @Override
  public KikTopspielerWrapper parse(JsonParser jsonParser) throws IOException {
    KikTopspielerWrapper instance = new KikTopspielerWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Skipping the children after each field passes over the value of any name other than
    // "spieler", which keeps the loop on field names.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTopspielerWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("spieler".equals(fieldName)) {
      // The nested parse starts on the value token, and a null or non-object value leaves spieler
      // null. A repeated "spieler" field overwrites the earlier one.
      instance.spieler = COM_TICKAROO_KICKERLIB_STATISTICS_PLAYERRANKING_PLAYER_MODEL_KIKTOPSPIELER__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTopspielerWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.spieler != null) {
      jsonGenerator.writeFieldName("spieler");
      // Passing true makes the nested mapper write its own braces around the player-list object.
      COM_TICKAROO_KICKERLIB_STATISTICS_PLAYERRANKING_PLAYER_MODEL_KIKTOPSPIELER__JSONOBJECTMAPPER.serialize(object.spieler, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
