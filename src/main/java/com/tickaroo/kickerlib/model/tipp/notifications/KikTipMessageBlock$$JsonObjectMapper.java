/*
 * Maps KikTipMessageBlock to and from JSON: displayName and state as strings, and candidates as an
 * object passed to the KikTipCandidatesWrapper mapper. parse advances through one object's fields
 * and calls parseField for each, and serialize writes each of the three keys only when its value
 * is not null.
 */
package com.tickaroo.kickerlib.model.tipp.notifications;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.tipp.KikTipCandidatesWrapper;

import java.io.IOException;

public final class KikTipMessageBlock$$JsonObjectMapper extends JsonMapper<KikTipMessageBlock> {
  /**
   * Looked up once when this class is initialised and shared by every read and write of
   * candidates.
   */
  private static final JsonMapper<KikTipCandidatesWrapper> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPCANDIDATESWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipCandidatesWrapper.class);

  @Override
  public KikTipMessageBlock parse(JsonParser jsonParser) throws IOException {
    KikTipMessageBlock instance = new KikTipMessageBlock();
    // A fresh parser is moved onto its first token; a nested call already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as JSON null, is skipped whole and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After candidates is read, the parser rests on its closing brace, so this skip has no
      // effect; it only skips objects or arrays under keys not handled here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipMessageBlock instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("displayName".equals(fieldName)) {
      instance.displayName = jsonParser.getValueAsString(null);
    } else if ("state".equals(fieldName)) {
      instance.state = jsonParser.getValueAsString(null);
    } else if ("candidates".equals(fieldName)) {
      // A non-object value for candidates, JSON null included, leaves the field null.
      instance.candidates = COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPCANDIDATESWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipMessageBlock object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.displayName != null) {
      jsonGenerator.writeStringField("displayName", object.displayName);
    }
    if (object.state != null) {
      jsonGenerator.writeStringField("state", object.state);
    }
    if (object.candidates != null) {
      jsonGenerator.writeFieldName("candidates");
      // Passing true has the nested mapper open and close the candidates object itself.
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPCANDIDATESWRAPPER__JSONOBJECTMAPPER.serialize(object.candidates, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
