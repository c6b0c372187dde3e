/*
 * Maps an object whose "tickerlist" key holds a nested object, parsed by the
 * KikF1TickerListWrapper mapper, which in turn reads the "ticker" array. The entries therefore sit
 * two levels down, as in {"tickerlist": {"ticker": [...]}}.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikF1TickerList, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1TickerList$$JsonObjectMapper extends JsonMapper<KikF1TickerList> {
  private static final JsonMapper<KikF1TickerListWrapper> KIK_F1_TICKER_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikF1TickerListWrapper.class);

  @Override
  public KikF1TickerList parse(JsonParser jsonParser) throws IOException {
    KikF1TickerList instance = new KikF1TickerList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, including JSON null, yields null rather than an empty list holder.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After the nested mapper has run, the parser is already on that object's closing brace, so
      // this only acts for unread structured values.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikF1TickerList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("tickerlist".equals(fieldName)) {
      // A JSON null or non-object value makes the nested mapper return null, which is stored as
      // the tickerlist.
      instance.setTickerlist(KIK_F1_TICKER_LIST_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikF1TickerList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null tickerlist omits the key; otherwise the nested mapper writes its own braces.
    if (object.getTickerlist() != null) {
      jsonGenerator.writeFieldName("tickerlist");
      KIK_F1_TICKER_LIST_WRAPPER_MAPPER.serialize(object.getTickerlist(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
