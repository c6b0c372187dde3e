/*
 * Converts between JSON and KikF1DriverTeamWrapper, which pairs a "drivers" wrapper with a "teams"
 * wrapper. Each key is passed to its own shared list-wrapper mapper, so the arrays sit one level
 * deeper, inside those objects. serialize writes whichever of the two is non-null, drivers first.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikF1DriverTeamWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1DriverTeamWrapper$$JsonObjectMapper extends JsonMapper<KikF1DriverTeamWrapper> {
  private static final JsonMapper<KikF1DriverListWrapper> KIK_F1_DRIVER_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikF1DriverListWrapper.class);
  private static final JsonMapper<KikF1TeamListWrapper> KIK_F1_TEAM_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikF1TeamListWrapper.class);

  @Override
  public KikF1DriverTeamWrapper parse(JsonParser jsonParser) throws IOException {
    KikF1DriverTeamWrapper instance = new KikF1DriverTeamWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Runs until the closing brace of this object. Nested objects are consumed by their mappers,
    // so the loop only ever sees this level's keys.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikF1DriverTeamWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each value must be an object, since the list-wrapper mappers return null for anything else.
    // For example, "drivers":[...] used directly as an array gives a null drivers field.
    if ("drivers".equals(fieldName)) {
      instance.setDrivers(KIK_F1_DRIVER_LIST_WRAPPER_MAPPER.parse(jsonParser));
    } else if ("teams".equals(fieldName)) {
      instance.setTeams(KIK_F1_TEAM_LIST_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikF1DriverTeamWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null wrapper is left out entirely rather than written as a JSON null.
    if (object.getDrivers() != null) {
      jsonGenerator.writeFieldName("drivers");
      KIK_F1_DRIVER_LIST_WRAPPER_MAPPER.serialize(object.getDrivers(), jsonGenerator, true);
    }
    if (object.getTeams() != null) {
      jsonGenerator.writeFieldName("teams");
      KIK_F1_TEAM_LIST_WRAPPER_MAPPER.serialize(object.getTeams(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
