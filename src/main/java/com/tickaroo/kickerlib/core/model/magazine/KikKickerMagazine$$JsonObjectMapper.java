/*
 * Reads a JSON object into a KikKickerMagazine and writes it back, sending the nested object under
 * "issue" to the KikKickerIssue mapper. parse steps from each key to its value, parseField handles
 * "issue", and parse skips the rest so the parser ends on the closing brace.
 */
package com.tickaroo.kickerlib.core.model.magazine;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikKickerMagazine, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikKickerMagazine$$JsonObjectMapper extends JsonMapper<KikKickerMagazine> {
  /**
   * Shared for every nested issue; because that mapper keeps no fields, an issue survives parsing
   * only as an empty instance.
   */
  private static final JsonMapper<KikKickerIssue> KIK_KICKER_ISSUE_MAPPER = LoganSquare.mapperFor(KikKickerIssue.class);

  @Override
  public KikKickerMagazine parse(JsonParser jsonParser) throws IOException {
    KikKickerMagazine instance = new KikKickerMagazine();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object top-level value yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes unknown keys' object or array values; after the issue mapper has run, it finds
      // the parser on the closing brace and does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikKickerMagazine instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("issue".equals(fieldName)) {
      // A JSON null or any other non-object value under "issue" sets the issue to null through the
      // nested mapper.
      instance.setIssue(KIK_KICKER_ISSUE_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikKickerMagazine object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The key is written only when an issue is set, and then as {}, because the issue mapper
    // writes no fields.
    if (object.getIssue() != null) {
      jsonGenerator.writeFieldName("issue");
      KIK_KICKER_ISSUE_MAPPER.serialize(object.getIssue(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
