/*
 * Reads a JSON object into a KikTennisTournamentRound: five string values (id, name, preisgeld,
 * waehrung, punkte) and a nested "matches" object read by the KikTennisTournamentMatchWrapper
 * mapper. It also writes the round back. parse passes each key to parseField. serialize writes
 * each non-null value and leaves out null ones.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTennisTournamentRound, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisTournamentRound$$JsonObjectMapper extends JsonMapper<KikTennisTournamentRound> {
  /**
   * Resolved once at class load for the nested "matches" object.
   */
  private static final JsonMapper<KikTennisTournamentMatchWrapper> KIK_TENNIS_TOURNAMENT_MATCH_WRAPPER_MAPPER = LoganSquare.mapperFor(KikTennisTournamentMatchWrapper.class);

  @Override
  public KikTennisTournamentRound parse(JsonParser jsonParser) throws IOException {
    KikTennisTournamentRound instance = new KikTennisTournamentRound();
    // Only a parser without a current token is advanced; a nested call already points at the
    // value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object returns null rather than a round with empty fields.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Keys can come in any order. A repeated key overwrites the value set earlier.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over an object or array left unread, for example an array given for a string key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTennisTournamentRound instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) turns a number into its text, so "punkte": 250 becomes "250". JSON
      // null, an object or an array give null.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("preisgeld".equals(fieldName)) {
      instance.setPreisgeld(jsonParser.getValueAsString(null));
    } else if ("waehrung".equals(fieldName)) {
      instance.setWaehrung(jsonParser.getValueAsString(null));
    } else if ("punkte".equals(fieldName)) {
      instance.setPunkte(jsonParser.getValueAsString(null));
    } else if ("matches".equals(fieldName)) {
      // The field is assigned directly, not through a setter. It becomes null when "matches" is
      // JSON null or not an object.
      instance.matches = KIK_TENNIS_TOURNAMENT_MATCH_WRAPPER_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTennisTournamentRound object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller can write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each string is written only when it is non-null, so a null value drops its key rather than
    // writing JSON null.
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getPreisgeld() != null) {
      jsonGenerator.writeStringField("preisgeld", object.getPreisgeld());
    }
    if (object.getWaehrung() != null) {
      jsonGenerator.writeStringField("waehrung", object.getWaehrung());
    }
    if (object.getPunkte() != null) {
      jsonGenerator.writeStringField("punkte", object.getPunkte());
    }
    // The nested object is read from the field directly, matching how parseField assigns it, and
    // is written as a complete object.
    if (object.matches != null) {
      jsonGenerator.writeFieldName("matches");
      KIK_TENNIS_TOURNAMENT_MATCH_WRAPPER_MAPPER.serialize(object.matches, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
