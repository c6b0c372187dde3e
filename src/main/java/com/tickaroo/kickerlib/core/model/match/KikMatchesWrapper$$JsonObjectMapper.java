/*
 * Reads a JSON object into a KikMatchesWrapper and writes it back, passing the nested object to
 * the KikMatchListWrapper mapper, which lives in a different package. parse steps from each key to
 * its value, parseField handles the known key, and parse then skips what was not read, so the
 * parser ends on the object's closing brace.
 */
package com.tickaroo.kickerlib.core.model.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.match.KikMatchListWrapper;

import java.io.IOException;

/**
 * JSON mapping for KikMatchesWrapper, in the form LoganSquare generates: the key "matches" fills matches; unknown keys are
 * skipped.
 */
public final class KikMatchesWrapper$$JsonObjectMapper extends JsonMapper<KikMatchesWrapper> {
  /**
   * Looked up once when the class loads and shared by every call for the nested match list.
   */
  private static final JsonMapper<KikMatchListWrapper> KIK_MATCH_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikMatchListWrapper.class);

  @Override
  public KikMatchesWrapper parse(JsonParser jsonParser) throws IOException {
    KikMatchesWrapper instance = new KikMatchesWrapper();
    // A parser with no current token is moved to its first one; one already on a value is left in
    // place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as JSON null or an array, yields null; an array is skipped so the
    // caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips object or array values of unknown keys; once the nested mapper has consumed
      // "matches", it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikMatchesWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("matches".equals(fieldName)) {
      // The nested mapper returns null for a non-object value, so a JSON null under "matches"
      // clears the field; a repeated key keeps the last value.
      instance.setMatches(KIK_MATCH_LIST_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikMatchesWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // getMatches is read twice, so it must return the same object both times; when it is null, the
    // key is omitted.
    if (object.getMatches() != null) {
      jsonGenerator.writeFieldName("matches");
      KIK_MATCH_LIST_WRAPPER_MAPPER.serialize(object.getMatches(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
