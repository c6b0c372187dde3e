/*
 * Reads and writes a LastPushesWrapper, an object whose lastPushes key holds one nested
 * LastPushesList. Parsing passes the value under that key to the LastPushesList mapper, and
 * writing nests that mapper's output under the same key. Other keys are skipped.
 */
package com.tickaroo.kickerlib.model.push;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for LastPushesWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class LastPushesWrapper$$JsonObjectMapper extends JsonMapper<LastPushesWrapper> {
  private static final JsonMapper<LastPushesList> KIK_LAST_PUSHES_LIST_MAPPER = LoganSquare.mapperFor(LastPushesList.class);

  @Override
  public LastPushesWrapper parse(JsonParser jsonParser) throws IOException {
    LastPushesWrapper instance = new LastPushesWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, including JSON null, returns null.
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
  public void parseField(LastPushesWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("lastPushes".equals(fieldName)) {
      // The parser already sits on the value, so the nested mapper checks that token directly, and
      // JSON null there sets lastPushes to null. The nested mapper stops on the object's closing
      // brace, which the caller's skipChildren then leaves alone.
      instance.lastPushes = KIK_LAST_PUSHES_LIST_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(LastPushesWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null lastPushes writes no key. A round trip therefore turns an explicit null into an
    // absent key, and both parse back to null.
    if (object.lastPushes != null) {
      jsonGenerator.writeFieldName("lastPushes");
      KIK_LAST_PUSHES_LIST_MAPPER.serialize(object.lastPushes, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
