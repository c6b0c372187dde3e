/*
 * Converts a KikGoalShot to and from JSON through the Jackson streaming API, as a LoganSquare
 * JsonMapper. parse walks the fields of one JSON object and hands each name, with the parser
 * placed on its value, to parseField, which fills the matching field or setter and ignores any
 * other name. serialize writes the fields back, leaving out null strings but always writing the
 * three booleans and the int position.
 */
package com.tickaroo.kickerlib.model.livecenter;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikGoalShot$$JsonObjectMapper extends JsonMapper<KikGoalShot> {

  @Override
  public KikGoalShot parse(JsonParser jsonParser) throws IOException {
    KikGoalShot instance = new KikGoalShot();
    // A fresh parser has no current token yet, so it is moved onto the first one; a parser already
    // placed on the value, as when a list mapper calls in, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or an array, yields null; skipChildren steps
    // over an array or object so the caller's parser stays in line.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past a nested object or array that parseField did not read, such as one under an
      // unknown name; after a scalar value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikGoalShot instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("score".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or a nested value and the text of a
      // number or boolean, so a minute sent as 90 is stored as "90".
      instance.score = jsonParser.getValueAsString(null);
    } else if ("player".equals(fieldName)) {
      instance.player = jsonParser.getValueAsString(null);
    } else if ("minute".equals(fieldName)) {
      instance.minute = jsonParser.getValueAsString(null);
    } else if ("extraMinute".equals(fieldName)) {
      instance.setExtraMinute(jsonParser.getValueAsString(null));
    } else if ("ownGoal".equals(fieldName)) {
      // A non-boolean value reads as false, except that a nonzero number reads as true.
      instance.ownGoal = jsonParser.getValueAsBoolean();
    } else if ("homeGoal".equals(fieldName)) {
      instance.setHomeGoal(jsonParser.getValueAsBoolean());
    } else if ("highlightCell".equals(fieldName)) {
      instance.setHighlightCell(jsonParser.getValueAsBoolean());
    } else if ("positionInListView".equals(fieldName)) {
      instance.setPositionInListView(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(KikGoalShot object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false the fields go into an object the caller has already opened; the
    // list mappers pass true.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Strings are written only when set, while booleans and the int have no null state and are
    // always written, so a shot with only score "1:0" and the rest at false and 0 becomes
    // {"score":"1:0","ownGoal":false,"homeGoal":false,"highlightCell":false,"positionInListView":0}.
    if (object.score != null) {
      jsonGenerator.writeStringField("score", object.score);
    }
    if (object.player != null) {
      jsonGenerator.writeStringField("player", object.player);
    }
    if (object.minute != null) {
      jsonGenerator.writeStringField("minute", object.minute);
    }
    if (object.getExtraMinute() != null) {
      jsonGenerator.writeStringField("extraMinute", object.getExtraMinute());
    }
    jsonGenerator.writeBooleanField("ownGoal", object.ownGoal);
    jsonGenerator.writeBooleanField("homeGoal", object.isHomeGoal());
    jsonGenerator.writeBooleanField("highlightCell", object.isHighlightCell());
    jsonGenerator.writeNumberField("positionInListView", object.getPositionInListView());
    if (object.getEventID() != null) {
      jsonGenerator.writeStringField("eventID", object.getEventID());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
