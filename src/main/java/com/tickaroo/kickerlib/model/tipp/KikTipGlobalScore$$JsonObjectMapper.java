/*
 * Converts KikTipGlobalScore between JSON and its fields. The globalScores key holds a nested
 * object that the KikTipGlobalScoresWrapper mapper turns into a list of score entries. parseField
 * dispatches on the key name and leaves unknown keys for parse to skip. serialize omits null
 * strings and a null nested wrapper but always writes leagueId, isLive, orderBy and roundId.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipGlobalScore$$JsonObjectMapper extends JsonMapper<KikTipGlobalScore> {
  private static final JsonMapper<KikTipGlobalScoresWrapper> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGLOBALSCORESWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipGlobalScoresWrapper.class);

  @Override
  public KikTipGlobalScore parse(JsonParser jsonParser) throws IOException {
    KikTipGlobalScore instance = new KikTipGlobalScore();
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
  public void parseField(KikTipGlobalScore instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("leagueName".equals(fieldName)) {
      instance.setLeagueName(jsonParser.getValueAsString(null));
    } else if ("leagueId".equals(fieldName)) {
      // Here leagueId is an int, unlike the string leagueId in the game day mapper. A non-numeric
      // string or a null reads as 0.
      instance.setLeagueId(jsonParser.getValueAsInt());
    } else if ("seasonId".equals(fieldName)) {
      instance.setSeasonId(jsonParser.getValueAsString(null));
    } else if ("isLive".equals(fieldName)) {
      // getValueAsBoolean also accepts numbers and text, so 1 and "true" both give true, while 0,
      // null or any other string give false.
      instance.isLive = jsonParser.getValueAsBoolean();
    } else if ("orderBy".equals(fieldName)) {
      instance.setOrderBy(jsonParser.getValueAsInt());
    } else if ("roundId".equals(fieldName)) {
      instance.setRoundId(jsonParser.getValueAsInt());
    } else if ("roundName".equals(fieldName)) {
      instance.setRoundName(jsonParser.getValueAsString(null));
    } else if ("globalScores".equals(fieldName)) {
      // globalScores is expected as an object that wraps a globalScoreEntries array, not as a bare
      // array. A bare array gives null here, and parse then skips it.
      instance.globalScores = COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGLOBALSCORESWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipGlobalScore object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.leagueName != null) {
      jsonGenerator.writeStringField("leagueName", object.leagueName);
    }
    jsonGenerator.writeNumberField("leagueId", object.leagueId);
    if (object.seasonId != null) {
      jsonGenerator.writeStringField("seasonId", object.seasonId);
    }
    // Primitive fields always appear in the output, so a score parsed without isLive is written
    // back as false.
    jsonGenerator.writeBooleanField("isLive", object.isLive);
    jsonGenerator.writeNumberField("orderBy", object.orderBy);
    jsonGenerator.writeNumberField("roundId", object.roundId);
    if (object.roundName != null) {
      jsonGenerator.writeStringField("roundName", object.roundName);
    }
    if (object.globalScores != null) {
      // The field name is written first, and the nested mapper opens and closes the value object
      // itself.
      jsonGenerator.writeFieldName("globalScores");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGLOBALSCORESWRAPPER__JSONOBJECTMAPPER.serialize(object.globalScores, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
