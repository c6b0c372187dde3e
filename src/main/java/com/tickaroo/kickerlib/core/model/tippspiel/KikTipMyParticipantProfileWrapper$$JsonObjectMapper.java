/*
 * Converts a KikTipMyParticipantProfileWrapper to and from JSON with one key, "profile", whose
 * object value the KikTipMyParticipantProfile mapper reads and writes. Other keys are read past
 * and dropped, so they are lost after a parse and serialize round trip.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTipMyParticipantProfileWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipMyParticipantProfileWrapper$$JsonObjectMapper extends JsonMapper<KikTipMyParticipantProfileWrapper> {
  private static final JsonMapper<KikTipMyParticipantProfile> KIK_TIP_MY_PARTICIPANT_PROFILE_MAPPER = LoganSquare.mapperFor(KikTipMyParticipantProfile.class);

  @Override
  public KikTipMyParticipantProfileWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipMyParticipantProfileWrapper instance = new KikTipMyParticipantProfileWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Because of this return, a wrapper value of null or an array never produces a
      // KikTipMyParticipantProfileWrapper at all.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Leaves the parser on the last token of the current value so that the loop's nextToken
      // reads the next key or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipMyParticipantProfileWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("profile".equals(fieldName)) {
      // Writes the field directly. A "profile" that is null or not an object leaves the field
      // null.
      instance.profile = KIK_TIP_MY_PARTICIPANT_PROFILE_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipMyParticipantProfileWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Writing matches parsing: the key appears only when a profile is set.
    if (object.getProfile() != null) {
      jsonGenerator.writeFieldName("profile");
      KIK_TIP_MY_PARTICIPANT_PROFILE_MAPPER.serialize(object.getProfile(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
