/*
 * Converts a KikLiveTickerHeader, which holds two lists of KikGoalShot, to and from JSON as a
 * LoganSquare mapper. parse loops over the object's fields, and parseField turns a homeShots or
 * awayShots array into an ArrayList by handing each element to the KikGoalShot mapper. serialize
 * does the reverse, writing each list only when it is non-null. Both directions delegate the
 * per-shot work to that one shared KikGoalShot mapper, so changes to shot fields belong there.
 */
package com.tickaroo.kickerlib.model.livecenter;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikLiveTickerHeader$$JsonObjectMapper extends JsonMapper<KikLiveTickerHeader> {
  /**
   * Looked up once when the class is initialised and shared by both lists, for reading and for
   * writing.
   */
  private static final JsonMapper<KikGoalShot> COM_TICKAROO_KICKERLIB_MODEL_LIVECENTER_KIKGOALSHOT__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikGoalShot.class);

  @Override
  public KikLiveTickerHeader parse(JsonParser jsonParser) throws IOException {
    KikLiveTickerHeader instance = new KikLiveTickerHeader();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, moves onto its value and dispatches; the loop ends at the
    // object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikLiveTickerHeader instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("homeShots".equals(fieldName)) {
      // A value that is not an array, such as null, leaves the list null rather than empty; an
      // empty array [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikGoalShot> collection = new ArrayList<KikGoalShot>();
        // nextToken places the parser on each element's first token, where the shot mapper expects
        // it; a null element is kept as a null entry, because that mapper returns null for
        // anything but an object. After the loop the parser sits on END_ARRAY, so the skipChildren
        // in parse does nothing.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_LIVECENTER_KIKGOALSHOT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.homeShots = collection;
      } else {
        instance.homeShots = null;
      }
    } else if ("awayShots".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikGoalShot> collection = new ArrayList<KikGoalShot>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_LIVECENTER_KIKGOALSHOT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.awayShots = collection;
      } else {
        instance.awayShots = null;
      }
    }
  }

  @Override
  public void serialize(KikLiveTickerHeader object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikGoalShot> homeShotsList = object.homeShots;
    // A null list is left out entirely, while null entries inside a list are written as JSON null,
    // so a list of one shot and one null is written back as two entries.
    if (homeShotsList != null) {
      jsonGenerator.writeFieldName("homeShots");
      jsonGenerator.writeStartArray();
      for (KikGoalShot element : homeShotsList) {
        if (element != null) {
          // true makes the shot mapper open and close its own object for each element.
          COM_TICKAROO_KICKERLIB_MODEL_LIVECENTER_KIKGOALSHOT__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikGoalShot> awayShotsList = object.awayShots;
    if (awayShotsList != null) {
      jsonGenerator.writeFieldName("awayShots");
      jsonGenerator.writeStartArray();
      for (KikGoalShot element : awayShotsList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_LIVECENTER_KIKGOALSHOT__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
