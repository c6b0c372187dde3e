/*
 * Maps one country between a JSON object and KikCountry, whose four members id, shortName,
 * longName and icon are all strings. parse feeds each key to parseField; serialize writes only the
 * members that are not null, in a fixed order.
 */
package com.tickaroo.kickerlib.model.country;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * parseField ignores unknown keys, and parse skips their value if it is an object or array.
 */
public final class KikCountry$$JsonObjectMapper extends JsonMapper<KikCountry> {

  @Override
  public KikCountry parse(JsonParser jsonParser) throws IOException {
    KikCountry instance = new KikCountry();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikCountry instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) keeps JSON null and object or array values as null, and turns
      // numbers into their text, so "id": 7 gives "7".
      instance.id = jsonParser.getValueAsString(null);
    } else if ("shortName".equals(fieldName)) {
      instance.shortName = jsonParser.getValueAsString(null);
    } else if ("longName".equals(fieldName)) {
      instance.longName = jsonParser.getValueAsString(null);
    } else if ("icon".equals(fieldName)) {
      instance.icon = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikCountry object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null member is left out rather than written as null, so a country with no icon produces
    // output with no "icon" key.
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.shortName != null) {
      jsonGenerator.writeStringField("shortName", object.shortName);
    }
    if (object.longName != null) {
      jsonGenerator.writeStringField("longName", object.longName);
    }
    if (object.icon != null) {
      jsonGenerator.writeStringField("icon", object.icon);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
