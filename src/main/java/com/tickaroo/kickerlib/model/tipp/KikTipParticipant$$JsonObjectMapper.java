/*
 * Converts a KikTipParticipant to and from JSON. parse moves through the fields of one object and
 * calls parseField for each. parseField sets strings, flags and nullable counts, plus the nested
 * tip, which the shared KikTipResultTip mapper parses. serialize writes the same keys back. Some
 * values go through accessors and others through fields directly, so the output for the
 * accessor-backed keys is whatever those getters return. Null values are left out of the output,
 * and primitive flags are always written.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipParticipant$$JsonObjectMapper extends JsonMapper<KikTipParticipant> {
  /**
   * Used for the tip key in both directions.
   */
  private static final JsonMapper<KikTipResultTip> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPRESULTTIP__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipResultTip.class);

  @Override
  public KikTipParticipant parse(JsonParser jsonParser) throws IOException {
    KikTipParticipant instance = new KikTipParticipant();
    // Moves onto the first token when the parser is fresh, while a nested call arrives already on
    // the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any non-object value, including null, produces null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the whole value of a key not handled below. It has no effect once a nested parse has
      // stopped on its end object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipParticipant instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      // getValueAsString(null) maps a JSON null, an object or an array to null.
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("tip".equals(fieldName)) {
      // The tip is null when its value is a JSON null.
      instance.setTip(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPRESULTTIP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("invitations".equals(fieldName)) {
      // Checking VALUE_NULL first keeps null apart from 0, which getValueAsInt would return.
      instance.invitations = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("rank".equals(fieldName)) {
      // rank and score are kept as strings, and a numeric JSON value is returned as its text, for
      // example 3 becomes "3".
      instance.setRank(jsonParser.getValueAsString(null));
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.getValueAsString(null);
    } else if ("showZigZag".equals(fieldName)) {
      // A JSON null reads as false, and any nonzero integer reads as true.
      instance.setShowZigZag(jsonParser.getValueAsBoolean());
    } else if ("isAdmin".equals(fieldName)) {
      instance.isAdmin = jsonParser.getValueAsBoolean();
    } else if ("tipGroupId".equals(fieldName)) {
      instance.setTipGroupId(jsonParser.getValueAsString(null));
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsString(null);
    } else if ("me".equals(fieldName)) {
      instance.setMe(jsonParser.getValueAsBoolean());
    } else if ("rankingType".equals(fieldName)) {
      instance.setRankingType(jsonParser.getValueAsString(null));
    } else if ("mediaId".equals(fieldName)) {
      // Same null check as the counts, but read as a long.
      instance.setMediaId(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong()));
    } else if ("showPoints".equals(fieldName)) {
      instance.setShowPoints(jsonParser.getValueAsBoolean());
    } else if ("tipCountTotal".equals(fieldName)) {
      // The four tip counts follow the same pattern: null stays null, and anything else goes
      // through getValueAsInt, where text that is not a number becomes 0.
      instance.tipCountTotal = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("tipCountCorrect".equals(fieldName)) {
      instance.tipCountCorrect = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("tipCountDistance".equals(fieldName)) {
      instance.tipCountDistance = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("tipCountTrend".equals(fieldName)) {
      instance.tipCountTrend = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(KikTipParticipant object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.tip != null) {
      jsonGenerator.writeFieldName("tip");
      // The field name is already written, so true lets the nested mapper write the braces of the
      // tip object.
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPRESULTTIP__JSONOBJECTMAPPER.serialize(object.tip, jsonGenerator, true);
    }
    if (object.invitations != null) {
      jsonGenerator.writeNumberField("invitations", object.invitations);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.rank != null) {
      jsonGenerator.writeStringField("rank", object.rank);
    }
    if (object.score != null) {
      jsonGenerator.writeStringField("score", object.score);
    }
    // Boolean flags are always written, including false.
    jsonGenerator.writeBooleanField("showZigZag", object.isShowZigZag());
    jsonGenerator.writeBooleanField("isAdmin", object.isAdmin);
    // Written from the getter, so it is left out whenever the getter returns null.
    if (object.getTipGroupId() != null) {
      jsonGenerator.writeStringField("tipGroupId", object.getTipGroupId());
    }
    if (object.userId != null) {
      jsonGenerator.writeStringField("userId", object.userId);
    }
    jsonGenerator.writeBooleanField("me", object.isMe());
    if (object.getRankingType() != null) {
      jsonGenerator.writeStringField("rankingType", object.getRankingType());
    }
    if (object.mediaId != null) {
      jsonGenerator.writeNumberField("mediaId", object.mediaId);
    }
    jsonGenerator.writeBooleanField("showPoints", object.isShowPoints());
    if (object.tipCountTotal != null) {
      jsonGenerator.writeNumberField("tipCountTotal", object.tipCountTotal);
    }
    if (object.tipCountCorrect != null) {
      jsonGenerator.writeNumberField("tipCountCorrect", object.tipCountCorrect);
    }
    if (object.tipCountDistance != null) {
      jsonGenerator.writeNumberField("tipCountDistance", object.tipCountDistance);
    }
    if (object.tipCountTrend != null) {
      jsonGenerator.writeNumberField("tipCountTrend", object.tipCountTrend);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
