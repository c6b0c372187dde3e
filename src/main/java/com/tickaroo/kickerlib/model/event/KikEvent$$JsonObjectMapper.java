/*
 * Converts KikEvent objects to and from JSON with Jackson's streaming parser and generator, in the
 * form of a LoganSquare JsonMapper. parse checks that the parser is on an object, then loops over
 * its keys, moves to each value and passes it to parseField. parseField matches the key against a
 * fixed set of names and stores the converted value. Nested image and optaStats values go to the
 * mappers held in static fields, and date goes through a Date converter that is fetched on first
 * use. serialize walks the fields in a fixed order, leaves out null references and writes every
 * primitive.
 */
package com.tickaroo.kickerlib.model.event;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.opta.KikOptaStats;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshowImage;

import java.io.IOException;
import java.util.Date;

public final class KikEvent$$JsonObjectMapper extends JsonMapper<KikEvent> {
  /**
   * Both nested mappers are resolved once, when this class is first initialised, and every call to
   * parseField and serialize shares them.
   */
  private static final JsonMapper<KikSlideshowImage> COM_TICKAROO_KICKERLIB_MODEL_SLIDESHOW_KIKSLIDESHOWIMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikSlideshowImage.class);
  private static final JsonMapper<KikOptaStats> COM_TICKAROO_KICKERLIB_MODEL_OPTA_KIKOPTASTATS__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikOptaStats.class);
  /**
   * Starts null and is filled by getjava_util_Date_type_converter when the first date key arrives,
   * which is why it is not final.
   */
  private static TypeConverter<Date> java_util_Date_type_converter;

  /**
   * Returns null without throwing when the value is not an object. For input 42 nothing is built,
   * and the parser stays on that number.
   */
  @Override
  public KikEvent parse(JsonParser jsonParser) throws IOException {
    KikEvent instance = new KikEvent();
    // A parser that has not been read yet has no current token. A call from another mapper already
    // sits on START_OBJECT and skips this step.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For an array value, skipChildren consumes its contents so the caller's position stays
    // consistent. On a scalar or JSON null it does nothing before null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key: nextToken lands on a FIELD_NAME, and the loop stops at the object's
    // closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, so parseField sees the value as the current token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // When parseField left a nested object or array unread, this steps over its contents so the
      // next nextToken reaches the following key. That covers an unknown key, or a string key that
      // was given an object. After a scalar or a fully parsed nested value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys are matched with equals in a fixed chain. A key that matches none is left for the skip in
   * parse, and a repeated key overwrites the earlier value.
   */
  @Override
  public void parseField(KikEvent instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("dateStr".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null or for an object or array value, and the
      // text form for numbers and booleans, so 90 is stored as "90".
      instance.dateStr = jsonParser.getValueAsString(null);
    } else if ("score".equals(fieldName)) {
      instance.score = jsonParser.getValueAsString(null);
    } else if ("player1iconSmall".equals(fieldName)) {
      instance.player1iconSmall = jsonParser.getValueAsString(null);
    } else if ("player1shortName".equals(fieldName)) {
      instance.player1shortName = jsonParser.getValueAsString(null);
    } else if ("player2shortName".equals(fieldName)) {
      instance.player2shortName = jsonParser.getValueAsString(null);
    } else if ("player3shortName".equals(fieldName)) {
      instance.player3shortName = jsonParser.getValueAsString(null);
    } else if ("eventtypeId".equals(fieldName)) {
      // Goes through the setter rather than the field, so any logic in setEventtypeId also runs
      // during parsing. gameMinute, showGameMinute and date do the same.
      instance.setEventtypeId(jsonParser.getValueAsInt());
    } else if ("videoEventtypeId".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or non-numeric text and parses numeric text, so "3"
      // becomes 3.
      instance.videoEventtypeId = jsonParser.getValueAsInt();
    } else if ("state1Id".equals(fieldName)) {
      instance.state1Id = jsonParser.getValueAsInt();
    } else if ("state1Name".equals(fieldName)) {
      instance.state1Name = jsonParser.getValueAsString(null);
    } else if ("state2Id".equals(fieldName)) {
      instance.state2Id = jsonParser.getValueAsInt();
    } else if ("state2Name".equals(fieldName)) {
      instance.state2Name = jsonParser.getValueAsString(null);
    } else if ("state3Id".equals(fieldName)) {
      instance.state3Id = jsonParser.getValueAsInt();
    } else if ("state3Name".equals(fieldName)) {
      instance.state3Name = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("gameMinute".equals(fieldName)) {
      instance.setGameMinute(jsonParser.getValueAsInt());
    } else if ("gameMinuteExtratime".equals(fieldName)) {
      instance.gameMinuteExtratime = jsonParser.getValueAsInt();
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("image".equals(fieldName)) {
      // The nested mapper returns null when the value is not an object, so "image": null leaves
      // image null.
      instance.image = COM_TICKAROO_KICKERLIB_MODEL_SLIDESHOW_KIKSLIDESHOWIMAGE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("period".equals(fieldName)) {
      instance.period = jsonParser.getValueAsInt();
    } else if ("matchId".equals(fieldName)) {
      instance.matchId = jsonParser.getValueAsString(null);
    } else if ("showGameMinute".equals(fieldName)) {
      // JSON null gives false here, so a boolean key cannot record that no value was sent.
      instance.setShowGameMinute(jsonParser.getValueAsBoolean());
    } else if ("teamId".equals(fieldName)) {
      instance.teamId = jsonParser.getValueAsString(null);
    } else if ("player1Id".equals(fieldName)) {
      instance.player1Id = jsonParser.getValueAsString(null);
    } else if ("player2Id".equals(fieldName)) {
      instance.player2Id = jsonParser.getValueAsString(null);
    } else if ("player3Id".equals(fieldName)) {
      instance.player3Id = jsonParser.getValueAsString(null);
    } else if ("optaStats".equals(fieldName)) {
      instance.optaStats = COM_TICKAROO_KICKERLIB_MODEL_OPTA_KIKOPTASTATS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("date".equals(fieldName)) {
      // The lazy getter means the converter is looked up only once a date key appears. Which text
      // format it accepts depends on the converter that LoganSquare has registered for Date.
      instance.setDate(getjava_util_Date_type_converter().parse(jsonParser));
    }
  }

  /**
   * With writeStartAndEnd false, the fields go into an object that the caller has already opened
   * and will close. Nested mappers are called with true, so each nested value is a complete
   * object.
   */
  @Override
  public void serialize(KikEvent object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null string field is left out of the output entirely rather than written as JSON null.
    if (object.dateStr != null) {
      jsonGenerator.writeStringField("dateStr", object.dateStr);
    }
    if (object.score != null) {
      jsonGenerator.writeStringField("score", object.score);
    }
    if (object.player1iconSmall != null) {
      jsonGenerator.writeStringField("player1iconSmall", object.player1iconSmall);
    }
    if (object.player1shortName != null) {
      jsonGenerator.writeStringField("player1shortName", object.player1shortName);
    }
    if (object.player2shortName != null) {
      jsonGenerator.writeStringField("player2shortName", object.player2shortName);
    }
    if (object.player3shortName != null) {
      jsonGenerator.writeStringField("player3shortName", object.player3shortName);
    }
    // Primitive values have no null state and are written on every call, 0 included.
    jsonGenerator.writeNumberField("eventtypeId", object.getEventtypeId());
    jsonGenerator.writeNumberField("videoEventtypeId", object.videoEventtypeId);
    jsonGenerator.writeNumberField("state1Id", object.state1Id);
    if (object.state1Name != null) {
      jsonGenerator.writeStringField("state1Name", object.state1Name);
    }
    jsonGenerator.writeNumberField("state2Id", object.state2Id);
    if (object.state2Name != null) {
      jsonGenerator.writeStringField("state2Name", object.state2Name);
    }
    jsonGenerator.writeNumberField("state3Id", object.state3Id);
    if (object.state3Name != null) {
      jsonGenerator.writeStringField("state3Name", object.state3Name);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    jsonGenerator.writeNumberField("gameMinute", object.getGameMinute());
    jsonGenerator.writeNumberField("gameMinuteExtratime", object.gameMinuteExtratime);
    // These two keys come from getters and have no matching branch in parseField, so parsing this
    // output steps over them.
    jsonGenerator.writeNumberField("originalMinute", object.getOriginalMinute());
    jsonGenerator.writeNumberField("originalEventtypeId", object.getOriginalEventtypeId());
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    // Written only when present, as a full nested object under its key. optaStats below follows
    // the same pattern.
    if (object.image != null) {
      jsonGenerator.writeFieldName("image");
      COM_TICKAROO_KICKERLIB_MODEL_SLIDESHOW_KIKSLIDESHOWIMAGE__JSONOBJECTMAPPER.serialize(object.image, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("period", object.period);
    if (object.matchId != null) {
      jsonGenerator.writeStringField("matchId", object.matchId);
    }
    jsonGenerator.writeBooleanField("showGameMinute", object.isShowGameMinute());
    if (object.teamId != null) {
      jsonGenerator.writeStringField("teamId", object.teamId);
    }
    if (object.player1Id != null) {
      jsonGenerator.writeStringField("player1Id", object.player1Id);
    }
    if (object.player2Id != null) {
      jsonGenerator.writeStringField("player2Id", object.player2Id);
    }
    if (object.player3Id != null) {
      jsonGenerator.writeStringField("player3Id", object.player3Id);
    }
    if (object.optaStats != null) {
      jsonGenerator.writeFieldName("optaStats");
      COM_TICKAROO_KICKERLIB_MODEL_OPTA_KIKOPTASTATS__JSONOBJECTMAPPER.serialize(object.optaStats, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Fills the static field on the first call and returns the cached converter on later calls.
   */
  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
