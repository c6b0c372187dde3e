/*
 * Reads and writes KikOptasWrapper, a string info plus a list of KikOpta, by passing each list
 * element to KikOpta's own mapper. parse follows the usual walk over object keys, and serialize
 * mirrors it, leaving out null fields.
 */
package com.tickaroo.kickerlib.model.opta;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikOptasWrapper$$JsonObjectMapper extends JsonMapper<KikOptasWrapper> {
  /**
   * Looked up when this class is initialised and shared by every parse and serialize call.
   */
  private static final JsonMapper<KikOpta> COM_TICKAROO_KICKERLIB_MODEL_OPTA_KIKOPTA__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikOpta.class);

  @Override
  public KikOptasWrapper parse(JsonParser jsonParser) throws IOException {
    KikOptasWrapper instance = new KikOptasWrapper();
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
  public void parseField(KikOptasWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("info".equals(fieldName)) {
      instance.info = jsonParser.getValueAsString(null);
    } else if ("optas".equals(fieldName)) {
      // An array becomes a new list, so [] gives an empty list rather than null. Any other value,
      // JSON null included, sets optas to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikOpta> collection = new ArrayList<KikOpta>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element reaches KikOpta's parse as a non-object and comes back as null, so
          // the list can hold null entries.
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_OPTA_KIKOPTA__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.optas = collection;
      } else {
        instance.optas = null;
      }
    }
  }

  @Override
  public void serialize(KikOptasWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.info != null) {
      jsonGenerator.writeStringField("info", object.info);
    }
    final List<KikOpta> optasList = object.optas;
    // A null list leaves the optas key out entirely, while an empty list writes "optas": [].
    if (optasList != null) {
      jsonGenerator.writeFieldName("optas");
      jsonGenerator.writeStartArray();
      for (KikOpta element : optasList) {
        // Null entries are written as JSON null, matching how parse produced them.
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_OPTA_KIKOPTA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
