/*
 * Converts Podcasts to and from JSON holding one array under "podcasts". parseField builds the
 * list element by element with the Podcast mapper, and serialize writes it back the same way. The
 * nesting therefore runs from PodcastWrapper to Podcasts to Podcast, each level delegating to the
 * next mapper.
 */
package com.tickaroo.kickerlib.model.podcast;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for Podcasts, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class Podcasts$$JsonObjectMapper extends JsonMapper<Podcasts> {
  private static final JsonMapper<Podcast> KIK_PODCAST_MAPPER = LoganSquare.mapperFor(Podcast.class);

  @Override
  public Podcasts parse(JsonParser jsonParser) throws IOException {
    Podcasts instance = new Podcasts();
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
  public void parseField(Podcasts instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("podcasts".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Podcast> collection = new ArrayList<Podcast>();
        // Each element is handed to the Podcast mapper with the parser on that element's first
        // token; a JSON null element becomes a null entry, and an empty array yields an empty
        // list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_PODCAST_MAPPER.parse(jsonParser));
        }
        instance.podcasts = collection;
      } else {
        // A non-array value such as null sets the field to null instead of leaving an earlier list
        // in place.
        instance.podcasts = null;
      }
    }
  }

  @Override
  public void serialize(Podcasts object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<Podcast> podcastsList = object.podcasts;
    if (podcastsList != null) {
      jsonGenerator.writeFieldName("podcasts");
      jsonGenerator.writeStartArray();
      for (Podcast element : podcastsList) {
        if (element != null) {
          KIK_PODCAST_MAPPER.serialize(element, jsonGenerator, true);
        } else {
          // Null entries are kept as JSON null, so the array's length and the positions of its
          // elements survive a round trip.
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
