/*
 * Reads and writes the JSON form of KikTipMessages using the LoganSquare JsonMapper contract.
 * parse walks one JSON object key by key and hands each key to parseField, and serialize writes
 * the object back. In both directions the only known key, "candidates", is delegated to the
 * KikTipNotifcationCandidates mapper, so the nesting of the JSON follows the nesting of the mapper
 * calls.
 */
package com.tickaroo.kickerlib.model.tipp.notifications;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipMessages$$JsonObjectMapper extends JsonMapper<KikTipMessages> {
  private static final JsonMapper<KikTipNotifcationCandidates> COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPNOTIFCATIONCANDIDATES__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipNotifcationCandidates.class);

  @Override
  public KikTipMessages parse(JsonParser jsonParser) throws IOException {
    KikTipMessages instance = new KikTipMessages();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Anything other than an object, such as a JSON null, a string or an array, is skipped whole
      // and yields null rather than an empty instance.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever nested value parseField left unread, such as an unknown key holding an
      // object, so the next nextToken lands on a key or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipMessages instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("candidates".equals(fieldName)) {
      instance.candidates = COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPNOTIFCATIONCANDIDATES__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipMessages object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has already opened the object and only the fields are written into
    // it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.candidates != null) {
      jsonGenerator.writeFieldName("candidates");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPNOTIFCATIONCANDIDATES__JSONOBJECTMAPPER.serialize(object.candidates, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
