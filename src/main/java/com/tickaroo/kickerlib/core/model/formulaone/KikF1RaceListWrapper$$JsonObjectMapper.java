/*
 * Converts between JSON and KikF1RaceListWrapper, whose one key "race" holds an array of race
 * objects despite its singular name. parseField builds a list by parsing each element with the
 * shared KikF1Race mapper. serialize writes the list back as an array, in the same order.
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
 * JSON mapping for KikF1RaceListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1RaceListWrapper$$JsonObjectMapper extends JsonMapper<KikF1RaceListWrapper> {
  private static final JsonMapper<KikF1Race> KIK_F1_RACE_MAPPER = LoganSquare.mapperFor(KikF1Race.class);

  @Override
  public KikF1RaceListWrapper parse(JsonParser jsonParser) throws IOException {
    KikF1RaceListWrapper instance = new KikF1RaceListWrapper();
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
  public void parseField(KikF1RaceListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("race".equals(fieldName)) {
      // Any non-array value, including null, gives a null list. An empty array gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikF1Race> collection = new ArrayList<KikF1Race>();
        // For example, [{"id":"5"},{"id":"6"}] gives a list of two races with ids "5" and "6". A
        // null element would be stored as null, because the race mapper returns null for any
        // non-object.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_F1_RACE_MAPPER.parse(jsonParser));
        }
        instance.setRace(collection);
      } else {
        // If the value is an object, it is left for the skipChildren in parse to consume.
        instance.setRace(null);
      }
    }
  }

  @Override
  public void serialize(KikF1RaceListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikF1Race> raceList = object.getRace();
    // A null list writes no key. An empty list writes "race":[].
    if (raceList != null) {
      jsonGenerator.writeFieldName("race");
      jsonGenerator.writeStartArray();
      for (KikF1Race element : raceList) {
        // Null entries come out as JSON null, so the array keeps its length and order.
        if (element != null) {
          KIK_F1_RACE_MAPPER.serialize(element, jsonGenerator, true);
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
