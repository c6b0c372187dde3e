/*
 * Converts a KikExtraHubsWrapper, which carries one list of KikExtraHub under the name hubs, to
 * and from JSON as a LoganSquare mapper. parse walks the wrapper object, parseField builds the
 * list by handing each array element to the KikExtraHub mapper, and serialize writes the list back
 * through that same mapper. A non-array value reads as a null list and a null list is left out of
 * the output, so null comes back as absence.
 */
package com.tickaroo.kickerlib.model.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikExtraHubsWrapper$$JsonObjectMapper extends JsonMapper<KikExtraHubsWrapper> {
  /**
   * Resolved once at class initialisation and used both to read and to write the elements.
   */
  private static final JsonMapper<KikExtraHub> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKEXTRAHUB__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikExtraHub.class);

  @Override
  public KikExtraHubsWrapper parse(JsonParser jsonParser) throws IOException {
    KikExtraHubsWrapper instance = new KikExtraHubsWrapper();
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
  public void parseField(KikExtraHubsWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("hubs".equals(fieldName)) {
      // Anything other than an array, including JSON null, sets hubs to null; [] gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikExtraHub> collection = new ArrayList<KikExtraHub>();
        // Each nextToken lands on an element's first token; a JSON null element becomes a null
        // entry because the hub mapper returns null for non-objects, so an array of one hub object
        // and one null gives a list of size 2.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKEXTRAHUB__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.hubs = collection;
      } else {
        instance.hubs = null;
      }
    }
  }

  @Override
  public void serialize(KikExtraHubsWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikExtraHub> hubsList = object.hubs;
    // A null list writes no hubs field at all.
    if (hubsList != null) {
      jsonGenerator.writeFieldName("hubs");
      jsonGenerator.writeStartArray();
      for (KikExtraHub element : hubsList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKEXTRAHUB__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          // Null entries are written as JSON null so the list keeps its length and positions.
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
