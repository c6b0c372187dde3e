/*
 * Maps KikTipUpdateCandidatesWrapper to and from JSON; its single key, candidates, holds an object
 * handled by the KikTipCandidatesWrapper mapper. parse loops over the fields and passes each to
 * parseField, and serialize writes candidates only when it is set.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipUpdateCandidatesWrapper$$JsonObjectMapper extends JsonMapper<KikTipUpdateCandidatesWrapper> {
  /**
   * Resolved once at class initialisation and reused for every nested read and write.
   */
  private static final JsonMapper<KikTipCandidatesWrapper> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPCANDIDATESWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipCandidatesWrapper.class);

  @Override
  public KikTipUpdateCandidatesWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipUpdateCandidatesWrapper instance = new KikTipUpdateCandidatesWrapper();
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
      // Skips the whole value of any other key that holds an object or array, so the loop resumes
      // at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipUpdateCandidatesWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("candidates".equals(fieldName)) {
      // The nested mapper returns null for a JSON null or other non-object value, and the setter
      // stores that null.
      instance.setCandidates(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPCANDIDATESWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikTipUpdateCandidatesWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.candidates != null) {
      jsonGenerator.writeFieldName("candidates");
      // Writing with true gives the nested object its own braces after the field name.
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPCANDIDATESWRAPPER__JSONOBJECTMAPPER.serialize(object.candidates, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
