/*
 * Maps a drawing comment's JSON to KikDrawingComment and back, reading and writing its fields
 * directly rather than through setters. "team" is an array of team objects, parsed one by one with
 * the shared team mapper. "time" goes through the Date converter, which is fetched on first use.
 * parse accepts only an object, returns null for anything else, and skips the values of unknown
 * keys.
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
 * JSON mapping for KikDrawingComment, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikDrawingComment$$JsonObjectMapper extends JsonMapper<KikDrawingComment> {
  private static final JsonMapper<KikDrawingTeam> KIK_DRAWING_TEAM_MAPPER = LoganSquare.mapperFor(KikDrawingTeam.class);
  private static TypeConverter<Date> java_util_Date_type_converter;

  @Override
  public KikDrawingComment parse(JsonParser jsonParser) throws IOException {
    KikDrawingComment instance = new KikDrawingComment();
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
  public void parseField(KikDrawingComment instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt reads a number, or numeric text such as "12"; a JSON null or a non-numeric
      // value gives 0.
      instance.id = jsonParser.getValueAsInt();
    } else if ("team".equals(fieldName)) {
      // Anything but an array, JSON null included, leaves team null; an empty array gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikDrawingTeam> collection = new ArrayList<KikDrawingTeam>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each pass hands the parser, positioned on an element's first token, to the team
          // mapper; the loop stops at the array's closing bracket.
          collection.add(KIK_DRAWING_TEAM_MAPPER.parse(jsonParser));
        }
        instance.team = collection;
      } else {
        instance.team = null;
      }
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("time".equals(fieldName)) {
      instance.time = getjava_util_Date_type_converter().parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikDrawingComment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Written on every call, unlike the other fields, which are left out when null.
    jsonGenerator.writeNumberField("id", object.id);
    final List<KikDrawingTeam> teamList = object.team;
    if (teamList != null) {
      jsonGenerator.writeFieldName("team");
      jsonGenerator.writeStartArray();
      for (KikDrawingTeam element : teamList) {
        if (element != null) {
          KIK_DRAWING_TEAM_MAPPER.serialize(element, jsonGenerator, true);
        } else {
          // A null team entry is written as JSON null, so the array keeps its length and
          // positions.
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    // The converter receives the key and writes it itself, so no field name is written here.
    getjava_util_Date_type_converter().serialize(object.time, "time", true, jsonGenerator);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Fetched from LoganSquare on first use and kept in the static field for later comments.
   */
  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
