/*
 * Converts a KikGamesHistory of four int counts to and from JSON as a LoganSquare mapper; parse
 * reads one object field by field through parseField, and serialize always writes all four numbers
 * because ints have no null state.
 */
package com.tickaroo.kickerlib.model.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikGamesHistory$$JsonObjectMapper extends JsonMapper<KikGamesHistory> {

  @Override
  public KikGamesHistory parse(JsonParser jsonParser) throws IOException {
    KikGamesHistory instance = new KikGamesHistory();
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
      // Steps over any nested object or array under an unrecognised name so the loop resumes at
      // the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikGamesHistory instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("gameCount".equals(fieldName)) {
      // Numbers and numeric strings convert, so "5" gives 5, while null, a nested value or
      // non-numeric text gives 0; a field absent from the input keeps whatever value the new
      // instance starts with.
      instance.gameCount = jsonParser.getValueAsInt();
    } else if ("home".equals(fieldName)) {
      instance.home = jsonParser.getValueAsInt();
    } else if ("guest".equals(fieldName)) {
      instance.guest = jsonParser.getValueAsInt();
    } else if ("tie".equals(fieldName)) {
      instance.tie = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikGamesHistory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("gameCount", object.gameCount);
    jsonGenerator.writeNumberField("home", object.home);
    jsonGenerator.writeNumberField("guest", object.guest);
    jsonGenerator.writeNumberField("tie", object.tie);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
