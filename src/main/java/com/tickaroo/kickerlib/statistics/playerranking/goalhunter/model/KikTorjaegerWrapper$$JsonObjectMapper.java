/*
 * Maps KikTorjaegerWrapper to and from JSON through the single field "torjaeger", whose object is
 * parsed and written by the KikTorjaeger mapper; other fields are skipped.
 */
package com.tickaroo.kickerlib.statistics.playerranking.goalhunter.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTorjaegerWrapper$$JsonObjectMapper extends JsonMapper<KikTorjaegerWrapper> {
  private static final JsonMapper<KikTorjaeger> COM_TICKAROO_KICKERLIB_STATISTICS_PLAYERRANKING_GOALHUNTER_MODEL_KIKTORJAEGER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTorjaeger.class);

  @Override
  public KikTorjaegerWrapper parse(JsonParser jsonParser) throws IOException {
    KikTorjaegerWrapper instance = new KikTorjaegerWrapper();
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
      // After an unhandled field this skips its whole object or array; after "torjaeger" the
      // parser already sits on the object's end and does not move.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTorjaegerWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("torjaeger".equals(fieldName)) {
      // "torjaeger": null or any other non-object value gets null from the KikTorjaeger mapper, so
      // the field ends up null.
      instance.torjaeger = COM_TICKAROO_KICKERLIB_STATISTICS_PLAYERRANKING_GOALHUNTER_MODEL_KIKTORJAEGER__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTorjaegerWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null value omits the key entirely instead of writing "torjaeger": null.
    if (object.torjaeger != null) {
      jsonGenerator.writeFieldName("torjaeger");
      // Passing true lets the nested mapper write the braces around the object.
      COM_TICKAROO_KICKERLIB_STATISTICS_PLAYERRANKING_GOALHUNTER_MODEL_KIKTORJAEGER__JSONOBJECTMAPPER.serialize(object.torjaeger, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
