/*
 * Reads a JSON object with one nested "globalScore" object into a KikTipGlobalScoreWrapper, and
 * writes it back. The nested object is read and written by the KikTipGlobalScore mapper. parse
 * assigns the field directly. serialize reads it through the getter and writes it only when it is
 * non-null.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;

import java.io.IOException;

/**
 * JSON mapping for KikTipGlobalScoreWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipGlobalScoreWrapper$$JsonObjectMapper extends JsonMapper<KikTipGlobalScoreWrapper> {
  /**
   * Resolved once at class load and shared by all calls.
   */
  private static final JsonMapper<KikTipGlobalScore> KIK_TIP_GLOBAL_SCORE_MAPPER = LoganSquare.mapperFor(KikTipGlobalScore.class);

  @Override
  public KikTipGlobalScoreWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipGlobalScoreWrapper instance = new KikTipGlobalScoreWrapper();
    // A fresh parser is advanced onto its first token; nested callers pass one already on the
    // value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Reads key and value pairs until the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes an unread object or array, such as the value of an unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipGlobalScoreWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("globalScore".equals(fieldName)) {
      // Assigned directly to the field. JSON null or a non-object value leaves it null.
      instance.globalScore = KIK_TIP_GLOBAL_SCORE_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipGlobalScoreWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the fields go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null score omits the key rather than writing JSON null.
    if (object.getGlobalScore() != null) {
      jsonGenerator.writeFieldName("globalScore");
      KIK_TIP_GLOBAL_SCORE_MAPPER.serialize(object.getGlobalScore(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
