/*
 * Maps a KikTipUser to and from a flat JSON object of five strings and one number. parseField
 * stores each key directly in the package-private field, except nickName, which goes through
 * setNickName. serialize writes id, participantId, displayName, nickName, location and mediaId in
 * that order, and leaves out each one that is null.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTipUser, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipUser$$JsonObjectMapper extends JsonMapper<KikTipUser> {

  @Override
  public KikTipUser parse(JsonParser jsonParser) throws IOException {
    KikTipUser instance = new KikTipUser();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Keys may come in any order; a repeated key overwrites the earlier value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipUser instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("displayName".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null and for an object or array, while a
      // number such as 42 becomes "42".
      instance.displayName = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("location".equals(fieldName)) {
      instance.location = jsonParser.getValueAsString(null);
    } else if ("mediaId".equals(fieldName)) {
      // mediaId is a Long so that a JSON null stays null; without this check getValueAsLong would
      // turn it into 0, and serialize would later write 0.
      instance.mediaId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("nickName".equals(fieldName)) {
      instance.setNickName(jsonParser.getValueAsString(null));
    } else if ("participantId".equals(fieldName)) {
      instance.participantId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikTipUser object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getParticipantId() != null) {
      jsonGenerator.writeStringField("participantId", object.getParticipantId());
    }
    if (object.getDisplayName() != null) {
      jsonGenerator.writeStringField("displayName", object.getDisplayName());
    }
    if (object.getNickName() != null) {
      jsonGenerator.writeStringField("nickName", object.getNickName());
    }
    if (object.getLocation() != null) {
      jsonGenerator.writeStringField("location", object.getLocation());
    }
    if (object.getMediaId() != null) {
      // The null check above is what keeps the unboxing of the Long here from throwing.
      jsonGenerator.writeNumberField("mediaId", object.getMediaId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
