/*
 * Reads and writes a KikAnswersWrapper, an object whose answers key holds an array of answer
 * objects. parseField hands each array element to the KikAnswer mapper and collects the results in
 * order. serialize writes them back through the same mapper. The wrapper object itself is what
 * KikQuiz nests under its own answers key.
 */
package com.tickaroo.kickerlib.model.quiz;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikAnswersWrapper$$JsonObjectMapper extends JsonMapper<KikAnswersWrapper> {
  /**
   * Looked up from LoganSquare once, when the class loads, and used for every element both ways.
   */
  private static final JsonMapper<KikAnswer> COM_TICKAROO_KICKERLIB_MODEL_QUIZ_KIKANSWER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikAnswer.class);

  @Override
  public KikAnswersWrapper parse(JsonParser jsonParser) throws IOException {
    KikAnswersWrapper instance = new KikAnswersWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, for example a bare array of answers, returns null. Its array is
    // skipped so the caller can go on.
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
  public void parseField(KikAnswersWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answers".equals(fieldName)) {
      // A value that is not an array, such as null, sets answers to null rather than to an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikAnswer> collection = new ArrayList<KikAnswer>();
        // The loop ends on the array's closing bracket. An element that is not an object, such as
        // null or a number, is added as null, so [{...}, 3] gives two entries, the second null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_QUIZ_KIKANSWER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.answers = collection;
      } else {
        instance.answers = null;
      }
    }
  }

  @Override
  public void serialize(KikAnswersWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikAnswer> answersList = object.answers;
    // A null list omits the key, while an empty list is written as "answers":[].
    if (answersList != null) {
      jsonGenerator.writeFieldName("answers");
      jsonGenerator.writeStartArray();
      for (KikAnswer element : answersList) {
        // Null entries are written as JSON null, so the list length survives a round trip.
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_QUIZ_KIKANSWER__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
