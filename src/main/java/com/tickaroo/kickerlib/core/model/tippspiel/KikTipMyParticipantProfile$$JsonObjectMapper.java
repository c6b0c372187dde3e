/*
 * Converts a KikTipMyParticipantProfile to and from JSON with three object-valued keys,
 * "participant", "tipgroups" and "leagues". Each key is handed to the mapper for its own type. The
 * "leagues" value goes to the KikTipLeagues mapper, which in turn reads its inner "league" array.
 * parse accepts the keys in any order. serialize writes participant, tipgroups and leagues in that
 * order, skipping null ones.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;

import java.io.IOException;

/**
 * JSON mapping for KikTipMyParticipantProfile, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipMyParticipantProfile$$JsonObjectMapper extends JsonMapper<KikTipMyParticipantProfile> {
  private static final JsonMapper<KikTipGroupListWrapper> KIK_TIP_GROUP_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikTipGroupListWrapper.class);
  private static final JsonMapper<KikTipLeagues> KIK_TIP_LEAGUES_MAPPER = LoganSquare.mapperFor(KikTipLeagues.class);
  private static final JsonMapper<KikTipParticipant> KIK_TIP_PARTICIPANT_MAPPER = LoganSquare.mapperFor(KikTipParticipant.class);

  @Override
  public KikTipMyParticipantProfile parse(JsonParser jsonParser) throws IOException {
    KikTipMyParticipantProfile instance = new KikTipMyParticipantProfile();
    // Advancing only when there is no current token lets the same method serve both as a top-level
    // entry point and as a nested call from a wrapper mapper that is already on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // For {"participant":{...},"leagues":{...}} the loop runs twice. Each pass reads a FIELD_NAME,
    // steps onto its START_OBJECT and lets the nested mapper consume it. The next nextToken then
    // finds the outer END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipMyParticipantProfile instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("leagues".equals(fieldName)) {
      // A repeated key overwrites the field with the later value, and a value that is not an
      // object sets the field to null.
      instance.leagues = KIK_TIP_LEAGUES_MAPPER.parse(jsonParser);
    } else if ("participant".equals(fieldName)) {
      instance.participant = KIK_TIP_PARTICIPANT_MAPPER.parse(jsonParser);
    } else if ("tipgroups".equals(fieldName)) {
      instance.tipgroups = KIK_TIP_GROUP_LIST_WRAPPER_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipMyParticipantProfile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getParticipant() != null) {
      jsonGenerator.writeFieldName("participant");
      KIK_TIP_PARTICIPANT_MAPPER.serialize(object.getParticipant(), jsonGenerator, true);
    }
    if (object.getTipgroups() != null) {
      jsonGenerator.writeFieldName("tipgroups");
      KIK_TIP_GROUP_LIST_WRAPPER_MAPPER.serialize(object.getTipgroups(), jsonGenerator, true);
    }
    if (object.getLeagues() != null) {
      jsonGenerator.writeFieldName("leagues");
      KIK_TIP_LEAGUES_MAPPER.serialize(object.getLeagues(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
