/*
 * Maps KikTipNotification to and from a JSON object with the keys "id", "numbernew",
 * "numberupdated" and "tipgroup". parse walks the object key by key through parseField. parseField
 * reads the scalars straight from the parser and hands "tipgroup" to the KikTipGroup mapper.
 * serialize writes the four keys back in that order.
 */
package com.tickaroo.kickerlib.model.tipp.notifications;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;

import java.io.IOException;

public final class KikTipNotification$$JsonObjectMapper extends JsonMapper<KikTipNotification> {
  private static final JsonMapper<KikTipGroup> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUP__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipGroup.class);

  @Override
  public KikTipNotification parse(JsonParser jsonParser) throws IOException {
    KikTipNotification instance = new KikTipNotification();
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
  public void parseField(KikTipNotification instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or for a nested object or array, and
      // gives the text of any other scalar, so 42 becomes "42".
      instance.id = jsonParser.getValueAsString(null);
    } else if ("numbernew".equals(fieldName)) {
      // A value that cannot be read as an int, including JSON null, becomes 0; the string "3"
      // becomes 3.
      instance.numbernew = jsonParser.getValueAsInt();
    } else if ("numberupdated".equals(fieldName)) {
      instance.numberupdated = jsonParser.getValueAsInt();
    } else if ("tipgroup".equals(fieldName)) {
      instance.tipgroup = COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUP__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipNotification object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    // The counts are primitives and are always written, so an unset count appears as 0, while id
    // and tipgroup are left out when null.
    jsonGenerator.writeNumberField("numbernew", object.numbernew);
    jsonGenerator.writeNumberField("numberupdated", object.numberupdated);
    if (object.tipgroup != null) {
      jsonGenerator.writeFieldName("tipgroup");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUP__JSONOBJECTMAPPER.serialize(object.tipgroup, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
