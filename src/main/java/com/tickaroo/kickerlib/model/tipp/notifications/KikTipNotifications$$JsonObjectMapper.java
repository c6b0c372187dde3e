/*
 * Maps KikTipNotifications to a JSON object with two nested objects. "participant" is read and
 * written by the KikTipParticipant mapper. "messages" is read and written by the KikTipMessages
 * mapper, which goes on into the candidate and message-block mappers. parse sends each key through
 * parseField, and serialize writes participant before messages and skips whichever is null.
 */
package com.tickaroo.kickerlib.model.tipp.notifications;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;

import java.io.IOException;

public final class KikTipNotifications$$JsonObjectMapper extends JsonMapper<KikTipNotifications> {
  /**
   * Both nested mappers are fetched from LoganSquare once, when the class loads.
   */
  private static final JsonMapper<KikTipParticipant> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPPARTICIPANT__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipParticipant.class);
  private static final JsonMapper<KikTipMessages> COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPMESSAGES__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipMessages.class);

  @Override
  public KikTipNotifications parse(JsonParser jsonParser) throws IOException {
    KikTipNotifications instance = new KikTipNotifications();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, because parseField expects the parser on the value's
      // first token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested value of an unknown key; for the two known keys, the nested mapper has
      // already stopped on the closing brace, where this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipNotifications instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("participant".equals(fieldName)) {
      instance.participant = COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPPARTICIPANT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("messages".equals(fieldName)) {
      instance.messages = COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPMESSAGES__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipNotifications object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller add these fields into an object it has opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.participant != null) {
      jsonGenerator.writeFieldName("participant");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPPARTICIPANT__JSONOBJECTMAPPER.serialize(object.participant, jsonGenerator, true);
    }
    if (object.messages != null) {
      jsonGenerator.writeFieldName("messages");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPMESSAGES__JSONOBJECTMAPPER.serialize(object.messages, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
