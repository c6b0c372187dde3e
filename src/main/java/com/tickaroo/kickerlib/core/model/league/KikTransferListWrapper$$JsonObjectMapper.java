/*
 * Reads a JSON object into a KikTransferListWrapper and writes it back, using only the key
 * "transfers", an array whose elements go through the KikTransfer mapper. parse steps from key to
 * value, lets parseField read the value, and then skips whatever parseField left unread, so the
 * parser always ends on the object's closing brace. serialize mirrors this and writes the array
 * only when a list is set.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.transfer.KikTransfer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikTransferListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTransferListWrapper$$JsonObjectMapper extends JsonMapper<KikTransferListWrapper> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call for the array
   * elements.
   */
  private static final JsonMapper<KikTransfer> KIK_TRANSFER_MAPPER = LoganSquare.mapperFor(KikTransfer.class);

  @Override
  public KikTransferListWrapper parse(JsonParser jsonParser) throws IOException {
    KikTransferListWrapper instance = new KikTransferListWrapper();
    // A fresh parser has no current token yet, so one step lands on the first token; a parser
    // already on a value, as when a parent mapper calls in, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object yields null: JSON null or a number returns at once, and an
    // array is skipped to its end so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array that parseField did not consume, such as the value of an unknown
      // key; on a scalar, or on an array already read to its closing bracket, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTransferListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("transfers".equals(fieldName)) {
      // A "transfers" value that is null, a string or an object clears the list instead of
      // failing; a repeated key replaces the earlier list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTransfer> collection = new ArrayList<KikTransfer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The element mapper must leave the parser on the element's last token for this loop to
          // reach END_ARRAY; for example, [{...},{...}] gives two entries and [] gives an empty
          // list, not null.
          collection.add(KIK_TRANSFER_MAPPER.parse(jsonParser));
        }
        instance.setTransfers(collection);
      } else {
        instance.setTransfers(null);
      }
    }
  }

  @Override
  public void serialize(KikTransferListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list omits the key entirely, while an empty list writes "transfers":[].
    final List<KikTransfer> transfersList = object.getTransfers();
    if (transfersList != null) {
      jsonGenerator.writeFieldName("transfers");
      jsonGenerator.writeStartArray();
      for (KikTransfer element : transfersList) {
        // Null entries are written as JSON null, which keeps the array's length and the positions
        // of its entries.
        if (element != null) {
          KIK_TRANSFER_MAPPER.serialize(element, jsonGenerator, true);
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
