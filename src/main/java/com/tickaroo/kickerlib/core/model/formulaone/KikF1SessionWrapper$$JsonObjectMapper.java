/*
 * Maps an object holding a "sessions" array to KikF1SessionWrapper, reading and writing each
 * element with the KikF1Session mapper. parse drives the key loop, parseField builds the list in
 * array order, and serialize writes it back element by element in list order.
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
 * JSON mapping for KikF1SessionWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1SessionWrapper$$JsonObjectMapper extends JsonMapper<KikF1SessionWrapper> {
  private static final JsonMapper<KikF1Session> KIK_F1_SESSION_MAPPER = LoganSquare.mapperFor(KikF1Session.class);

  @Override
  public KikF1SessionWrapper parse(JsonParser jsonParser) throws IOException {
    KikF1SessionWrapper instance = new KikF1SessionWrapper();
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
  public void parseField(KikF1SessionWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("sessions".equals(fieldName)) {
      // A "sessions" value that is not an array, such as null or an object, sets the list to null
      // rather than failing; parse's skipChildren then steps past an object value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikF1Session> collection = new ArrayList<KikF1Session>();
        // Each element is parsed in place, and a JSON null or non-object element becomes a null
        // entry, so [{...}, null] yields two entries. An empty array yields an empty list, not
        // null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_F1_SESSION_MAPPER.parse(jsonParser));
        }
        instance.setSessions(collection);
      } else {
        instance.setSessions(null);
      }
    }
  }

  @Override
  public void serialize(KikF1SessionWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list omits the key entirely, while an empty list writes "sessions": [].
    final List<KikF1Session> sessionsList = object.getSessions();
    if (sessionsList != null) {
      jsonGenerator.writeFieldName("sessions");
      jsonGenerator.writeStartArray();
      for (KikF1Session element : sessionsList) {
        if (element != null) {
          KIK_F1_SESSION_MAPPER.serialize(element, jsonGenerator, true);
        } else {
          // Null entries are kept as JSON null so the array length and positions survive a round
          // trip.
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
