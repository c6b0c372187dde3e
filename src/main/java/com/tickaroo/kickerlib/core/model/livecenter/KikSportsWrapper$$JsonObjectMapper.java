/*
 * Reads a JSON object into a KikSportsWrapper and writes it back, passing the nested object under
 * "sports" to the KikSportListWrapper mapper, so the shape is {"sports":{"sports":[...]}}. parse
 * walks the outer keys, and parseField hands the single known value on.
 */
package com.tickaroo.kickerlib.core.model.livecenter;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikSportsWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikSportsWrapper$$JsonObjectMapper extends JsonMapper<KikSportsWrapper> {
  /**
   * Resolved once and shared by every call for the nested object.
   */
  private static final JsonMapper<KikSportListWrapper> KIK_SPORT_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikSportListWrapper.class);

  @Override
  public KikSportsWrapper parse(JsonParser jsonParser) throws IOException {
    KikSportsWrapper instance = new KikSportsWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any top-level value that is not an object gives null, not an empty wrapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the values of unknown keys; after the nested mapper has read its object, this does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikSportsWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("sports".equals(fieldName)) {
      // The nested mapper gives null for JSON null or any other non-object value, so the field is
      // then set to null.
      instance.setSports(KIK_SPORT_LIST_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikSportsWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // getSports is called twice, so it must return the same object both times; when it is null,
    // the key is left out.
    if (object.getSports() != null) {
      jsonGenerator.writeFieldName("sports");
      KIK_SPORT_LIST_WRAPPER_MAPPER.serialize(object.getSports(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
