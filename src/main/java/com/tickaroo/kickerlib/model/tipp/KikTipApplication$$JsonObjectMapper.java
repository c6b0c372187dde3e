/*
 * Converts KikTipApplication between a JSON object and its fields, including a nested tipGroup
 * handled by the KikTipGroup mapper. parseField matches each key by name and ignores any other.
 * serialize writes object fields only when they are non-null but always writes the two int
 * counters, so a parsed object that lacked them is written back with zeros.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipApplication$$JsonObjectMapper extends JsonMapper<KikTipApplication> {
  private static final JsonMapper<KikTipGroup> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUP__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipGroup.class);

  @Override
  public KikTipApplication parse(JsonParser jsonParser) throws IOException {
    KikTipApplication instance = new KikTipApplication();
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
  public void parseField(KikTipApplication instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar, so a numeric id such as 15 becomes
      // "15". A JSON null, object or array gives null.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("displayName".equals(fieldName)) {
      instance.setDisplayName(jsonParser.getValueAsString(null));
    } else if ("displayLocation".equals(fieldName)) {
      instance.displayLocation = jsonParser.getValueAsString(null);
    } else if ("mediaId".equals(fieldName)) {
      // mediaId is a boxed Long so that a JSON null stays null rather than becoming 0. "mediaId":
      // 12 gives 12L, and the numeric string "12" is also read as 12L.
      instance.mediaId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("state".equals(fieldName)) {
      instance.setState(jsonParser.getValueAsString(null));
    } else if ("numberCompetitions".equals(fieldName)) {
      // A null numberCompetitions reads as 0, because getValueAsInt falls back to 0 and the field
      // is a primitive.
      instance.numberCompetitions = jsonParser.getValueAsInt();
    } else if ("numberTipgroups".equals(fieldName)) {
      instance.numberTipgroups = jsonParser.getValueAsInt();
    } else if ("participantId".equals(fieldName)) {
      instance.setParticipantId(jsonParser.getValueAsString(null));
    } else if ("tipGroup".equals(fieldName)) {
      // The nested mapper consumes the whole tipGroup object, or returns null when the value is
      // not an object.
      instance.setTipGroup(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUP__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikTipApplication object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.displayName != null) {
      jsonGenerator.writeStringField("displayName", object.displayName);
    }
    if (object.displayLocation != null) {
      jsonGenerator.writeStringField("displayLocation", object.displayLocation);
    }
    if (object.mediaId != null) {
      jsonGenerator.writeNumberField("mediaId", object.mediaId);
    }
    if (object.state != null) {
      jsonGenerator.writeStringField("state", object.state);
    }
    // Both counters are primitives, so they are written on every call, even when they were never
    // set.
    jsonGenerator.writeNumberField("numberCompetitions", object.numberCompetitions);
    jsonGenerator.writeNumberField("numberTipgroups", object.numberTipgroups);
    if (object.participantId != null) {
      jsonGenerator.writeStringField("participantId", object.participantId);
    }
    if (object.tipGroup != null) {
      jsonGenerator.writeFieldName("tipGroup");
      // Passing true makes the nested mapper write its own braces after the field name.
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUP__JSONOBJECTMAPPER.serialize(object.tipGroup, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
