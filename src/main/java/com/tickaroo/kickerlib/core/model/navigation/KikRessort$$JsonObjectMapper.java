/*
 * Converts a KikRessort, one entry of a ressort group, to and from JSON. It has twenty-two string
 * fields, one boolean and a nested KikSubRessortWrapper. parse checks for an object and gives each
 * key to parseField, which reads every field as text except "bool", read as a boolean, and
 * "subRessorts", passed to the sub-ressort mapper. serialize always writes "bool" and writes the
 * other fields only when non-null, in an order unrelated to parsing, since parsing matches keys by
 * name. KikRessortGroup's mapper calls this one for each element of its "ressorts" array.
 */
package com.tickaroo.kickerlib.core.model.navigation;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikRessort, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikRessort$$JsonObjectMapper extends JsonMapper<KikRessort> {
  /**
   * Fetched once when the class loads and used both for reading and for writing subRessorts.
   */
  private static final JsonMapper<KikSubRessortWrapper> KIK_SUB_RESSORT_WRAPPER_MAPPER = LoganSquare.mapperFor(KikSubRessortWrapper.class);

  @Override
  public KikRessort parse(JsonParser jsonParser) throws IOException {
    KikRessort instance = new KikRessort();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object element, such as a null in a group's "ressorts" array, yields null here and
      // is kept as a null entry in that list.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Lets the loop step over the contents of unknown keys whose values are objects or arrays.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikRessort instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each branch compares the key exactly; only the first match runs, and a key that is not
    // listed changes nothing.
    if ("amateurtype".equals(fieldName)) {
      // Numbers and booleans arrive as their text (5 becomes "5", true becomes "true"), while JSON
      // null, objects and arrays give null.
      instance.setAmateurtype(jsonParser.getValueAsString(null));
    } else if ("auaId".equals(fieldName)) {
      instance.setAuaId(jsonParser.getValueAsString(null));
    } else if ("bool".equals(fieldName)) {
      // getValueAsBoolean gives true for true, for a nonzero integer or for the text "true", and
      // false for everything else, JSON null included.
      instance.setBool(jsonParser.getValueAsBoolean());
    } else if ("currentRoundId".equals(fieldName)) {
      instance.setCurrentRoundId(jsonParser.getValueAsString(null));
    } else if ("currentRoundName".equals(fieldName)) {
      instance.setCurrentRoundName(jsonParser.getValueAsString(null));
    } else if ("documentId".equals(fieldName)) {
      instance.setDocumentId(jsonParser.getValueAsString(null));
    } else if ("forceInternal".equals(fieldName)) {
      instance.setForceInternal(jsonParser.getValueAsString(null));
    } else if ("highlightedGuestTeam".equals(fieldName)) {
      instance.setHighlightedGuestTeam(jsonParser.getValueAsString(null));
    } else if ("highlightedHomeTeam".equals(fieldName)) {
      instance.setHighlightedHomeTeam(jsonParser.getValueAsString(null));
    } else if ("iconSmall".equals(fieldName)) {
      instance.setIconSmall(jsonParser.getValueAsString(null));
    } else if ("isNew".equals(fieldName)) {
      // isNew is kept as text, not as a boolean, so a JSON true is stored as "true".
      instance.setIsNew(jsonParser.getValueAsString(null));
    } else if ("ivw".equals(fieldName)) {
      instance.setIvw(jsonParser.getValueAsString(null));
    } else if ("leagueId".equals(fieldName)) {
      instance.setLeagueId(jsonParser.getValueAsString(null));
    } else if ("raceId".equals(fieldName)) {
      instance.setRaceId(jsonParser.getValueAsString(null));
    } else if ("raceSubId".equals(fieldName)) {
      instance.setRaceSubId(jsonParser.getValueAsString(null));
    } else if ("raceSubType".equals(fieldName)) {
      instance.setRaceSubType(jsonParser.getValueAsString(null));
    } else if ("ressortId".equals(fieldName)) {
      instance.setRessortId(jsonParser.getValueAsString(null));
    } else if ("seasonId".equals(fieldName)) {
      instance.setSeasonId(jsonParser.getValueAsString(null));
    } else if ("sportId".equals(fieldName)) {
      instance.setSportId(jsonParser.getValueAsString(null));
    } else if ("subRessorts".equals(fieldName)) {
      // The nested object is parsed whole by the mapper fetched above rather than read as text.
      instance.setSubRessorts(KIK_SUB_RESSORT_WRAPPER_MAPPER.parse(jsonParser));
    } else if ("tag".equals(fieldName)) {
      instance.setTag(jsonParser.getValueAsString(null));
    } else if ("teamId".equals(fieldName)) {
      instance.setTeamId(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikRessort object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The boolean has no null check and is always written, so the output carries "bool" even when
    // the input had no such key.
    jsonGenerator.writeBooleanField("bool", object.getBool());
    if (object.getIvw() != null) {
      jsonGenerator.writeStringField("ivw", object.getIvw());
    }
    if (object.getSeasonId() != null) {
      jsonGenerator.writeStringField("seasonId", object.getSeasonId());
    }
    if (object.getAuaId() != null) {
      jsonGenerator.writeStringField("auaId", object.getAuaId());
    }
    if (object.getHighlightedGuestTeam() != null) {
      jsonGenerator.writeStringField("highlightedGuestTeam", object.getHighlightedGuestTeam());
    }
    if (object.getHighlightedHomeTeam() != null) {
      jsonGenerator.writeStringField("highlightedHomeTeam", object.getHighlightedHomeTeam());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getLeagueId() != null) {
      jsonGenerator.writeStringField("leagueId", object.getLeagueId());
    }
    if (object.getRessortId() != null) {
      jsonGenerator.writeStringField("ressortId", object.getRessortId());
    }
    // Reads the field directly instead of through a getter, unlike most of the other keys here.
    if (object.subRessorts != null) {
      jsonGenerator.writeFieldName("subRessorts");
      KIK_SUB_RESSORT_WRAPPER_MAPPER.serialize(object.subRessorts, jsonGenerator, true);
    }
    if (object.getSportId() != null) {
      jsonGenerator.writeStringField("sportId", object.getSportId());
    }
    if (object.getTag() != null) {
      jsonGenerator.writeStringField("tag", object.getTag());
    }
    if (object.getIconSmall() != null) {
      jsonGenerator.writeStringField("iconSmall", object.getIconSmall());
    }
    if (object.getCurrentRoundId() != null) {
      jsonGenerator.writeStringField("currentRoundId", object.getCurrentRoundId());
    }
    if (object.getRaceId() != null) {
      jsonGenerator.writeStringField("raceId", object.getRaceId());
    }
    if (object.getRaceSubId() != null) {
      jsonGenerator.writeStringField("raceSubId", object.getRaceSubId());
    }
    if (object.getRaceSubType() != null) {
      jsonGenerator.writeStringField("raceSubType", object.getRaceSubType());
    }
    // forceInternal is likewise read as a field, while parse fills it through setForceInternal.
    if (object.forceInternal != null) {
      jsonGenerator.writeStringField("forceInternal", object.forceInternal);
    }
    if (object.getDocumentId() != null) {
      jsonGenerator.writeStringField("documentId", object.getDocumentId());
    }
    if (object.getIsNew() != null) {
      jsonGenerator.writeStringField("isNew", object.getIsNew());
    }
    if (object.getTeamId() != null) {
      jsonGenerator.writeStringField("teamId", object.getTeamId());
    }
    if (object.getAmateurtype() != null) {
      jsonGenerator.writeStringField("amateurtype", object.getAmateurtype());
    }
    if (object.getCurrentRoundName() != null) {
      jsonGenerator.writeStringField("currentRoundName", object.getCurrentRoundName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
