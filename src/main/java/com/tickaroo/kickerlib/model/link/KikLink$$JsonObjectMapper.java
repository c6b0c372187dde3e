/*
 * Maps a link object, with id, title and url strings and an orderBy number, to KikLink and back.
 * Keys are read one at a time through parseField, and any other key is passed over.
 */
package com.tickaroo.kickerlib.model.link;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikLink$$JsonObjectMapper extends JsonMapper<KikLink> {

  @Override
  public KikLink parse(JsonParser jsonParser) throws IOException {
    KikLink instance = new KikLink();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A root that is not an object, JSON null included, gives null. skipChildren first steps
      // over an array root so the parser stays aligned.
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
  public void parseField(KikLink instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    } else if ("orderBy".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or for a value it cannot read as an int. A missing
      // orderBy, a bad one and an orderBy of 0 therefore all look the same.
      instance.orderBy = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikLink object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    // Unlike the strings, orderBy is a primitive and is always written, 0 included.
    jsonGenerator.writeNumberField("orderBy", object.orderBy);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
