/*
 * Converts between JSON objects and KikArticleComment objects with two numeric keys and four text
 * keys, all held in public fields. parse walks the keys in any order and parseField sets the
 * matching field. serialize writes the fields back in a fixed order and leaves out null strings.
 */
package com.tickaroo.kickerlib.core.model.news.comments;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikArticleComment, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikArticleComment$$JsonObjectMapper extends JsonMapper<KikArticleComment> {

  @Override
  public KikArticleComment parse(JsonParser jsonParser) throws IOException {
    KikArticleComment instance = new KikArticleComment();
    // Advances a fresh parser onto its first token; a parser already on a nested value is left as
    // it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object gives null, and an array value is skipped whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Drops the object or array value of an unknown key so the loop continues at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikArticleComment instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or for text that is not a number, and it converts
      // numeric text, so "42" becomes 42.
      instance.id = jsonParser.getValueAsInt();
    } else if ("userId".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    } else if ("userName".equals(fieldName)) {
      // getValueAsString(null) yields null for JSON null, object or array values and the text of
      // other scalars, so a number 7 is stored as "7".
      instance.userName = jsonParser.getValueAsString(null);
    } else if ("headline".equals(fieldName)) {
      instance.headline = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("dateStr".equals(fieldName)) {
      instance.dateStr = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikArticleComment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both numbers are written on every call, even when the input lacked them; the string fields
    // below are written only when set.
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("userId", object.userId);
    if (object.userName != null) {
      jsonGenerator.writeStringField("userName", object.userName);
    }
    if (object.headline != null) {
      jsonGenerator.writeStringField("headline", object.headline);
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    if (object.dateStr != null) {
      jsonGenerator.writeStringField("dateStr", object.dateStr);
    }
    // With writeStartAndEnd false, the fields go into an object that the caller has already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
