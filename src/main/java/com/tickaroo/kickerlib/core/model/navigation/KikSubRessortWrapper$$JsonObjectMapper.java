/*
 * Converts between JSON objects and KikSubRessortWrapper objects, whose only mapped key is
 * "subRessorts", a list of KikRessort. parse walks the object's keys and hands each value to
 * parseField, which builds the list and passes each element to the KikRessort mapper. serialize
 * writes the list back through the same mapper.
 */
package com.tickaroo.kickerlib.core.model.navigation;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikSubRessortWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikSubRessortWrapper$$JsonObjectMapper extends JsonMapper<KikSubRessortWrapper> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call for the list
   * elements.
   */
  private static final JsonMapper<KikRessort> KIK_RESSORT_MAPPER = LoganSquare.mapperFor(KikRessort.class);

  @Override
  public KikSubRessortWrapper parse(JsonParser jsonParser) throws IOException {
    KikSubRessortWrapper instance = new KikSubRessortWrapper();
    // A freshly created parser has no current token yet, so it is moved onto the first one; when
    // called for a nested value, the parser already sits on it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or an array, yields null, and
    // skipChildren moves past a whole array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After an unknown key whose value is an object or array, this skips the whole value so the
      // next loop step lands on the next key; after a value parseField consumed, the parser is on
      // an end token and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikSubRessortWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("subRessorts".equals(fieldName)) {
      // An empty array gives an empty list, not null; any non-array value, including null, sets
      // the list to null. A JSON null element becomes a null list entry, because the element
      // mapper returns null for it.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikRessort> collection = new ArrayList<KikRessort>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_RESSORT_MAPPER.parse(jsonParser));
        }
        instance.setSubRessorts(collection);
      } else {
        instance.setSubRessorts(null);
      }
    }
  }

  @Override
  public void serialize(KikSubRessortWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<KikRessort> subRessortsList = object.getSubRessorts();
    // A null list writes no key at all; an empty list writes "subRessorts":[].
    if (subRessortsList != null) {
      jsonGenerator.writeFieldName("subRessorts");
      jsonGenerator.writeStartArray();
      for (KikRessort element : subRessortsList) {
        // Null entries are left out, so a list of three with one null writes an array of two.
        if (element != null) {
          KIK_RESSORT_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
