/*
 * Converts KikDrawingRound to and from JSON. A round has a name and a "matches" object, which the
 * shared KikDrawingMatchListWrapper mapper reads and writes. parse walks the keys and lets
 * parseField store each value. serialize writes only fields that are not null, so a round with
 * both fields null becomes an empty JSON object.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikDrawingRound, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikDrawingRound$$JsonObjectMapper extends JsonMapper<KikDrawingRound> {
  private static final JsonMapper<KikDrawingMatchListWrapper> KIK_DRAWING_MATCH_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikDrawingMatchListWrapper.class);

  @Override
  public KikDrawingRound parse(JsonParser jsonParser) throws IOException {
    KikDrawingRound instance = new KikDrawingRound();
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
  public void parseField(KikDrawingRound instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("matches".equals(fieldName)) {
      // "matches" holds an object that wraps the array, not the array itself. A value that is not
      // an object leaves matches null.
      instance.setMatches(KIK_DRAWING_MATCH_LIST_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikDrawingRound object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, so a caller can place them inside
    // an object it opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getMatches() != null) {
      jsonGenerator.writeFieldName("matches");
      KIK_DRAWING_MATCH_LIST_WRAPPER_MAPPER.serialize(object.getMatches(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
