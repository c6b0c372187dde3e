/*
 * Reads and writes {"leagueStats": [...]} for KikLeagueStatsListWrapper. parse walks the keys and
 * passes each value to parseField. parseField builds the list by handing every array element to
 * the KikLeagueStats mapper, and serialize writes it back element by element through that mapper.
 * Field access is direct when parsing and goes through getLeagueStats when writing.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikLeagueStatsListWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikLeagueStatsListWrapper$$JsonObjectMapper extends JsonMapper<KikLeagueStatsListWrapper> {
  /**
   * Resolved once at class load and shared by all calls.
   */
  private static final JsonMapper<KikLeagueStats> KIK_LEAGUE_STATS_MAPPER = LoganSquare.mapperFor(KikLeagueStats.class);

  @Override
  public KikLeagueStatsListWrapper parse(JsonParser jsonParser) throws IOException {
    KikLeagueStatsListWrapper instance = new KikLeagueStatsListWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each iteration reads a key, steps onto its value, lets parseField consume it, then skips
    // whatever an ignored object or array value left behind.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikLeagueStatsListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("leagueStats".equals(fieldName)) {
      // Example: {"leagueStats":[{...},{...}]} yields a list of two. "leagueStats": null or any
      // other non-array value sets the field to null, while a missing key leaves it as
      // constructed.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikLeagueStats> collection = new ArrayList<KikLeagueStats>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element arrives positioned on its first token. A JSON null element becomes a null
          // entry, because the nested parse returns null for a non-object.
          collection.add(KIK_LEAGUE_STATS_MAPPER.parse(jsonParser));
        }
        instance.leagueStats = collection;
      } else {
        instance.leagueStats = null;
      }
    }
  }

  @Override
  public void serialize(KikLeagueStatsListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<KikLeagueStats> leagueStatsList = object.getLeagueStats();
    if (leagueStatsList != null) {
      jsonGenerator.writeFieldName("leagueStats");
      jsonGenerator.writeStartArray();
      for (KikLeagueStats element : leagueStatsList) {
        // Null entries are skipped, so the written array can be shorter than the list, and a round
        // trip loses them.
        if (element != null) {
          KIK_LEAGUE_STATS_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
