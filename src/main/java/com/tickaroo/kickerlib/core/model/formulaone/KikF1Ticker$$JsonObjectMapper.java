/*
 * Maps a live-ticker entry with three text keys, time, text and iconSmall, to KikF1Ticker and
 * back. parse walks the keys, parseField sets the matching field, and serialize writes each field
 * that is non-null.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikF1Ticker, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1Ticker$$JsonObjectMapper extends JsonMapper<KikF1Ticker> {

  @Override
  public KikF1Ticker parse(JsonParser jsonParser) throws IOException {
    KikF1Ticker instance = new KikF1Ticker();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key name, steps onto its value, and lets parseField consume it before
    // unread structures are skipped.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for unknown keys whose value is an object or array; without it, the loop would read
      // their inner keys as if they belonged to this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikF1Ticker instance, String fieldName, JsonParser jsonParser) throws IOException {
    // All three values are stored as returned by getValueAsString(null); the time is kept as text
    // with no date parsing.
    if ("time".equals(fieldName)) {
      instance.setTime(jsonParser.getValueAsString(null));
    } else if ("text".equals(fieldName)) {
      instance.setText(jsonParser.getValueAsString(null));
    } else if ("iconSmall".equals(fieldName)) {
      instance.setIconSmall(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikF1Ticker object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, only the three fields are written, into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getTime() != null) {
      jsonGenerator.writeStringField("time", object.getTime());
    }
    if (object.getText() != null) {
      jsonGenerator.writeStringField("text", object.getText());
    }
    if (object.getIconSmall() != null) {
      jsonGenerator.writeStringField("iconSmall", object.getIconSmall());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
