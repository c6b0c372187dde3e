/*
 * Reads a JSON object into a KikTennisTournamentInfoWrapper and writes one back, handing the
 * single "info" value to the KikTennisTournamentInfo mapper in both directions. parse walks the
 * object key by key and passes each value to parseField. serialize writes "info" only when it is
 * non-null.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTennisTournamentInfoWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisTournamentInfoWrapper$$JsonObjectMapper extends JsonMapper<KikTennisTournamentInfoWrapper> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call on this
   * mapper.
   */
  private static final JsonMapper<KikTennisTournamentInfo> KIK_TENNIS_TOURNAMENT_INFO_MAPPER = LoganSquare.mapperFor(KikTennisTournamentInfo.class);

  @Override
  public KikTennisTournamentInfoWrapper parse(JsonParser jsonParser) throws IOException {
    KikTennisTournamentInfoWrapper instance = new KikTennisTournamentInfoWrapper();
    // A fresh parser has not read any token yet, so it is advanced once. A parser passed in by an
    // enclosing mapper already sits on this value's first token and is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object returns null instead of an empty instance. This covers JSON
    // null, a number, an array or empty input. skipChildren steps over an array so the caller
    // resumes after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField left unread, such as one under an unknown
      // key. When a nested mapper did read the value, the parser is already on its end token and
      // this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTennisTournamentInfoWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    // If "info" is JSON null or not an object, the nested parse returns null and the field is set
    // to null. A repeated key overwrites the earlier value.
    if ("info".equals(fieldName)) {
      instance.setInfo(KIK_TENNIS_TOURNAMENT_INFO_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikTennisTournamentInfoWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, a caller that has already opened an object can write these fields inside it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null info leaves the key out entirely; it is not written as JSON null.
    if (object.getInfo() != null) {
      jsonGenerator.writeFieldName("info");
      KIK_TENNIS_TOURNAMENT_INFO_MAPPER.serialize(object.getInfo(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
