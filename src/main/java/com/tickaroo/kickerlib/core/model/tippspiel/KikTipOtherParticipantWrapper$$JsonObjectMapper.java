/*
 * Turns a JSON object into a KikTipOtherParticipantWrapper and back, and passes its one nested
 * value to the KikTipOtherParticipant mapper in both directions. parse walks the keys and hands
 * each one to parseField. serialize writes the key only for a non-null participant, so a null
 * participant comes back out as an absent key.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTipOtherParticipantWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipOtherParticipantWrapper$$JsonObjectMapper extends JsonMapper<KikTipOtherParticipantWrapper> {
  private static final JsonMapper<KikTipOtherParticipant> KIK_TIP_OTHER_PARTICIPANT_MAPPER = LoganSquare.mapperFor(KikTipOtherParticipant.class);

  @Override
  public KikTipOtherParticipantWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipOtherParticipantWrapper instance = new KikTipOtherParticipantWrapper();
    // A fresh parser has no current token yet, so it is advanced once; when this mapper is nested,
    // the parser already sits on START_OBJECT and is left there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null, yields null; skipChildren first steps
    // past an array so the parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested object has been parsed the parser is on its END_OBJECT and this does
      // nothing; for an unknown key holding an object or array it jumps past the whole value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipOtherParticipantWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("otherParticipant".equals(fieldName)) {
      instance.otherParticipant = KIK_TIP_OTHER_PARTICIPANT_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipOtherParticipantWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOtherParticipant() != null) {
      jsonGenerator.writeFieldName("otherParticipant");
      KIK_TIP_OTHER_PARTICIPANT_MAPPER.serialize(object.getOtherParticipant(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
