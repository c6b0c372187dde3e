/*
 * Reads and writes KiKDistance as JSON with one handled field, "players", an array mapped entry by
 * entry through the KikPlayer mapper. parse positions the parser on each field's value, passes it
 * to parseField and then skips any unread object or array, so unknown keys are ignored; serialize
 * drops the key entirely for a null list.
 */
package com.tickaroo.kickerlib.statistics.playerranking.distance.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.person.KikPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KiKDistance$$JsonObjectMapper extends JsonMapper<KiKDistance> {
  private static final JsonMapper<KikPlayer> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikPlayer.class);

  @Override
  public KiKDistance parse(JsonParser jsonParser) throws IOException {
    KiKDistance instance = new KiKDistance();
    // A parser with no current token is fresh and needs one step; one handed down by an enclosing
    // mapper already sits on this value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input yields null, not an empty instance.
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
  public void parseField(KiKDistance instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("players".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikPlayer> collection = new ArrayList<KikPlayer>();
        // The loop ends on END_ARRAY, which is still current afterwards, so the skipChildren in
        // parse does nothing for this field; an empty [] gives an empty list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.players = collection;
      } else {
        // "players": null or any other non-array value leaves players null.
        instance.players = null;
      }
    }
  }

  @Override
  public void serialize(KiKDistance object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikPlayer> playersList = object.players;
    if (playersList != null) {
      jsonGenerator.writeFieldName("players");
      jsonGenerator.writeStartArray();
      for (KikPlayer element : playersList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          // A null entry is written as JSON null, so positions in the list are kept.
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
