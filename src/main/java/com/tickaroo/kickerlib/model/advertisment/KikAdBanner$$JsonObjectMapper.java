/*
 * Converts a KikAdBanner to and from JSON with a streaming parser. parse walks the top-level
 * object field by field and hands each value to parseField, which fills the five known fields;
 * serialize writes them back under the same names.
 */
package com.tickaroo.kickerlib.model.advertisment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikAdBanner$$JsonObjectMapper extends JsonMapper<KikAdBanner> {

  @Override
  public KikAdBanner parse(JsonParser jsonParser) throws IOException {
    KikAdBanner instance = new KikAdBanner();
    // A parser that has not been advanced yet has no current token, so it steps onto the first
    // one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Anything but an object, such as null or an array, is skipped as a whole and yields null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField did not read, such as an unknown
      // nested field, this skips past its end so the loop lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikAdBanner instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("type".equals(fieldName)) {
      // Unknown names fall through and are ignored. getValueAsString gives null and getValueAsInt
      // gives 0 when the value cannot be converted, but a numeric string such as "250" still
      // becomes 250.
      instance.type = jsonParser.getValueAsString(null);
    } else if ("keywords".equals(fieldName)) {
      instance.keywords = jsonParser.getValueAsString(null);
    } else if ("hookAtPostion".equals(fieldName)) {
      instance.setHookAtPostion(jsonParser.getValueAsInt());
    } else if ("sort".equals(fieldName)) {
      instance.sort = jsonParser.getValueAsString(null);
    } else if ("height".equals(fieldName)) {
      instance.height = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikAdBanner object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.keywords != null) {
      jsonGenerator.writeStringField("keywords", object.keywords);
    }
    // The two int fields are always written, so a banner read without them is written out with 0;
    // the string fields are left out while they are null.
    jsonGenerator.writeNumberField("hookAtPostion", object.hookAtPostion);
    if (object.sort != null) {
      jsonGenerator.writeStringField("sort", object.sort);
    }
    jsonGenerator.writeNumberField("height", object.height);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
