/*
 * Reads and writes a JSON object holding an array of KikMeinKickerMatch under "matches", parsing
 * and writing each element with the mapper LoganSquare supplies for that class. parseField builds
 * a fresh list from the array, and serialize writes the list back element by element, keeping null
 * entries as JSON null.
 */
package com.tickaroo.kickerlib.core.model.meinkicker;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerMatch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikMeinKickerMatchListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikMeinKickerMatchListWrapper$$JsonObjectMapper extends JsonMapper<KikMeinKickerMatchListWrapper> {
  private static final JsonMapper<KikMeinKickerMatch> KIK_MEIN_KICKER_MATCH_MAPPER = LoganSquare.mapperFor(KikMeinKickerMatch.class);

  @Override
  public KikMeinKickerMatchListWrapper parse(JsonParser jsonParser) throws IOException {
    KikMeinKickerMatchListWrapper instance = new KikMeinKickerMatchListWrapper();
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
  public void parseField(KikMeinKickerMatchListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("matches".equals(fieldName)) {
      // A value that is not an array, such as null or an object, sets the list to null rather than
      // to an empty list; an object here is then skipped by skipChildren in parse. An empty array
      // gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikMeinKickerMatch> collection = new ArrayList<KikMeinKickerMatch>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A null array entry reaches the element mapper as a null token, which makes it return
          // null, so the list keeps a null at that place; for example [{...}, null] gives a list
          // of two whose second entry is null.
          collection.add(KIK_MEIN_KICKER_MATCH_MAPPER.parse(jsonParser));
        }
        instance.setMatches(collection);
      } else {
        instance.setMatches(null);
      }
    }
  }

  @Override
  public void serialize(KikMeinKickerMatchListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikMeinKickerMatch> matchesList = object.getMatches();
    // A null list leaves "matches" out, while an empty list is written as "matches":[], so the two
    // cases stay apart after a round trip.
    if (matchesList != null) {
      jsonGenerator.writeFieldName("matches");
      jsonGenerator.writeStartArray();
      for (KikMeinKickerMatch element : matchesList) {
        if (element != null) {
          KIK_MEIN_KICKER_MATCH_MAPPER.serialize(element, jsonGenerator, true);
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
