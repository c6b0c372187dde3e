/*
 * Converts KikEventListWrapper objects to and from JSON; the object holds two arrays. The events
 * array is read and written item by item through the KikEvent mapper, and the banners array
 * through the KikAdBanner mapper. parse walks the object's keys and passes each to parseField,
 * which rebuilds the list the key names. serialize writes each non-null list as a JSON array and
 * keeps null items as JSON null.
 */
package com.tickaroo.kickerlib.model.event;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.advertisment.KikAdBanner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikEventListWrapper$$JsonObjectMapper extends JsonMapper<KikEventListWrapper> {
  /**
   * Resolved once at class initialisation and shared by parseField and serialize.
   */
  private static final JsonMapper<KikEvent> COM_TICKAROO_KICKERLIB_MODEL_EVENT_KIKEVENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikEvent.class);
  private static final JsonMapper<KikAdBanner> COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKADBANNER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikAdBanner.class);

  @Override
  public KikEventListWrapper parse(JsonParser jsonParser) throws IOException {
    KikEventListWrapper instance = new KikEventListWrapper();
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
  public void parseField(KikEventListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("events".equals(fieldName)) {
      // Only an array builds a list. JSON null, a scalar or an object sets events to null, and the
      // skipChildren in parse then steps over an object value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikEvent> collection = new ArrayList<KikEvent>();
        // Each nextToken moves onto the next item. The KikEvent mapper returns null for an item
        // that is not an object, so [{...}, 5] gives a two-item list whose second entry is null.
        // An empty array gives an empty list, not null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_EVENT_KIKEVENT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // Stored through setEvents, while banners below is assigned to the field directly.
        instance.setEvents(collection);
      } else {
        instance.setEvents(null);
      }
    } else if ("banners".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikAdBanner> collection = new ArrayList<KikAdBanner>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKADBANNER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.banners = collection;
      } else {
        instance.banners = null;
      }
    }
  }

  @Override
  public void serialize(KikEventListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikEvent> eventsList = object.events;
    if (eventsList != null) {
      jsonGenerator.writeFieldName("events");
      jsonGenerator.writeStartArray();
      // Null items are written as JSON null, so positions are kept: a list of an event and a null
      // becomes [{...}, null] and parses back to the same length.
      for (KikEvent element : eventsList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_EVENT_KIKEVENT__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikAdBanner> bannersList = object.banners;
    if (bannersList != null) {
      jsonGenerator.writeFieldName("banners");
      jsonGenerator.writeStartArray();
      for (KikAdBanner element : bannersList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKADBANNER__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Closes the object only when this call opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
