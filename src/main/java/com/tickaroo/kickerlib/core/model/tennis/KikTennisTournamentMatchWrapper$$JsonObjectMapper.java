/*
 * Reads a JSON object whose "matchTennis" key holds an array into a
 * KikTennisTournamentMatchWrapper, and writes it back. Each element is read and written by the
 * KikTennisMatch mapper. parse passes each key to parseField, and serialize writes the array only
 * when the list is non-null.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikTennisTournamentMatchWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisTournamentMatchWrapper$$JsonObjectMapper extends JsonMapper<KikTennisTournamentMatchWrapper> {
  /**
   * Resolved once at class load and reused for every match element.
   */
  private static final JsonMapper<KikTennisMatch> KIK_TENNIS_MATCH_MAPPER = LoganSquare.mapperFor(KikTennisMatch.class);

  @Override
  public KikTennisTournamentMatchWrapper parse(JsonParser jsonParser) throws IOException {
    KikTennisTournamentMatchWrapper instance = new KikTennisTournamentMatchWrapper();
    // A parser that has not started reading is advanced onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null; skipChildren consumes an array so the caller stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Reads a key, moves onto its value, and dispatches it, until the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes an unread object or array value; after a nested parse this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTennisTournamentMatchWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("matchTennis".equals(fieldName)) {
      // A JSON null or any non-array value sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTennisMatch> collection = new ArrayList<KikTennisMatch>();
        // Each step moves onto the next element. The match mapper leaves the parser on that
        // element's closing token. A non-object element becomes a null entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_TENNIS_MATCH_MAPPER.parse(jsonParser));
        }
        instance.setMatchTennis(collection);
      } else {
        instance.setMatchTennis(null);
      }
    }
  }

  @Override
  public void serialize(KikTennisTournamentMatchWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikTennisMatch> matchTennisList = object.getMatchTennis();
    // A null list omits the key; an empty list writes "matchTennis":[].
    if (matchTennisList != null) {
      jsonGenerator.writeFieldName("matchTennis");
      jsonGenerator.writeStartArray();
      for (KikTennisMatch element : matchTennisList) {
        // A null match is written as JSON null, so the array keeps its length.
        if (element != null) {
          KIK_TENNIS_MATCH_MAPPER.serialize(element, jsonGenerator, true);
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
