/*
 * Maps KikMatchStatistics, a flat record of fourteen text fields, between JSON and objects. parse
 * checks that the parser sits on an object, then feeds each key and value to parseField, which
 * stores the value as a string in the field of the same name. serialize writes back only the
 * fields that are not null. Every value, whatever its JSON type, is held and written as a string.
 */
package com.tickaroo.kickerlib.model.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikMatchStatistics$$JsonObjectMapper extends JsonMapper<KikMatchStatistics> {

  @Override
  public KikMatchStatistics parse(JsonParser jsonParser) throws IOException {
    KikMatchStatistics instance = new KikMatchStatistics();
    // Only a parser with no current token is advanced. This lets parse work both on a new parser
    // and on one that another mapper, such as the list wrapper's, has placed on a nested value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null element in a statistics list arrives here and produces null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField left unread, since none of the keys it knows
      // reads nested content.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikMatchStatistics instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString turns numbers and booleans into text, so a goals value of 2 is stored as
    // "2". JSON null, an object or an array give the null default. A repeated key overwrites the
    // earlier value.
    if ("round".equals(fieldName)) {
      instance.round = jsonParser.getValueAsString(null);
    } else if ("location".equals(fieldName)) {
      instance.location = jsonParser.getValueAsString(null);
    } else if ("opponentId".equals(fieldName)) {
      instance.opponentId = jsonParser.getValueAsString(null);
    } else if ("opponentLongName".equals(fieldName)) {
      instance.opponentLongName = jsonParser.getValueAsString(null);
    } else if ("matchId".equals(fieldName)) {
      instance.matchId = jsonParser.getValueAsString(null);
    } else if ("matchResult".equals(fieldName)) {
      instance.matchResult = jsonParser.getValueAsString(null);
    } else if ("goals".equals(fieldName)) {
      instance.goals = jsonParser.getValueAsString(null);
    } else if ("penalties".equals(fieldName)) {
      instance.penalties = jsonParser.getValueAsString(null);
    } else if ("assists".equals(fieldName)) {
      instance.assists = jsonParser.getValueAsString(null);
    } else if ("scoring".equals(fieldName)) {
      instance.scoring = jsonParser.getValueAsString(null);
    } else if ("red".equals(fieldName)) {
      instance.red = jsonParser.getValueAsString(null);
    } else if ("yellowred".equals(fieldName)) {
      instance.yellowred = jsonParser.getValueAsString(null);
    } else if ("yellow".equals(fieldName)) {
      instance.yellow = jsonParser.getValueAsString(null);
    } else if ("grade".equals(fieldName)) {
      instance.grade = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikMatchStatistics object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so parsing the output leaves them
    // null again. Values parsed from numbers are written back as strings: "2" rather than 2.
    if (object.round != null) {
      jsonGenerator.writeStringField("round", object.round);
    }
    if (object.location != null) {
      jsonGenerator.writeStringField("location", object.location);
    }
    if (object.opponentId != null) {
      jsonGenerator.writeStringField("opponentId", object.opponentId);
    }
    if (object.opponentLongName != null) {
      jsonGenerator.writeStringField("opponentLongName", object.opponentLongName);
    }
    if (object.matchId != null) {
      jsonGenerator.writeStringField("matchId", object.matchId);
    }
    if (object.matchResult != null) {
      jsonGenerator.writeStringField("matchResult", object.matchResult);
    }
    if (object.goals != null) {
      jsonGenerator.writeStringField("goals", object.goals);
    }
    if (object.penalties != null) {
      jsonGenerator.writeStringField("penalties", object.penalties);
    }
    if (object.assists != null) {
      jsonGenerator.writeStringField("assists", object.assists);
    }
    if (object.scoring != null) {
      jsonGenerator.writeStringField("scoring", object.scoring);
    }
    if (object.red != null) {
      jsonGenerator.writeStringField("red", object.red);
    }
    if (object.yellowred != null) {
      jsonGenerator.writeStringField("yellowred", object.yellowred);
    }
    if (object.yellow != null) {
      jsonGenerator.writeStringField("yellow", object.yellow);
    }
    if (object.grade != null) {
      jsonGenerator.writeStringField("grade", object.grade);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
