/*
 * Reads and writes KikTipSpiel's two numeric settings, enable and linkToApp, as a flat JSON object
 * with no nested mappers. Both are always written, even at zero, so a serialized object always has
 * both keys.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTipSpiel, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTipSpiel$$JsonObjectMapper extends JsonMapper<KikTipSpiel> {

  @Override
  public KikTipSpiel parse(JsonParser jsonParser) throws IOException {
    KikTipSpiel instance = new KikTipSpiel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A top-level value that is not an object returns null, so callers must check before reading
      // enable.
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
  public void parseField(KikTipSpiel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("enable".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or for a value it cannot convert; a numeric string
      // such as "1" gives 1.
      instance.enable = jsonParser.getValueAsInt();
    } else if ("linkToApp".equals(fieldName)) {
      instance.linkToApp = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikTipSpiel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("enable", object.enable);
    jsonGenerator.writeNumberField("linkToApp", object.linkToApp);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
