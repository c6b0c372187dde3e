/*
 * Reads and writes the JSON form of KikAlternateTeamsWrapper, whose only mapped field is the
 * "alternateTeams" array of teams. parse walks the object's fields and hands each one to
 * parseField, which builds the list by passing every element to the KikTeam mapper. serialize
 * writes the list back the same way, element by element. Between them, null elements are kept: a
 * JSON null in the array becomes a null list entry, and a null entry is written back as JSON null.
 */
package com.tickaroo.kickerlib.model.transfer;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.team.KikTeam;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikAlternateTeamsWrapper$$JsonObjectMapper extends JsonMapper<KikAlternateTeamsWrapper> {
  /**
   * Looked up once when the class is initialised and shared by parse and serialize for every array
   * element.
   */
  private static final JsonMapper<KikTeam> COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTeam.class);

  @Override
  public KikAlternateTeamsWrapper parse(JsonParser jsonParser) throws IOException {
    KikAlternateTeamsWrapper instance = new KikAlternateTeamsWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value and lets parseField consume it.
    // skipChildren then passes over an object or array value that parseField ignored, and it does
    // nothing when the value was a scalar or was already read up to its closing token.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikAlternateTeamsWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("alternateTeams".equals(fieldName)) {
      // Any other value, such as JSON null or a string, sets the list to null, while an empty
      // array [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTeam> collection = new ArrayList<KikTeam>();
        // nextToken lands on the element's START_OBJECT and the KikTeam mapper reads up to the
        // matching END_OBJECT, so the next pass starts after it. A JSON null element makes that
        // parse return null, and the null is added as an entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setAlternateTeams(collection);
      } else {
        instance.setAlternateTeams(null);
      }
    }
  }

  @Override
  public void serialize(KikAlternateTeamsWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikTeam> alternateTeamsList = object.alternateTeams;
    // A null list leaves out the field entirely, while an empty list writes "alternateTeams":[].
    if (alternateTeamsList != null) {
      jsonGenerator.writeFieldName("alternateTeams");
      jsonGenerator.writeStartArray();
      for (KikTeam element : alternateTeamsList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
