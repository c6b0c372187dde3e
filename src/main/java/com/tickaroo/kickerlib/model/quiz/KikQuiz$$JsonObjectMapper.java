/*
 * Reads and writes one quiz question as a JSON object. Its keys are id, question, category,
 * solution, a nested answers object, orderBy, moduleId and moduleTitle. Scalar values are read in
 * place. answers is an object handed to the KikAnswersWrapper mapper, not a bare array. orderBy,
 * moduleId and moduleTitle are set through setters when read, while only moduleId and moduleTitle
 * are read through getters when written.
 */
package com.tickaroo.kickerlib.model.quiz;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikQuiz$$JsonObjectMapper extends JsonMapper<KikQuiz> {
  /**
   * Shared mapper for the nested answers object, looked up once when the class loads.
   */
  private static final JsonMapper<KikAnswersWrapper> COM_TICKAROO_KICKERLIB_MODEL_QUIZ_KIKANSWERSWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikAnswersWrapper.class);

  @Override
  public KikQuiz parse(JsonParser jsonParser) throws IOException {
    KikQuiz instance = new KikQuiz();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, including JSON null, returns null instead of a KikQuiz.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over a nested value under an unknown key. After answers the nested mapper has
      // already consumed the object, so this step does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikQuiz instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsLong gives 0 for JSON null or a non-numeric value, so "id":null gives 0.
      instance.id = jsonParser.getValueAsLong();
    } else if ("question".equals(fieldName)) {
      instance.question = jsonParser.getValueAsString(null);
    } else if ("category".equals(fieldName)) {
      instance.category = jsonParser.getValueAsString(null);
    } else if ("solution".equals(fieldName)) {
      instance.solution = jsonParser.getValueAsString(null);
    } else if ("answers".equals(fieldName)) {
      // The value must be an object such as {"answers":[...]}. A bare array or null here gives a
      // null answers field, and the nested mapper itself skips past the array.
      instance.answers = COM_TICKAROO_KICKERLIB_MODEL_QUIZ_KIKANSWERSWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("orderBy".equals(fieldName)) {
      // Goes through the setter rather than the field, so any logic in setOrderBy runs during
      // parsing. Null or a non-numeric value is passed as 0.
      instance.setOrderBy(jsonParser.getValueAsInt());
    } else if ("moduleId".equals(fieldName)) {
      instance.setModuleId(jsonParser.getValueAsLong());
    } else if ("moduleTitle".equals(fieldName)) {
      instance.setModuleTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikQuiz object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id, orderBy and moduleId are primitives and are always written, 0 included. String fields
    // and answers are left out when null.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.question != null) {
      jsonGenerator.writeStringField("question", object.question);
    }
    if (object.category != null) {
      jsonGenerator.writeStringField("category", object.category);
    }
    if (object.solution != null) {
      jsonGenerator.writeStringField("solution", object.solution);
    }
    if (object.answers != null) {
      jsonGenerator.writeFieldName("answers");
      COM_TICKAROO_KICKERLIB_MODEL_QUIZ_KIKANSWERSWRAPPER__JSONOBJECTMAPPER.serialize(object.answers, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("orderBy", object.orderBy);
    jsonGenerator.writeNumberField("moduleId", object.getModuleId());
    // The getter is called twice, once for the null check and once for the value.
    if (object.getModuleTitle() != null) {
      jsonGenerator.writeStringField("moduleTitle", object.getModuleTitle());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
