/*
 * Converts a KikTipOtherParticipant to and from JSON. "participant" and "tipgroup" are single
 * objects, each passed to its type's mapper, and "leagues" is an array of KikTipLeague objects
 * built into an ArrayList. parse sends each key through parseField. serialize writes participant,
 * tipgroup, then leagues, leaving out null fields and null list entries.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipLeague;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikTipOtherParticipant, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipOtherParticipant$$JsonObjectMapper extends JsonMapper<KikTipOtherParticipant> {
  /**
   * The three nested mappers are looked up once per class and shared by all parse and serialize
   * calls.
   */
  private static final JsonMapper<KikTipGroup> KIK_TIP_GROUP_MAPPER = LoganSquare.mapperFor(KikTipGroup.class);
  private static final JsonMapper<KikTipLeague> KIK_TIP_LEAGUE_MAPPER = LoganSquare.mapperFor(KikTipLeague.class);
  private static final JsonMapper<KikTipParticipant> KIK_TIP_PARTICIPANT_MAPPER = LoganSquare.mapperFor(KikTipParticipant.class);

  @Override
  public KikTipOtherParticipant parse(JsonParser jsonParser) throws IOException {
    KikTipOtherParticipant instance = new KikTipOtherParticipant();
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
  public void parseField(KikTipOtherParticipant instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("leagues".equals(fieldName)) {
      // Only an array start is read as a list. A lone object, null or a scalar makes leagues null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipLeague> collection = new ArrayList<KikTipLeague>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object is stored as null, so [{...}, null, {...}] yields
          // three entries with a null in the middle.
          collection.add(KIK_TIP_LEAGUE_MAPPER.parse(jsonParser));
        }
        instance.leagues = collection;
      } else {
        instance.leagues = null;
      }
    } else if ("participant".equals(fieldName)) {
      // Both single-object keys follow the same pattern: the nested mapper skips a value that is
      // not an object, and the field becomes null.
      instance.participant = KIK_TIP_PARTICIPANT_MAPPER.parse(jsonParser);
    } else if ("tipgroup".equals(fieldName)) {
      instance.tipgroup = KIK_TIP_GROUP_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipOtherParticipant object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getParticipant() != null) {
      jsonGenerator.writeFieldName("participant");
      KIK_TIP_PARTICIPANT_MAPPER.serialize(object.getParticipant(), jsonGenerator, true);
    }
    if (object.getTipgroup() != null) {
      jsonGenerator.writeFieldName("tipgroup");
      KIK_TIP_GROUP_MAPPER.serialize(object.getTipgroup(), jsonGenerator, true);
    }
    List<KikTipLeague> leaguesList = object.getLeagues();
    // An empty list is still written as "leagues":[], which keeps it distinct from a null list,
    // for which the key is left out.
    if (leaguesList != null) {
      jsonGenerator.writeFieldName("leagues");
      jsonGenerator.writeStartArray();
      for (KikTipLeague element : leaguesList) {
        // The null entry from the example above is skipped, so that list is written back as a
        // two-element array.
        if (element != null) {
          KIK_TIP_LEAGUE_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
