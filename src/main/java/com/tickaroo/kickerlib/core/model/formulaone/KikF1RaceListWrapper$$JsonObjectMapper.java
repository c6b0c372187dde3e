package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikF1RaceListWrapper$$JsonObjectMapper extends JsonMapper<KikF1RaceListWrapper> {
  private static final JsonMapper<KikF1Race> COM_TICKAROO_KICKERLIB_CORE_MODEL_FORMULAONE_KIKF1RACE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikF1Race.class);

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
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikF1Race> collection = new ArrayList<KikF1Race>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_CORE_MODEL_FORMULAONE_KIKF1RACE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setRace(collection);
      } else {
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
    if (raceList != null) {
      jsonGenerator.writeFieldName("race");
      jsonGenerator.writeStartArray();
      for (KikF1Race element : raceList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_CORE_MODEL_FORMULAONE_KIKF1RACE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
