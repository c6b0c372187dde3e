/*
 * Reads and writes KikTipResultTip objects as JSON through the LoganSquare mapper contract, using
 * Jackson's streaming parser and generator. parse walks the fields of one object and hands each
 * value to parseField, which maps five known keys and ignores the rest. serialize writes the same
 * keys back and leaves out nullable values that are null.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipResultTip$$JsonObjectMapper extends JsonMapper<KikTipResultTip> {

  @Override
  public KikTipResultTip parse(JsonParser jsonParser) throws IOException {
    KikTipResultTip instance = new KikTipResultTip();
    // A fresh parser has no current token yet, so one step is taken to reach the object's start;
    // when called as a nested mapper, the parser already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, is skipped whole and yields null
    // instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If an unhandled key held an object or array, this skips to its end so the next loop step
      // lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipResultTip instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("homeResult".equals(fieldName)) {
      // A JSON null keeps the result null; other values go through getValueAsInt, which gives 0
      // for text it cannot read as a number.
      instance.setHomeResult(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
    } else if ("awayResult".equals(fieldName)) {
      instance.setAwayResult(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
    } else if ("percent".equals(fieldName)) {
      // There is no null check here, so a JSON null percent becomes 0.
      instance.setPercent(jsonParser.getValueAsInt());
    } else if ("statusTipped".equals(fieldName)) {
      instance.statusTipped = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(jsonParser.getValueAsBoolean());
    } else if ("tippable".equals(fieldName)) {
      instance.tippable = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(KikTipResultTip object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.homeResult != null) {
      jsonGenerator.writeNumberField("homeResult", object.homeResult);
    }
    if (object.awayResult != null) {
      jsonGenerator.writeNumberField("awayResult", object.awayResult);
    }
    // percent is written on each call, while the other keys are written only when not null.
    jsonGenerator.writeNumberField("percent", object.percent);
    if (object.statusTipped != null) {
      jsonGenerator.writeBooleanField("statusTipped", object.statusTipped);
    }
    if (object.tippable != null) {
      jsonGenerator.writeBooleanField("tippable", object.tippable);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
