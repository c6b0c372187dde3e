/*
 * Maps KiKTipParticipantListWrapper to and from a JSON object with one handled key, participant,
 * an array of KikTipParticipant objects. parseField fills the list through the participant setter,
 * while serialize reads the participant field directly. Unknown keys are ignored on parsing, and
 * the key is left out of the output when the list is null.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KiKTipParticipantListWrapper$$JsonObjectMapper extends JsonMapper<KiKTipParticipantListWrapper> {
  private static final JsonMapper<KikTipParticipant> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPPARTICIPANT__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipParticipant.class);

  @Override
  public KiKTipParticipantListWrapper parse(JsonParser jsonParser) throws IOException {
    KiKTipParticipantListWrapper instance = new KiKTipParticipantListWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // If the value is not an object, e.g. a string or null, the mapper returns null. This is how a
    // null element inside an enclosing array becomes a null list entry.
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
  public void parseField(KiKTipParticipantListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("participant".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipParticipant> collection = new ArrayList<KikTipParticipant>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements are parsed in array order, so list index i matches the i-th JSON element,
          // nulls included.
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPPARTICIPANT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setParticipant(collection);
      } else {
        instance.setParticipant(null);
      }
    }
  }

  @Override
  public void serialize(KiKTipParticipantListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikTipParticipant> participantList = object.participant;
    if (participantList != null) {
      jsonGenerator.writeFieldName("participant");
      jsonGenerator.writeStartArray();
      for (KikTipParticipant element : participantList) {
        // Null entries are written as JSON null instead of being dropped, which keeps the array
        // length equal to the list size.
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPPARTICIPANT__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
