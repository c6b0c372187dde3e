/*
 * Reads and writes one KikTipGlobalScoreEntry, made of a title, a type and five integer figures,
 * as a flat JSON object. LoganSquare supplies it as the element mapper for the globalScoreEntries
 * array. Strings are written only when they are non-null, and every integer is written on each
 * call.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipGlobalScoreEntry$$JsonObjectMapper extends JsonMapper<KikTipGlobalScoreEntry> {

  @Override
  public KikTipGlobalScoreEntry parse(JsonParser jsonParser) throws IOException {
    KikTipGlobalScoreEntry instance = new KikTipGlobalScoreEntry();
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
  public void parseField(KikTipGlobalScoreEntry instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("rank".equals(fieldName)) {
      // The five integers follow one rule: getValueAsInt turns a null or non-numeric text into 0,
      // and numeric text such as "3" into 3. As a result, an unranked entry cannot be told apart
      // from rank 0.
      instance.rank = jsonParser.getValueAsInt();
    } else if ("participantCount".equals(fieldName)) {
      instance.participantCount = jsonParser.getValueAsInt();
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.getValueAsInt();
    } else if ("topScore".equals(fieldName)) {
      instance.topScore = jsonParser.getValueAsInt();
    } else if ("previousRank".equals(fieldName)) {
      // previousRank is stored as read. No movement against rank is computed here.
      instance.previousRank = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikTipGlobalScoreEntry object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // title and type are left out when null, so they come back null when the output is parsed
    // again.
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    // All five numbers are written even when they hold 0, so a round trip turns an absent or null
    // figure into an explicit 0.
    jsonGenerator.writeNumberField("rank", object.rank);
    jsonGenerator.writeNumberField("participantCount", object.participantCount);
    jsonGenerator.writeNumberField("score", object.score);
    jsonGenerator.writeNumberField("topScore", object.topScore);
    jsonGenerator.writeNumberField("previousRank", object.previousRank);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
