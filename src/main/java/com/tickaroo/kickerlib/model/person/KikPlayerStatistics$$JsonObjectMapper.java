/*
 * Converts KikPlayerStatistics to and from a flat JSON object of thirteen string fields. parse
 * checks that the input is an object, then reads each key/value pair and passes it to parseField,
 * which matches the key against the field names. serialize writes the same keys back in a fixed
 * order. No nested objects are involved, so the mapper uses no other mappers or converters.
 */
package com.tickaroo.kickerlib.model.person;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikPlayerStatistics$$JsonObjectMapper extends JsonMapper<KikPlayerStatistics> {

  @Override
  public KikPlayerStatistics parse(JsonParser jsonParser) throws IOException {
    KikPlayerStatistics instance = new KikPlayerStatistics();
    // A parser that has not yet been advanced has no current token, so one step is taken to reach
    // the opening brace; a parser already placed on a value, as when another mapper calls in, is
    // left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name, moves to its value and lets parseField read it; the loop
    // ends at this object's own closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField did not take, so the next pass still lands
      // on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikPlayerStatistics instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Numbers and booleans arrive as their text, so "bl1Goals": 12 is stored as "12"; a JSON null,
    // object or array gives null. A repeated key overwrites the earlier value, and unknown keys
    // match no branch.
    if ("bl1Matches".equals(fieldName)) {
      instance.bl1Matches = jsonParser.getValueAsString(null);
    } else if ("bl1Goals".equals(fieldName)) {
      instance.bl1Goals = jsonParser.getValueAsString(null);
    } else if ("bl2Matches".equals(fieldName)) {
      instance.bl2Matches = jsonParser.getValueAsString(null);
    } else if ("bl2Goals".equals(fieldName)) {
      instance.bl2Goals = jsonParser.getValueAsString(null);
    } else if ("bl3Matches".equals(fieldName)) {
      instance.bl3Matches = jsonParser.getValueAsString(null);
    } else if ("bl3Goals".equals(fieldName)) {
      instance.bl3Goals = jsonParser.getValueAsString(null);
    } else if ("nationalCountryID".equals(fieldName)) {
      instance.nationalCountryID = jsonParser.getValueAsString(null);
    } else if ("nationalCountryLongName".equals(fieldName)) {
      instance.nationalCountryLongName = jsonParser.getValueAsString(null);
    } else if ("nationalMatches".equals(fieldName)) {
      instance.nationalMatches = jsonParser.getValueAsString(null);
    } else if ("myTeamMatches".equals(fieldName)) {
      instance.myTeamMatches = jsonParser.getValueAsString(null);
    } else if ("myTeamGoals".equals(fieldName)) {
      instance.myTeamGoals = jsonParser.getValueAsString(null);
    } else if ("myTeamShort".equals(fieldName)) {
      instance.myTeamShort = jsonParser.getValueAsString(null);
    } else if ("myTeamTeamIcon".equals(fieldName)) {
      instance.myTeamTeamIcon = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikPlayerStatistics object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, for a caller that has already
    // opened the surrounding object and will close it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so parsing the output back leaves
    // them null as well.
    if (object.bl1Matches != null) {
      jsonGenerator.writeStringField("bl1Matches", object.bl1Matches);
    }
    if (object.bl1Goals != null) {
      jsonGenerator.writeStringField("bl1Goals", object.bl1Goals);
    }
    if (object.bl2Matches != null) {
      jsonGenerator.writeStringField("bl2Matches", object.bl2Matches);
    }
    if (object.bl2Goals != null) {
      jsonGenerator.writeStringField("bl2Goals", object.bl2Goals);
    }
    if (object.bl3Matches != null) {
      jsonGenerator.writeStringField("bl3Matches", object.bl3Matches);
    }
    if (object.bl3Goals != null) {
      jsonGenerator.writeStringField("bl3Goals", object.bl3Goals);
    }
    if (object.nationalCountryID != null) {
      jsonGenerator.writeStringField("nationalCountryID", object.nationalCountryID);
    }
    if (object.nationalCountryLongName != null) {
      jsonGenerator.writeStringField("nationalCountryLongName", object.nationalCountryLongName);
    }
    if (object.nationalMatches != null) {
      jsonGenerator.writeStringField("nationalMatches", object.nationalMatches);
    }
    if (object.myTeamMatches != null) {
      jsonGenerator.writeStringField("myTeamMatches", object.myTeamMatches);
    }
    if (object.myTeamGoals != null) {
      jsonGenerator.writeStringField("myTeamGoals", object.myTeamGoals);
    }
    if (object.myTeamShort != null) {
      jsonGenerator.writeStringField("myTeamShort", object.myTeamShort);
    }
    if (object.myTeamTeamIcon != null) {
      jsonGenerator.writeStringField("myTeamTeamIcon", object.myTeamTeamIcon);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
