/*
 * Reads and writes the JSON object {"entries": [...]} for KikAllTimeTableListWrapper with the
 * Jackson streaming API. parse walks the object key by key and hands each value to parseField.
 * parseField turns an entries array into a list by giving every element to the KikTableEntry
 * mapper. serialize writes the list back through that same mapper.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikAllTimeTableListWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikAllTimeTableListWrapper$$JsonObjectMapper extends JsonMapper<KikAllTimeTableListWrapper> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call.
   */
  private static final JsonMapper<KikTableEntry> KIK_TABLE_ENTRY_MAPPER = LoganSquare.mapperFor(KikTableEntry.class);

  @Override
  public KikAllTimeTableListWrapper parse(JsonParser jsonParser) throws IOException {
    KikAllTimeTableListWrapper instance = new KikAllTimeTableListWrapper();
    // A fresh parser has no current token yet. Advancing here lets parse start either from a new
    // parser or from one already on the opening brace, as when it is called for an array element.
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
      // Moves past an object or array value that parseField ignored, so an unknown key like
      // {"x":{...}} can't derail the loop. After a handled value the parser already sits on its
      // closing token, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikAllTimeTableListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("entries".equals(fieldName)) {
      // Example: {"entries":[{...},null]} gives a two-element list whose second item is null,
      // because the element mapper returns null for a non-object. A non-array value such as null
      // sets the list to null. An absent key leaves the field as constructed.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTableEntry> collection = new ArrayList<KikTableEntry>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_TABLE_ENTRY_MAPPER.parse(jsonParser));
        }
        instance.setEntries(collection);
      } else {
        instance.setEntries(null);
      }
    }
  }

  @Override
  public void serialize(KikAllTimeTableListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<KikTableEntry> entriesList = object.getEntries();
    if (entriesList != null) {
      jsonGenerator.writeFieldName("entries");
      jsonGenerator.writeStartArray();
      for (KikTableEntry element : entriesList) {
        // Null elements are dropped, so [a, null, b] is written as two entries and reads back one
        // shorter.
        if (element != null) {
          KIK_TABLE_ENTRY_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
