/*
 * Reads and writes a LastPushesList, whose one key, pushes, holds an array of LastPush objects.
 * parseField builds the list by handing each array element to the LastPush mapper. serialize
 * writes the list back element by element through that same mapper. Keys other than pushes are
 * read past and dropped.
 */
package com.tickaroo.kickerlib.model.push;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for LastPushesList, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class LastPushesList$$JsonObjectMapper extends JsonMapper<LastPushesList> {
  /**
   * Looked up from LoganSquare once, when the class loads, and shared by parsing and writing.
   */
  private static final JsonMapper<LastPush> KIK_LAST_PUSH_MAPPER = LoganSquare.mapperFor(LastPush.class);

  @Override
  public LastPushesList parse(JsonParser jsonParser) throws IOException {
    LastPushesList instance = new LastPushesList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any other non-object value gives a null result rather than an empty holder.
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
  public void parseField(LastPushesList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("pushes".equals(fieldName)) {
      // Only an array fills the list. Any other value, such as null or a string, sets pushes to
      // null. An empty array gives an empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LastPush> collection = new ArrayList<LastPush>();
        // Each nextToken lands on the first token of the next element, which the LastPush mapper
        // then reads to its end. An element that is JSON null comes back as null and is kept, so
        // [{...}, null] gives a list of size two.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_LAST_PUSH_MAPPER.parse(jsonParser));
        }
        instance.pushes = collection;
      } else {
        instance.pushes = null;
      }
    }
  }

  @Override
  public void serialize(LastPushesList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<LastPush> pushesList = object.pushes;
    // A null list leaves the key out entirely, while an empty list is written as [].
    if (pushesList != null) {
      jsonGenerator.writeFieldName("pushes");
      jsonGenerator.writeStartArray();
      for (LastPush element : pushesList) {
        // A null element is written as JSON null, which matches how parsing keeps null elements.
        if (element != null) {
          KIK_LAST_PUSH_MAPPER.serialize(element, jsonGenerator, true);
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
