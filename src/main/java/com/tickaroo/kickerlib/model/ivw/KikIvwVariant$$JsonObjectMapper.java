/*
 * Turns a flat object of four strings into a KikIvwVariant and back. parse enters the object and
 * passes each key to parseField. serialize writes each string only when it is non-null, so a null
 * field and a missing key look the same in the output.
 */
package com.tickaroo.kickerlib.model.ivw;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikIvwVariant, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikIvwVariant$$JsonObjectMapper extends JsonMapper<KikIvwVariant> {

  /**
   * Returns null when the value is not an object. This is how an item such as 5 or null becomes a
   * null entry in the variants list that KikIvwWrapper builds.
   */
  @Override
  public KikIvwVariant parse(JsonParser jsonParser) throws IOException {
    KikIvwVariant instance = new KikIvwVariant();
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
  public void parseField(KikIvwVariant instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("leagueId".equals(fieldName)) {
      // All four keys are read as strings: a numeric 12 in the input is stored as "12", and JSON
      // null or an object or array value gives null.
      instance.leagueId = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("sportId".equals(fieldName)) {
      instance.sportId = jsonParser.getValueAsString(null);
    } else if ("ivw".equals(fieldName)) {
      instance.ivw = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikIvwVariant object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the pairs are written, for a caller that has opened the
    // object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.leagueId != null) {
      jsonGenerator.writeStringField("leagueId", object.leagueId);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.sportId != null) {
      jsonGenerator.writeStringField("sportId", object.sportId);
    }
    if (object.ivw != null) {
      jsonGenerator.writeStringField("ivw", object.ivw);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
