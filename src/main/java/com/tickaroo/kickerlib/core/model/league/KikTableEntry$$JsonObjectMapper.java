/*
 * Converts one standings row between JSON and KikTableEntry. parse walks the object key by key and
 * parseField stores each known value, mostly through setters and for some members by direct field
 * access; the "teams" value goes through the entry list wrapper's mapper, which calls this mapper
 * again for each element, so rows nest as deep as the input does. serialize writes strings and
 * nested wrappers only when non-null but always writes every int and boolean, so a row read with
 * keys missing is written back with 0 or false in their place.
 */
package com.tickaroo.kickerlib.core.model.league;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTableEntry, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTableEntry$$JsonObjectMapper extends JsonMapper<KikTableEntry> {
  /**
   * Looked up once when the class is initialised and shared by all calls; each nested wrapper is
   * parsed and written as a whole object by its mapper.
   */
  private static final JsonMapper<KikAllTimeTableListWrapper> KIK_ALL_TIME_TABLE_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikAllTimeTableListWrapper.class);
  private static final JsonMapper<KikLeagueStatsListWrapper> KIK_LEAGUE_STATS_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikLeagueStatsListWrapper.class);
  /**
   * This one closes a cycle: the entry list wrapper's mapper holds a mapper for KikTableEntry, so
   * a row's "teams" value is read by the same code as the row itself.
   */
  private static final JsonMapper<KikTableEntryListWrapper> KIK_TABLE_ENTRY_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikTableEntryListWrapper.class);

  @Override
  public KikTableEntry parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so it is simply dropped when the value turns
    // out not to be an object.
    KikTableEntry instance = new KikTableEntry();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // When the value is not an object, for instance a null element inside an entries array, the
    // method returns null and the list wrapper adds that null to its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for unknown keys whose value is an object or array: without this step the loop
      // would read that value's inner keys as keys of this row and stop at the nested closing
      // brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTableEntry instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("allTimeTables".equals(fieldName)) {
      // allTimeTables, longName, lostOvertime, lostPenalty, sort, teamStats, winsOvertime and
      // winsPenalty are assigned directly, so those members must stay visible to this package for
      // this mapper to compile.
      instance.allTimeTables = KIK_ALL_TIME_TABLE_LIST_WRAPPER_MAPPER.parse(jsonParser);
    } else if ("animated".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, a nonzero integer or the string "true", and
      // false otherwise, including for null.
      instance.setAnimated(jsonParser.getValueAsBoolean());
    } else if ("awayGames".equals(fieldName)) {
      // Home and away counts are ints: a numeric string such as "7" is parsed to 7, while null or
      // text that is not a number gives 0.
      instance.setAwayGames(jsonParser.getValueAsInt());
    } else if ("awayGoalsAgainst".equals(fieldName)) {
      instance.setAwayGoalsAgainst(jsonParser.getValueAsInt());
    } else if ("awayGoalsFor".equals(fieldName)) {
      instance.setAwayGoalsFor(jsonParser.getValueAsInt());
    } else if ("awayLost".equals(fieldName)) {
      instance.setAwayLost(jsonParser.getValueAsInt());
    } else if ("awayPoints".equals(fieldName)) {
      instance.setAwayPoints(jsonParser.getValueAsInt());
    } else if ("awayPointsNegativ".equals(fieldName)) {
      instance.setAwayPointsNegativ(jsonParser.getValueAsInt());
    } else if ("awayRank".equals(fieldName)) {
      instance.setAwayRank(jsonParser.getValueAsInt());
    } else if ("awayTies".equals(fieldName)) {
      instance.setAwayTies(jsonParser.getValueAsInt());
    } else if ("awayWins".equals(fieldName)) {
      instance.setAwayWins(jsonParser.getValueAsInt());
    } else if ("divisionId".equals(fieldName)) {
      instance.setDivisionId(jsonParser.getValueAsString(null));
    } else if ("divisionName".equals(fieldName)) {
      instance.setDivisionName(jsonParser.getValueAsString(null));
    } else if ("draws".equals(fieldName)) {
      // The overall counts (draws, games, goals, lost, points, rank, wins) are kept as text, so a
      // JSON number 12 is stored as "12", and a JSON null, object or array becomes null.
      instance.setDraws(jsonParser.getValueAsString(null));
    } else if ("games".equals(fieldName)) {
      instance.setGames(jsonParser.getValueAsString(null));
    } else if ("goalsAgainst".equals(fieldName)) {
      instance.setGoalsAgainst(jsonParser.getValueAsString(null));
    } else if ("goalsFor".equals(fieldName)) {
      instance.setGoalsFor(jsonParser.getValueAsString(null));
    } else if ("groupId".equals(fieldName)) {
      instance.setGroupId(jsonParser.getValueAsString(null));
    } else if ("groupName".equals(fieldName)) {
      instance.setGroupName(jsonParser.getValueAsString(null));
    } else if ("homeGames".equals(fieldName)) {
      instance.setHomeGames(jsonParser.getValueAsInt());
    } else if ("homeGoalsAgainst".equals(fieldName)) {
      instance.setHomeGoalsAgainst(jsonParser.getValueAsInt());
    } else if ("homeGoalsFor".equals(fieldName)) {
      instance.setHomeGoalsFor(jsonParser.getValueAsInt());
    } else if ("homeLost".equals(fieldName)) {
      instance.setHomeLost(jsonParser.getValueAsInt());
    } else if ("homePoints".equals(fieldName)) {
      instance.setHomePoints(jsonParser.getValueAsInt());
    } else if ("homePointsNegativ".equals(fieldName)) {
      instance.setHomePointsNegativ(jsonParser.getValueAsInt());
    } else if ("homeRank".equals(fieldName)) {
      instance.setHomeRank(jsonParser.getValueAsInt());
    } else if ("homeTies".equals(fieldName)) {
      instance.setHomeTies(jsonParser.getValueAsInt());
    } else if ("homeWins".equals(fieldName)) {
      instance.setHomeWins(jsonParser.getValueAsInt());
    } else if ("iconBig".equals(fieldName)) {
      instance.setIconBig(jsonParser.getValueAsString(null));
    } else if ("iconSmall".equals(fieldName)) {
      instance.setIconSmall(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("isLive".equals(fieldName)) {
      // isLive is read into an int here, unlike the string isLive of KikTable; a JSON true gives 1
      // and false gives 0.
      instance.setIsLive(jsonParser.getValueAsInt());
    } else if ("leagueId".equals(fieldName)) {
      instance.setLeagueId(jsonParser.getValueAsString(null));
    } else if ("longName".equals(fieldName)) {
      instance.longName = jsonParser.getValueAsString(null);
    } else if ("lost".equals(fieldName)) {
      instance.setLost(jsonParser.getValueAsString(null));
    } else if ("lostOvertime".equals(fieldName)) {
      instance.lostOvertime = jsonParser.getValueAsString(null);
    } else if ("lostPenalty".equals(fieldName)) {
      instance.lostPenalty = jsonParser.getValueAsString(null);
    } else if ("moduloValue".equals(fieldName)) {
      instance.setModuloValue(jsonParser.getValueAsInt());
    } else if ("points".equals(fieldName)) {
      instance.setPoints(jsonParser.getValueAsString(null));
    } else if ("pointsNegativ".equals(fieldName)) {
      instance.setPointsNegativ(jsonParser.getValueAsString(null));
    } else if ("rank".equals(fieldName)) {
      instance.setRank(jsonParser.getValueAsString(null));
    } else if ("shortName".equals(fieldName)) {
      instance.setShortName(jsonParser.getValueAsString(null));
    } else if ("showAwayPosition".equals(fieldName)) {
      instance.setShowAwayPosition(jsonParser.getValueAsBoolean());
    } else if ("showHeader".equals(fieldName)) {
      instance.setShowHeader(jsonParser.getValueAsBoolean());
    } else if ("showHomePosition".equals(fieldName)) {
      instance.setShowHomePosition(jsonParser.getValueAsBoolean());
    } else if ("showPosition".equals(fieldName)) {
      instance.setShowPosition(jsonParser.getValueAsBoolean());
    } else if ("sort".equals(fieldName)) {
      instance.sort = jsonParser.getValueAsInt();
    } else if ("sportId".equals(fieldName)) {
      instance.setSportId(jsonParser.getValueAsString(null));
    } else if ("teamStats".equals(fieldName)) {
      // Nested values are handed to their mapper while the parser sits on the value's first token;
      // when that mapper reads the whole object it stops on the closing token, which the
      // skipChildren in parse then leaves alone.
      instance.teamStats = KIK_LEAGUE_STATS_LIST_WRAPPER_MAPPER.parse(jsonParser);
    } else if ("teams".equals(fieldName)) {
      // A row can carry its own rows, held in the same list wrapper type as a table's entries; an
      // empty "entries" array inside gives an empty list rather than null.
      instance.setTeams(KIK_TABLE_ENTRY_LIST_WRAPPER_MAPPER.parse(jsonParser));
    } else if ("tmpGoalsAgainst".equals(fieldName)) {
      instance.setTmpGoalsAgainst(jsonParser.getValueAsInt());
    } else if ("tmpGoalsFor".equals(fieldName)) {
      instance.setTmpGoalsFor(jsonParser.getValueAsInt());
    } else if ("tmpPoints".equals(fieldName)) {
      instance.setTmpPoints(jsonParser.getValueAsInt());
    } else if ("wins".equals(fieldName)) {
      instance.setWins(jsonParser.getValueAsString(null));
    } else if ("winsOvertime".equals(fieldName)) {
      instance.winsOvertime = jsonParser.getValueAsString(null);
    } else if ("winsPenalty".equals(fieldName)) {
      instance.winsPenalty = jsonParser.getValueAsString(null);
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, so a caller that has already opened
   * an object can add this row's fields to it.
   */
  @Override
  public void serialize(KikTableEntry object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Keys are written in a fixed order that differs from the alphabetical order in parseField;
    // parsing does not depend on key order, so this output reads back the same way.
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getShortName() != null) {
      jsonGenerator.writeStringField("shortName", object.getShortName());
    }
    if (object.getLongName() != null) {
      jsonGenerator.writeStringField("longName", object.getLongName());
    }
    if (object.getIconSmall() != null) {
      jsonGenerator.writeStringField("iconSmall", object.getIconSmall());
    }
    if (object.getIconBig() != null) {
      jsonGenerator.writeStringField("iconBig", object.getIconBig());
    }
    if (object.getRank() != null) {
      jsonGenerator.writeStringField("rank", object.getRank());
    }
    if (object.getGames() != null) {
      jsonGenerator.writeStringField("games", object.getGames());
    }
    if (object.getGoalsFor() != null) {
      jsonGenerator.writeStringField("goalsFor", object.getGoalsFor());
    }
    if (object.getGoalsAgainst() != null) {
      jsonGenerator.writeStringField("goalsAgainst", object.getGoalsAgainst());
    }
    if (object.getWins() != null) {
      jsonGenerator.writeStringField("wins", object.getWins());
    }
    if (object.getDraws() != null) {
      jsonGenerator.writeStringField("draws", object.getDraws());
    }
    if (object.getLost() != null) {
      jsonGenerator.writeStringField("lost", object.getLost());
    }
    if (object.winsOvertime != null) {
      jsonGenerator.writeStringField("winsOvertime", object.winsOvertime);
    }
    if (object.lostOvertime != null) {
      jsonGenerator.writeStringField("lostOvertime", object.lostOvertime);
    }
    if (object.winsPenalty != null) {
      jsonGenerator.writeStringField("winsPenalty", object.winsPenalty);
    }
    if (object.lostPenalty != null) {
      jsonGenerator.writeStringField("lostPenalty", object.lostPenalty);
    }
    if (object.getPoints() != null) {
      jsonGenerator.writeStringField("points", object.getPoints());
    }
    if (object.getPointsNegativ() != null) {
      jsonGenerator.writeStringField("pointsNegativ", object.getPointsNegativ());
    }
    // Ints and booleans have no null state, so from here on every primitive member is always
    // written, including 0 or false for values the input left out; the output can therefore hold
    // keys the input did not have.
    jsonGenerator.writeNumberField("sort", object.getSort());
    jsonGenerator.writeNumberField("homeRank", object.getHomeRank());
    jsonGenerator.writeNumberField("awayRank", object.getAwayRank());
    jsonGenerator.writeNumberField("homeGames", object.getHomeGames());
    jsonGenerator.writeNumberField("homeGoalsFor", object.getHomeGoalsFor());
    jsonGenerator.writeNumberField("homeGoalsAgainst", object.getHomeGoalsAgainst());
    jsonGenerator.writeNumberField("homeWins", object.getHomeWins());
    jsonGenerator.writeNumberField("homeTies", object.getHomeTies());
    jsonGenerator.writeNumberField("homeLost", object.getHomeLost());
    jsonGenerator.writeNumberField("homePoints", object.getHomePoints());
    jsonGenerator.writeNumberField("homePointsNegativ", object.getHomePointsNegativ());
    jsonGenerator.writeNumberField("awayGames", object.getAwayGames());
    jsonGenerator.writeNumberField("awayGoalsFor", object.getAwayGoalsFor());
    jsonGenerator.writeNumberField("awayGoalsAgainst", object.getAwayGoalsAgainst());
    jsonGenerator.writeNumberField("awayWins", object.getAwayWins());
    jsonGenerator.writeNumberField("awayTies", object.getAwayTies());
    jsonGenerator.writeNumberField("awayLost", object.getAwayLost());
    jsonGenerator.writeNumberField("awayPoints", object.getAwayPoints());
    jsonGenerator.writeNumberField("awayPointsNegativ", object.getAwayPointsNegativ());
    if (object.getGroupName() != null) {
      jsonGenerator.writeStringField("groupName", object.getGroupName());
    }
    if (object.getLeagueId() != null) {
      jsonGenerator.writeStringField("leagueId", object.getLeagueId());
    }
    if (object.getGroupId() != null) {
      jsonGenerator.writeStringField("groupId", object.getGroupId());
    }
    if (object.getDivisionName() != null) {
      jsonGenerator.writeStringField("divisionName", object.getDivisionName());
    }
    if (object.getDivisionId() != null) {
      jsonGenerator.writeStringField("divisionId", object.getDivisionId());
    }
    // isLive is read from the field rather than a getter, so the field must stay visible here just
    // like the directly assigned ones in parseField.
    jsonGenerator.writeNumberField("isLive", object.isLive);
    jsonGenerator.writeNumberField("moduloValue", object.getModuloValue());
    jsonGenerator.writeBooleanField("showPosition", object.isShowPosition());
    jsonGenerator.writeBooleanField("showHomePosition", object.isShowHomePosition());
    jsonGenerator.writeBooleanField("showAwayPosition", object.isShowAwayPosition());
    jsonGenerator.writeBooleanField("animated", object.isAnimated());
    jsonGenerator.writeNumberField("tmpPoints", object.getTmpPoints());
    jsonGenerator.writeNumberField("tmpGoalsAgainst", object.getTmpGoalsAgainst());
    jsonGenerator.writeNumberField("tmpGoalsFor", object.getTmpGoalsFor());
    if (object.getSportId() != null) {
      jsonGenerator.writeStringField("sportId", object.getSportId());
    }
    // Each nested wrapper is written as a complete object with its own braces because
    // writeStartAndEnd is true; a null wrapper drops its key entirely.
    if (object.getAllTimeTables() != null) {
      jsonGenerator.writeFieldName("allTimeTables");
      KIK_ALL_TIME_TABLE_LIST_WRAPPER_MAPPER.serialize(object.getAllTimeTables(), jsonGenerator, true);
    }
    if (object.getTeamStats() != null) {
      jsonGenerator.writeFieldName("teamStats");
      KIK_LEAGUE_STATS_LIST_WRAPPER_MAPPER.serialize(object.getTeamStats(), jsonGenerator, true);
    }
    // A row's teams are written through the list wrapper's mapper, which calls back into this
    // serialize for each element, so the output depth follows the nesting of the objects.
    if (object.getTeams() != null) {
      jsonGenerator.writeFieldName("teams");
      KIK_TABLE_ENTRY_LIST_WRAPPER_MAPPER.serialize(object.getTeams(), jsonGenerator, true);
    }
    // showHeader is the only primitive written after the nested objects; its position has no
    // effect when the output is parsed again.
    jsonGenerator.writeBooleanField("showHeader", object.isShowHeader());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
