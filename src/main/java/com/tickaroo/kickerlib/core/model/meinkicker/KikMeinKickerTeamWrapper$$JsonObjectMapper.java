/*
 * Reads and writes a KikMeinKickerTeamWrapper as JSON, handing the "team" value to the shared
 * KikMeinKickerTeam mapper in both directions. parse walks the object one key at a time, and
 * parseField fills the wrapper from each value.
 */
package com.tickaroo.kickerlib.core.model.meinkicker;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikMeinKickerTeamWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikMeinKickerTeamWrapper$$JsonObjectMapper extends JsonMapper<KikMeinKickerTeamWrapper> {
  private static final JsonMapper<KikMeinKickerTeam> KIK_MEIN_KICKER_TEAM_MAPPER = LoganSquare.mapperFor(KikMeinKickerTeam.class);

  @Override
  public KikMeinKickerTeamWrapper parse(JsonParser jsonParser) throws IOException {
    KikMeinKickerTeamWrapper instance = new KikMeinKickerTeamWrapper();
    // Advance when parsing starts before the first token, so that the object check sees a real
    // token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or an array, is skipped whole and gives
    // null rather than an empty wrapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Step from the key to its value, so that parseField starts on the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested value that parseField left unread, such as an object under an unknown key,
      // so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikMeinKickerTeamWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("team".equals(fieldName)) {
      instance.setTeam(KIK_MEIN_KICKER_TEAM_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikMeinKickerTeamWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null team writes no key at all, not "team": null.
    if (object.getTeam() != null) {
      jsonGenerator.writeFieldName("team");
      KIK_MEIN_KICKER_TEAM_MAPPER.serialize(object.getTeam(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
