/*
 * Maps one web variant between JSON and KikWebVariant: a url string and an integer handleExt.
 * parse passes each key to parseField; serialize writes url only when it is set and handleExt on
 * every call.
 */
package com.tickaroo.kickerlib.model.catalogue;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikWebVariant, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikWebVariant$$JsonObjectMapper extends JsonMapper<KikWebVariant> {

  @Override
  public KikWebVariant parse(JsonParser jsonParser) throws IOException {
    KikWebVariant instance = new KikWebVariant();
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
  public void parseField(KikWebVariant instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("url".equals(fieldName)) {
      // url stays null for a JSON null and for an object or array value.
      instance.url = jsonParser.getValueAsString(null);
    } else if ("handleExt".equals(fieldName)) {
      // getValueAsInt also reads a numeric string or a boolean (true gives 1), and gives 0 for
      // null or non-numeric text.
      instance.handleExt = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikWebVariant object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    // handleExt is an int, so it is written with no null check, even when 0.
    jsonGenerator.writeNumberField("handleExt", object.handleExt);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
