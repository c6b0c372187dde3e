/*
 * Converts between JSON objects and KikNewsDocument objects, whose only mapped key is "document".
 * Its value is read and written by the KikDocument mapper, so parse here only walks the outer
 * object's keys and serialize only wraps the nested output.
 */
package com.tickaroo.kickerlib.core.model.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.document.KikDocument;

import java.io.IOException;

/**
 * JSON mapping for KikNewsDocument, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikNewsDocument$$JsonObjectMapper extends JsonMapper<KikNewsDocument> {
  /**
   * Fetched once at class load and reused for every call.
   */
  private static final JsonMapper<KikDocument> KIK_DOCUMENT_MAPPER = LoganSquare.mapperFor(KikDocument.class);

  @Override
  public KikNewsDocument parse(JsonParser jsonParser) throws IOException {
    KikNewsDocument instance = new KikNewsDocument();
    // Moves a parser that has not started yet onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input such as JSON null returns null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the full value of an unrecognised key so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikNewsDocument instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("document".equals(fieldName)) {
      // A JSON null here makes the nested mapper return null, so the document is set to null.
      instance.setDocument(KIK_DOCUMENT_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikNewsDocument object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null document writes no key, so parsing this output leaves the document unset.
    if (object.getDocument() != null) {
      jsonGenerator.writeFieldName("document");
      KIK_DOCUMENT_MAPPER.serialize(object.getDocument(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
