/*
 * Reads and writes {"league": {...}} for KikLeagueWrapper. parse walks the keys and calls
 * parseField. parseField hands the nested object to the KikLeague mapper and stores the result
 * through setLeague. serialize writes it back through the same mapper when it is present.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.league.KikLeague;

import java.io.IOException;

/**
 * JSON mapping for KikLeagueWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikLeagueWrapper$$JsonObjectMapper extends JsonMapper<KikLeagueWrapper> {
  /**
   * Fetched once at class load and reused for every call.
   */
  private static final JsonMapper<KikLeague> KIK_LEAGUE_MAPPER = LoganSquare.mapperFor(KikLeague.class);

  @Override
  public KikLeagueWrapper parse(JsonParser jsonParser) throws IOException {
    KikLeagueWrapper instance = new KikLeagueWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Stops at this object's own closing brace, because nested values are consumed fully by
    // parseField or skipChildren.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikLeagueWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("league".equals(fieldName)) {
      // A non-object value such as null makes the nested parse return null, so setLeague(null) is
      // called. A missing key never reaches this line.
      instance.setLeague(KIK_LEAGUE_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikLeagueWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null league is omitted rather than written as null, so parsing the output leaves the field
    // as constructed.
    if (object.getLeague() != null) {
      jsonGenerator.writeFieldName("league");
      KIK_LEAGUE_MAPPER.serialize(object.getLeague(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
