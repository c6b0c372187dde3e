/*
 * Reads a JSON object into a KikSportListWrapper and writes it back, using only the key "sports",
 * an array whose elements go through the KikSport mapper. parse steps from each key to its value,
 * parseField builds the list, and parse then skips anything left unread so the parser ends on the
 * closing brace. serialize writes the array only when a list is present.
 */
package com.tickaroo.kickerlib.core.model.livecenter;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.sport.KikSport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikSportListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikSportListWrapper$$JsonObjectMapper extends JsonMapper<KikSportListWrapper> {
  /**
   * Resolved once when the class loads and shared by every call for the array elements.
   */
  private static final JsonMapper<KikSport> KIK_SPORT_MAPPER = LoganSquare.mapperFor(KikSport.class);

  @Override
  public KikSportListWrapper parse(JsonParser jsonParser) throws IOException {
    KikSportListWrapper instance = new KikSportListWrapper();
    // Moves a fresh parser onto its first token; a parser already placed by a parent mapper is
    // left alone.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input gives null; an array is skipped to its end so the caller's parser stays
    // aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes object or array values of unknown keys; after a sports array has been read it
      // does nothing, since the parser is already on END_ARRAY.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikSportListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("sports".equals(fieldName)) {
      // A "sports" value that is not an array, such as null, sets the list to null; if the key
      // appears twice, the later value wins.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikSport> collection = new ArrayList<KikSport>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element mapper must stop on its element's last token; for example, [{...}] gives
          // a list of one, and [] an empty list rather than null.
          collection.add(KIK_SPORT_MAPPER.parse(jsonParser));
        }
        instance.setSports(collection);
      } else {
        instance.setSports(null);
      }
    }
  }

  @Override
  public void serialize(KikSportListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikSport> sportsList = object.getSports();
    // A null list omits "sports", while an empty list writes "sports":[].
    if (sportsList != null) {
      jsonGenerator.writeFieldName("sports");
      jsonGenerator.writeStartArray();
      for (KikSport element : sportsList) {
        // Null entries become JSON null, so the output array has as many entries as the list.
        if (element != null) {
          KIK_SPORT_MAPPER.serialize(element, jsonGenerator, true);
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
