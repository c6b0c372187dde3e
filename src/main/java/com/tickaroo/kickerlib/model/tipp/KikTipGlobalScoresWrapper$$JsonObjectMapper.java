/*
 * Translates KikTipGlobalScoresWrapper to and from a JSON object whose globalScoreEntries key
 * holds an array of score entries. parse passes every key to parseField, which collects the
 * elements in order through the static KikTipGlobalScoreEntry mapper. serialize writes the array
 * back, with JSON null for null entries, and omits the key entirely when the list is null.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikTipGlobalScoresWrapper$$JsonObjectMapper extends JsonMapper<KikTipGlobalScoresWrapper> {
  /**
   * This mapper is resolved once, when this class is initialised, and reused for every element.
   */
  private static final JsonMapper<KikTipGlobalScoreEntry> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGLOBALSCOREENTRY__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipGlobalScoreEntry.class);

  @Override
  public KikTipGlobalScoresWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipGlobalScoresWrapper instance = new KikTipGlobalScoresWrapper();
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
  public void parseField(KikTipGlobalScoresWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("globalScoreEntries".equals(fieldName)) {
      // The array is read eagerly into a new ArrayList that replaces any earlier list. For
      // example, [{"rank":1},null] yields two entries, the second of them null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipGlobalScoreEntry> collection = new ArrayList<KikTipGlobalScoreEntry>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGLOBALSCOREENTRY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.globalScoreEntries = collection;
      } else {
        instance.globalScoreEntries = null;
      }
    }
  }

  @Override
  public void serialize(KikTipGlobalScoresWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the field is written, which lets a caller that has already
    // opened an object add it to its own fields.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikTipGlobalScoreEntry> globalScoreEntriesList = object.globalScoreEntries;
    // A null list omits the key, while an empty list writes "globalScoreEntries": [], so the two
    // stay different after a round trip.
    if (globalScoreEntriesList != null) {
      jsonGenerator.writeFieldName("globalScoreEntries");
      jsonGenerator.writeStartArray();
      for (KikTipGlobalScoreEntry element : globalScoreEntriesList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGLOBALSCOREENTRY__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
