/*
 * Converts a KikNavigationWrapper, a navigation object plus an expiry timestamp, to and from JSON.
 * parse reads the outer object, and parseField sends "navigation" to the KikNavigation mapper and
 * reads "expiresTimestamp" as a long. serialize writes the navigation only when it is set, but
 * always writes the timestamp.
 */
package com.tickaroo.kickerlib.core.model.navigation;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikNavigationWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikNavigationWrapper$$JsonObjectMapper extends JsonMapper<KikNavigationWrapper> {
  private static final JsonMapper<KikNavigation> KIK_NAVIGATION_MAPPER = LoganSquare.mapperFor(KikNavigation.class);

  @Override
  public KikNavigationWrapper parse(JsonParser jsonParser) throws IOException {
    KikNavigationWrapper instance = new KikNavigationWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Non-object input gives null instead of a wrapper.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested values of unhandled keys so that the loop stays on the outer object's
      // keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikNavigationWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("expiresTimestamp".equals(fieldName)) {
      // getValueAsLong parses numeric text, so "123" as a string still yields 123, and gives 0 for
      // JSON null or text it cannot read as a number.
      instance.setExpiresTimestamp(jsonParser.getValueAsLong());
    } else if ("navigation".equals(fieldName)) {
      instance.setNavigation(KIK_NAVIGATION_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikNavigationWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getNavigation() != null) {
      jsonGenerator.writeFieldName("navigation");
      KIK_NAVIGATION_MAPPER.serialize(object.getNavigation(), jsonGenerator, true);
    }
    // The timestamp has no null check, so a wrapper parsed without this key is still written with
    // whatever value the object holds.
    jsonGenerator.writeNumberField("expiresTimestamp", object.getExpiresTimestamp());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
