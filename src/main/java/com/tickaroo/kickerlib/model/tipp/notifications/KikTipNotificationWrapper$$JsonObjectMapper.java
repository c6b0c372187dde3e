/*
 * Maps KikTipNotificationWrapper to a JSON object whose key "notification" holds an array of
 * KikTipNotification objects. parseField collects the array by calling the KikTipNotification
 * mapper once per element until the closing bracket. serialize writes the list back through the
 * same mapper and keeps null entries as JSON null.
 */
package com.tickaroo.kickerlib.model.tipp.notifications;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikTipNotificationWrapper$$JsonObjectMapper extends JsonMapper<KikTipNotificationWrapper> {
  /**
   * Resolved once when the class loads, then shared by parse and serialize.
   */
  private static final JsonMapper<KikTipNotification> COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPNOTIFICATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipNotification.class);

  @Override
  public KikTipNotificationWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipNotificationWrapper instance = new KikTipNotificationWrapper();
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
      // Moves past any object or array that parseField did not read, so unknown keys with nested
      // values do not derail the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipNotificationWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("notification".equals(fieldName)) {
      // An empty array gives an empty list, while null or any non-array value gives a null field,
      // so readers of notification must handle both cases.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipNotification> collection = new ArrayList<KikTipNotification>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPNOTIFICATION__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.notification = collection;
      } else {
        instance.notification = null;
      }
    }
  }

  @Override
  public void serialize(KikTipNotificationWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikTipNotification> notificationList = object.notification;
    // A null list omits the key entirely, while an empty list writes "notification": [].
    if (notificationList != null) {
      jsonGenerator.writeFieldName("notification");
      jsonGenerator.writeStartArray();
      for (KikTipNotification element : notificationList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPNOTIFICATION__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
