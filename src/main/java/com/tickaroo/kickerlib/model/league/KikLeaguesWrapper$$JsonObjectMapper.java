/*
 * Reads and writes the outer object whose leagues key holds a whole league list object, so the
 * JSON nests as {"leagues": {"groupCountry": ..., "leagues": [...]}}. The inner object is handed
 * to the KikLeagueListWrapper mapper in both directions.
 */
package com.tickaroo.kickerlib.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikLeaguesWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikLeaguesWrapper$$JsonObjectMapper extends JsonMapper<KikLeaguesWrapper> {
  private static final JsonMapper<KikLeagueListWrapper> KIK_LEAGUE_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikLeagueListWrapper.class);

  @Override
  public KikLeaguesWrapper parse(JsonParser jsonParser) throws IOException {
    KikLeaguesWrapper instance = new KikLeaguesWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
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
  public void parseField(KikLeaguesWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("leagues".equals(fieldName)) {
      // If the value is not an object, the inner parse skips it and returns null, so leagues stays
      // null.
      instance.leagues = KIK_LEAGUE_LIST_WRAPPER_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikLeaguesWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, so a caller can add them to an
    // object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getLeagues() != null) {
      jsonGenerator.writeFieldName("leagues");
      // Passing true makes the inner mapper write its own braces, which the field name just
      // written needs as its value.
      KIK_LEAGUE_LIST_WRAPPER_MAPPER.serialize(object.getLeagues(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
