/*
 * Handles the outer object whose replacer key wraps a single link replacer, passing that value to
 * the KikLinkReplacer mapper when reading and when writing.
 */
package com.tickaroo.kickerlib.model.link;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikLinkReplacerWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikLinkReplacerWrapper$$JsonObjectMapper extends JsonMapper<KikLinkReplacerWrapper> {
  /**
   * Fetched once from LoganSquare and reused for every call.
   */
  private static final JsonMapper<KikLinkReplacer> KIK_LINK_REPLACER_MAPPER = LoganSquare.mapperFor(KikLinkReplacer.class);

  @Override
  public KikLinkReplacerWrapper parse(JsonParser jsonParser) throws IOException {
    KikLinkReplacerWrapper instance = new KikLinkReplacerWrapper();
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
      // A nested parse ends on the replacer's closing brace, where skipChildren does nothing. It
      // only moves the parser for unknown keys that hold an object or an array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikLinkReplacerWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("replacer".equals(fieldName)) {
      // A replacer value that is not an object, such as null or a string, gives a null replacer.
      instance.replacer = KIK_LINK_REPLACER_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikLinkReplacerWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.replacer != null) {
      jsonGenerator.writeFieldName("replacer");
      // Written with its own braces after the field name. When replacer is null it is skipped, so
      // an empty wrapper serializes as {}.
      KIK_LINK_REPLACER_MAPPER.serialize(object.replacer, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
