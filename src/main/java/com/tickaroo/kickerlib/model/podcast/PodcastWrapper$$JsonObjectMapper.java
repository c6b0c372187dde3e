/*
 * Reads and writes a PodcastWrapper whose only content is one nested Podcasts object, and hands
 * that object to the Podcasts mapper in both directions.
 */
package com.tickaroo.kickerlib.model.podcast;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for PodcastWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class PodcastWrapper$$JsonObjectMapper extends JsonMapper<PodcastWrapper> {
  /**
   * Looked up once at class load; it handles the whole inner object, including its podcast list.
   */
  private static final JsonMapper<Podcasts> KIK_PODCASTS_MAPPER = LoganSquare.mapperFor(Podcasts.class);

  @Override
  public PodcastWrapper parse(JsonParser jsonParser) throws IOException {
    PodcastWrapper instance = new PodcastWrapper();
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
  public void parseField(PodcastWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("podcasts".equals(fieldName)) {
      // If the value is not an object, such as null, the nested parse skips it and returns null,
      // so podcasts ends up null.
      instance.podcasts = KIK_PODCASTS_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(PodcastWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null podcasts leaves the key out; otherwise the inner mapper writes a full object with its
    // own braces.
    if (object.podcasts != null) {
      jsonGenerator.writeFieldName("podcasts");
      KIK_PODCASTS_MAPPER.serialize(object.podcasts, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
