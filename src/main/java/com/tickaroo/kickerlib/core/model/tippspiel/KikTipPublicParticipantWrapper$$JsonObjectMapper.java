/*
 * Maps the outer JSON object that holds a KikTipPublicParticipant under the key participant, so
 * the participant, its groups and its leagues are all reached through KikTipPublicParticipant's
 * mapper. parse fills only that key and skips the rest. serialize writes it only when it is
 * non-null.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTipPublicParticipantWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipPublicParticipantWrapper$$JsonObjectMapper extends JsonMapper<KikTipPublicParticipantWrapper> {
  /**
   * Resolved once when the class loads and reused for every parse and serialize call.
   */
  private static final JsonMapper<KikTipPublicParticipant> KIK_TIP_PUBLIC_PARTICIPANT_MAPPER = LoganSquare.mapperFor(KikTipPublicParticipant.class);

  @Override
  public KikTipPublicParticipantWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipPublicParticipantWrapper instance = new KikTipPublicParticipantWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A JSON null at the top level therefore yields no wrapper at all, not an empty one.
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
  public void parseField(KikTipPublicParticipantWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("participant".equals(fieldName)) {
      instance.participant = KIK_TIP_PUBLIC_PARTICIPANT_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipPublicParticipantWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getParticipant() != null) {
      jsonGenerator.writeFieldName("participant");
      KIK_TIP_PUBLIC_PARTICIPANT_MAPPER.serialize(object.getParticipant(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
