/*
 * Maps KikPlayer, the largest of these models, to and from JSON. Most keys are read through
 * setters, and a few are assigned straight to fields. stats, teamHistory, seasonStats and team are
 * passed to their own mappers, and the birthday and death dates go through LoganSquare's Date
 * converter. parse walks one JSON object key by key into parseField, while serialize reads the
 * fields directly and writes them back. Null strings and null nested objects are omitted, and
 * every int, double and boolean is always written. The birthday and death keys are produced only
 * by serialize, from getters; parse reads birthdayStr and deathStr instead, so it skips the two
 * date keys.
 */
package com.tickaroo.kickerlib.model.person;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.season.KikSeasonStatisticsListWrapper;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.model.team.KikTeamHistoryListWrapper;

import java.io.IOException;
import java.util.Date;

public final class KikPlayer$$JsonObjectMapper extends JsonMapper<KikPlayer> {
  /**
   * The four nested mappers are resolved once, when this class is initialised. Each one handles
   * one object-valued key.
   */
  private static final JsonMapper<KikPlayerStatistics> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYERSTATISTICS__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikPlayerStatistics.class);
  private static final JsonMapper<KikTeamHistoryListWrapper> COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAMHISTORYLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTeamHistoryListWrapper.class);
  private static final JsonMapper<KikSeasonStatisticsListWrapper> COM_TICKAROO_KICKERLIB_MODEL_SEASON_KIKSEASONSTATISTICSLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikSeasonStatisticsListWrapper.class);
  private static final JsonMapper<KikTeam> COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTeam.class);
  /**
   * Filled lazily by getjava_util_Date_type_converter, so it is null until that method is first
   * called.
   */
  private static TypeConverter<Date> java_util_Date_type_converter;

  @Override
  public KikPlayer parse(JsonParser jsonParser) throws IOException {
    KikPlayer instance = new KikPlayer();
    // Move a fresh parser onto its first token so that fresh and already positioned parsers are
    // handled alike.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null returns null, and an array value is skipped whole
    // first.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each loop pass consumes one key, moves to its value and dispatches it to parseField.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField left unread, so unknown keys with nested values
      // are ignored and the loop resumes on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikPlayer instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Most keys go through setters. countBl, countBl2, distance, countryIcon, countryIcon2 and the
    // keys from id to iconBig are assigned straight to fields.
    if ("showHeader".equals(fieldName)) {
      instance.setShowHeader(jsonParser.getValueAsBoolean());
    } else if ("sortName".equals(fieldName)) {
      instance.setSortName(jsonParser.getValueAsString(null));
    } else if ("orderBy".equals(fieldName)) {
      // getValueAsInt converts where it can and otherwise gives 0. A JSON null gives 0, and the
      // string "3" gives 3.
      instance.setOrderBy(jsonParser.getValueAsInt());
    } else if ("playerLongName".equals(fieldName)) {
      instance.setPlayerLongName(jsonParser.getValueAsString(null));
    } else if ("playerIconSmall".equals(fieldName)) {
      instance.setPlayerIconSmall(jsonParser.getValueAsString(null));
    } else if ("playerId".equals(fieldName)) {
      instance.setPlayerId(jsonParser.getValueAsString(null));
    } else if ("count".equals(fieldName)) {
      instance.setCount(jsonParser.getValueAsString(null));
    } else if ("countBl".equals(fieldName)) {
      instance.countBl = jsonParser.getValueAsString(null);
    } else if ("countBl2".equals(fieldName)) {
      instance.countBl2 = jsonParser.getValueAsString(null);
    } else if ("birthdayStr".equals(fieldName)) {
      instance.setBirthdayStr(jsonParser.getValueAsString(null));
    } else if ("height".equals(fieldName)) {
      instance.setHeight(jsonParser.getValueAsString(null));
    } else if ("weight".equals(fieldName)) {
      instance.setWeight(jsonParser.getValueAsString(null));
    } else if ("stats".equals(fieldName)) {
      // A JSON null here reaches the nested parse as a non-object, so setStats receives null.
      instance.setStats(COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYERSTATISTICS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("teamHistory".equals(fieldName)) {
      instance.setTeamHistory(COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAMHISTORYLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("seasonStats".equals(fieldName)) {
      instance.setSeasonStats(COM_TICKAROO_KICKERLIB_MODEL_SEASON_KIKSEASONSTATISTICSLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("squadPositionID".equals(fieldName)) {
      instance.setSquadPositionID(jsonParser.getValueAsString(null));
    } else if ("info".equals(fieldName)) {
      instance.setInfo(jsonParser.getValueAsString(null));
    } else if ("history".equals(fieldName)) {
      // history, like the other int keys, cannot tell an absent key from 0 once written back,
      // because serialize always emits it.
      instance.setHistory(jsonParser.getValueAsInt());
    } else if ("substitude".equals(fieldName)) {
      // The key is spelled substitude both here and in serialize. Changing it on one side only
      // would stop values surviving a round trip.
      instance.setSubstitude(jsonParser.getValueAsString(null));
    } else if ("actions".equals(fieldName)) {
      instance.setActions(jsonParser.getValueAsString(null));
    } else if ("text".equals(fieldName)) {
      instance.setText(jsonParser.getValueAsString(null));
    } else if ("missedInfo".equals(fieldName)) {
      instance.setMissedInfo(jsonParser.getValueAsString(null));
    } else if ("grade".equals(fieldName)) {
      instance.setGrade(jsonParser.getValueAsString(null));
    } else if ("inMinute".equals(fieldName)) {
      instance.setInMinute(jsonParser.getValueAsString(null));
    } else if ("shirtNumber".equals(fieldName)) {
      // For example "shirtNumber": "7" sets 7, and "shirtNumber": null sets 0.
      instance.setShirtNumber(jsonParser.getValueAsInt());
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("squadPosition".equals(fieldName)) {
      instance.setSquadPosition(jsonParser.getValueAsString(null));
    } else if ("number".equals(fieldName)) {
      instance.setNumber(jsonParser.getValueAsString(null));
    } else if ("teamId".equals(fieldName)) {
      instance.setTeamId(jsonParser.getValueAsString(null));
    } else if ("teamShortName".equals(fieldName)) {
      instance.setTeamShortName(jsonParser.getValueAsString(null));
    } else if ("teamLongName".equals(fieldName)) {
      instance.setTeamLongName(jsonParser.getValueAsString(null));
    } else if ("teamIconSmall".equals(fieldName)) {
      instance.setTeamIconSmall(jsonParser.getValueAsString(null));
    } else if ("teamIconBig".equals(fieldName)) {
      instance.setTeamIconBig(jsonParser.getValueAsString(null));
    } else if ("spiele".equals(fieldName)) {
      instance.setSpiele(jsonParser.getValueAsString(null));
    } else if ("tore".equals(fieldName)) {
      instance.setTore(jsonParser.getValueAsString(null));
    } else if ("assists".equals(fieldName)) {
      instance.setAssists(jsonParser.getValueAsString(null));
    } else if ("summe".equals(fieldName)) {
      instance.setSumme(jsonParser.getValueAsString(null));
    } else if ("platz".equals(fieldName)) {
      instance.setPlatz(jsonParser.getValueAsInt());
    } else if ("rot".equals(fieldName)) {
      instance.setRot(jsonParser.getValueAsString(null));
    } else if ("gelbrot".equals(fieldName)) {
      instance.setGelbrot(jsonParser.getValueAsString(null));
    } else if ("gelb".equals(fieldName)) {
      instance.setGelb(jsonParser.getValueAsString(null));
    } else if ("spielebenotet".equals(fieldName)) {
      instance.setSpielebenotet(jsonParser.getValueAsString(null));
    } else if ("notenschnitt".equals(fieldName)) {
      instance.setNotenschnitt(jsonParser.getValueAsString(null));
    } else if ("distance".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for a JSON null or a value it cannot convert.
      instance.distance = jsonParser.getValueAsDouble();
    } else if ("elfmeter".equals(fieldName)) {
      instance.setElfmeter(jsonParser.getValueAsString(null));
    } else if ("elfdestages".equals(fieldName)) {
      instance.setElfdestages(jsonParser.getValueAsString(null));
    } else if ("manndestages".equals(fieldName)) {
      instance.setManndestages(jsonParser.getValueAsString(null));
    } else if ("countryIcon".equals(fieldName)) {
      instance.countryIcon = jsonParser.getValueAsString(null);
    } else if ("countryIcon2".equals(fieldName)) {
      instance.countryIcon2 = jsonParser.getValueAsString(null);
    } else if ("captain".equals(fieldName)) {
      // captain becomes false for a JSON null or a non-boolean value.
      instance.setCaptain(jsonParser.getValueAsBoolean());
    } else if ("team".equals(fieldName)) {
      // The team mapper consumes the whole object and leaves the parser on its closing brace, so
      // the following skipChildren in parse does nothing.
      instance.setTeam(COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("highlight".equals(fieldName)) {
      instance.setHighlight(jsonParser.getValueAsInt());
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
      // deathStr is the only key from this last group that goes through a setter. The death date
      // is never read here.
      instance.setDeathStr(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikPlayer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the pairs are written, so the caller must already have an
    // object open.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written. On parse, a missing or null showHeader became false.
    jsonGenerator.writeBooleanField("showHeader", object.isShowHeader());
    if (object.sortName != null) {
      jsonGenerator.writeStringField("sortName", object.sortName);
    }
    // serialize reads fields such as orderBy directly rather than through getters, so it writes
    // whatever value the setters stored.
    jsonGenerator.writeNumberField("orderBy", object.orderBy);
    if (object.playerLongName != null) {
      jsonGenerator.writeStringField("playerLongName", object.playerLongName);
    }
    if (object.playerIconSmall != null) {
      jsonGenerator.writeStringField("playerIconSmall", object.playerIconSmall);
    }
    if (object.playerId != null) {
      jsonGenerator.writeStringField("playerId", object.playerId);
    }
    if (object.count != null) {
      jsonGenerator.writeStringField("count", object.count);
    }
    if (object.countBl != null) {
      jsonGenerator.writeStringField("countBl", object.countBl);
    }
    if (object.countBl2 != null) {
      jsonGenerator.writeStringField("countBl2", object.countBl2);
    }
    // birthday comes from getBirthday and has no branch in parseField. Only birthdayStr is read
    // back.
    getjava_util_Date_type_converter().serialize(object.getBirthday(), "birthday", true, jsonGenerator);
    if (object.birthdayStr != null) {
      jsonGenerator.writeStringField("birthdayStr", object.birthdayStr);
    }
    if (object.height != null) {
      jsonGenerator.writeStringField("height", object.height);
    }
    if (object.weight != null) {
      jsonGenerator.writeStringField("weight", object.weight);
    }
    // A nested object is written as its key followed by the whole object from its mapper, and is
    // left out when null.
    if (object.stats != null) {
      jsonGenerator.writeFieldName("stats");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYERSTATISTICS__JSONOBJECTMAPPER.serialize(object.stats, jsonGenerator, true);
    }
    if (object.teamHistory != null) {
      jsonGenerator.writeFieldName("teamHistory");
      COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAMHISTORYLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.teamHistory, jsonGenerator, true);
    }
    if (object.seasonStats != null) {
      jsonGenerator.writeFieldName("seasonStats");
      COM_TICKAROO_KICKERLIB_MODEL_SEASON_KIKSEASONSTATISTICSLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.seasonStats, jsonGenerator, true);
    }
    if (object.squadPositionID != null) {
      jsonGenerator.writeStringField("squadPositionID", object.squadPositionID);
    }
    if (object.info != null) {
      jsonGenerator.writeStringField("info", object.info);
    }
    // Written even when 0, whether the input gave 0, null or no history key at all.
    jsonGenerator.writeNumberField("history", object.history);
    if (object.substitude != null) {
      jsonGenerator.writeStringField("substitude", object.substitude);
    }
    if (object.actions != null) {
      jsonGenerator.writeStringField("actions", object.actions);
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    if (object.missedInfo != null) {
      jsonGenerator.writeStringField("missedInfo", object.missedInfo);
    }
    if (object.grade != null) {
      jsonGenerator.writeStringField("grade", object.grade);
    }
    if (object.inMinute != null) {
      jsonGenerator.writeStringField("inMinute", object.inMinute);
    }
    // shirtNumber and position are written on every call, like the other int fields.
    jsonGenerator.writeNumberField("shirtNumber", object.shirtNumber);
    jsonGenerator.writeNumberField("position", object.position);
    if (object.squadPosition != null) {
      jsonGenerator.writeStringField("squadPosition", object.squadPosition);
    }
    if (object.number != null) {
      jsonGenerator.writeStringField("number", object.number);
    }
    if (object.teamId != null) {
      jsonGenerator.writeStringField("teamId", object.teamId);
    }
    if (object.teamShortName != null) {
      jsonGenerator.writeStringField("teamShortName", object.teamShortName);
    }
    if (object.teamLongName != null) {
      jsonGenerator.writeStringField("teamLongName", object.teamLongName);
    }
    if (object.teamIconSmall != null) {
      jsonGenerator.writeStringField("teamIconSmall", object.teamIconSmall);
    }
    if (object.teamIconBig != null) {
      jsonGenerator.writeStringField("teamIconBig", object.teamIconBig);
    }
    if (object.spiele != null) {
      jsonGenerator.writeStringField("spiele", object.spiele);
    }
    if (object.tore != null) {
      jsonGenerator.writeStringField("tore", object.tore);
    }
    if (object.assists != null) {
      jsonGenerator.writeStringField("assists", object.assists);
    }
    if (object.summe != null) {
      jsonGenerator.writeStringField("summe", object.summe);
    }
    // platz is always written as a number, although many neighbouring counts are strings.
    jsonGenerator.writeNumberField("platz", object.platz);
    if (object.rot != null) {
      jsonGenerator.writeStringField("rot", object.rot);
    }
    if (object.gelbrot != null) {
      jsonGenerator.writeStringField("gelbrot", object.gelbrot);
    }
    if (object.gelb != null) {
      jsonGenerator.writeStringField("gelb", object.gelb);
    }
    if (object.spielebenotet != null) {
      jsonGenerator.writeStringField("spielebenotet", object.spielebenotet);
    }
    if (object.notenschnitt != null) {
      jsonGenerator.writeStringField("notenschnitt", object.notenschnitt);
    }
    // distance is always written as a number, so 0.0 appears for a player whose input had no
    // distance.
    jsonGenerator.writeNumberField("distance", object.distance);
    if (object.elfmeter != null) {
      jsonGenerator.writeStringField("elfmeter", object.elfmeter);
    }
    if (object.elfdestages != null) {
      jsonGenerator.writeStringField("elfdestages", object.elfdestages);
    }
    if (object.manndestages != null) {
      jsonGenerator.writeStringField("manndestages", object.manndestages);
    }
    if (object.countryIcon != null) {
      jsonGenerator.writeStringField("countryIcon", object.countryIcon);
    }
    if (object.countryIcon2 != null) {
      jsonGenerator.writeStringField("countryIcon2", object.countryIcon2);
    }
    // Always written, so captain false appears even when the input lacked the key.
    jsonGenerator.writeBooleanField("captain", object.isCaptain());
    if (object.team != null) {
      jsonGenerator.writeFieldName("team");
      COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.serialize(object.team, jsonGenerator, true);
    }
    // highlight is always written as a number.
    jsonGenerator.writeNumberField("highlight", object.highlight);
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
    // death is read through getDeath and passed to the Date converter. parseField has no branch
    // for it.
    getjava_util_Date_type_converter().serialize(object.getDeath(), "death", true, jsonGenerator);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Looks the converter up on the first call and keeps it in the static field, so later calls
   * return the stored instance.
   */
  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
