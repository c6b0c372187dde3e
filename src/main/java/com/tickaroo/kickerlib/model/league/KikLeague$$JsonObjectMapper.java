/*
 * Converts KikLeague objects to and from JSON, covering dozens of scalar keys plus several nested
 * values. parse enters the object and passes each key to parseField. parseField stores strings,
 * one int, plain booleans and a nullable Boolean, and hands nested values to other mappers.
 * gameDays and subRessorts arrays are read item by item; objects and overview both go to the
 * KikObjects mapper; matches, events, summaryScore and country go to their own mappers; teams goes
 * to a mapper looked up where it is used. serialize writes the same keys back in a fixed order.
 */
package com.tickaroo.kickerlib.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.model.country.KikCountry;
import com.tickaroo.kickerlib.model.event.KikEventListWrapper;
import com.tickaroo.kickerlib.model.gameday.KikGameDay;
import com.tickaroo.kickerlib.model.match.KikMatchListWrapper;
import com.tickaroo.kickerlib.model.objects.KikObjects;
import com.tickaroo.kickerlib.model.team.KikTeamListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipSummaryScore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikLeague$$JsonObjectMapper extends JsonMapper<KikLeague> {
  /**
   * Seven nested mappers are resolved once at class initialisation. The KikObjects mapper serves
   * both the objects key and the overview key.
   */
  private static final JsonMapper<KikGameDay> COM_TICKAROO_KICKERLIB_MODEL_GAMEDAY_KIKGAMEDAY__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikGameDay.class);
  private static final JsonMapper<KikObjects> COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikObjects.class);
  private static final JsonMapper<KikMatchListWrapper> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikMatchListWrapper.class);
  private static final JsonMapper<KikEventListWrapper> COM_TICKAROO_KICKERLIB_MODEL_EVENT_KIKEVENTLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikEventListWrapper.class);
  private static final JsonMapper<KikRessort> COM_TICKAROO_KICKERLIB_CORE_MODEL_NAVIGATION_KIKRESSORT__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikRessort.class);
  private static final JsonMapper<KikTipSummaryScore> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPSUMMARYSCORE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipSummaryScore.class);
  private static final JsonMapper<KikCountry> COM_TICKAROO_KICKERLIB_MODEL_COUNTRY_KIKCOUNTRY__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikCountry.class);

  /**
   * A null return means the value was not an object, for example a league given as JSON null
   * inside a larger document.
   */
  @Override
  public KikLeague parse(JsonParser jsonParser) throws IOException {
    KikLeague instance = new KikLeague();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value is stepped over, array contents included, before null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, so parseField reads the value as the current token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed after keys such as "table", which is read as a string. If the input holds an object
      // there, getValueAsString gives null, and this skip moves past the object so the next key is
      // read correctly.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * id, shortName, longName, sportId, currentRoundId and gamedayTitle are stored through setters,
   * so those setters run on every parse. Every other key is assigned to its field directly.
   */
  @Override
  public void parseField(KikLeague instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("leagueId".equals(fieldName)) {
      // leagueId is a separate key from id and is stored as given, without a setter.
      instance.leagueId = jsonParser.getValueAsString(null);
    } else if ("shortName".equals(fieldName)) {
      instance.setShortName(jsonParser.getValueAsString(null));
    } else if ("longName".equals(fieldName)) {
      instance.setLongName(jsonParser.getValueAsString(null));
    } else if ("sportId".equals(fieldName)) {
      instance.setSportId(jsonParser.getValueAsString(null));
    } else if ("currentRoundId".equals(fieldName)) {
      instance.setCurrentRoundId(jsonParser.getValueAsString(null));
    } else if ("currentRoundName".equals(fieldName)) {
      instance.currentRoundName = jsonParser.getValueAsString(null);
    } else if ("ressortId".equals(fieldName)) {
      instance.ressortId = jsonParser.getValueAsString(null);
    } else if ("urlSeasonId".equals(fieldName)) {
      instance.urlSeasonId = jsonParser.getValueAsString(null);
    } else if ("currentSeasonId".equals(fieldName)) {
      instance.currentSeasonId = jsonParser.getValueAsString(null);
    } else if ("seasonId".equals(fieldName)) {
      instance.seasonId = jsonParser.getValueAsString(null);
    } else if ("iconSmall".equals(fieldName)) {
      instance.iconSmall = jsonParser.getValueAsString(null);
    } else if ("icon".equals(fieldName)) {
      instance.icon = jsonParser.getValueAsString(null);
    } else if ("iconBig".equals(fieldName)) {
      instance.iconBig = jsonParser.getValueAsString(null);
    } else if ("urlName".equals(fieldName)) {
      instance.urlName = jsonParser.getValueAsString(null);
    } else if ("rank".equals(fieldName)) {
      // rank is kept as a string: a numeric 3 in the input becomes "3".
      instance.rank = jsonParser.getValueAsString(null);
    } else if ("countryIcon".equals(fieldName)) {
      instance.countryIcon = jsonParser.getValueAsString(null);
    } else if ("gamedayTitle".equals(fieldName)) {
      instance.setGamedayTitle(jsonParser.getValueAsString(null));
    } else if ("teamId".equals(fieldName)) {
      instance.teamId = jsonParser.getValueAsString(null);
    } else if ("displayKey".equals(fieldName)) {
      instance.displayKey = jsonParser.getValueAsString(null);
    } else if ("table".equals(fieldName)) {
      instance.table = jsonParser.getValueAsString(null);
    } else if ("countryId".equals(fieldName)) {
      instance.countryId = jsonParser.getValueAsString(null);
    } else if ("countryName".equals(fieldName)) {
      instance.countryName = jsonParser.getValueAsString(null);
    } else if ("associationId".equals(fieldName)) {
      instance.associationId = jsonParser.getValueAsString(null);
    } else if ("stateId".equals(fieldName)) {
      instance.stateId = jsonParser.getValueAsString(null);
    } else if ("levelId".equals(fieldName)) {
      instance.levelId = jsonParser.getValueAsString(null);
    } else if ("imId".equals(fieldName)) {
      instance.imId = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("sort".equals(fieldName)) {
      // sort is the only int key: JSON null or non-numeric text leaves 0, and "4" becomes 4.
      instance.sort = jsonParser.getValueAsInt();
    } else if ("personallyActivated".equals(fieldName)) {
      // The explicit VALUE_NULL test keeps JSON null apart from false. Null stays null, other
      // values become a boxed Boolean, and serialize leaves the key out when the field is null.
      instance.personallyActivated = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(jsonParser.getValueAsBoolean());
    } else if ("special".equals(fieldName)) {
      // These plain booleans turn JSON null into false, so unlike personallyActivated they cannot
      // record that no value was sent.
      instance.special = jsonParser.getValueAsBoolean();
    } else if ("hasTable".equals(fieldName)) {
      instance.hasTable = jsonParser.getValueAsBoolean();
    } else if ("hasConference".equals(fieldName)) {
      instance.hasConference = jsonParser.getValueAsBoolean();
    } else if ("hasTeams".equals(fieldName)) {
      instance.hasTeams = jsonParser.getValueAsBoolean();
    } else if ("hasStatistics".equals(fieldName)) {
      instance.hasStatistics = jsonParser.getValueAsBoolean();
    } else if ("showGamePreviewBench".equals(fieldName)) {
      instance.showGamePreviewBench = jsonParser.getValueAsBoolean();
    } else if ("teams".equals(fieldName)) {
      // The KikTeamListWrapper mapper is fetched from LoganSquare on each call instead of from a
      // static field. serialize does the same.
      instance.teams = LoganSquare.mapperFor(KikTeamListWrapper.class).parse(jsonParser);
    } else if ("gameDays".equals(fieldName)) {
      // Only an array builds the list. JSON null or any other value sets gameDays to null, and
      // subRessorts follows the same rule.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikGameDay> collection = new ArrayList<KikGameDay>();
        // Items that are not objects come back from the KikGameDay mapper as null and stay in the
        // list, so the list length matches the array.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_GAMEDAY_KIKGAMEDAY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.gameDays = collection;
      } else {
        instance.gameDays = null;
      }
    } else if ("objects".equals(fieldName)) {
      // objects and overview are separate fields read by the same KikObjects mapper.
      instance.objects = COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("overview".equals(fieldName)) {
      instance.overview = COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("matches".equals(fieldName)) {
      // matches, summaryScore and country each take one nested object. A value that is not an
      // object leaves the field null.
      instance.matches = COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("events".equals(fieldName)) {
      // The events value is a whole KikEventListWrapper object, not an array. Its own mapper reads
      // the events and banners arrays inside it.
      instance.events = COM_TICKAROO_KICKERLIB_MODEL_EVENT_KIKEVENTLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("subRessorts".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikRessort> collection = new ArrayList<KikRessort>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_CORE_MODEL_NAVIGATION_KIKRESSORT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.subRessorts = collection;
      } else {
        instance.subRessorts = null;
      }
    } else if ("summaryScore".equals(fieldName)) {
      instance.summaryScore = COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPSUMMARYSCORE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("country".equals(fieldName)) {
      instance.country = COM_TICKAROO_KICKERLIB_MODEL_COUNTRY_KIKCOUNTRY__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  /**
   * Strings, lists and nested objects are left out when null, primitives are written on every
   * call, and personallyActivated is written only when set, so a null field leaves no key behind.
   */
  @Override
  public void serialize(KikLeague object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.leagueId != null) {
      jsonGenerator.writeStringField("leagueId", object.leagueId);
    }
    if (object.shortName != null) {
      jsonGenerator.writeStringField("shortName", object.shortName);
    }
    if (object.longName != null) {
      jsonGenerator.writeStringField("longName", object.longName);
    }
    if (object.sportId != null) {
      jsonGenerator.writeStringField("sportId", object.sportId);
    }
    if (object.currentRoundId != null) {
      jsonGenerator.writeStringField("currentRoundId", object.currentRoundId);
    }
    if (object.currentRoundName != null) {
      jsonGenerator.writeStringField("currentRoundName", object.currentRoundName);
    }
    if (object.ressortId != null) {
      jsonGenerator.writeStringField("ressortId", object.ressortId);
    }
    if (object.urlSeasonId != null) {
      jsonGenerator.writeStringField("urlSeasonId", object.urlSeasonId);
    }
    if (object.currentSeasonId != null) {
      jsonGenerator.writeStringField("currentSeasonId", object.currentSeasonId);
    }
    if (object.seasonId != null) {
      jsonGenerator.writeStringField("seasonId", object.seasonId);
    }
    if (object.iconSmall != null) {
      jsonGenerator.writeStringField("iconSmall", object.iconSmall);
    }
    if (object.icon != null) {
      jsonGenerator.writeStringField("icon", object.icon);
    }
    if (object.iconBig != null) {
      jsonGenerator.writeStringField("iconBig", object.iconBig);
    }
    if (object.urlName != null) {
      jsonGenerator.writeStringField("urlName", object.urlName);
    }
    if (object.rank != null) {
      jsonGenerator.writeStringField("rank", object.rank);
    }
    if (object.countryIcon != null) {
      jsonGenerator.writeStringField("countryIcon", object.countryIcon);
    }
    if (object.gamedayTitle != null) {
      jsonGenerator.writeStringField("gamedayTitle", object.gamedayTitle);
    }
    if (object.teamId != null) {
      jsonGenerator.writeStringField("teamId", object.teamId);
    }
    if (object.displayKey != null) {
      jsonGenerator.writeStringField("displayKey", object.displayKey);
    }
    if (object.table != null) {
      jsonGenerator.writeStringField("table", object.table);
    }
    if (object.countryId != null) {
      jsonGenerator.writeStringField("countryId", object.countryId);
    }
    if (object.countryName != null) {
      jsonGenerator.writeStringField("countryName", object.countryName);
    }
    if (object.associationId != null) {
      jsonGenerator.writeStringField("associationId", object.associationId);
    }
    if (object.stateId != null) {
      jsonGenerator.writeStringField("stateId", object.stateId);
    }
    if (object.levelId != null) {
      jsonGenerator.writeStringField("levelId", object.levelId);
    }
    if (object.imId != null) {
      jsonGenerator.writeStringField("imId", object.imId);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    // sort and the six booleans have no null state and are written on every call, 0 and false
    // included.
    jsonGenerator.writeNumberField("sort", object.sort);
    if (object.personallyActivated != null) {
      // The null check above keeps the unboxing of personallyActivated from throwing.
      jsonGenerator.writeBooleanField("personallyActivated", object.personallyActivated);
    }
    jsonGenerator.writeBooleanField("special", object.special);
    jsonGenerator.writeBooleanField("hasTable", object.hasTable);
    jsonGenerator.writeBooleanField("hasConference", object.hasConference);
    jsonGenerator.writeBooleanField("hasTeams", object.hasTeams);
    jsonGenerator.writeBooleanField("hasStatistics", object.hasStatistics);
    jsonGenerator.writeBooleanField("showGamePreviewBench", object.showGamePreviewBench);
    if (object.teams != null) {
      jsonGenerator.writeFieldName("teams");
      // Looked up from LoganSquare at this point, as in parseField.
      LoganSquare.mapperFor(KikTeamListWrapper.class).serialize(object.teams, jsonGenerator, true);
    }
    final List<KikGameDay> gameDaysList = object.gameDays;
    if (gameDaysList != null) {
      jsonGenerator.writeFieldName("gameDays");
      jsonGenerator.writeStartArray();
      // A null game day is written as JSON null, which keeps positions, and parse reads it back as
      // a null entry.
      for (KikGameDay element : gameDaysList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_GAMEDAY_KIKGAMEDAY__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.objects != null) {
      jsonGenerator.writeFieldName("objects");
      COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER.serialize(object.objects, jsonGenerator, true);
    }
    // Written with the same KikObjects mapper as objects, under its own key.
    if (object.overview != null) {
      jsonGenerator.writeFieldName("overview");
      COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER.serialize(object.overview, jsonGenerator, true);
    }
    if (object.matches != null) {
      jsonGenerator.writeFieldName("matches");
      COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.matches, jsonGenerator, true);
    }
    // Written as a nested object through the KikEventListWrapper mapper, matching how parseField
    // reads it.
    if (object.events != null) {
      jsonGenerator.writeFieldName("events");
      COM_TICKAROO_KICKERLIB_MODEL_EVENT_KIKEVENTLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.events, jsonGenerator, true);
    }
    final List<KikRessort> subRessortsList = object.subRessorts;
    if (subRessortsList != null) {
      jsonGenerator.writeFieldName("subRessorts");
      jsonGenerator.writeStartArray();
      // Null sub-ressorts become JSON null, in the same way as the gameDays items.
      for (KikRessort element : subRessortsList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_CORE_MODEL_NAVIGATION_KIKRESSORT__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.summaryScore != null) {
      jsonGenerator.writeFieldName("summaryScore");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPSUMMARYSCORE__JSONOBJECTMAPPER.serialize(object.summaryScore, jsonGenerator, true);
    }
    if (object.country != null) {
      jsonGenerator.writeFieldName("country");
      COM_TICKAROO_KICKERLIB_MODEL_COUNTRY_KIKCOUNTRY__JSONOBJECTMAPPER.serialize(object.country, jsonGenerator, true);
    }
    // Closes the object only when this call opened it. A caller that passes false closes the
    // object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
