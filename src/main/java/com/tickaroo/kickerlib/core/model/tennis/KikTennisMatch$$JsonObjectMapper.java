/*
 * Converts between JSON objects and KikTennisMatch objects: nine keys hold text, and four hold
 * nested objects that go to the team, results and extra-hubs mappers. parse walks the keys in any
 * order, and parseField sets each value through its setter. serialize reads the same values
 * through getters and writes them in a fixed order, leaving out each null one.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.match.KikExtraHubsWrapper;

import java.io.IOException;

/**
 * JSON mapping for KikTennisMatch, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisMatch$$JsonObjectMapper extends JsonMapper<KikTennisMatch> {
  /**
   * The three nested mappers are resolved once at class load; the team mapper serves both teamA
   * and teamB.
   */
  private static final JsonMapper<KikExtraHubsWrapper> KIK_EXTRA_HUBS_WRAPPER_MAPPER = LoganSquare.mapperFor(KikExtraHubsWrapper.class);
  private static final JsonMapper<KikTennisMatchResults> KIK_TENNIS_MATCH_RESULTS_MAPPER = LoganSquare.mapperFor(KikTennisMatchResults.class);
  private static final JsonMapper<KikTennisTeam> KIK_TENNIS_TEAM_MAPPER = LoganSquare.mapperFor(KikTennisTeam.class);

  @Override
  public KikTennisMatch parse(JsonParser jsonParser) throws IOException {
    KikTennisMatch instance = new KikTennisMatch();
    // A fresh parser is moved onto its first token, while a nested call already sits on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or an array, returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the object or array value of an unknown key so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTennisMatch instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // Every text key uses getValueAsString(null), so a JSON number such as 3 is stored as "3",
      // and null, an object or an array gives null.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("date".equals(fieldName)) {
      instance.setDate(jsonParser.getValueAsString(null));
    } else if ("typeId".equals(fieldName)) {
      instance.setTypeId(jsonParser.getValueAsString(null));
    } else if ("typeName".equals(fieldName)) {
      instance.setTypeName(jsonParser.getValueAsString(null));
    } else if ("statusId".equals(fieldName)) {
      instance.setStatusId(jsonParser.getValueAsString(null));
    } else if ("statusName".equals(fieldName)) {
      instance.setStatusName(jsonParser.getValueAsString(null));
    } else if ("doppel".equals(fieldName)) {
      instance.setDoppel(jsonParser.getValueAsString(null));
    } else if ("order".equals(fieldName)) {
      instance.setOrder(jsonParser.getValueAsString(null));
    } else if ("teamA".equals(fieldName)) {
      // Both teams go through the same mapper; a JSON null value returns null and sets that team
      // to null.
      instance.setTeamA(KIK_TENNIS_TEAM_MAPPER.parse(jsonParser));
    } else if ("teamB".equals(fieldName)) {
      instance.setTeamB(KIK_TENNIS_TEAM_MAPPER.parse(jsonParser));
    } else if ("results".equals(fieldName)) {
      // A non-object results value, such as null or a string, becomes null.
      instance.setResults(KIK_TENNIS_MATCH_RESULTS_MAPPER.parse(jsonParser));
    } else if ("comment".equals(fieldName)) {
      instance.setComment(jsonParser.getValueAsString(null));
    } else if ("extraHubsWrapper".equals(fieldName)) {
      // The nested mapper consumes the whole object and stops on its closing brace, so the
      // skipChildren back in parse does nothing here.
      instance.setExtraHubsWrapper(KIK_EXTRA_HUBS_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikTennisMatch object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Text fields are written only when non-null, so a key missing from parsed input stays missing
    // when the match is written back.
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getDate() != null) {
      jsonGenerator.writeStringField("date", object.getDate());
    }
    if (object.getTypeId() != null) {
      jsonGenerator.writeStringField("typeId", object.getTypeId());
    }
    if (object.getTypeName() != null) {
      jsonGenerator.writeStringField("typeName", object.getTypeName());
    }
    if (object.getStatusId() != null) {
      jsonGenerator.writeStringField("statusId", object.getStatusId());
    }
    if (object.getStatusName() != null) {
      jsonGenerator.writeStringField("statusName", object.getStatusName());
    }
    if (object.getDoppel() != null) {
      jsonGenerator.writeStringField("doppel", object.getDoppel());
    }
    if (object.getOrder() != null) {
      jsonGenerator.writeStringField("order", object.getOrder());
    }
    // The key name is written first so the nested mapper's object, with its own braces, becomes
    // that key's value.
    if (object.getTeamA() != null) {
      jsonGenerator.writeFieldName("teamA");
      KIK_TENNIS_TEAM_MAPPER.serialize(object.getTeamA(), jsonGenerator, true);
    }
    if (object.getTeamB() != null) {
      jsonGenerator.writeFieldName("teamB");
      KIK_TENNIS_TEAM_MAPPER.serialize(object.getTeamB(), jsonGenerator, true);
    }
    if (object.getResults() != null) {
      jsonGenerator.writeFieldName("results");
      KIK_TENNIS_MATCH_RESULTS_MAPPER.serialize(object.getResults(), jsonGenerator, true);
    }
    if (object.getComment() != null) {
      jsonGenerator.writeStringField("comment", object.getComment());
    }
    if (object.getExtraHubsWrapper() != null) {
      jsonGenerator.writeFieldName("extraHubsWrapper");
      KIK_EXTRA_HUBS_WRAPPER_MAPPER.serialize(object.getExtraHubsWrapper(), jsonGenerator, true);
    }
    // Closes the object only when this call opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
