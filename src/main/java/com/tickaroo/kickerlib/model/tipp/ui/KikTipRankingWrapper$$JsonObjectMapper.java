/*
 * Reads and writes KikTipRankingWrapper as a JSON object with one key, "ranking", whose object
 * value goes through the KikTipRanking mapper. parse loops over the keys, and parseField picks out
 * "ranking". serialize writes the key and the nested object only when ranking is set.
 */
package com.tickaroo.kickerlib.model.tipp.ui;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipRankingWrapper$$JsonObjectMapper extends JsonMapper<KikTipRankingWrapper> {
  private static final JsonMapper<KikTipRanking> COM_TICKAROO_KICKERLIB_MODEL_TIPP_UI_KIKTIPRANKING__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipRanking.class);

  @Override
  public KikTipRankingWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipRankingWrapper instance = new KikTipRankingWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A document that is not an object is passed over and null is returned, so callers must
      // check the result.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for unknown keys holding objects or arrays, which parseField leaves unread.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipRankingWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ranking".equals(fieldName)) {
      instance.ranking = COM_TICKAROO_KICKERLIB_MODEL_TIPP_UI_KIKTIPRANKING__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipRankingWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      // Called with true at the top level; false lets a caller merge the field into an object it
      // has already opened.
      jsonGenerator.writeStartObject();
    }
    if (object.ranking != null) {
      jsonGenerator.writeFieldName("ranking");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_UI_KIKTIPRANKING__JSONOBJECTMAPPER.serialize(object.ranking, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
