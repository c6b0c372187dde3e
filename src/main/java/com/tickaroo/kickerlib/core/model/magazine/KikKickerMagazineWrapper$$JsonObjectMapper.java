/*
 * Reads a JSON object into a KikKickerMagazineWrapper and writes it back, handing the object under
 * "magazine" to the KikKickerMagazine mapper, which in turn handles "issue". parse walks the keys,
 * parseField reads the one known value, and parse skips everything else.
 */
package com.tickaroo.kickerlib.core.model.magazine;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikKickerMagazineWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikKickerMagazineWrapper$$JsonObjectMapper extends JsonMapper<KikKickerMagazineWrapper> {
  /**
   * Resolved once and used by both parse and serialize for the nested magazine.
   */
  private static final JsonMapper<KikKickerMagazine> KIK_KICKER_MAGAZINE_MAPPER = LoganSquare.mapperFor(KikKickerMagazine.class);

  @Override
  public KikKickerMagazineWrapper parse(JsonParser jsonParser) throws IOException {
    KikKickerMagazineWrapper instance = new KikKickerMagazineWrapper();
    // Steps a fresh parser onto its first token; a parser placed by a caller is left alone.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object top-level value yields null rather than an empty wrapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for unknown keys whose values are objects or arrays; after the magazine mapper has
      // run, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikKickerMagazineWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("magazine".equals(fieldName)) {
      // A "magazine" value that is null or not an object makes the nested mapper return null, so
      // the field is cleared.
      instance.setMagazine(KIK_KICKER_MAGAZINE_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikKickerMagazineWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The magazine is written under its key only when present, and the nested mapper writes its
    // own braces.
    if (object.getMagazine() != null) {
      jsonGenerator.writeFieldName("magazine");
      KIK_KICKER_MAGAZINE_MAPPER.serialize(object.getMagazine(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
