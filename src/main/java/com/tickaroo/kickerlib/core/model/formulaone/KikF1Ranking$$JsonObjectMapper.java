/*
 * Reads and writes the ranking JSON object, whose only known key "ranking" holds a nested object
 * handled by the KikF1DriverTeamWrapper mapper. parse walks the object key by key and hands each
 * key to parseField. serialize writes the field back only when it is set, so a parsed object
 * serializes under the same key.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikF1Ranking, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1Ranking$$JsonObjectMapper extends JsonMapper<KikF1Ranking> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<KikF1DriverTeamWrapper> KIK_F1_DRIVER_TEAM_WRAPPER_MAPPER = LoganSquare.mapperFor(KikF1DriverTeamWrapper.class);

  @Override
  public KikF1Ranking parse(JsonParser jsonParser) throws IOException {
    KikF1Ranking instance = new KikF1Ranking();
    // A freshly created parser has no current token yet, so it is first advanced onto the opening
    // token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or an array, yields null; skipChildren moves
    // past a whole array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past an object or array value that parseField left unread, as for unknown keys;
      // after a nested parse the token is already the closing brace, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikF1Ranking instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ranking".equals(fieldName)) {
      instance.setRanking(KIK_F1_DRIVER_TEAM_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikF1Ranking object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getRanking() != null) {
      jsonGenerator.writeFieldName("ranking");
      KIK_F1_DRIVER_TEAM_WRAPPER_MAPPER.serialize(object.getRanking(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
