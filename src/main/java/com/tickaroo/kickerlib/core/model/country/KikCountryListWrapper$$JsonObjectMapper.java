/*
 * Reads and writes the JSON object whose "countries" key holds an array of country objects. parse
 * checks that the current token opens an object, then walks its keys and lets parseField fill the
 * one it knows. serialize writes the list back, each element through the shared country mapper and
 * each null element as JSON null, and leaves the key out when the list itself is null.
 */
package com.tickaroo.kickerlib.core.model.country;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.country.KikCountry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikCountryListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikCountryListWrapper$$JsonObjectMapper extends JsonMapper<KikCountryListWrapper> {
  /**
   * Looked up once when the class loads and shared by parse and serialize for every element.
   */
  private static final JsonMapper<KikCountry> KIK_COUNTRY_MAPPER = LoganSquare.mapperFor(KikCountry.class);

  @Override
  public KikCountryListWrapper parse(JsonParser jsonParser) throws IOException {
    KikCountryListWrapper instance = new KikCountryListWrapper();
    // A parser that has not been advanced yet has no current token, so one step is taken to reach
    // the value's first token.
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
      // Skips the rest of a nested object or array under a key parseField did not take; after a
      // handled array the parser already sits on its closing bracket, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikCountryListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("countries".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikCountry> collection = new ArrayList<KikCountry>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_COUNTRY_MAPPER.parse(jsonParser));
        }
        instance.setCountries(collection);
      } else {
        // A value that is not an array, JSON null included, sets the list to null rather than to
        // an empty list.
        instance.setCountries(null);
      }
    }
  }

  @Override
  public void serialize(KikCountryListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikCountry> countriesList = object.getCountries();
    if (countriesList != null) {
      jsonGenerator.writeFieldName("countries");
      jsonGenerator.writeStartArray();
      for (KikCountry element : countriesList) {
        if (element != null) {
          KIK_COUNTRY_MAPPER.serialize(element, jsonGenerator, true);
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
