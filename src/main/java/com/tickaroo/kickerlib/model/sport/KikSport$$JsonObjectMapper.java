/*
 * Reads and writes a KikSport as a JSON object with the string keys id, name and imId. parse moves
 * the parser onto the object's opening brace and hands each key with its value to parseField,
 * which fills the matching field and ignores any other key. serialize writes the three strings
 * back, leaving out each one that is null, and adds the braces only when writeStartAndEnd is true.
 */
package com.tickaroo.kickerlib.model.sport;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikSport$$JsonObjectMapper extends JsonMapper<KikSport> {

  @Override
  public KikSport parse(JsonParser jsonParser) throws IOException {
    KikSport instance = new KikSport();
    // A parser that has not read anything yet has no current token, so it must step once before
    // the check for an opening brace.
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
      // skipChildren passes over an object or array value that parseField left unread, such as one
      // under an unknown key, so the next nextToken lands on a key or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikSport instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("imId".equals(fieldName)) {
      instance.imId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikSport object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.imId != null) {
      jsonGenerator.writeStringField("imId", object.imId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
