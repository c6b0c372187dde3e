/*
 * Reads and writes the outer object of a scorer ranking, whose "scorer" field holds the scorer
 * object handled by the KikScorer mapper. Other fields are skipped, and input that is not an
 * object parses to null.
 */
package com.tickaroo.kickerlib.statistics.playerranking.scorer.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikScorerWrapper$$JsonObjectMapper extends JsonMapper<KikScorerWrapper> {
  /**
   * Mapper for the nested scorer object, resolved once when the class loads.
   */
  private static final JsonMapper<KikScorer> COM_TICKAROO_KICKERLIB_STATISTICS_PLAYERRANKING_SCORER_MODEL_KIKSCORER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikScorer.class);

  @Override
  public KikScorerWrapper parse(JsonParser jsonParser) throws IOException {
    KikScorerWrapper instance = new KikScorerWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren passes over unread nested values of other fields, so every iteration begins on
    // a field name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikScorerWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("scorer".equals(fieldName)) {
      // The nested mapper returns null for a null or non-object value; a second "scorer" field
      // replaces the first.
      instance.scorer = COM_TICKAROO_KICKERLIB_STATISTICS_PLAYERRANKING_SCORER_MODEL_KIKSCORER__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikScorerWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.scorer != null) {
      jsonGenerator.writeFieldName("scorer");
      // true makes the nested mapper write the scorer object's own braces.
      COM_TICKAROO_KICKERLIB_STATISTICS_PLAYERRANKING_SCORER_MODEL_KIKSCORER__JSONOBJECTMAPPER.serialize(object.scorer, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
