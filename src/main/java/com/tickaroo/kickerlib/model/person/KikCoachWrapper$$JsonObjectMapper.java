/*
 * Reads and writes KikCoachWrapper, whose only field is the coach list, by running each array
 * element through KikCoach's mapper.
 */
package com.tickaroo.kickerlib.model.person;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikCoachWrapper$$JsonObjectMapper extends JsonMapper<KikCoachWrapper> {
  /**
   * Resolved once, when this class is initialised.
   */
  private static final JsonMapper<KikCoach> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKCOACH__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikCoach.class);

  @Override
  public KikCoachWrapper parse(JsonParser jsonParser) throws IOException {
    KikCoachWrapper instance = new KikCoachWrapper();
    // Step a fresh parser onto its first token. Non-object input then returns null.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each key's value is read by parseField, and any unread object or array is skipped, so
    // unknown keys are ignored safely.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikCoachWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("coach".equals(fieldName)) {
      // An array gives a fresh list, so [] gives an empty one. Any other value, including null,
      // sets coach to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikCoach> collection = new ArrayList<KikCoach>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element yields a null entry, because KikCoach's parse returns null for
          // non-objects.
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKCOACH__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.coach = collection;
      } else {
        instance.coach = null;
      }
    }
  }

  @Override
  public void serialize(KikCoachWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikCoach> coachList = object.coach;
    // A null list omits the coach key, whereas an empty list writes "coach": [].
    if (coachList != null) {
      jsonGenerator.writeFieldName("coach");
      jsonGenerator.writeStartArray();
      for (KikCoach element : coachList) {
        // Null entries come out as JSON null, matching what parse stores for them.
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKCOACH__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
