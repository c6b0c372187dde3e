/*
 * Maps an object with a single known key "team" to KikF1TeamWrapper, handing the nested team
 * object to the KikF1Team mapper in both directions. Other keys are skipped whole by parse.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikF1TeamWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1TeamWrapper$$JsonObjectMapper extends JsonMapper<KikF1TeamWrapper> {
  private static final JsonMapper<KikF1Team> KIK_F1_TEAM_MAPPER = LoganSquare.mapperFor(KikF1Team.class);

  @Override
  public KikF1TeamWrapper parse(JsonParser jsonParser) throws IOException {
    KikF1TeamWrapper instance = new KikF1TeamWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input yields null, and an array is skipped whole so the outer parser remains
    // positioned correctly.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys with object or array values are skipped whole here; after the team mapper has
      // run, this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikF1TeamWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("team".equals(fieldName)) {
      // A JSON null or non-object team value makes the team mapper return null, so team is set to
      // null.
      instance.setTeam(KIK_F1_TEAM_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikF1TeamWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null team writes no key, so the output is an empty object in that case.
    if (object.getTeam() != null) {
      jsonGenerator.writeFieldName("team");
      KIK_F1_TEAM_MAPPER.serialize(object.getTeam(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
