/*
 * Converts between JSON objects and KikTeamWrapper objects through the single key "team", whose
 * value the KikTeam mapper reads and writes. This class only walks the outer keys and wraps the
 * nested output.
 */
package com.tickaroo.kickerlib.core.model.team;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.team.KikTeam;

import java.io.IOException;

/**
 * JSON mapping for KikTeamWrapper, in the form LoganSquare generates: the key "team" fills team; unknown keys are
 * skipped.
 */
public final class KikTeamWrapper$$JsonObjectMapper extends JsonMapper<KikTeamWrapper> {
  /**
   * Resolved once at class load and shared by every call.
   */
  private static final JsonMapper<KikTeam> KIK_TEAM_MAPPER = LoganSquare.mapperFor(KikTeam.class);

  @Override
  public KikTeamWrapper parse(JsonParser jsonParser) throws IOException {
    KikTeamWrapper instance = new KikTeamWrapper();
    // Moves a parser that has not started onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as JSON null or an array, returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the whole value of an unknown key that holds an object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTeamWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("team".equals(fieldName)) {
      // JSON null makes the nested mapper return null, so the team is set to null.
      instance.setTeam(KIK_TEAM_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikTeamWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null team writes no key, giving {} when writeStartAndEnd is true.
    if (object.getTeam() != null) {
      jsonGenerator.writeFieldName("team");
      KIK_TEAM_MAPPER.serialize(object.getTeam(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
