/*
 * Maps an object that can carry up to six lists, of teams, leagues, sports, coaches, players and
 * matches, to KikLinkWrapper and back. Each key's value is an object handed whole to the mapper
 * for its wrapper type, in parseField and in serialize alike. A key that is absent or holds no
 * object leaves its field null. serialize writes the keys in a fixed order and omits any whose
 * field is null.
 */
package com.tickaroo.kickerlib.model.link;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.league.KikLeagueListWrapper;
import com.tickaroo.kickerlib.model.match.KikMatchListWrapper;
import com.tickaroo.kickerlib.model.person.KikCoachWrapper;
import com.tickaroo.kickerlib.model.person.KikPlayerListWrapper;
import com.tickaroo.kickerlib.model.sport.KikSportWrapper;
import com.tickaroo.kickerlib.model.team.KikTeamListWrapper;

import java.io.IOException;

public final class KikLinkWrapper$$JsonObjectMapper extends JsonMapper<KikLinkWrapper> {
  /**
   * The six nested mappers are looked up once when the class loads. leagues uses the same
   * KikLeagueListWrapper mapper that KikLeaguesWrapper uses, so a change to that format shows up
   * here too.
   */
  private static final JsonMapper<KikTeamListWrapper> COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAMLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTeamListWrapper.class);
  private static final JsonMapper<KikLeagueListWrapper> COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUELISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikLeagueListWrapper.class);
  private static final JsonMapper<KikSportWrapper> COM_TICKAROO_KICKERLIB_MODEL_SPORT_KIKSPORTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikSportWrapper.class);
  private static final JsonMapper<KikCoachWrapper> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKCOACHWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikCoachWrapper.class);
  private static final JsonMapper<KikPlayerListWrapper> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYERLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikPlayerListWrapper.class);
  private static final JsonMapper<KikMatchListWrapper> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikMatchListWrapper.class);

  @Override
  public KikLinkWrapper parse(JsonParser jsonParser) throws IOException {
    // Created before the token check, so it is simply dropped when the root is not an object.
    KikLinkWrapper instance = new KikLinkWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Loops until the object's closing brace; each pass reads one key name, steps onto its value
    // and lets parseField consume it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikLinkWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are compared exactly and case-sensitively, and a repeated key overwrites the earlier
    // value with the last one.
    if ("teams".equals(fieldName)) {
      instance.teams = COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAMLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("leagues".equals(fieldName)) {
      instance.leagues = COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUELISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("sports".equals(fieldName)) {
      instance.sports = COM_TICKAROO_KICKERLIB_MODEL_SPORT_KIKSPORTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("coaches".equals(fieldName)) {
      instance.coaches = COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKCOACHWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("players".equals(fieldName)) {
      instance.players = COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYERLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("matches".equals(fieldName)) {
      // Any other key matches nothing here, and the caller skips its value.
      instance.matches = COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikLinkWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With true the fields are wrapped in their own braces. With false only the fields are
    // written, into an object the caller has opened and will close.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.teams != null) {
      jsonGenerator.writeFieldName("teams");
      // Nested wrappers are always written with true, because the value after a field name must be
      // a complete object.
      COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAMLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.teams, jsonGenerator, true);
    }
    if (object.leagues != null) {
      jsonGenerator.writeFieldName("leagues");
      COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUELISTWRAPPER__JSONOBJECTMAPPER.serialize(object.leagues, jsonGenerator, true);
    }
    if (object.sports != null) {
      jsonGenerator.writeFieldName("sports");
      COM_TICKAROO_KICKERLIB_MODEL_SPORT_KIKSPORTWRAPPER__JSONOBJECTMAPPER.serialize(object.sports, jsonGenerator, true);
    }
    if (object.coaches != null) {
      jsonGenerator.writeFieldName("coaches");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKCOACHWRAPPER__JSONOBJECTMAPPER.serialize(object.coaches, jsonGenerator, true);
    }
    if (object.players != null) {
      jsonGenerator.writeFieldName("players");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYERLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.players, jsonGenerator, true);
    }
    if (object.matches != null) {
      jsonGenerator.writeFieldName("matches");
      COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.matches, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
