/*
 * Converts between JSON and KikTeamHistoryListWrapper, whose only mapped key, teamHistoryElements,
 * holds an array of KikTeamHistory objects. parse walks the object's keys and hands each value to
 * parseField, which builds the list by passing every element to the KikTeamHistory mapper.
 * serialize writes the same key back, and only when the list is non-null.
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

public final class KikTeamHistoryListWrapper$$JsonObjectMapper extends JsonMapper<KikTeamHistoryListWrapper> {
  private static final JsonMapper<KikTeamHistory> COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAMHISTORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTeamHistory.class);

  @Override
  public KikTeamHistoryListWrapper parse(JsonParser jsonParser) throws IOException {
    KikTeamHistoryListWrapper instance = new KikTeamHistoryListWrapper();
    // A parser that has not been read yet has no current token, so it is advanced once. A parser
    // already positioned by an enclosing mapper is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or an array yields null. skipChildren jumps over a whole array so the caller's
    // parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps past any object or array value that parseField left unread, such as an unknown key
      // holding an object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTeamHistoryListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("teamHistoryElements".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTeamHistory> collection = new ArrayList<KikTeamHistory>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAMHISTORY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.teamHistoryElements = collection;
      } else {
        // A non-array value, e.g. "teamHistoryElements": null, sets the list to null rather than
        // leaving it unchanged.
        instance.teamHistoryElements = null;
      }
    }
  }

  @Override
  public void serialize(KikTeamHistoryListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikTeamHistory> teamHistoryElementsList = object.teamHistoryElements;
    if (teamHistoryElementsList != null) {
      jsonGenerator.writeFieldName("teamHistoryElements");
      jsonGenerator.writeStartArray();
      for (KikTeamHistory element : teamHistoryElementsList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAMHISTORY__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
