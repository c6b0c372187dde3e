/*
 * Converts an object holding the array "teamExtraHubs" into a list of KikTeamExtraHub items and
 * back, with the per-item work done by the KikTeamExtraHub mapper. The list goes in and out
 * through setTeamExtraHubs and getTeamExtraHubs.
 */
package com.tickaroo.kickerlib.model.catalogue;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikTeamExtraHubListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTeamExtraHubListWrapper$$JsonObjectMapper extends JsonMapper<KikTeamExtraHubListWrapper> {
  private static final JsonMapper<KikTeamExtraHub> KIK_TEAM_EXTRA_HUB_MAPPER = LoganSquare.mapperFor(KikTeamExtraHub.class);

  @Override
  public KikTeamExtraHubListWrapper parse(JsonParser jsonParser) throws IOException {
    KikTeamExtraHubListWrapper instance = new KikTeamExtraHubListWrapper();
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
  public void parseField(KikTeamExtraHubListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("teamExtraHubs".equals(fieldName)) {
      // Any value that is not an array, JSON null included, sets the list to null rather than to
      // an empty list; an empty array [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTeamExtraHub> collection = new ArrayList<KikTeamExtraHub>();
        // Each nextToken moves onto the next element's first token, and the item mapper consumes
        // the whole element, so the loop stops on the closing bracket. An element that is not an
        // object, such as null or a number, comes back as null and is still added, so [ {...},
        // null ] gives a list of size 2 whose second entry is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_TEAM_EXTRA_HUB_MAPPER.parse(jsonParser));
        }
        instance.setTeamExtraHubs(collection);
      } else {
        instance.setTeamExtraHubs(null);
      }
    }
  }

  @Override
  public void serialize(KikTeamExtraHubListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikTeamExtraHub> teamExtraHubsList = object.getTeamExtraHubs();
    if (teamExtraHubsList != null) {
      jsonGenerator.writeFieldName("teamExtraHubs");
      jsonGenerator.writeStartArray();
      for (KikTeamExtraHub element : teamExtraHubsList) {
        // Null entries become JSON null, so a list read from [ {...}, null ] is written back in
        // the same shape.
        if (element != null) {
          KIK_TEAM_EXTRA_HUB_MAPPER.serialize(element, jsonGenerator, true);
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
