/*
 * Converts KikTipNotificationWrapperWrapper to and from a JSON object with a single key,
 * "notifications". Its object value is handed to the KikTipNotificationWrapper mapper, which in
 * turn reads the "notification" array. parse drives the key loop and parseField fills the field;
 * serialize mirrors this and leaves the key out when the field is null.
 */
package com.tickaroo.kickerlib.model.tipp.notifications;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipNotificationWrapperWrapper$$JsonObjectMapper extends JsonMapper<KikTipNotificationWrapperWrapper> {
  private static final JsonMapper<KikTipNotificationWrapper> COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPNOTIFICATIONWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipNotificationWrapper.class);

  @Override
  public KikTipNotificationWrapperWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipNotificationWrapperWrapper instance = new KikTipNotificationWrapperWrapper();
    // An outer mapper calls parse with the parser already on the value, so the advance here only
    // happens at the start of a new document.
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
  public void parseField(KikTipNotificationWrapperWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("notifications".equals(fieldName)) {
      // If the value is not an object, the nested parse returns null, so "notifications": null
      // sets the field to null.
      instance.notifications = COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPNOTIFICATIONWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipNotificationWrapperWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.notifications != null) {
      jsonGenerator.writeFieldName("notifications");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPNOTIFICATIONWRAPPER__JSONOBJECTMAPPER.serialize(object.notifications, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
