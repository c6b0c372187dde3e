/*
 * Converts KikDrawingTeam, a flat object of string fields and one int sortOrder, to and from JSON.
 * parse drives the key loop and passes each value to parseField. No team field is itself an
 * object, so no other mapper is involved. serialize writes each string only when it is not null
 * and always writes sortOrder. The match and team-list mappers look up this mapper for their team
 * values.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikDrawingTeam, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikDrawingTeam$$JsonObjectMapper extends JsonMapper<KikDrawingTeam> {

  @Override
  public KikDrawingTeam parse(JsonParser jsonParser) throws IOException {
    KikDrawingTeam instance = new KikDrawingTeam();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A value that is not an object, such as JSON null under homeTeam, gives a null team.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Does nothing for the string and int values handled here, but moves past a whole object or
      // array under an unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikDrawingTeam instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("defaultLeagueId".equals(fieldName)) {
      // Each string key accepts any scalar as text. JSON null, an object or an array gives null.
      instance.setDefaultLeagueId(jsonParser.getValueAsString(null));
    } else if ("drawId".equals(fieldName)) {
      instance.setDrawId(jsonParser.getValueAsString(null));
    } else if ("drawJN".equals(fieldName)) {
      instance.setDrawJN(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("longName".equals(fieldName)) {
      instance.setLongName(jsonParser.getValueAsString(null));
    } else if ("origin".equals(fieldName)) {
      instance.setOrigin(jsonParser.getValueAsString(null));
    } else if ("shortName".equals(fieldName)) {
      instance.setShortName(jsonParser.getValueAsString(null));
    } else if ("sortOrder".equals(fieldName)) {
      // A null or non-numeric sortOrder is read as 0.
      instance.setSortOrder(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(KikDrawingTeam object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDefaultLeagueId() != null) {
      jsonGenerator.writeStringField("defaultLeagueId", object.getDefaultLeagueId());
    }
    if (object.getDrawId() != null) {
      jsonGenerator.writeStringField("drawId", object.getDrawId());
    }
    if (object.getDrawJN() != null) {
      jsonGenerator.writeStringField("drawJN", object.getDrawJN());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getLongName() != null) {
      jsonGenerator.writeStringField("longName", object.getLongName());
    }
    if (object.getOrigin() != null) {
      jsonGenerator.writeStringField("origin", object.getOrigin());
    }
    if (object.getShortName() != null) {
      jsonGenerator.writeStringField("shortName", object.getShortName());
    }
    jsonGenerator.writeNumberField("sortOrder", object.getSortOrder());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
