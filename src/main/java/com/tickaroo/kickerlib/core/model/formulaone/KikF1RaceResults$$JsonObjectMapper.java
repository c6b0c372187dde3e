/*
 * Converts between JSON and KikF1RaceResults, which holds a driver list wrapper under the key
 * "driver". That value is an object whose own "drivers" key holds the array, and it is handled by
 * the shared KikF1DriverListWrapper mapper both ways. Other keys are ignored.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikF1RaceResults, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1RaceResults$$JsonObjectMapper extends JsonMapper<KikF1RaceResults> {
  private static final JsonMapper<KikF1DriverListWrapper> KIK_F1_DRIVER_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikF1DriverListWrapper.class);

  @Override
  public KikF1RaceResults parse(JsonParser jsonParser) throws IOException {
    KikF1RaceResults instance = new KikF1RaceResults();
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
      // Needed for keys that parseField ignores: without it an unknown object or array would be
      // read as if its contents were keys of this object.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikF1RaceResults instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The value must be an object. For example, "driver":[...] given directly as an array makes
    // the wrapper mapper return null, and the array is then skipped by parse.
    if ("driver".equals(fieldName)) {
      instance.setDriver(KIK_F1_DRIVER_LIST_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikF1RaceResults object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null driver wrapper leaves the key out. Otherwise the wrapper writes its own braces
    // because true is passed.
    if (object.getDriver() != null) {
      jsonGenerator.writeFieldName("driver");
      KIK_F1_DRIVER_LIST_WRAPPER_MAPPER.serialize(object.getDriver(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
