/*
 * Converts KikDrawingMatchListWrapper, whose only mapped key is "match", to and from JSON. It runs
 * the shared KikDrawingMatch mapper over each array element. parse drives the key loop and
 * parseField fills the list. serialize writes the array back and keeps null entries as JSON null,
 * so element positions survive a round trip.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikDrawingMatchListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikDrawingMatchListWrapper$$JsonObjectMapper extends JsonMapper<KikDrawingMatchListWrapper> {
  private static final JsonMapper<KikDrawingMatch> KIK_DRAWING_MATCH_MAPPER = LoganSquare.mapperFor(KikDrawingMatch.class);

  @Override
  public KikDrawingMatchListWrapper parse(JsonParser jsonParser) throws IOException {
    KikDrawingMatchListWrapper instance = new KikDrawingMatchListWrapper();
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
  public void parseField(KikDrawingMatchListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("match".equals(fieldName)) {
      // An array builds a new list that replaces any earlier one. Any other value, including JSON
      // null or an object, sets the list to null rather than to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikDrawingMatch> collection = new ArrayList<KikDrawingMatch>();
        // Each nextToken puts the parser on an element's first token, and the element mapper reads
        // that element through its closing token. An element that is not an object is skipped and
        // added as null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_DRAWING_MATCH_MAPPER.parse(jsonParser));
        }
        instance.setMatch(collection);
      } else {
        instance.setMatch(null);
      }
    }
  }

  @Override
  public void serialize(KikDrawingMatchListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikDrawingMatch> matchList = object.getMatch();
    // A null list writes no "match" key at all, while an empty list writes an empty array.
    if (matchList != null) {
      jsonGenerator.writeFieldName("match");
      jsonGenerator.writeStartArray();
      for (KikDrawingMatch element : matchList) {
        if (element != null) {
          KIK_DRAWING_MATCH_MAPPER.serialize(element, jsonGenerator, true);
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
