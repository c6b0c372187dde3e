/*
 * Reads a JSON object with a nested "tournamentList" object into a KikTennisTournamentWrapper, and
 * writes it back. The nested object goes through the KikTennisTournamentList mapper, so the full
 * shape is {"tournamentList":{"tournaments":[{"title":...,"tournament":[...]}]}}. serialize writes
 * the key only for a non-null value.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTennisTournamentWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisTournamentWrapper$$JsonObjectMapper extends JsonMapper<KikTennisTournamentWrapper> {
  /**
   * Resolved once at class load and shared by all calls.
   */
  private static final JsonMapper<KikTennisTournamentList> KIK_TENNIS_TOURNAMENT_LIST_MAPPER = LoganSquare.mapperFor(KikTennisTournamentList.class);

  @Override
  public KikTennisTournamentWrapper parse(JsonParser jsonParser) throws IOException {
    KikTennisTournamentWrapper instance = new KikTennisTournamentWrapper();
    // Advance a fresh parser onto its first token; nested calls arrive already positioned.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key and moves onto its value before dispatch.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unread object or array, such as the value of an unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTennisTournamentWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("tournamentList".equals(fieldName)) {
      // If the value is JSON null or not an object, the nested parse returns null and the setter
      // receives null.
      instance.setTournamentList(KIK_TENNIS_TOURNAMENT_LIST_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikTennisTournamentWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, a caller's already open object receives the fields.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null tournament list drops the key rather than writing JSON null.
    if (object.getTournamentList() != null) {
      jsonGenerator.writeFieldName("tournamentList");
      KIK_TENNIS_TOURNAMENT_LIST_MAPPER.serialize(object.getTournamentList(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
