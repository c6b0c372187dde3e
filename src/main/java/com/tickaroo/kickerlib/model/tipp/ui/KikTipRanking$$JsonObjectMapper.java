/*
 * Maps KikTipRanking to and from a JSON object with the keys "title", "type", "orderBy",
 * "participants" and "roundId". parseField sets title, type and participants through the class's
 * setters but assigns orderBy and roundId straight to the fields. "participants" is an object
 * handed to the KiKTipParticipantListWrapper mapper. serialize reads all five fields directly.
 */
package com.tickaroo.kickerlib.model.tipp.ui;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.tipp.KiKTipParticipantListWrapper;

import java.io.IOException;

public final class KikTipRanking$$JsonObjectMapper extends JsonMapper<KikTipRanking> {
  private static final JsonMapper<KiKTipParticipantListWrapper> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPPARTICIPANTLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KiKTipParticipantListWrapper.class);

  @Override
  public KikTipRanking parse(JsonParser jsonParser) throws IOException {
    KikTipRanking instance = new KikTipRanking();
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
  public void parseField(KikTipRanking instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("title".equals(fieldName)) {
      // A JSON null or a nested value yields null here, and the setter receives it as is.
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("orderBy".equals(fieldName)) {
      instance.orderBy = jsonParser.getValueAsInt();
    } else if ("participants".equals(fieldName)) {
      instance.setParticipants(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPPARTICIPANTLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("roundId".equals(fieldName)) {
      // A JSON null or a non-numeric value gives 0, while "roundId": "5" gives 5.
      instance.roundId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikTipRanking object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    // orderBy and roundId are primitives and are always written, while title, type and
    // participants are left out when null, so a round trip keeps the numbers but drops null
    // strings.
    jsonGenerator.writeNumberField("orderBy", object.orderBy);
    if (object.participants != null) {
      jsonGenerator.writeFieldName("participants");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPPARTICIPANTLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.participants, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("roundId", object.roundId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
