/*
 * Reads a JSON object whose "tournaments" key holds an array into a KikTennisTournamentList,
 * building an ArrayList whose elements come from the KikTennisTournamentListWrapper mapper. parse
 * sends each key to parseField. serialize writes the list back element by element, with null
 * entries written as JSON null.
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
 * JSON mapping for KikTennisTournamentList, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisTournamentList$$JsonObjectMapper extends JsonMapper<KikTennisTournamentList> {
  /**
   * The element mapper is resolved once at class load and reused for every array entry.
   */
  private static final JsonMapper<KikTennisTournamentListWrapper> KIK_TENNIS_TOURNAMENT_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikTennisTournamentListWrapper.class);

  @Override
  public KikTennisTournamentList parse(JsonParser jsonParser) throws IOException {
    KikTennisTournamentList instance = new KikTennisTournamentList();
    // Only a parser with no current token is advanced; a nested call arrives already positioned on
    // the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object yields null, and skipChildren consumes an array value so the
    // stream stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads the key name, then moves onto that key's value before dispatching it, until
    // the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTennisTournamentList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("tournaments".equals(fieldName)) {
      // Only an array fills the list. JSON null, a string or an object sets it to null, and the
      // caller's skipChildren then steps over an object value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTennisTournamentListWrapper> collection = new ArrayList<KikTennisTournamentListWrapper>();
        // Each nextToken lands on the first token of an element. The element mapper leaves the
        // parser on that element's end, so the next pass moves on. A non-object element adds a
        // null entry, so [{}, null] gives two entries, the second one null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_TENNIS_TOURNAMENT_LIST_WRAPPER_MAPPER.parse(jsonParser));
        }
        instance.setTournaments(collection);
      } else {
        instance.setTournaments(null);
      }
    }
  }

  @Override
  public void serialize(KikTennisTournamentList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikTennisTournamentListWrapper> tournamentsList = object.getTournaments();
    // A null list leaves the key out, while an empty list is written as "tournaments":[].
    if (tournamentsList != null) {
      jsonGenerator.writeFieldName("tournaments");
      jsonGenerator.writeStartArray();
      for (KikTennisTournamentListWrapper element : tournamentsList) {
        // Null entries are kept as JSON null, so the array keeps its length and element positions.
        if (element != null) {
          KIK_TENNIS_TOURNAMENT_LIST_WRAPPER_MAPPER.serialize(element, jsonGenerator, true);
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
