/*
 * Reads and writes the JSON object that wraps a single league under the key "league", handing the
 * league itself to KikMeinKickerLeague's mapper; a wrapper with no league is written as an empty
 * object.
 */
package com.tickaroo.kickerlib.core.model.meinkicker;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikMeinKickerLeagueWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikMeinKickerLeagueWrapper$$JsonObjectMapper extends JsonMapper<KikMeinKickerLeagueWrapper> {
  private static final JsonMapper<KikMeinKickerLeague> KIK_MEIN_KICKER_LEAGUE_MAPPER = LoganSquare.mapperFor(KikMeinKickerLeague.class);

  @Override
  public KikMeinKickerLeagueWrapper parse(JsonParser jsonParser) throws IOException {
    KikMeinKickerLeagueWrapper instance = new KikMeinKickerLeagueWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, JSON null included, gives null instead of an empty wrapper.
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
  public void parseField(KikMeinKickerLeagueWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("league".equals(fieldName)) {
      // The nested mapper returns null when "league" is null or not an object, so the wrapper then
      // holds no league; it reads up to the league's closing brace, which is why the skipChildren
      // in parse does nothing after it.
      instance.setLeague(KIK_MEIN_KICKER_LEAGUE_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikMeinKickerLeagueWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getLeague() != null) {
      jsonGenerator.writeFieldName("league");
      // true makes the nested mapper write the league's own braces, since writeFieldName writes
      // only the key.
      KIK_MEIN_KICKER_LEAGUE_MAPPER.serialize(object.getLeague(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
