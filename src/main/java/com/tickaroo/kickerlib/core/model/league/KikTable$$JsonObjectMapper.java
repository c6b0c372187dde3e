/*
 * Converts a league table between JSON and KikTable: parse fills the bean through its setters and
 * hands the "entries" value to the entry list wrapper's mapper, and serialize writes the fields
 * back in a fixed order. String fields and the entry wrapper are written only when set, while the
 * five int lines are always written, so a line missing from the input reads as 0 and is then
 * written out as 0.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTable, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTable$$JsonObjectMapper extends JsonMapper<KikTable> {
  private static final JsonMapper<KikTableEntryListWrapper> KIK_TABLE_ENTRY_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikTableEntryListWrapper.class);

  @Override
  public KikTable parse(JsonParser jsonParser) throws IOException {
    KikTable instance = new KikTable();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves onto its value and dispatches it; skipChildren then jumps past
    // an object or array that parseField ignored, and does nothing when a nested mapper has
    // already read the value up to its closing token.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTable instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("entries".equals(fieldName)) {
      instance.setEntries(KIK_TABLE_ENTRY_LIST_WRAPPER_MAPPER.parse(jsonParser));
    } else if ("hintText".equals(fieldName)) {
      instance.setHintText(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("isLive".equals(fieldName)) {
      // isLive is kept as text here, so a JSON true or 1 is stored as its string form, and
      // getValueAsString gives null for a JSON null, an object or an array.
      instance.setIsLive(jsonParser.getValueAsString(null));
    } else if ("leagueId".equals(fieldName)) {
      instance.setLeagueId(jsonParser.getValueAsString(null));
    } else if ("line1".equals(fieldName)) {
      // A line given as a numeric string is parsed to its int, and a null or non-numeric value
      // gives 0; for example "line1":"4" sets 4 and "line1":null sets 0.
      instance.setLine1(jsonParser.getValueAsInt());
    } else if ("line2".equals(fieldName)) {
      instance.setLine2(jsonParser.getValueAsInt());
    } else if ("line3".equals(fieldName)) {
      instance.setLine3(jsonParser.getValueAsInt());
    } else if ("line4".equals(fieldName)) {
      instance.setLine4(jsonParser.getValueAsInt());
    } else if ("line5".equals(fieldName)) {
      instance.setLine5(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("roundId".equals(fieldName)) {
      instance.setRoundId(jsonParser.getValueAsString(null));
    } else if ("seasonId".equals(fieldName)) {
      instance.setSeasonId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikTable object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getLeagueId() != null) {
      jsonGenerator.writeStringField("leagueId", object.getLeagueId());
    }
    if (object.getSeasonId() != null) {
      jsonGenerator.writeStringField("seasonId", object.getSeasonId());
    }
    if (object.getRoundId() != null) {
      jsonGenerator.writeStringField("roundId", object.getRoundId());
    }
    if (object.getIsLive() != null) {
      jsonGenerator.writeStringField("isLive", object.getIsLive());
    }
    // Written without a null check because they are ints, so an unset table still emits line1 to
    // line5 with the value 0.
    jsonGenerator.writeNumberField("line1", object.getLine1());
    jsonGenerator.writeNumberField("line2", object.getLine2());
    jsonGenerator.writeNumberField("line3", object.getLine3());
    jsonGenerator.writeNumberField("line4", object.getLine4());
    jsonGenerator.writeNumberField("line5", object.getLine5());
    if (object.getHintText() != null) {
      jsonGenerator.writeStringField("hintText", object.getHintText());
    }
    // The entry wrapper is written as a nested object with its own braces, since its mapper is
    // called with writeStartAndEnd true.
    if (object.getEntries() != null) {
      jsonGenerator.writeFieldName("entries");
      KIK_TABLE_ENTRY_LIST_WRAPPER_MAPPER.serialize(object.getEntries(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
