/*
 * Reads and writes KikTeamListWrapper as a JSON object whose single recognised key, teams, is an
 * array of KikTeam objects. parse steps through the keys and passes each value to parseField, and
 * the static KikTeam mapper parses the list elements. serialize emits the teams array only when
 * the list is set, and it writes JSON null for null entries so element positions survive a round
 * trip.
 */
package com.tickaroo.kickerlib.model.team;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikTeamListWrapper$$JsonObjectMapper extends JsonMapper<KikTeamListWrapper> {
  private static final JsonMapper<KikTeam> COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTeam.class);

  @Override
  public KikTeamListWrapper parse(JsonParser jsonParser) throws IOException {
    KikTeamListWrapper instance = new KikTeamListWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass moves onto a key and reads its name, then advances onto the value, which is the
    // position parseField expects.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTeamListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("teams".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTeam> collection = new ArrayList<KikTeam>();
        // Each element's parse leaves the parser on that element's last token, so nextToken moves
        // to the next element or to END_ARRAY. An empty array gives an empty list, not null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.teams = collection;
      } else {
        instance.teams = null;
      }
    }
  }

  @Override
  public void serialize(KikTeamListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikTeam> teamsList = object.teams;
    if (teamsList != null) {
      jsonGenerator.writeFieldName("teams");
      jsonGenerator.writeStartArray();
      for (KikTeam element : teamsList) {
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
