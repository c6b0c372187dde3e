/*
 * Converts KikDrawingPot to and from JSON: parse reads the pot's id, name, team count and nested
 * team list, and serialize writes them back. The team list goes through the shared
 * KikDrawingTeamListWrapper mapper, which maps each team in turn. This way a whole pot is read or
 * written in one pass through the nested objects.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikDrawingPot, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikDrawingPot$$JsonObjectMapper extends JsonMapper<KikDrawingPot> {
  /**
   * Resolved once and shared across all calls. That mapper reads and writes the wrapper's own
   * object layout, including its "team" array.
   */
  private static final JsonMapper<KikDrawingTeamListWrapper> KIK_DRAWING_TEAM_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikDrawingTeamListWrapper.class);

  @Override
  public KikDrawingPot parse(JsonParser jsonParser) throws IOException {
    KikDrawingPot instance = new KikDrawingPot();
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
  public void parseField(KikDrawingPot instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A numeric id is kept as its text. JSON null, an object or an array gives null.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("teamCount".equals(fieldName)) {
      instance.setTeamCount(jsonParser.getValueAsInt());
    } else if ("teams".equals(fieldName)) {
      instance.setTeams(KIK_DRAWING_TEAM_LIST_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikDrawingPot object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    // Always written, as 0 when unset, even when the teams key is left out.
    jsonGenerator.writeNumberField("teamCount", object.getTeamCount());
    if (object.getTeams() != null) {
      jsonGenerator.writeFieldName("teams");
      KIK_DRAWING_TEAM_LIST_WRAPPER_MAPPER.serialize(object.getTeams(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
