/*
 * Reads and writes a KikLinkReplacer whose only mapped key is linkUrl: {"linkUrl": "..."} fills
 * that field, and {} leaves it null.
 */
package com.tickaroo.kickerlib.model.link;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikLinkReplacer, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikLinkReplacer$$JsonObjectMapper extends JsonMapper<KikLinkReplacer> {

  @Override
  public KikLinkReplacer parse(JsonParser jsonParser) throws IOException {
    KikLinkReplacer instance = new KikLinkReplacer();
    // A fresh parser has no current token yet, so the first nextToken moves it onto the opening
    // brace. A parser already inside a larger document is left where it is.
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
  public void parseField(KikLinkReplacer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("linkUrl".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, an object or an array, and gives the
      // text form of a number or a boolean.
      instance.linkUrl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikLinkReplacer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null linkUrl is left out entirely, so an empty object is written.
    if (object.linkUrl != null) {
      jsonGenerator.writeStringField("linkUrl", object.linkUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
