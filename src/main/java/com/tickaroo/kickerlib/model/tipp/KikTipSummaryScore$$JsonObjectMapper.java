/*
 * Maps KikTipSummaryScore to and from JSON with Jackson streaming calls. parse loops over the
 * fields of one object, parseField keeps rank, score and type as strings, and serialize writes
 * each of them only when it is not null.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipSummaryScore$$JsonObjectMapper extends JsonMapper<KikTipSummaryScore> {

  @Override
  public KikTipSummaryScore parse(JsonParser jsonParser) throws IOException {
    KikTipSummaryScore instance = new KikTipSummaryScore();
    // A fresh parser is moved onto its first token; a nested call already sits on the value.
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
      // Skips any object or array a field held, since none of these keys reads one, so the loop
      // resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipSummaryScore instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("rank".equals(fieldName)) {
      // With a null default, a JSON null or an object value becomes null, while a number is kept
      // as its text form.
      instance.rank = jsonParser.getValueAsString(null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikTipSummaryScore object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is left out rather than written as JSON null, and parsing output without the
    // key leaves the field untouched.
    if (object.rank != null) {
      jsonGenerator.writeStringField("rank", object.rank);
    }
    if (object.score != null) {
      jsonGenerator.writeStringField("score", object.score);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
