/*
 * Maps KikTipGameDay, a flat record of league, round and season strings plus a count of lacking
 * tips, to and from a JSON object. It needs no nested mappers: parseField stores each recognised
 * key through a setter and ignores the rest. serialize writes the string fields only when they are
 * non-null but always writes numberLackingTips.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipGameDay$$JsonObjectMapper extends JsonMapper<KikTipGameDay> {

  @Override
  public KikTipGameDay parse(JsonParser jsonParser) throws IOException {
    KikTipGameDay instance = new KikTipGameDay();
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
  public void parseField(KikTipGameDay instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("leagueId".equals(fieldName)) {
      // Ids are kept as text. A numeric "leagueId": 7 arrives as "7" through getValueAsString, and
      // a JSON null leaves the field null.
      instance.setLeagueId(jsonParser.getValueAsString(null));
    } else if ("leagueName".equals(fieldName)) {
      instance.setLeagueName(jsonParser.getValueAsString(null));
    } else if ("roundId".equals(fieldName)) {
      instance.setRoundId(jsonParser.getValueAsString(null));
    } else if ("roundName".equals(fieldName)) {
      instance.setRoundName(jsonParser.getValueAsString(null));
    } else if ("season".equals(fieldName)) {
      instance.setSeason(jsonParser.getValueAsString(null));
    } else if ("numberLackingTips".equals(fieldName)) {
      // The count is read with getValueAsInt, so a null or a non-numeric string becomes 0.
      instance.setNumberLackingTips(jsonParser.getValueAsInt());
    } else if ("idsLackingTips".equals(fieldName)) {
      // idsLackingTips is a single string, not an array. An array value here would give null, and
      // parse would then skip it whole.
      instance.setIdsLackingTips(jsonParser.getValueAsString(null));
    } else if ("dateNextMatch".equals(fieldName)) {
      // dateNextMatch stays a raw string. No date converter is applied here, unlike the date field
      // in the tip group mapper.
      instance.setDateNextMatch(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikTipGameDay object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.leagueId != null) {
      jsonGenerator.writeStringField("leagueId", object.leagueId);
    }
    if (object.leagueName != null) {
      jsonGenerator.writeStringField("leagueName", object.leagueName);
    }
    if (object.roundId != null) {
      jsonGenerator.writeStringField("roundId", object.roundId);
    }
    if (object.roundName != null) {
      jsonGenerator.writeStringField("roundName", object.roundName);
    }
    if (object.season != null) {
      jsonGenerator.writeStringField("season", object.season);
    }
    // This is written unconditionally, so the output always contains numberLackingTips even if the
    // input did not.
    jsonGenerator.writeNumberField("numberLackingTips", object.numberLackingTips);
    if (object.idsLackingTips != null) {
      jsonGenerator.writeStringField("idsLackingTips", object.idsLackingTips);
    }
    if (object.dateNextMatch != null) {
      jsonGenerator.writeStringField("dateNextMatch", object.dateNextMatch);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
