/*
 * Converts between JSON and KikF1DriverWrapper, which holds a single driver under the key
 * "driver". The key's value goes to the shared KikF1Driver mapper both ways. Other keys are
 * ignored, and their values are skipped.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikF1DriverWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1DriverWrapper$$JsonObjectMapper extends JsonMapper<KikF1DriverWrapper> {
  private static final JsonMapper<KikF1Driver> KIK_F1_DRIVER_MAPPER = LoganSquare.mapperFor(KikF1Driver.class);

  @Override
  public KikF1DriverWrapper parse(JsonParser jsonParser) throws IOException {
    KikF1DriverWrapper instance = new KikF1DriverWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop ends at this object's END_OBJECT. skipChildren after each field makes sure an
    // ignored nested value cannot leave the parser inside it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikF1DriverWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A non-object value, such as a JSON null, leaves driver set to null through the mapper's null
    // return.
    if ("driver".equals(fieldName)) {
      instance.setDriver(KIK_F1_DRIVER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikF1DriverWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The driver mapper is called with true, so it writes its own braces after the field name.
    if (object.getDriver() != null) {
      jsonGenerator.writeFieldName("driver");
      KIK_F1_DRIVER_MAPPER.serialize(object.getDriver(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
