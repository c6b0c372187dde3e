/*
 * Converts KikOptaStats objects to and from JSON using LoganSquare's streaming Jackson parser and
 * generator. parse walks the keys of one JSON object and hands each value to parseField, which
 * sets the matching field or setter, and serialize writes them back in a fixed order. The five
 * public string fields and playerShortname are written only when non-null. The three minute counts
 * and visible are written on every call, so the output always carries those four keys even when
 * the input lacked them.
 */
package com.tickaroo.kickerlib.model.opta;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikOptaStats$$JsonObjectMapper extends JsonMapper<KikOptaStats> {

  @Override
  public KikOptaStats parse(JsonParser jsonParser) throws IOException {
    KikOptaStats instance = new KikOptaStats();
    // A parser that has not been advanced yet sits on no token, so step onto the first one. This
    // lets both a fresh parser and one already positioned on the object work.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null, an array or a number, yields null.
    // skipChildren passes over an array value so the caller's parser ends up past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass lands on a key, steps onto its value, lets parseField read it, then skips any
    // object or array the value left unread, so unknown keys with nested content do not throw the
    // loop off.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikOptaStats instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not listed here change nothing, and a repeated key overwrites the earlier value.
    if ("playerId".equals(fieldName)) {
      instance.playerId = jsonParser.getValueAsString(null);
    } else if ("touches".equals(fieldName)) {
      instance.touches = jsonParser.getValueAsString(null);
    } else if ("passRate".equals(fieldName)) {
      instance.passRate = jsonParser.getValueAsString(null);
    } else if ("distance".equals(fieldName)) {
      instance.distance = jsonParser.getValueAsString(null);
    } else if ("tacklingRate".equals(fieldName)) {
      instance.tacklingRate = jsonParser.getValueAsString(null);
    } else if ("gameMinute".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or a value it cannot convert, so "gameMinute": null
      // sets 0.
      instance.setGameMinute(jsonParser.getValueAsInt());
    } else if ("playerOutMinute".equals(fieldName)) {
      instance.setPlayerOutMinute(jsonParser.getValueAsInt());
    } else if ("playerShortname".equals(fieldName)) {
      instance.setPlayerShortname(jsonParser.getValueAsString(null));
    } else if ("playerInMinute".equals(fieldName)) {
      instance.setPlayerInMinute(jsonParser.getValueAsInt());
    } else if ("visible".equals(fieldName)) {
      instance.setVisible(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(KikOptaStats object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the key/value pairs are written, so the caller must already
    // have opened an object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.playerId != null) {
      jsonGenerator.writeStringField("playerId", object.playerId);
    }
    if (object.touches != null) {
      jsonGenerator.writeStringField("touches", object.touches);
    }
    if (object.passRate != null) {
      jsonGenerator.writeStringField("passRate", object.passRate);
    }
    if (object.distance != null) {
      jsonGenerator.writeStringField("distance", object.distance);
    }
    if (object.tacklingRate != null) {
      jsonGenerator.writeStringField("tacklingRate", object.tacklingRate);
    }
    jsonGenerator.writeNumberField("gameMinute", object.getGameMinute());
    jsonGenerator.writeNumberField("playerOutMinute", object.getPlayerOutMinute());
    if (object.getPlayerShortname() != null) {
      jsonGenerator.writeStringField("playerShortname", object.getPlayerShortname());
    }
    jsonGenerator.writeNumberField("playerInMinute", object.getPlayerInMinute());
    jsonGenerator.writeBooleanField("visible", object.isVisible());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
