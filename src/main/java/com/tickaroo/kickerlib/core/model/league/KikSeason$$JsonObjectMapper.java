/*
 * Maps the flat JSON object for KikSeason, which has seven string keys and no nested mappers.
 * parse reads key by key and calls parseField, which stores each value through its setter.
 * serialize writes each non-null getter back as a string field. The two directions use the same
 * seven key names, so a key renamed in one method must be renamed in the other.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikSeason, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikSeason$$JsonObjectMapper extends JsonMapper<KikSeason> {

  @Override
  public KikSeason parse(JsonParser jsonParser) throws IOException {
    // Needs a no-argument constructor. Each field keeps its constructed value unless its key
    // appears.
    KikSeason instance = new KikSeason();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each value lets an unexpected object or array under any key be passed
    // over without breaking the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikSeason instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("winner".equals(fieldName)) {
      // getValueAsString(null) returns the text of a scalar and null for JSON null, an object or
      // an array. For example, "winnerId": 42 is stored as "42", and "winnerId": {...} stores
      // null.
      instance.setWinner(jsonParser.getValueAsString(null));
    } else if ("winnerId".equals(fieldName)) {
      instance.setWinnerId(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("currentRoundId".equals(fieldName)) {
      instance.setCurrentRoundId(jsonParser.getValueAsString(null));
    } else if ("displayKey".equals(fieldName)) {
      instance.setDisplayKey(jsonParser.getValueAsString(null));
    } else if ("displayKey2".equals(fieldName)) {
      instance.setDisplayKey2(jsonParser.getValueAsString(null));
    } else if ("table".equals(fieldName)) {
      instance.setTable(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikSeason object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each null field is left out rather than written as null. The output therefore holds only the
    // set keys, and parsing it leaves the other fields as constructed.
    if (object.getWinner() != null) {
      jsonGenerator.writeStringField("winner", object.getWinner());
    }
    if (object.getWinnerId() != null) {
      jsonGenerator.writeStringField("winnerId", object.getWinnerId());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getCurrentRoundId() != null) {
      jsonGenerator.writeStringField("currentRoundId", object.getCurrentRoundId());
    }
    if (object.getDisplayKey() != null) {
      jsonGenerator.writeStringField("displayKey", object.getDisplayKey());
    }
    if (object.getDisplayKey2() != null) {
      jsonGenerator.writeStringField("displayKey2", object.getDisplayKey2());
    }
    if (object.getTable() != null) {
      jsonGenerator.writeStringField("table", object.getTable());
    }
    // The closing brace is written only when the opening one was, so the braces stay balanced.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
