/*
 * Reads and writes KikImVariant as a flat JSON object of six string fields. parse checks the
 * opening token, then loops over the keys and hands each one to parseField. serialize writes only
 * the fields that are not null.
 */
package com.tickaroo.kickerlib.core.model.advertisement;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikImVariant, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikImVariant$$JsonObjectMapper extends JsonMapper<KikImVariant> {

  @Override
  public KikImVariant parse(JsonParser jsonParser) throws IOException {
    KikImVariant instance = new KikImVariant();
    // A fresh parser has no current token yet, so it is advanced once; when called mid-stream, the
    // current token is used as it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or an array, is skipped in full and yields null
    // instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // A value that is an object or array is skipped up to its closing token, so
      // {"alias":"a","x":{"y":1}} leaves only alias set and the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikImVariant instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("leagueId".equals(fieldName)) {
      instance.leagueId = jsonParser.getValueAsString(null);
    } else if ("sportId".equals(fieldName)) {
      instance.sportId = jsonParser.getValueAsString(null);
    } else if ("ctrl".equals(fieldName)) {
      instance.ctrl = jsonParser.getValueAsString(null);
    } else if ("alias".equals(fieldName)) {
      instance.alias = jsonParser.getValueAsString(null);
    } else if ("keywords".equals(fieldName)) {
      instance.keywords = jsonParser.getValueAsString(null);
    } else if ("ressortId".equals(fieldName)) {
      instance.ressortId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikImVariant object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields are written into an object the caller has already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.leagueId != null) {
      jsonGenerator.writeStringField("leagueId", object.leagueId);
    }
    if (object.sportId != null) {
      jsonGenerator.writeStringField("sportId", object.sportId);
    }
    if (object.ctrl != null) {
      jsonGenerator.writeStringField("ctrl", object.ctrl);
    }
    if (object.alias != null) {
      jsonGenerator.writeStringField("alias", object.alias);
    }
    if (object.keywords != null) {
      jsonGenerator.writeStringField("keywords", object.keywords);
    }
    if (object.ressortId != null) {
      jsonGenerator.writeStringField("ressortId", object.ressortId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
