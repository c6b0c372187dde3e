/*
 * Maps an object holding a "teamlist" array to KikF1TeamListWrapper, each element read and written
 * by the KikF1Team mapper. parseField builds an ArrayList in array order, and serialize writes it
 * back in list order, keeping null entries as JSON null so positions are preserved.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikF1TeamListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1TeamListWrapper$$JsonObjectMapper extends JsonMapper<KikF1TeamListWrapper> {
  private static final JsonMapper<KikF1Team> KIK_F1_TEAM_MAPPER = LoganSquare.mapperFor(KikF1Team.class);

  @Override
  public KikF1TeamListWrapper parse(JsonParser jsonParser) throws IOException {
    KikF1TeamListWrapper instance = new KikF1TeamListWrapper();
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
  public void parseField(KikF1TeamListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("teamlist".equals(fieldName)) {
      // A value that is not an array, such as null or an object, sets the list to null; an object
      // value is then skipped by parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikF1Team> collection = new ArrayList<KikF1Team>();
        // The team mapper stops on each element's closing brace, so nextToken moves to the next
        // element or to the array end. For example, [{"id":"1"}, null] yields two entries, the
        // second null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_F1_TEAM_MAPPER.parse(jsonParser));
        }
        instance.setTeamlist(collection);
      } else {
        instance.setTeamlist(null);
      }
    }
  }

  @Override
  public void serialize(KikF1TeamListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The list is fetched once and reused for both the null check and the loop.
    final List<KikF1Team> teamlistList = object.getTeamlist();
    // A null list omits the key, while an empty list writes "teamlist": [].
    if (teamlistList != null) {
      jsonGenerator.writeFieldName("teamlist");
      jsonGenerator.writeStartArray();
      for (KikF1Team element : teamlistList) {
        if (element != null) {
          KIK_F1_TEAM_MAPPER.serialize(element, jsonGenerator, true);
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
