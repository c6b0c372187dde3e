/*
 * Reads a JSON object whose "tournaments" key holds a single nested object into a
 * KikTennisTournamentsWrapper, and writes it back. That object is read and written by the
 * KikTennisTournamentListWrapper mapper. In the KikTennisTournamentList mapper the same key holds
 * an array instead. serialize writes the key only for a non-null value.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTennisTournamentsWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisTournamentsWrapper$$JsonObjectMapper extends JsonMapper<KikTennisTournamentsWrapper> {
  /**
   * Resolved once at class load for the nested object.
   */
  private static final JsonMapper<KikTennisTournamentListWrapper> KIK_TENNIS_TOURNAMENT_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikTennisTournamentListWrapper.class);

  @Override
  public KikTennisTournamentsWrapper parse(JsonParser jsonParser) throws IOException {
    KikTennisTournamentsWrapper instance = new KikTennisTournamentsWrapper();
    // Moves a parser that has not yet read anything onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null rather than an empty wrapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Reads one key and its value per pass until the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over an object or array that parseField did not consume.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTennisTournamentsWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("tournaments".equals(fieldName)) {
      // Here "tournaments" must be an object. If an array is given, the nested parse skips the
      // whole array and returns null.
      instance.setTournaments(KIK_TENNIS_TOURNAMENT_LIST_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikTennisTournamentsWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the fields are written into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null value leaves the key out of the output.
    if (object.getTournaments() != null) {
      jsonGenerator.writeFieldName("tournaments");
      KIK_TENNIS_TOURNAMENT_LIST_WRAPPER_MAPPER.serialize(object.getTournaments(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
