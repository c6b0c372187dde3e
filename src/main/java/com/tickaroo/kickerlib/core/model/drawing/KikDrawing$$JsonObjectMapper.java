/*
 * Maps a drawing's JSON object to KikDrawing and back. parse walks the object's keys and hands
 * each one to parseField. parseField sets plain string fields, reads a date through the shared
 * Date converter, and reads five nested list wrappers through their own mappers. serialize writes
 * the same keys in a fixed order and leaves out each one whose value is null, except the date,
 * which is always handed to the converter. Keys match exactly and case-sensitively, and a key that
 * appears twice keeps its last value.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Date;

/**
 * JSON mapping for KikDrawing, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikDrawing$$JsonObjectMapper extends JsonMapper<KikDrawing> {
  /**
   * The wrapper mappers are fetched once when the class loads and reused by parseField and
   * serialize.
   */
  private static final JsonMapper<KikDrawingCommentListWrapper> KIK_DRAWING_COMMENT_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikDrawingCommentListWrapper.class);
  private static final JsonMapper<KikDrawingDrawlogListWrapper> KIK_DRAWING_DRAWLOG_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikDrawingDrawlogListWrapper.class);
  private static final JsonMapper<KikDrawingGroupListWrapper> KIK_DRAWING_GROUP_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikDrawingGroupListWrapper.class);
  private static final JsonMapper<KikDrawingPotListWrapper> KIK_DRAWING_POT_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikDrawingPotListWrapper.class);
  private static final JsonMapper<KikDrawingRoundListWrapper> KIK_DRAWING_ROUND_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikDrawingRoundListWrapper.class);
  /**
   * Not set at class load: it is filled on first use by getjava_util_Date_type_converter and then
   * reused.
   */
  private static TypeConverter<Date> java_util_Date_type_converter;

  @Override
  public KikDrawing parse(JsonParser jsonParser) throws IOException {
    KikDrawing instance = new KikDrawing();
    // A fresh parser has no current token yet, so it is advanced once onto the drawing's first
    // token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, for example null or an array, is skipped entirely and yields
    // null instead of an empty drawing.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and lets parseField consume it; the loop ends at
    // the object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array under an unknown key in one step; for scalars, and for
      // values parseField already read to their end, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikDrawing instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("groupsJN".equals(fieldName)) {
      // getValueAsString(null) returns strings as they are and numbers or booleans as text; a JSON
      // null, object or array gives null.
      instance.setGroupsJN(jsonParser.getValueAsString(null));
    } else if ("matchesJN".equals(fieldName)) {
      instance.setMatchesJN(jsonParser.getValueAsString(null));
    } else if ("seasonId".equals(fieldName)) {
      instance.setSeasonId(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("city".equals(fieldName)) {
      instance.setCity(jsonParser.getValueAsString(null));
    } else if ("date".equals(fieldName)) {
      instance.setDate(getjava_util_Date_type_converter().parse(jsonParser));
    } else if ("leagueId".equals(fieldName)) {
      instance.setLeagueId(jsonParser.getValueAsString(null));
    } else if ("from".equals(fieldName)) {
      instance.setFrom(jsonParser.getValueAsString(null));
    } else if ("to".equals(fieldName)) {
      instance.setTo(jsonParser.getValueAsString(null));
    } else if ("iconSmall".equals(fieldName)) {
      instance.setIconSmall(jsonParser.getValueAsString(null));
    } else if ("roundId".equals(fieldName)) {
      instance.setRoundId(jsonParser.getValueAsString(null));
    } else if ("statusId".equals(fieldName)) {
      instance.setStatusId(jsonParser.getValueAsString(null));
    } else if ("statusName".equals(fieldName)) {
      instance.setStatusName(jsonParser.getValueAsString(null));
    } else if ("groups".equals(fieldName)) {
      // The wrapper mapper expects an object, so "groups": [] is skipped by its parse and stored
      // as null, not as an empty wrapper.
      instance.setGroups(KIK_DRAWING_GROUP_LIST_WRAPPER_MAPPER.parse(jsonParser));
    } else if ("pots".equals(fieldName)) {
      instance.setPots(KIK_DRAWING_POT_LIST_WRAPPER_MAPPER.parse(jsonParser));
    } else if ("drawlogs".equals(fieldName)) {
      instance.setDrawlogs(KIK_DRAWING_DRAWLOG_LIST_WRAPPER_MAPPER.parse(jsonParser));
    } else if ("rounds".equals(fieldName)) {
      instance.setRounds(KIK_DRAWING_ROUND_LIST_WRAPPER_MAPPER.parse(jsonParser));
    } else if ("comments".equals(fieldName)) {
      instance.setComments(KIK_DRAWING_COMMENT_LIST_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikDrawing object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null string is left out rather than written as JSON null; parsing the output leaves that
    // field null anyway, so a round trip keeps it.
    if (object.getGroupsJN() != null) {
      jsonGenerator.writeStringField("groupsJN", object.getGroupsJN());
    }
    if (object.getMatchesJN() != null) {
      jsonGenerator.writeStringField("matchesJN", object.getMatchesJN());
    }
    if (object.getSeasonId() != null) {
      jsonGenerator.writeStringField("seasonId", object.getSeasonId());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("city", object.getCity());
    }
    // The key and true are passed so the converter writes the key itself; unlike the other fields,
    // no null check is made here.
    getjava_util_Date_type_converter().serialize(object.getDate(), "date", true, jsonGenerator);
    if (object.getLeagueId() != null) {
      jsonGenerator.writeStringField("leagueId", object.getLeagueId());
    }
    if (object.getFrom() != null) {
      jsonGenerator.writeStringField("from", object.getFrom());
    }
    if (object.getTo() != null) {
      jsonGenerator.writeStringField("to", object.getTo());
    }
    if (object.getIconSmall() != null) {
      jsonGenerator.writeStringField("iconSmall", object.getIconSmall());
    }
    if (object.getRoundId() != null) {
      jsonGenerator.writeStringField("roundId", object.getRoundId());
    }
    if (object.getStatusId() != null) {
      jsonGenerator.writeStringField("statusId", object.getStatusId());
    }
    if (object.getStatusName() != null) {
      jsonGenerator.writeStringField("statusName", object.getStatusName());
    }
    if (object.getGroups() != null) {
      // The key is written here, and the nested mapper, called with true, opens and closes its own
      // object beneath it.
      jsonGenerator.writeFieldName("groups");
      KIK_DRAWING_GROUP_LIST_WRAPPER_MAPPER.serialize(object.getGroups(), jsonGenerator, true);
    }
    if (object.getPots() != null) {
      jsonGenerator.writeFieldName("pots");
      KIK_DRAWING_POT_LIST_WRAPPER_MAPPER.serialize(object.getPots(), jsonGenerator, true);
    }
    if (object.getDrawlogs() != null) {
      jsonGenerator.writeFieldName("drawlogs");
      KIK_DRAWING_DRAWLOG_LIST_WRAPPER_MAPPER.serialize(object.getDrawlogs(), jsonGenerator, true);
    }
    if (object.getRounds() != null) {
      jsonGenerator.writeFieldName("rounds");
      KIK_DRAWING_ROUND_LIST_WRAPPER_MAPPER.serialize(object.getRounds(), jsonGenerator, true);
    }
    if (object.getComments() != null) {
      jsonGenerator.writeFieldName("comments");
      KIK_DRAWING_COMMENT_LIST_WRAPPER_MAPPER.serialize(object.getComments(), jsonGenerator, true);
    }
    // The object is closed only when this call opened it; with false, an outer mapper owns the
    // braces and receives only the fields.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Looks the converter up in LoganSquare on the first call and caches it in the static field, so
   * later dates skip the lookup.
   */
  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
