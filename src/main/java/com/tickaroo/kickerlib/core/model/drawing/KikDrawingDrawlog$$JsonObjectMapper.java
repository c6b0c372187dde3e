/*
 * Maps one entry of a drawing's log to KikDrawingDrawlog and back: group, match, the teams
 * involved and a time. parse walks the object's keys, and parseField sets the string ids through
 * setters, builds the team list with the shared team mapper, and reads the time with the Date
 * converter, which is fetched the first time it is needed. serialize writes the same keys, leaving
 * out null strings and a null team list.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * JSON mapping for KikDrawingDrawlog, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikDrawingDrawlog$$JsonObjectMapper extends JsonMapper<KikDrawingDrawlog> {
  private static final JsonMapper<KikDrawingTeam> KIK_DRAWING_TEAM_MAPPER = LoganSquare.mapperFor(KikDrawingTeam.class);
  private static TypeConverter<Date> java_util_Date_type_converter;

  @Override
  public KikDrawingDrawlog parse(JsonParser jsonParser) throws IOException {
    KikDrawingDrawlog instance = new KikDrawingDrawlog();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object is skipped whole and gives null, so a log entry written as
    // JSON null becomes a null element in the wrapper's list.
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
  public void parseField(KikDrawingDrawlog instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("groupId".equals(fieldName)) {
      // Ids are kept as text: getValueAsString reads a number such as 12 as "12".
      instance.setGroupId(jsonParser.getValueAsString(null));
    } else if ("groupName".equals(fieldName)) {
      instance.setGroupName(jsonParser.getValueAsString(null));
    } else if ("matchId".equals(fieldName)) {
      instance.setMatchId(jsonParser.getValueAsString(null));
    } else if ("team".equals(fieldName)) {
      // The team list is replaced, not appended to: a second "team" key overwrites the first, and
      // a value that is not an array sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikDrawingTeam> collection = new ArrayList<KikDrawingTeam>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The team mapper starts on each element's first token; the loop ends at the array's
          // closing bracket.
          collection.add(KIK_DRAWING_TEAM_MAPPER.parse(jsonParser));
        }
        instance.setTeam(collection);
      } else {
        instance.setTeam(null);
      }
    } else if ("time".equals(fieldName)) {
      instance.setTime(getjava_util_Date_type_converter().parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikDrawingDrawlog object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getGroupId() != null) {
      jsonGenerator.writeStringField("groupId", object.getGroupId());
    }
    if (object.getGroupName() != null) {
      jsonGenerator.writeStringField("groupName", object.getGroupName());
    }
    if (object.getMatchId() != null) {
      jsonGenerator.writeStringField("matchId", object.getMatchId());
    }
    final List<KikDrawingTeam> teamList = object.getTeam();
    if (teamList != null) {
      jsonGenerator.writeFieldName("team");
      jsonGenerator.writeStartArray();
      for (KikDrawingTeam element : teamList) {
        if (element != null) {
          KIK_DRAWING_TEAM_MAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Given the key and true, the converter writes the "time" key itself; no null check is made
    // here.
    getjava_util_Date_type_converter().serialize(object.getTime(), "time", true, jsonGenerator);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Fetched once from LoganSquare and stored in the static field for every later entry.
   */
  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
