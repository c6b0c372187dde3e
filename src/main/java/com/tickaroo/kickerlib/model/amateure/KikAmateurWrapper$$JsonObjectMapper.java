/*
 * Maps the outer JSON object that carries the amateur data under the key amateure, handing that
 * value to the KikAmateur mapper in both directions.
 */
package com.tickaroo.kickerlib.model.amateure;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikAmateurWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikAmateurWrapper$$JsonObjectMapper extends JsonMapper<KikAmateurWrapper> {
  private static final JsonMapper<KikAmateur> KIK_AMATEUR_MAPPER = LoganSquare.mapperFor(KikAmateur.class);

  /**
   * An unstarted parser is first moved to its first token, and a value that is not an object gives
   * null. Keys other than amateure are skipped, including nested objects or arrays under them, by
   * the skipChildren call after each parseField.
   */
  @Override
  public KikAmateurWrapper parse(JsonParser jsonParser) throws IOException {
    KikAmateurWrapper instance = new KikAmateurWrapper();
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
  public void parseField(KikAmateurWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amateure".equals(fieldName)) {
      instance.amateure = KIK_AMATEUR_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikAmateurWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Left out when null, so a wrapper without data is written as {} when writeStartAndEnd is
    // true.
    if (object.amateure != null) {
      jsonGenerator.writeFieldName("amateure");
      KIK_AMATEUR_MAPPER.serialize(object.amateure, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
