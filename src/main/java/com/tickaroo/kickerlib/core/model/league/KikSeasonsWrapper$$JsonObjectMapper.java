/*
 * Reads and writes KikSeasonsWrapper, whose seasons key holds an object rather than an array. The
 * full shape is {"seasons": {"seasons": [...]}}. The inner object is handed whole to the
 * KikSeasonListWrapper mapper in both directions.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikSeasonsWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikSeasonsWrapper$$JsonObjectMapper extends JsonMapper<KikSeasonsWrapper> {
  /**
   * Resolved once at class load and reused for every call.
   */
  private static final JsonMapper<KikSeasonListWrapper> KIK_SEASON_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikSeasonListWrapper.class);

  @Override
  public KikSeasonsWrapper parse(JsonParser jsonParser) throws IOException {
    KikSeasonsWrapper instance = new KikSeasonsWrapper();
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
  public void parseField(KikSeasonsWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("seasons".equals(fieldName)) {
      // Assigns the field directly. A non-object value such as null or an array makes the nested
      // parse return null, and that null is stored.
      instance.seasons = KIK_SEASON_LIST_WRAPPER_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikSeasonsWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is omitted, so parsing the output leaves it as constructed.
    if (object.seasons != null) {
      jsonGenerator.writeFieldName("seasons");
      KIK_SEASON_LIST_WRAPPER_MAPPER.serialize(object.seasons, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
