/*
 * Converts a KikStadium to and from a JSON object with the keys id, name, city and spectators.
 * parse walks the object's keys and passes each to parseField, which stores the three strings as
 * given and the spectator count as an int. serialize writes each string only when it is non-null
 * but always writes the count.
 */
package com.tickaroo.kickerlib.model.stadium;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikStadium$$JsonObjectMapper extends JsonMapper<KikStadium> {

  @Override
  public KikStadium parse(JsonParser jsonParser) throws IOException {
    KikStadium instance = new KikStadium();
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
  public void parseField(KikStadium instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString(null);
    } else if ("spectators".equals(fieldName)) {
      // getValueAsInt turns a number or numeric text into an int and falls back to 0 otherwise.
      // Both "45000" and 45000 give 45000, while null or "n/a" give 0.
      instance.spectators = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikStadium object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.city != null) {
      jsonGenerator.writeStringField("city", object.city);
    }
    // The count is a primitive with no null case, so a stadium read without spectators is written
    // back as "spectators":0.
    jsonGenerator.writeNumberField("spectators", object.spectators);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
