/*
 * Converts KikDrawingRoundListWrapper, whose single mapped key is "round", to and from JSON. It
 * applies the shared KikDrawingRound mapper to each array element. parse walks the keys through
 * parseField, and serialize writes the list back element by element. Together with the round,
 * match-list, match and team mappers, it forms a chain that reads a whole set of rounds down to
 * each team.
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
 * JSON mapping for KikDrawingRoundListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikDrawingRoundListWrapper$$JsonObjectMapper extends JsonMapper<KikDrawingRoundListWrapper> {
  private static final JsonMapper<KikDrawingRound> KIK_DRAWING_ROUND_MAPPER = LoganSquare.mapperFor(KikDrawingRound.class);

  @Override
  public KikDrawingRoundListWrapper parse(JsonParser jsonParser) throws IOException {
    KikDrawingRoundListWrapper instance = new KikDrawingRoundListWrapper();
    // Moving forward only when no token is current lets this mapper start on a fresh parser. It
    // also works on a parser that an outer mapper has already placed on the object.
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
  public void parseField(KikDrawingRoundListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("round".equals(fieldName)) {
      // Any value other than an array, JSON null included, sets the round list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikDrawingRound> collection = new ArrayList<KikDrawingRound>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Elements that are not objects are added as null, so the list can hold null entries.
          collection.add(KIK_DRAWING_ROUND_MAPPER.parse(jsonParser));
        }
        instance.setRound(collection);
      } else {
        instance.setRound(null);
      }
    }
  }

  @Override
  public void serialize(KikDrawingRoundListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikDrawingRound> roundList = object.getRound();
    if (roundList != null) {
      jsonGenerator.writeFieldName("round");
      jsonGenerator.writeStartArray();
      for (KikDrawingRound element : roundList) {
        if (element != null) {
          KIK_DRAWING_ROUND_MAPPER.serialize(element, jsonGenerator, true);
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
