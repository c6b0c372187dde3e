/*
 * Reads and writes KikTipNotificationsWrapper as a JSON object whose key "notifications" holds one
 * object handled by the KikTipNotifications mapper. parse loops over the keys until the closing
 * brace and lets parseField pick out the known one. serialize writes the key back only when it is
 * set.
 */
package com.tickaroo.kickerlib.model.tipp.notifications;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipNotificationsWrapper$$JsonObjectMapper extends JsonMapper<KikTipNotificationsWrapper> {
  private static final JsonMapper<KikTipNotifications> COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPNOTIFICATIONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipNotifications.class);

  @Override
  public KikTipNotificationsWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipNotificationsWrapper instance = new KikTipNotificationsWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // An empty or non-object document, such as a bare null, yields null rather than an empty
      // wrapper.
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
  public void parseField(KikTipNotificationsWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("notifications".equals(fieldName)) {
      // Unknown keys are ignored, and a repeated key keeps its last value.
      instance.notifications = COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPNOTIFICATIONS__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipNotificationsWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.notifications != null) {
      jsonGenerator.writeFieldName("notifications");
      // The nested call passes true, so the nested mapper writes its own braces after the field
      // name.
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPNOTIFICATIONS__JSONOBJECTMAPPER.serialize(object.notifications, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
