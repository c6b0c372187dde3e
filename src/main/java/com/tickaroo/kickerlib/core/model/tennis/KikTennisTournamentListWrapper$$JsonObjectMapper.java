/*
 * Reads a JSON object with a "title" string and a "tournament" array into a
 * KikTennisTournamentListWrapper, and writes it back. Each array element is read and written by
 * the KikTennisTournament mapper. parse passes each key to parseField. serialize writes each field
 * only when it is non-null, and keeps null array entries as JSON null.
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
 * JSON mapping for KikTennisTournamentListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisTournamentListWrapper$$JsonObjectMapper extends JsonMapper<KikTennisTournamentListWrapper> {
  /**
   * Resolved once at class load and shared across all calls.
   */
  private static final JsonMapper<KikTennisTournament> KIK_TENNIS_TOURNAMENT_MAPPER = LoganSquare.mapperFor(KikTennisTournament.class);

  @Override
  public KikTennisTournamentListWrapper parse(JsonParser jsonParser) throws IOException {
    KikTennisTournamentListWrapper instance = new KikTennisTournamentListWrapper();
    // Advance a fresh parser onto its first token; a nested call is already positioned on the
    // value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object gives null, not an empty wrapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops at the closing brace. Keys may arrive in any order, because dispatch is by
    // name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes any object or array value left unread, such as one under an unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTennisTournamentListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("title".equals(fieldName)) {
      // getValueAsString(null) returns a string as is and a number as its text, so 3 becomes "3".
      // It returns null for JSON null, an object or an array.
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("tournament".equals(fieldName)) {
      // Anything but an array sets the list to null; an empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTennisTournament> collection = new ArrayList<KikTennisTournament>();
        // The element mapper returns null for a non-object element, and that null is added as an
        // entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_TENNIS_TOURNAMENT_MAPPER.parse(jsonParser));
        }
        instance.setTournament(collection);
      } else {
        instance.setTournament(null);
      }
    }
  }

  @Override
  public void serialize(KikTennisTournamentListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getTitle() != null) {
      // Writes the key and the escaped string value in one call.
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    final List<KikTennisTournament> tournamentList = object.getTournament();
    // A null list is left out, while an empty list is written as an empty array.
    if (tournamentList != null) {
      jsonGenerator.writeFieldName("tournament");
      jsonGenerator.writeStartArray();
      for (KikTennisTournament element : tournamentList) {
        // Null entries become JSON null, so positions are preserved.
        if (element != null) {
          KIK_TENNIS_TOURNAMENT_MAPPER.serialize(element, jsonGenerator, true);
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
