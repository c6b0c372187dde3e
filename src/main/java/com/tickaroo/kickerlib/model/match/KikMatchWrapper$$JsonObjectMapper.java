/*
 * Reads and writes the JSON form of KikMatchWrapper, whose only handled key, "match", holds a
 * nested match object. parse walks the object's keys and hands each one to parseField. parseField
 * passes the "match" value to the shared KikMatch mapper. serialize writes that nested object back
 * only when it is set.
 */
package com.tickaroo.kickerlib.model.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikMatchWrapper$$JsonObjectMapper extends JsonMapper<KikMatchWrapper> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call in this
   * mapper.
   */
  private static final JsonMapper<KikMatch> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCH__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikMatch.class);

  @Override
  public KikMatchWrapper parse(JsonParser jsonParser) throws IOException {
    KikMatchWrapper instance = new KikMatchWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null or an array, is skipped whole, and the method
    // returns null rather than an empty wrapper.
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
  public void parseField(KikMatchWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("match".equals(fieldName)) {
      instance.match = COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCH__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikMatchWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.match != null) {
      jsonGenerator.writeFieldName("match");
      COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCH__JSONOBJECTMAPPER.serialize(object.match, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
