/*
 * Reads a KikTipInvitation from JSON and writes it back. parse steps through the fields of one
 * object and lets parseField set each known key, passing the nested tipGroup object to the shared
 * KikTipGroup mapper; serialize emits the same keys. Null fields are left out of the output, so
 * parsing that output leaves them at whatever a new KikTipInvitation holds.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipInvitation$$JsonObjectMapper extends JsonMapper<KikTipInvitation> {
  /**
   * Created once and used for the tipGroup key in both directions.
   */
  private static final JsonMapper<KikTipGroup> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUP__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipGroup.class);

  @Override
  public KikTipInvitation parse(JsonParser jsonParser) throws IOException {
    KikTipInvitation instance = new KikTipInvitation();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value yields null, not an empty invitation.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a whole object or array under a key this mapper does not handle. After a nested
      // parse the current token is already the end of that object, so nothing more moves.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipInvitation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null and for objects or arrays.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("userId".equals(fieldName)) {
      // The explicit null check keeps a JSON null as null, since getValueAsInt alone would turn it
      // into 0.
      instance.setUserId(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
    } else if ("displayName".equals(fieldName)) {
      instance.setDisplayName(jsonParser.getValueAsString(null));
    } else if ("participantId".equals(fieldName)) {
      instance.participantId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("displayLocation".equals(fieldName)) {
      instance.setDisplayLocation(jsonParser.getValueAsString(null));
    } else if ("nickName".equals(fieldName)) {
      instance.nickName = jsonParser.getValueAsString(null);
    } else if ("state".equals(fieldName)) {
      instance.setState(jsonParser.getValueAsString(null));
    } else if ("tipGroup".equals(fieldName)) {
      // The nested mapper starts from the START_OBJECT that is current here, and it returns null
      // for a JSON null.
      instance.setTipGroup(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("isOldInvite".equals(fieldName)) {
      // A JSON null reads as false, which is the fallback of getValueAsBoolean.
      instance.setIsOldInvite(jsonParser.getValueAsBoolean());
    } else if ("isTemporaryInvite".equals(fieldName)) {
      instance.isTemporaryInvite = jsonParser.getValueAsBoolean();
    } else if ("mediaId".equals(fieldName)) {
      // Same null handling as userId, but as a Long.
      instance.setMediaId(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong()));
    }
  }

  @Override
  public void serialize(KikTipInvitation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    if (object.userId != null) {
      jsonGenerator.writeNumberField("userId", object.userId);
    }
    if (object.displayName != null) {
      jsonGenerator.writeStringField("displayName", object.displayName);
    }
    if (object.participantId != null) {
      jsonGenerator.writeNumberField("participantId", object.participantId);
    }
    if (object.displayLocation != null) {
      jsonGenerator.writeStringField("displayLocation", object.displayLocation);
    }
    if (object.nickName != null) {
      jsonGenerator.writeStringField("nickName", object.nickName);
    }
    if (object.state != null) {
      jsonGenerator.writeStringField("state", object.state);
    }
    if (object.tipGroup != null) {
      jsonGenerator.writeFieldName("tipGroup");
      // The field name is already written, so true here only makes the nested mapper open and
      // close the group's own object.
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUP__JSONOBJECTMAPPER.serialize(object.tipGroup, jsonGenerator, true);
    }
    // The two flags are always written, even when they are false.
    jsonGenerator.writeBooleanField("isOldInvite", object.isOldInvite);
    jsonGenerator.writeBooleanField("isTemporaryInvite", object.isTemporaryInvite);
    if (object.mediaId != null) {
      jsonGenerator.writeNumberField("mediaId", object.mediaId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
