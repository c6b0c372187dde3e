/*
 * Reads a JSON object into a KikTransfersWrapper and writes it back. Its single key, "transfers",
 * holds a nested object that is passed whole to the KikTransferListWrapper mapper, so the full
 * shape is {"transfers":{"transfers":[...]}}. parse walks the outer object's keys, and parseField
 * hands the value on.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTransfersWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTransfersWrapper$$JsonObjectMapper extends JsonMapper<KikTransfersWrapper> {
  /**
   * Resolved once and reused for the nested object in both directions.
   */
  private static final JsonMapper<KikTransferListWrapper> KIK_TRANSFER_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikTransferListWrapper.class);

  @Override
  public KikTransfersWrapper parse(JsonParser jsonParser) throws IOException {
    KikTransfersWrapper instance = new KikTransfersWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object gives null, not an empty wrapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for unknown keys with object or array values; after the nested mapper it finds the
      // parser already on the closing token and does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTransfersWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("transfers".equals(fieldName)) {
      // The nested mapper returns null for a JSON null or for any other non-object value, so in
      // those cases the field becomes null.
      instance.transfers = KIK_TRANSFER_LIST_WRAPPER_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTransfersWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With no nested wrapper set, the key is left out rather than written as null.
    if (object.transfers != null) {
      jsonGenerator.writeFieldName("transfers");
      // Passing true makes the nested mapper open and close its own braces right after the field
      // name.
      KIK_TRANSFER_LIST_WRAPPER_MAPPER.serialize(object.transfers, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
