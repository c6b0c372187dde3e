/*
 * Converts a KikTeam to and from a JSON object with 39 recognised keys. These include many plain
 * strings (names, colours, icons, address and date texts), the numbers order, teamPhotoWidth and
 * teamPhotoHeight, the flag animated, and nested objects for leagues, stadium, news, matches,
 * captain, coach, objects and players. parseField maps each known key to a setter on the team,
 * except token, which it stores straight into the field; it ignores any other key, and nested
 * values go to the mappers LoganSquare provides for their types. serialize writes the members back
 * in a fixed order, leaving out null strings and objects, always writing the numbers and the flag,
 * and ending with a Date value handled by a Date type converter fetched on first use.
 */
package com.tickaroo.kickerlib.model.team;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.league.KikLeagueListWrapper;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.objects.KikObjects;
import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikPlayerListWrapper;
import com.tickaroo.kickerlib.model.stadium.KikStadium;

import java.io.IOException;
import java.util.Date;

public final class KikTeam$$JsonObjectMapper extends JsonMapper<KikTeam> {
  /**
   * The nested mappers are looked up once, when the class loads, and shared by every call. One
   * KikObjects mapper serves both the news and the objects keys.
   */
  private static final JsonMapper<KikLeagueListWrapper> COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUELISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikLeagueListWrapper.class);
  private static final JsonMapper<KikStadium> COM_TICKAROO_KICKERLIB_MODEL_STADIUM_KIKSTADIUM__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikStadium.class);
  private static final JsonMapper<KikObjects> COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikObjects.class);
  private static final JsonMapper<KikMatchWrapper> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikMatchWrapper.class);
  private static final JsonMapper<KikPlayer> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikPlayer.class);
  private static final JsonMapper<KikCoach> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKCOACH__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikCoach.class);
  private static final JsonMapper<KikPlayerListWrapper> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYERLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikPlayerListWrapper.class);
  /**
   * This field stays null until getjava_util_Date_type_converter first runs, which happens only
   * from serialize.
   */
  private static TypeConverter<Date> java_util_Date_type_converter;

  @Override
  public KikTeam parse(JsonParser jsonParser) throws IOException {
    // The team is created before the token check but is dropped when the value turns out not to be
    // an object.
    KikTeam instance = new KikTeam();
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
  public void parseField(KikTeam instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively. A key such as "ID", or one not listed, falls
    // through every branch, and the parse loop passes over its value.
    if ("id".equals(fieldName)) {
      // getValueAsString(null) returns the text of a string and the textual form of a number or
      // boolean, and null for JSON null, an object or an array. For example, "sportId": 7 is
      // handed on as "7".
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("sportId".equals(fieldName)) {
      instance.setSportId(jsonParser.getValueAsString(null));
    } else if ("teamType".equals(fieldName)) {
      instance.setTeamType(jsonParser.getValueAsString(null));
    } else if ("emotionalName".equals(fieldName)) {
      instance.setEmotionalName(jsonParser.getValueAsString(null));
    } else if ("colors".equals(fieldName)) {
      instance.setColors(jsonParser.getValueAsString(null));
    } else if ("defaultLeagueId".equals(fieldName)) {
      instance.setDefaultLeagueId(jsonParser.getValueAsString(null));
    } else if ("defaultLeagueDisplayKeyStr".equals(fieldName)) {
      instance.setDefaultLeagueDisplayKeyStr(jsonParser.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    } else if ("shortName".equals(fieldName)) {
      instance.setShortName(jsonParser.getValueAsString(null));
    } else if ("longName".equals(fieldName)) {
      instance.setLongName(jsonParser.getValueAsString(null));
    } else if ("primeColor".equals(fieldName)) {
      instance.setPrimeColor(jsonParser.getValueAsString(null));
    } else if ("secColor".equals(fieldName)) {
      instance.setSecColor(jsonParser.getValueAsString(null));
    } else if ("templateType".equals(fieldName)) {
      instance.setTemplateType(jsonParser.getValueAsString(null));
    } else if ("iconBig".equals(fieldName)) {
      instance.setIconBig(jsonParser.getValueAsString(null));
    } else if ("iconSmall".equals(fieldName)) {
      instance.setIconSmall(jsonParser.getValueAsString(null));
    } else if ("iconXBig".equals(fieldName)) {
      instance.setIconXBig(jsonParser.getValueAsString(null));
    } else if ("iconXSmall".equals(fieldName)) {
      instance.setIconXSmall(jsonParser.getValueAsString(null));
    } else if ("leagueIconSmall".equals(fieldName)) {
      instance.setLeagueIconSmall(jsonParser.getValueAsString(null));
    } else if ("token".equals(fieldName)) {
      // token is the one key stored straight into its field instead of going through a setter.
      instance.token = jsonParser.getValueAsString(null);
    } else if ("address".equals(fieldName)) {
      instance.setAddress(jsonParser.getValueAsString(null));
    } else if ("membersCount".equals(fieldName)) {
      // membersCount is kept as text, so a count of 125000 in the input arrives as "125000".
      instance.setMembersCount(jsonParser.getValueAsString(null));
    } else if ("membersCountUpdateDateStr".equals(fieldName)) {
      instance.setMembersCountUpdateDateStr(jsonParser.getValueAsString(null));
    } else if ("foundedDateStr".equals(fieldName)) {
      instance.setFoundedDateStr(jsonParser.getValueAsString(null));
    } else if ("countryId".equals(fieldName)) {
      instance.setCountryId(jsonParser.getValueAsString(null));
    } else if ("info".equals(fieldName)) {
      instance.setInfo(jsonParser.getValueAsString(null));
    } else if ("slogan".equals(fieldName)) {
      instance.setSlogan(jsonParser.getValueAsString(null));
    } else if ("order".equals(fieldName)) {
      // order, teamPhotoWidth and teamPhotoHeight are all read with getValueAsInt, so a JSON null
      // or text that is not a number gives 0.
      instance.setOrder(jsonParser.getValueAsInt());
    } else if ("leagues".equals(fieldName)) {
      // Each nested mapper reads its whole object and returns null for a non-object value, and
      // that null is passed to the setter as it is.
      instance.setLeagues(COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUELISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("stadium".equals(fieldName)) {
      instance.setStadium(COM_TICKAROO_KICKERLIB_MODEL_STADIUM_KIKSTADIUM__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("news".equals(fieldName)) {
      // news and objects share the KikObjects type but are separate keys held in separate members.
      instance.setNews(COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("matches".equals(fieldName)) {
      instance.setMatches(COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("captain".equals(fieldName)) {
      instance.setCaptain(COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("coach".equals(fieldName)) {
      instance.setCoach(COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKCOACH__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("objects".equals(fieldName)) {
      instance.setObjects(COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("players".equals(fieldName)) {
      instance.setPlayers(COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYERLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("teamPhoto".equals(fieldName)) {
      instance.setTeamPhoto(jsonParser.getValueAsString(null));
    } else if ("teamPhotoWidth".equals(fieldName)) {
      instance.setTeamPhotoWidth(jsonParser.getValueAsInt());
    } else if ("teamPhotoHeight".equals(fieldName)) {
      instance.setTeamPhotoHeight(jsonParser.getValueAsInt());
    } else if ("animated".equals(fieldName)) {
      // getValueAsBoolean gives true for true, a nonzero integer or the text "true", and false for
      // anything else.
      instance.setAnimated(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(KikTeam object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Only null drops a key. An empty string is still written, for example as "id":"".
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.sportId != null) {
      jsonGenerator.writeStringField("sportId", object.sportId);
    }
    if (object.teamType != null) {
      jsonGenerator.writeStringField("teamType", object.teamType);
    }
    if (object.emotionalName != null) {
      jsonGenerator.writeStringField("emotionalName", object.emotionalName);
    }
    if (object.colors != null) {
      jsonGenerator.writeStringField("colors", object.colors);
    }
    if (object.defaultLeagueId != null) {
      jsonGenerator.writeStringField("defaultLeagueId", object.defaultLeagueId);
    }
    if (object.defaultLeagueDisplayKeyStr != null) {
      jsonGenerator.writeStringField("defaultLeagueDisplayKeyStr", object.defaultLeagueDisplayKeyStr);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (object.shortName != null) {
      jsonGenerator.writeStringField("shortName", object.shortName);
    }
    if (object.longName != null) {
      jsonGenerator.writeStringField("longName", object.longName);
    }
    if (object.primeColor != null) {
      jsonGenerator.writeStringField("primeColor", object.primeColor);
    }
    if (object.secColor != null) {
      jsonGenerator.writeStringField("secColor", object.secColor);
    }
    if (object.templateType != null) {
      jsonGenerator.writeStringField("templateType", object.templateType);
    }
    if (object.iconBig != null) {
      jsonGenerator.writeStringField("iconBig", object.iconBig);
    }
    if (object.iconSmall != null) {
      jsonGenerator.writeStringField("iconSmall", object.iconSmall);
    }
    if (object.iconXBig != null) {
      jsonGenerator.writeStringField("iconXBig", object.iconXBig);
    }
    if (object.iconXSmall != null) {
      jsonGenerator.writeStringField("iconXSmall", object.iconXSmall);
    }
    if (object.leagueIconSmall != null) {
      jsonGenerator.writeStringField("leagueIconSmall", object.leagueIconSmall);
    }
    if (object.token != null) {
      jsonGenerator.writeStringField("token", object.token);
    }
    if (object.address != null) {
      jsonGenerator.writeStringField("address", object.address);
    }
    if (object.membersCount != null) {
      jsonGenerator.writeStringField("membersCount", object.membersCount);
    }
    if (object.membersCountUpdateDateStr != null) {
      jsonGenerator.writeStringField("membersCountUpdateDateStr", object.membersCountUpdateDateStr);
    }
    if (object.foundedDateStr != null) {
      jsonGenerator.writeStringField("foundedDateStr", object.foundedDateStr);
    }
    if (object.countryId != null) {
      jsonGenerator.writeStringField("countryId", object.countryId);
    }
    if (object.info != null) {
      jsonGenerator.writeStringField("info", object.info);
    }
    if (object.slogan != null) {
      jsonGenerator.writeStringField("slogan", object.slogan);
    }
    // order is read through getOrder(), while the other members are read as fields. It, the two
    // photo sizes and animated are written on every call, so a team parsed without them is written
    // back with those keys and their default values.
    jsonGenerator.writeNumberField("order", object.getOrder());
    if (object.leagues != null) {
      // Each nested member is written as its key followed by a complete object from its own
      // mapper. A member left null, for example after a JSON null, is omitted.
      jsonGenerator.writeFieldName("leagues");
      COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUELISTWRAPPER__JSONOBJECTMAPPER.serialize(object.leagues, jsonGenerator, true);
    }
    if (object.stadium != null) {
      jsonGenerator.writeFieldName("stadium");
      COM_TICKAROO_KICKERLIB_MODEL_STADIUM_KIKSTADIUM__JSONOBJECTMAPPER.serialize(object.stadium, jsonGenerator, true);
    }
    if (object.news != null) {
      jsonGenerator.writeFieldName("news");
      COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER.serialize(object.news, jsonGenerator, true);
    }
    if (object.matches != null) {
      jsonGenerator.writeFieldName("matches");
      COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHWRAPPER__JSONOBJECTMAPPER.serialize(object.matches, jsonGenerator, true);
    }
    if (object.captain != null) {
      jsonGenerator.writeFieldName("captain");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.serialize(object.captain, jsonGenerator, true);
    }
    if (object.coach != null) {
      jsonGenerator.writeFieldName("coach");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKCOACH__JSONOBJECTMAPPER.serialize(object.coach, jsonGenerator, true);
    }
    if (object.objects != null) {
      jsonGenerator.writeFieldName("objects");
      COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER.serialize(object.objects, jsonGenerator, true);
    }
    if (object.players != null) {
      jsonGenerator.writeFieldName("players");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYERLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.players, jsonGenerator, true);
    }
    if (object.teamPhoto != null) {
      jsonGenerator.writeStringField("teamPhoto", object.teamPhoto);
    }
    jsonGenerator.writeNumberField("teamPhotoWidth", object.teamPhotoWidth);
    jsonGenerator.writeNumberField("teamPhotoHeight", object.teamPhotoHeight);
    jsonGenerator.writeBooleanField("animated", object.isAnimated());
    // The Date from getMembersCountUpdateDate() goes to the converter under the key
    // membersCountUpdateDate. parseField has no branch for that key, so reading this output back
    // restores only membersCountUpdateDateStr.
    getjava_util_Date_type_converter().serialize(object.getMembersCountUpdateDate(), "membersCountUpdateDate", true, jsonGenerator);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Fetches the Date converter from LoganSquare on the first call and keeps it in the static
   * field, so later calls return the stored converter.
   */
  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
