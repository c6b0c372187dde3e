/*
 * Converts between JSON and KikF1DriverListWrapper, whose one key "drivers" holds an array of
 * driver objects. parseField builds the list element by element through the shared KikF1Driver
 * mapper. serialize writes it back through the same mapper, writing a JSON null for any null
 * element.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikF1DriverListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1DriverListWrapper$$JsonObjectMapper extends JsonMapper<KikF1DriverListWrapper> {
  private static final JsonMapper<KikF1Driver> KIK_F1_DRIVER_MAPPER = LoganSquare.mapperFor(KikF1Driver.class);

  @Override
  public KikF1DriverListWrapper parse(JsonParser jsonParser) throws IOException {
    KikF1DriverListWrapper instance = new KikF1DriverListWrapper();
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
  public void parseField(KikF1DriverListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("drivers".equals(fieldName)) {
      // Only a real array builds a list: [] gives an empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikF1Driver> collection = new ArrayList<KikF1Driver>();
        // Each step lands on an element's first token, which the driver mapper starts from. For
        // example, [{"rank":"1"},null] gives a list of two entries: a driver with rank "1", then
        // null, because the mapper returns null for a non-object value.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_F1_DRIVER_MAPPER.parse(jsonParser));
        }
        instance.setDrivers(collection);
      } else {
        // A JSON null, a string or an object gives a null list. Any object here is skipped
        // afterwards by the loop in parse.
        instance.setDrivers(null);
      }
    }
  }

  @Override
  public void serialize(KikF1DriverListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikF1Driver> driversList = object.getDrivers();
    if (driversList != null) {
      jsonGenerator.writeFieldName("drivers");
      jsonGenerator.writeStartArray();
      for (KikF1Driver element : driversList) {
        // Null elements are written as JSON null, so a list like the two-entry example above comes
        // back out with the same length and positions.
        if (element != null) {
          KIK_F1_DRIVER_MAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
