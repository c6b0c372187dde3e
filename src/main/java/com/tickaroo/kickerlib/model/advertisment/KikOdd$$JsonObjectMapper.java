/*
 * Reads and writes KikOdd objects as JSON through Jackson's streaming parser and generator. parse
 * walks one JSON object key by key and hands each value to parseField, which matches the key and
 * stores the value on the instance through a setter or a field. serialize writes the same keys
 * back, with the three odds numbers always present and every other key only when its value is
 * non-null. Keys without a branch are ignored, and resultOdd is written by serialize but has no
 * branch in parseField.
 */
package com.tickaroo.kickerlib.model.advertisment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikOdd$$JsonObjectMapper extends JsonMapper<KikOdd> {

  /**
   * Returns null, after skipping any array, when the current value is not a JSON object; a parser
   * that has not been started yet (current token null) is first moved onto its first token. Each
   * loop step reads the key, moves onto its value and, after parseField, calls skipChildren, so a
   * nested object or array under an unknown key is passed over and the next nextToken lands on the
   * following key or the closing brace.
   */
  @Override
  public KikOdd parse(JsonParser jsonParser) throws IOException {
    KikOdd instance = new KikOdd();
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

  /**
   * Called with the parser on the value token of fieldName. getValueAsDouble yields 0.0 for JSON
   * null or for text that is not a number, so a missing price reads as 0, and a number such as
   * 1.85 becomes the nearest float. String values use getValueAsString(null), which gives null for
   * JSON null and for objects or arrays.
   */
  @Override
  public void parseField(KikOdd instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("home".equals(fieldName)) {
      instance.setHome((float) jsonParser.getValueAsDouble());
    } else if ("guest".equals(fieldName)) {
      instance.setGuest((float) jsonParser.getValueAsDouble());
    } else if ("draw".equals(fieldName)) {
      instance.setDraw((float) jsonParser.getValueAsDouble());
    } else if ("homeId".equals(fieldName)) {
      instance.homeId = jsonParser.getValueAsString(null);
    } else if ("guestId".equals(fieldName)) {
      instance.guestId = jsonParser.getValueAsString(null);
    } else if ("drawId".equals(fieldName)) {
      instance.drawId = jsonParser.getValueAsString(null);
    } else if ("matchId".equals(fieldName)) {
      instance.matchId = jsonParser.getValueAsString(null);
    } else if ("partner".equals(fieldName)) {
      instance.setPartner(jsonParser.getValueAsString(null));
    } else if ("showAd".equals(fieldName)) {
      instance.showAd = jsonParser.getValueAsString(null);
    } else if ("clickAdBg".equals(fieldName)) {
      instance.clickAdBg = jsonParser.getValueAsString(null);
    } else if ("clickAdHome".equals(fieldName)) {
      instance.clickAdHome = jsonParser.getValueAsString(null);
    } else if ("clickAdDraw".equals(fieldName)) {
      instance.clickAdDraw = jsonParser.getValueAsString(null);
    } else if ("clickAdGuest".equals(fieldName)) {
      instance.clickAdGuest = jsonParser.getValueAsString(null);
    } else if ("homeTeam".equals(fieldName)) {
      instance.setHomeTeam(jsonParser.getValueAsString(null));
    } else if ("guestTeam".equals(fieldName)) {
      instance.setGuestTeam(jsonParser.getValueAsString(null));
    } else if ("kickerMatchId".equals(fieldName)) {
      instance.setKickerMatchId(jsonParser.getValueAsString(null));
    } else if ("homeResult".equals(fieldName)) {
      // A JSON null keeps the result null, which serialize then leaves out; any other value goes
      // through getValueAsInt, so 2 or "2" both give 2 and text like "x" gives 0. guestResult
      // below follows the same rule.
      instance.setHomeResult(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
    } else if ("guestResult".equals(fieldName)) {
      instance.setGuestResult(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
    }
  }

  @Override
  public void serialize(KikOdd object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // home, guest and draw are written on every call with no null check, unlike all the keys after
    // them.
    jsonGenerator.writeNumberField("home", object.home);
    jsonGenerator.writeNumberField("guest", object.guest);
    jsonGenerator.writeNumberField("draw", object.draw);
    if (object.homeId != null) {
      jsonGenerator.writeStringField("homeId", object.homeId);
    }
    if (object.guestId != null) {
      jsonGenerator.writeStringField("guestId", object.guestId);
    }
    if (object.drawId != null) {
      jsonGenerator.writeStringField("drawId", object.drawId);
    }
    if (object.matchId != null) {
      jsonGenerator.writeStringField("matchId", object.matchId);
    }
    if (object.partner != null) {
      jsonGenerator.writeStringField("partner", object.partner);
    }
    if (object.showAd != null) {
      jsonGenerator.writeStringField("showAd", object.showAd);
    }
    if (object.clickAdBg != null) {
      jsonGenerator.writeStringField("clickAdBg", object.clickAdBg);
    }
    if (object.clickAdHome != null) {
      jsonGenerator.writeStringField("clickAdHome", object.clickAdHome);
    }
    if (object.clickAdDraw != null) {
      jsonGenerator.writeStringField("clickAdDraw", object.clickAdDraw);
    }
    if (object.clickAdGuest != null) {
      jsonGenerator.writeStringField("clickAdGuest", object.clickAdGuest);
    }
    if (object.getHomeTeam() != null) {
      jsonGenerator.writeStringField("homeTeam", object.getHomeTeam());
    }
    if (object.getGuestTeam() != null) {
      jsonGenerator.writeStringField("guestTeam", object.getGuestTeam());
    }
    if (object.getKickerMatchId() != null) {
      jsonGenerator.writeStringField("kickerMatchId", object.getKickerMatchId());
    }
    if (object.getHomeResult() != null) {
      jsonGenerator.writeNumberField("homeResult", object.getHomeResult());
    }
    if (object.getGuestResult() != null) {
      jsonGenerator.writeNumberField("guestResult", object.getGuestResult());
    }
    // resultOdd is read through a getter only; parseField has no resultOdd branch, so reading this
    // output back leaves that key unused.
    if (object.getResultOdd() != null) {
      jsonGenerator.writeStringField("resultOdd", object.getResultOdd());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
