/*
 * Maps one team extra hub between a JSON object and KikTeamExtraHub: three string keys and the
 * boolean forceInternal. parse hands each key to parseField; serialize writes the strings only
 * when set and the boolean on every call.
 */
package com.tickaroo.kickerlib.model.catalogue;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTeamExtraHub, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTeamExtraHub$$JsonObjectMapper extends JsonMapper<KikTeamExtraHub> {

  @Override
  public KikTeamExtraHub parse(JsonParser jsonParser) throws IOException {
    KikTeamExtraHub instance = new KikTeamExtraHub();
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
  public void parseField(KikTeamExtraHub instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null and for an object or array value, and
      // the text form for numbers and booleans, so an id of 42 arrives as "42".
      instance.id = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("linkUrl".equals(fieldName)) {
      instance.linkUrl = jsonParser.getValueAsString(null);
    } else if ("forceInternal".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, for a nonzero integer and for the string
      // "true". null, 0 and any other text give false.
      instance.forceInternal = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(KikTeamExtraHub object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.linkUrl != null) {
      jsonGenerator.writeStringField("linkUrl", object.linkUrl);
    }
    // A primitive boolean has no null, so forceInternal is written even when false.
    jsonGenerator.writeBooleanField("forceInternal", object.forceInternal);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
