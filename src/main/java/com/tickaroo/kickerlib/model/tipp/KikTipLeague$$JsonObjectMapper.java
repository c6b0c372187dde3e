/*
 * Maps a KikTipLeague to and from JSON. parse walks the object and passes each key to parseField,
 * which fills the strings, the showDivider flag, the tipGroupCount and a nested summary score
 * built by the shared KikTipSummaryScore mapper. serialize writes the same nine keys. It skips
 * null strings and a null score but always writes the flag and the count.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipLeague$$JsonObjectMapper extends JsonMapper<KikTipLeague> {
  /**
   * Shared by parse and serialize for the summaryScore key.
   */
  private static final JsonMapper<KikTipSummaryScore> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPSUMMARYSCORE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipSummaryScore.class);

  @Override
  public KikTipLeague parse(JsonParser jsonParser) throws IOException {
    KikTipLeague instance = new KikTipLeague();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as null is skipped, and the method returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps past the object or array of an unknown key, so the loop resumes at the next field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipLeague instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("leagueId".equals(fieldName)) {
      instance.setLeagueId(jsonParser.getValueAsString(null));
    } else if ("shortName".equals(fieldName)) {
      instance.setShortName(jsonParser.getValueAsString(null));
    } else if ("longName".equals(fieldName)) {
      instance.setLongName(jsonParser.getValueAsString(null));
    } else if ("showDivider".equals(fieldName)) {
      // A JSON null reads as false.
      instance.setShowDivider(jsonParser.getValueAsBoolean());
    } else if ("summaryScore".equals(fieldName)) {
      // A JSON null here yields a null score, since the nested parse rejects anything but an
      // object.
      instance.summaryScore = COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPSUMMARYSCORE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("tipGroupCount".equals(fieldName)) {
      // A null or non-numeric value becomes 0.
      instance.setTipGroupCount(jsonParser.getValueAsInt());
    } else if ("seasonId".equals(fieldName)) {
      instance.setSeasonId(jsonParser.getValueAsString(null));
    } else if ("currentRoundId".equals(fieldName)) {
      instance.setCurrentRoundId(jsonParser.getValueAsString(null));
    } else if ("currentRoundName".equals(fieldName)) {
      instance.setCurrentRoundName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikTipLeague object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.leagueId != null) {
      jsonGenerator.writeStringField("leagueId", object.leagueId);
    }
    if (object.shortName != null) {
      jsonGenerator.writeStringField("shortName", object.shortName);
    }
    if (object.longName != null) {
      jsonGenerator.writeStringField("longName", object.longName);
    }
    // showDivider and tipGroupCount are primitives, so they are written even when they are false
    // or 0.
    jsonGenerator.writeBooleanField("showDivider", object.showDivider);
    if (object.summaryScore != null) {
      jsonGenerator.writeFieldName("summaryScore");
      // true makes the nested mapper open and close its own object after the field name written
      // above.
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPSUMMARYSCORE__JSONOBJECTMAPPER.serialize(object.summaryScore, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("tipGroupCount", object.tipGroupCount);
    if (object.seasonId != null) {
      jsonGenerator.writeStringField("seasonId", object.seasonId);
    }
    if (object.currentRoundId != null) {
      jsonGenerator.writeStringField("currentRoundId", object.currentRoundId);
    }
    if (object.currentRoundName != null) {
      jsonGenerator.writeStringField("currentRoundName", object.currentRoundName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
