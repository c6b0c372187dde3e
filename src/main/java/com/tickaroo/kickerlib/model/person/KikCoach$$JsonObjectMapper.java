/*
 * Maps KikCoach to and from JSON. Scalar keys go straight into fields, team and teamHistory are
 * passed to the KikTeam and KikTeamHistoryListWrapper mappers, and coachSince and
 * teamMemberSinceDate go through LoganSquare's Date converter. parse steps through one JSON object
 * and calls parseField per key, while serialize writes the fields back, omitting null strings and
 * null nested objects. serialize also emits dateToDate, dateFromDate, birthdayDate and death from
 * getters. parseField never reads these keys, so they are skipped when such output is parsed
 * again.
 */
package com.tickaroo.kickerlib.model.person;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.model.team.KikTeamHistoryListWrapper;

import java.io.IOException;
import java.util.Date;

public final class KikCoach$$JsonObjectMapper extends JsonMapper<KikCoach> {
  /**
   * Both nested mappers are resolved once, when this class is initialised.
   */
  private static final JsonMapper<KikTeam> COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTeam.class);
  private static final JsonMapper<KikTeamHistoryListWrapper> COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAMHISTORYLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTeamHistoryListWrapper.class);
  /**
   * Filled lazily by getjava_util_Date_type_converter, so it stays null until that method is first
   * called. Always read it through the method.
   */
  private static TypeConverter<Date> java_util_Date_type_converter;

  @Override
  public KikCoach parse(JsonParser jsonParser) throws IOException {
    KikCoach instance = new KikCoach();
    // Advance a fresh parser onto its first token so that both fresh and already positioned
    // parsers are accepted.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, for example JSON null, returns null after skipping any array it began.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // For each key: move to the value, let parseField consume it, then skip whatever nested object
    // or array it left unread.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikCoach instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsBoolean turns a JSON null or a non-boolean value into false.
    if ("showHeader".equals(fieldName)) {
      instance.setShowHeader(jsonParser.getValueAsBoolean());
    } else if ("dateTo".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null and also for an object or array value,
      // which parse then skips.
      instance.dateTo = jsonParser.getValueAsString(null);
    } else if ("dateFrom".equals(fieldName)) {
      instance.dateFrom = jsonParser.getValueAsString(null);
    } else if ("birthday".equals(fieldName)) {
      instance.birthday = jsonParser.getValueAsString(null);
    } else if ("function".equals(fieldName)) {
      instance.function = jsonParser.getValueAsString(null);
    } else if ("team".equals(fieldName)) {
      // The nested mapper consumes the whole team object and leaves the parser on its closing
      // brace, so the skipChildren call in parse does nothing afterwards.
      instance.team = COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("coachSince".equals(fieldName)) {
      // coachSince and teamMemberSinceDate share the one cached converter.
      instance.coachSince = getjava_util_Date_type_converter().parse(jsonParser);
    } else if ("teamMemberSinceDate".equals(fieldName)) {
      instance.teamMemberSinceDate = getjava_util_Date_type_converter().parse(jsonParser);
    } else if ("teamHistory".equals(fieldName)) {
      instance.teamHistory = COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAMHISTORYLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("shortName".equals(fieldName)) {
      instance.shortName = jsonParser.getValueAsString(null);
    } else if ("longName".equals(fieldName)) {
      instance.longName = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("countryId".equals(fieldName)) {
      instance.countryId = jsonParser.getValueAsString(null);
    } else if ("countryId2".equals(fieldName)) {
      instance.countryId2 = jsonParser.getValueAsString(null);
    } else if ("countryLongName".equals(fieldName)) {
      instance.countryLongName = jsonParser.getValueAsString(null);
    } else if ("countryLongName2".equals(fieldName)) {
      instance.countryLongName2 = jsonParser.getValueAsString(null);
    } else if ("countryIconSmall".equals(fieldName)) {
      instance.countryIconSmall = jsonParser.getValueAsString(null);
    } else if ("countryIconSmall2".equals(fieldName)) {
      instance.countryIconSmall2 = jsonParser.getValueAsString(null);
    } else if ("iconSmall".equals(fieldName)) {
      instance.iconSmall = jsonParser.getValueAsString(null);
    } else if ("iconBig".equals(fieldName)) {
      instance.iconBig = jsonParser.getValueAsString(null);
    } else if ("deathStr".equals(fieldName)) {
      // Unknown keys leave the instance unchanged, and a repeated key overwrites the earlier
      // value.
      instance.deathStr = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikCoach object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false the caller must already have opened the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Written on every call, so the output always has showHeader even if the input lacked it.
    jsonGenerator.writeBooleanField("showHeader", object.isShowHeader());
    if (object.dateTo != null) {
      jsonGenerator.writeStringField("dateTo", object.dateTo);
    }
    if (object.dateFrom != null) {
      jsonGenerator.writeStringField("dateFrom", object.dateFrom);
    }
    if (object.birthday != null) {
      jsonGenerator.writeStringField("birthday", object.birthday);
    }
    // These three keys come from getters rather than fields and have no branch in parseField.
    getjava_util_Date_type_converter().serialize(object.getDateToDate(), "dateToDate", true, jsonGenerator);
    getjava_util_Date_type_converter().serialize(object.getDateFromDate(), "dateFromDate", true, jsonGenerator);
    getjava_util_Date_type_converter().serialize(object.getBirthdayDate(), "birthdayDate", true, jsonGenerator);
    if (object.function != null) {
      jsonGenerator.writeStringField("function", object.function);
    }
    // A null team leaves the key out. Otherwise the key is written first and the nested mapper
    // adds the whole object.
    if (object.team != null) {
      jsonGenerator.writeFieldName("team");
      COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.serialize(object.team, jsonGenerator, true);
    }
    // Handed to the converter directly, without the null check used for the string fields.
    getjava_util_Date_type_converter().serialize(object.coachSince, "coachSince", true, jsonGenerator);
    getjava_util_Date_type_converter().serialize(object.teamMemberSinceDate, "teamMemberSinceDate", true, jsonGenerator);
    if (object.teamHistory != null) {
      jsonGenerator.writeFieldName("teamHistory");
      COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAMHISTORYLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.teamHistory, jsonGenerator, true);
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.shortName != null) {
      jsonGenerator.writeStringField("shortName", object.shortName);
    }
    if (object.longName != null) {
      jsonGenerator.writeStringField("longName", object.longName);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.countryId != null) {
      jsonGenerator.writeStringField("countryId", object.countryId);
    }
    if (object.countryId2 != null) {
      jsonGenerator.writeStringField("countryId2", object.countryId2);
    }
    if (object.countryLongName != null) {
      jsonGenerator.writeStringField("countryLongName", object.countryLongName);
    }
    if (object.countryLongName2 != null) {
      jsonGenerator.writeStringField("countryLongName2", object.countryLongName2);
    }
    if (object.countryIconSmall != null) {
      jsonGenerator.writeStringField("countryIconSmall", object.countryIconSmall);
    }
    if (object.countryIconSmall2 != null) {
      jsonGenerator.writeStringField("countryIconSmall2", object.countryIconSmall2);
    }
    if (object.iconSmall != null) {
      jsonGenerator.writeStringField("iconSmall", object.iconSmall);
    }
    if (object.iconBig != null) {
      jsonGenerator.writeStringField("iconBig", object.iconBig);
    }
    if (object.deathStr != null) {
      jsonGenerator.writeStringField("deathStr", object.deathStr);
    }
    // death is read through getDeath, while parseField sets only deathStr.
    getjava_util_Date_type_converter().serialize(object.getDeath(), "death", true, jsonGenerator);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Looks the converter up on the first call and stores it in the static field, so later calls
   * return the stored instance.
   */
  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
