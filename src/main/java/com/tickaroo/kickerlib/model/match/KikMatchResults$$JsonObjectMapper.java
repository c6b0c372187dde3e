/*
 * Reads and writes the twenty score counters of KikMatchResults as a flat JSON object of numbers.
 * parse steps into the object and passes each key with its value to parseField. parseField matches
 * the key against a fixed set of names and stores the value as an int. Four keys go through
 * setters and the rest go straight into fields. serialize writes all twenty keys every time,
 * reading the fields directly, so the output always has the full set even when the input had only
 * a few.
 */
package com.tickaroo.kickerlib.model.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikMatchResults$$JsonObjectMapper extends JsonMapper<KikMatchResults> {

  @Override
  public KikMatchResults parse(JsonParser jsonParser) throws IOException {
    KikMatchResults instance = new KikMatchResults();
    // Advances a fresh parser onto its first token. A parser that an outer mapper has already
    // placed on a value is left alone.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, for example JSON null, gives null instead of an empty result.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop on this object's own keys when an unknown key, or a known key with an
      // object or array value, leaves nested content unread.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikMatchResults instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed here are ignored, and a missing key leaves its field at the value the new
    // instance started with. A repeated key overwrites the earlier value. getValueAsInt gives 0
    // for null, an object, an array or a non-numeric string. It parses a numeric string such as
    // "2" to 2 and cuts a decimal such as 2.7 to 2.
    if ("currentHomeScore".equals(fieldName)) {
      instance.setCurrentHomeScore(jsonParser.getValueAsInt());
    } else if ("currentGuestScore".equals(fieldName)) {
      instance.setCurrentGuestScore(jsonParser.getValueAsInt());
    } else if ("halfTimeHomeScore".equals(fieldName)) {
      instance.halfTimeHomeScore = jsonParser.getValueAsInt();
    } else if ("halfTimeGuestScore".equals(fieldName)) {
      instance.halfTimeGuestScore = jsonParser.getValueAsInt();
    } else if ("endHomeScore".equals(fieldName)) {
      instance.endHomeScore = jsonParser.getValueAsInt();
    } else if ("endGuestScore".equals(fieldName)) {
      instance.endGuestScore = jsonParser.getValueAsInt();
    } else if ("completeHomeScore".equals(fieldName)) {
      // The home key here says "Home" while its partner says "Away", unlike the "Guest" spelling
      // used by the current, half-time and end pairs. serialize uses the same spellings, so a key
      // spelt the other way is silently dropped.
      instance.setCompleteHomeScore(jsonParser.getValueAsInt());
    } else if ("completeAwayScore".equals(fieldName)) {
      instance.setCompleteAwayScore(jsonParser.getValueAsInt());
    } else if ("overTimeHomeScore".equals(fieldName)) {
      instance.overTimeHomeScore = jsonParser.getValueAsInt();
    } else if ("overTimeAwayScore".equals(fieldName)) {
      instance.overTimeAwayScore = jsonParser.getValueAsInt();
    } else if ("endPenaltyHomeScore".equals(fieldName)) {
      instance.endPenaltyHomeScore = jsonParser.getValueAsInt();
    } else if ("endPenaltyAwayScore".equals(fieldName)) {
      instance.endPenaltyAwayScore = jsonParser.getValueAsInt();
    } else if ("firstPeriodHomeScore".equals(fieldName)) {
      instance.firstPeriodHomeScore = jsonParser.getValueAsInt();
    } else if ("firstPeriodAwayScore".equals(fieldName)) {
      instance.firstPeriodAwayScore = jsonParser.getValueAsInt();
    } else if ("secondPeriodHomeScore".equals(fieldName)) {
      instance.secondPeriodHomeScore = jsonParser.getValueAsInt();
    } else if ("secondPeriodAwayScore".equals(fieldName)) {
      instance.secondPeriodAwayScore = jsonParser.getValueAsInt();
    } else if ("thirdPeriodHomeScore".equals(fieldName)) {
      instance.thirdPeriodHomeScore = jsonParser.getValueAsInt();
    } else if ("thirdPeriodAwayScore".equals(fieldName)) {
      instance.thirdPeriodAwayScore = jsonParser.getValueAsInt();
    } else if ("fourthPeriodHomeScore".equals(fieldName)) {
      instance.fourthPeriodHomeScore = jsonParser.getValueAsInt();
    } else if ("fourthPeriodAwayScore".equals(fieldName)) {
      instance.fourthPeriodAwayScore = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikMatchResults object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has already opened the enclosing object and will close it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Every field is written without a presence check. An input that held only currentHomeScore
    // therefore comes back with all twenty keys, the others carrying their starting values.
    jsonGenerator.writeNumberField("currentHomeScore", object.currentHomeScore);
    jsonGenerator.writeNumberField("currentGuestScore", object.currentGuestScore);
    jsonGenerator.writeNumberField("halfTimeHomeScore", object.halfTimeHomeScore);
    jsonGenerator.writeNumberField("halfTimeGuestScore", object.halfTimeGuestScore);
    jsonGenerator.writeNumberField("endHomeScore", object.endHomeScore);
    jsonGenerator.writeNumberField("endGuestScore", object.endGuestScore);
    jsonGenerator.writeNumberField("completeHomeScore", object.completeHomeScore);
    jsonGenerator.writeNumberField("completeAwayScore", object.completeAwayScore);
    jsonGenerator.writeNumberField("overTimeHomeScore", object.overTimeHomeScore);
    jsonGenerator.writeNumberField("overTimeAwayScore", object.overTimeAwayScore);
    jsonGenerator.writeNumberField("endPenaltyHomeScore", object.endPenaltyHomeScore);
    jsonGenerator.writeNumberField("endPenaltyAwayScore", object.endPenaltyAwayScore);
    jsonGenerator.writeNumberField("firstPeriodHomeScore", object.firstPeriodHomeScore);
    jsonGenerator.writeNumberField("firstPeriodAwayScore", object.firstPeriodAwayScore);
    jsonGenerator.writeNumberField("secondPeriodHomeScore", object.secondPeriodHomeScore);
    jsonGenerator.writeNumberField("secondPeriodAwayScore", object.secondPeriodAwayScore);
    jsonGenerator.writeNumberField("thirdPeriodHomeScore", object.thirdPeriodHomeScore);
    jsonGenerator.writeNumberField("thirdPeriodAwayScore", object.thirdPeriodAwayScore);
    jsonGenerator.writeNumberField("fourthPeriodHomeScore", object.fourthPeriodHomeScore);
    jsonGenerator.writeNumberField("fourthPeriodAwayScore", object.fourthPeriodAwayScore);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
