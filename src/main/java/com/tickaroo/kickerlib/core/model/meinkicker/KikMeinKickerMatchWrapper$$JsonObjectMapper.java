/*
 * Reads and writes a JSON object whose "match" key holds an array of KikMeinKickerMatch, each
 * element going through that class's LoganSquare mapper. A team's "matches" value takes this form,
 * so a team's matches appear in JSON as team.matches.match[...].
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
 * JSON mapping for KikMeinKickerMatchWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikMeinKickerMatchWrapper$$JsonObjectMapper extends JsonMapper<KikMeinKickerMatchWrapper> {
  private static final JsonMapper<KikMeinKickerMatch> KIK_MEIN_KICKER_MATCH_MAPPER = LoganSquare.mapperFor(KikMeinKickerMatch.class);

  @Override
  public KikMeinKickerMatchWrapper parse(JsonParser jsonParser) throws IOException {
    KikMeinKickerMatchWrapper instance = new KikMeinKickerMatchWrapper();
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
  public void parseField(KikMeinKickerMatchWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("match".equals(fieldName)) {
      // Only an array fills the list; null, a string or an object sets it to null, and an object
      // is then passed over by skipChildren in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikMeinKickerMatch> collection = new ArrayList<KikMeinKickerMatch>();
        // The loop steps onto each element's first token before handing it to the element mapper,
        // which reads up to that element's end; a JSON null element is added as null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_MEIN_KICKER_MATCH_MAPPER.parse(jsonParser));
        }
        instance.setMatch(collection);
      } else {
        instance.setMatch(null);
      }
    }
  }

  @Override
  public void serialize(KikMeinKickerMatchWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikMeinKickerMatch> matchList = object.getMatch();
    // A null list writes no "match" key, while an empty list writes "match":[].
    if (matchList != null) {
      jsonGenerator.writeFieldName("match");
      jsonGenerator.writeStartArray();
      for (KikMeinKickerMatch element : matchList) {
        if (element != null) {
          KIK_MEIN_KICKER_MATCH_MAPPER.serialize(element, jsonGenerator, true);
        } else {
          // Null entries are written as JSON null so the array keeps its length and positions; a
          // list of three with a null in the middle stays three long.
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
