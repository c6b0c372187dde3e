/*
 * Reads a JSON object whose "round" key holds an array into a KikTennisTournamentRoundListWrapper,
 * and writes it back. The JSON shape is the same as the one read by the
 * KikTennisTournamentRoundInfo mapper. Each element goes through the KikTennisTournamentRound
 * mapper. parse passes keys to parseField, and serialize writes the array only for a non-null
 * list.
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
 * JSON mapping for KikTennisTournamentRoundListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisTournamentRoundListWrapper$$JsonObjectMapper extends JsonMapper<KikTennisTournamentRoundListWrapper> {
  /**
   * Resolved once at class load and reused for every round element.
   */
  private static final JsonMapper<KikTennisTournamentRound> KIK_TENNIS_TOURNAMENT_ROUND_MAPPER = LoganSquare.mapperFor(KikTennisTournamentRound.class);

  @Override
  public KikTennisTournamentRoundListWrapper parse(JsonParser jsonParser) throws IOException {
    KikTennisTournamentRoundListWrapper instance = new KikTennisTournamentRoundListWrapper();
    // Advance only a parser with no current token; nested callers pass one already on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any input that is not an object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Loops until the closing brace, reading one key and moving onto its value per pass.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array that was not consumed, such as the value of an unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTennisTournamentRoundListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("round".equals(fieldName)) {
      // A non-array value, JSON null included, leaves the list null instead of empty.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTennisTournamentRound> collection = new ArrayList<KikTennisTournamentRound>();
        // The round mapper returns null for an element that is not an object, and that null is
        // kept in the list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_TENNIS_TOURNAMENT_ROUND_MAPPER.parse(jsonParser));
        }
        instance.setRound(collection);
      } else {
        instance.setRound(null);
      }
    }
  }

  @Override
  public void serialize(KikTennisTournamentRoundListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikTennisTournamentRound> roundList = object.getRound();
    // A null list drops the key entirely; an empty one writes an empty array.
    if (roundList != null) {
      jsonGenerator.writeFieldName("round");
      jsonGenerator.writeStartArray();
      for (KikTennisTournamentRound element : roundList) {
        // Null entries are written as JSON null to keep the array's length.
        if (element != null) {
          KIK_TENNIS_TOURNAMENT_ROUND_MAPPER.serialize(element, jsonGenerator, true);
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
