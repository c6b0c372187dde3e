/*
 * Converts KikDrawingTeamListWrapper, whose only mapped key is "team", to and from JSON. It uses
 * the shared KikDrawingTeam mapper for every element of that array. parse runs the key loop and
 * parseField builds the list, while serialize writes the list back in order. Pots reach their
 * teams through this wrapper.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikDrawingTeamListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikDrawingTeamListWrapper$$JsonObjectMapper extends JsonMapper<KikDrawingTeamListWrapper> {
  /**
   * Looked up once when the class loads and reused for every element in both directions.
   */
  private static final JsonMapper<KikDrawingTeam> KIK_DRAWING_TEAM_MAPPER = LoganSquare.mapperFor(KikDrawingTeam.class);

  @Override
  public KikDrawingTeamListWrapper parse(JsonParser jsonParser) throws IOException {
    KikDrawingTeamListWrapper instance = new KikDrawingTeamListWrapper();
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
  public void parseField(KikDrawingTeamListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("team".equals(fieldName)) {
      // A "team" value that is not an array, JSON null included, leaves the list null instead of
      // empty.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikDrawingTeam> collection = new ArrayList<KikDrawingTeam>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element starts at the token nextToken just moved to. Elements that are not
          // objects, such as a bare string or null, are added as null.
          collection.add(KIK_DRAWING_TEAM_MAPPER.parse(jsonParser));
        }
        instance.setTeam(collection);
      } else {
        instance.setTeam(null);
      }
    }
  }

  @Override
  public void serialize(KikDrawingTeamListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikDrawingTeam> teamList = object.getTeam();
    // A null list leaves out the "team" key, so parsing the output gives a null list again. An
    // empty list round-trips as an empty array.
    if (teamList != null) {
      jsonGenerator.writeFieldName("team");
      jsonGenerator.writeStartArray();
      for (KikDrawingTeam element : teamList) {
        if (element != null) {
          KIK_DRAWING_TEAM_MAPPER.serialize(element, jsonGenerator, true);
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
