/*
 * Reads a JSON object with one nested "rounds" object into a KikTennisTournamentRoundsWrapper, and
 * writes it back. The nested object is read and written by the KikTennisTournamentRoundListWrapper
 * mapper, so the full shape is {"rounds":{"round":[...]}}. serialize writes "rounds" only when it
 * is non-null.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTennisTournamentRoundsWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisTournamentRoundsWrapper$$JsonObjectMapper extends JsonMapper<KikTennisTournamentRoundsWrapper> {
  /**
   * Resolved once at class load for the nested "rounds" object.
   */
  private static final JsonMapper<KikTennisTournamentRoundListWrapper> KIK_TENNIS_TOURNAMENT_ROUND_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikTennisTournamentRoundListWrapper.class);

  @Override
  public KikTennisTournamentRoundsWrapper parse(JsonParser jsonParser) throws IOException {
    KikTennisTournamentRoundsWrapper instance = new KikTennisTournamentRoundsWrapper();
    // A parser that has not started is advanced onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object gives null instead of an empty wrapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Reads key and value pairs until the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes a value left unread; after the nested parse the parser is on its closing brace,
      // so nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTennisTournamentRoundsWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("rounds".equals(fieldName)) {
      // Assigned directly to the field. An array or JSON null here makes the nested parse return
      // null.
      instance.rounds = KIK_TENNIS_TOURNAMENT_ROUND_LIST_WRAPPER_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTennisTournamentRoundsWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, these fields are written into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The field is read directly and left out when null.
    if (object.rounds != null) {
      jsonGenerator.writeFieldName("rounds");
      KIK_TENNIS_TOURNAMENT_ROUND_LIST_WRAPPER_MAPPER.serialize(object.rounds, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
