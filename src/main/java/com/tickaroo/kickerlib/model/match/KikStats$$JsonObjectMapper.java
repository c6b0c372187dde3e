/*
 * Maps KikStats to and from JSON as six flat string fields, each a home/away pair
 * ("hPlace"/"aPlace", "hPoints"/"aPoints", "hLastMatches"/"aLastMatches"). parse reads each key
 * through parseField, which stores the value's text. serialize writes back each field that is
 * non-null, in a fixed order, and leaves out the rest.
 */
package com.tickaroo.kickerlib.model.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikStats$$JsonObjectMapper extends JsonMapper<KikStats> {

  @Override
  public KikStats parse(JsonParser jsonParser) throws IOException {
    KikStats instance = new KikStats();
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
  public void parseField(KikStats instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("hPlace".equals(fieldName)) {
      // getValueAsString turns any scalar into its text, so "hPlace": 3 is stored as "3"; JSON
      // null, an object or an array gives the null default.
      instance.hPlace = jsonParser.getValueAsString(null);
    } else if ("aPlace".equals(fieldName)) {
      instance.aPlace = jsonParser.getValueAsString(null);
    } else if ("hPoints".equals(fieldName)) {
      instance.hPoints = jsonParser.getValueAsString(null);
    } else if ("aPoints".equals(fieldName)) {
      instance.aPoints = jsonParser.getValueAsString(null);
    } else if ("hLastMatches".equals(fieldName)) {
      instance.hLastMatches = jsonParser.getValueAsString(null);
    } else if ("aLastMatches".equals(fieldName)) {
      instance.aLastMatches = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikStats object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so parsing the output again
    // leaves them null as well.
    if (object.hPlace != null) {
      jsonGenerator.writeStringField("hPlace", object.hPlace);
    }
    if (object.aPlace != null) {
      jsonGenerator.writeStringField("aPlace", object.aPlace);
    }
    if (object.hPoints != null) {
      jsonGenerator.writeStringField("hPoints", object.hPoints);
    }
    if (object.aPoints != null) {
      jsonGenerator.writeStringField("aPoints", object.aPoints);
    }
    if (object.hLastMatches != null) {
      jsonGenerator.writeStringField("hLastMatches", object.hLastMatches);
    }
    if (object.aLastMatches != null) {
      jsonGenerator.writeStringField("aLastMatches", object.aLastMatches);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
