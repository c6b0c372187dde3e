/*
 * Maps an object holding a "ticker" array to KikF1TickerListWrapper, each element read and written
 * by the KikF1Ticker mapper. parseField collects the entries in array order, and serialize writes
 * them back in list order with null entries kept as JSON null.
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
 * JSON mapping for KikF1TickerListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1TickerListWrapper$$JsonObjectMapper extends JsonMapper<KikF1TickerListWrapper> {
  private static final JsonMapper<KikF1Ticker> KIK_F1_TICKER_MAPPER = LoganSquare.mapperFor(KikF1Ticker.class);

  @Override
  public KikF1TickerListWrapper parse(JsonParser jsonParser) throws IOException {
    KikF1TickerListWrapper instance = new KikF1TickerListWrapper();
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
  public void parseField(KikF1TickerListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ticker".equals(fieldName)) {
      // A "ticker" value that is not an array, such as null or an object, sets the list to null;
      // an object value is then skipped by parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikF1Ticker> collection = new ArrayList<KikF1Ticker>();
        // Each element is parsed where it stands, and a JSON null element becomes a null entry. An
        // empty array yields an empty list, not null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_F1_TICKER_MAPPER.parse(jsonParser));
        }
        instance.setTicker(collection);
      } else {
        instance.setTicker(null);
      }
    }
  }

  @Override
  public void serialize(KikF1TickerListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list omits the "ticker" key, while an empty list writes an empty array.
    final List<KikF1Ticker> tickerList = object.getTicker();
    if (tickerList != null) {
      jsonGenerator.writeFieldName("ticker");
      jsonGenerator.writeStartArray();
      for (KikF1Ticker element : tickerList) {
        if (element != null) {
          KIK_F1_TICKER_MAPPER.serialize(element, jsonGenerator, true);
        } else {
          // Keeps null entries in place so that parsing the output yields the same list length and
          // positions.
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
