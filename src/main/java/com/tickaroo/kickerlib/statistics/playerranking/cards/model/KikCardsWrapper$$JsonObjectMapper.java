/*
 * Maps KikCardsWrapper to and from JSON, reading and writing only the "karten" field, whose object
 * is handed to the KikCard mapper; every other field is skipped.
 */
package com.tickaroo.kickerlib.statistics.playerranking.cards.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikCardsWrapper$$JsonObjectMapper extends JsonMapper<KikCardsWrapper> {
  private static final JsonMapper<KikCard> COM_TICKAROO_KICKERLIB_STATISTICS_PLAYERRANKING_CARDS_MODEL_KIKCARD__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikCard.class);

  @Override
  public KikCardsWrapper parse(JsonParser jsonParser) throws IOException {
    KikCardsWrapper instance = new KikCardsWrapper();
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
      // Needed when parseField ignores a field whose value is an object or array; after "karten"
      // the parser already sits on the value's last token and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikCardsWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("karten".equals(fieldName)) {
      // The KikCard mapper returns null for a non-object value, so "karten": null or "karten": []
      // leaves karten null.
      instance.karten = COM_TICKAROO_KICKERLIB_STATISTICS_PLAYERRANKING_CARDS_MODEL_KIKCARD__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikCardsWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.karten != null) {
      jsonGenerator.writeFieldName("karten");
      // With true the KikCard mapper writes its own braces, since only the field name is written
      // here.
      COM_TICKAROO_KICKERLIB_STATISTICS_PLAYERRANKING_CARDS_MODEL_KIKCARD__JSONOBJECTMAPPER.serialize(object.karten, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
