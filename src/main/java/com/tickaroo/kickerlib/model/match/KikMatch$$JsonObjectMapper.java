/*
 * Converts a KikMatch to and from JSON as a LoganSquare mapper, passing each nested object to the
 * mapper of its own type. parse walks one JSON object and parseField dispatches on the field name,
 * setting each value through a setter or straight on a field and ignoring names it does not know.
 * serialize writes the match's fields in its own order, leaving out null strings and null nested
 * objects while always writing primitive ints, longs and booleans. Dates go through a Date
 * TypeConverter that is fetched from LoganSquare on first use and kept in a static field.
 */
package com.tickaroo.kickerlib.model.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.advertisment.KikOddBannerWrapper;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.event.KikEventListWrapper;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeagueListWrapper;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerHeader;
import com.tickaroo.kickerlib.model.opta.KikOptasWrapper;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikReferee;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshowImageListWrapper;
import com.tickaroo.kickerlib.model.stadium.KikStadium;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTrend;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRanking;

import java.io.IOException;
import java.util.Date;

public final class KikMatch$$JsonObjectMapper extends JsonMapper<KikMatch> {
  /**
   * Each nested mapper is looked up from LoganSquare once, when this class is initialised, and
   * reused by every parse and serialize call; this one serves both homeTeam and guestTeam.
   */
  private static final JsonMapper<KikMatchTeam> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHTEAM__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikMatchTeam.class);
  private static final JsonMapper<KikMatchResults> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHRESULTS__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikMatchResults.class);
  private static final JsonMapper<KikEventListWrapper> COM_TICKAROO_KICKERLIB_MODEL_EVENT_KIKEVENTLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikEventListWrapper.class);
  /**
   * The header mapper in turn reads and writes the homeShots and awayShots lists through the
   * KikGoalShot mapper.
   */
  private static final JsonMapper<KikLiveTickerHeader> COM_TICKAROO_KICKERLIB_MODEL_LIVECENTER_KIKLIVETICKERHEADER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikLiveTickerHeader.class);
  private static final JsonMapper<KikDocument> COM_TICKAROO_KICKERLIB_MODEL_DOCUMENT_KIKDOCUMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikDocument.class);
  private static final JsonMapper<KikLeague> COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikLeague.class);
  /**
   * One mapper serves the three fields optas, sumOptas and averageOptas.
   */
  private static final JsonMapper<KikOptasWrapper> COM_TICKAROO_KICKERLIB_MODEL_OPTA_KIKOPTASWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikOptasWrapper.class);
  private static final JsonMapper<KikPlayer> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikPlayer.class);
  private static final JsonMapper<KikStadium> COM_TICKAROO_KICKERLIB_MODEL_STADIUM_KIKSTADIUM__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikStadium.class);
  private static final JsonMapper<KikPreview> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKPREVIEW__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikPreview.class);
  private static final JsonMapper<KikReferee> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKREFEREE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikReferee.class);
  private static final JsonMapper<KikGamesHistory> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKGAMESHISTORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikGamesHistory.class);
  private static final JsonMapper<KikLeagueListWrapper> COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUELISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikLeagueListWrapper.class);
  private static final JsonMapper<KikMatchListWrapper> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikMatchListWrapper.class);
  private static final JsonMapper<KikTipTrend> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPTREND__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipTrend.class);
  private static final JsonMapper<KikTipResultTip> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPRESULTTIP__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipResultTip.class);
  private static final JsonMapper<KikTipTip> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPTIP__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipTip.class);
  private static final JsonMapper<KikOdd> COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKODD__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikOdd.class);
  private static final JsonMapper<KikOddBannerWrapper> COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKODDBANNERWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikOddBannerWrapper.class);
  private static final JsonMapper<KikTipRanking> COM_TICKAROO_KICKERLIB_MODEL_TIPP_UI_KIKTIPRANKING__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipRanking.class);
  private static final JsonMapper<KikTipGroupListWrapper> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUPLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipGroupListWrapper.class);
  private static final JsonMapper<KikExtraHubsWrapper> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKEXTRAHUBSWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikExtraHubsWrapper.class);
  private static final JsonMapper<KikSlideshowImageListWrapper> COM_TICKAROO_KICKERLIB_MODEL_SLIDESHOW_KIKSLIDESHOWIMAGELISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikSlideshowImageListWrapper.class);
  private static final JsonMapper<KikStats> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKSTATS__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikStats.class);
  /**
   * Filled lazily by getjava_util_Date_type_converter rather than at class initialisation, and
   * read only through that method.
   */
  private static TypeConverter<Date> java_util_Date_type_converter;

  @Override
  public KikMatch parse(JsonParser jsonParser) throws IOException {
    KikMatch instance = new KikMatch();
    // A fresh parser has no current token, so it is moved onto the first one; a parser already on
    // the value, as when an enclosing mapper calls in, is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, scalar or array where a match is expected yields null; skipChildren steps over
    // an array or object so the enclosing parse stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, the token parseField reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the contents of an object or array that parseField did not consume, such as an
      // unknown field holding {"a":1}; after a nested mapper has read its object the parser
      // already sits on END_OBJECT and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikMatch instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names are matched exactly and case-sensitively, and a name with no branch falls through so
    // its value is skipped by the loop in parse; since dispatch is by name, the order of fields in
    // the input does not matter.
    if ("id".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null or a nested value and the text of a
      // number or boolean, so an id sent as 123 is stored as "123".
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("state".equals(fieldName)) {
      instance.setState(jsonParser.getValueAsString(null));
    } else if ("leagueId".equals(fieldName)) {
      instance.setLeagueId(jsonParser.getValueAsString(null));
    } else if ("roundId".equals(fieldName)) {
      instance.setRoundId(jsonParser.getValueAsString(null));
    } else if ("dateStr".equals(fieldName)) {
      instance.setDateStr(jsonParser.getValueAsString(null));
    } else if ("orderBy".equals(fieldName)) {
      // orderBy is an int: a numeric string such as "7" becomes 7, and null or non-numeric text
      // becomes 0.
      instance.setOrderBy(jsonParser.getValueAsInt());
    } else if ("currentMinute".equals(fieldName)) {
      instance.setCurrentMinute(jsonParser.getValueAsString(null));
    } else if ("approvalId".equals(fieldName)) {
      instance.setApprovalId(jsonParser.getValueAsString(null));
    } else if ("approvalName".equals(fieldName)) {
      instance.setApprovalName(jsonParser.getValueAsString(null));
    } else if ("homeTeam".equals(fieldName)) {
      // The nested mapper starts at the current START_OBJECT and returns on the matching
      // END_OBJECT; a JSON null here sets the team to null.
      instance.setHomeTeam(COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHTEAM__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("guestTeam".equals(fieldName)) {
      instance.setGuestTeam(COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHTEAM__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("results".equals(fieldName)) {
      // Results, events and the other nested values follow the same pattern: the value token must
      // be an object, otherwise the setter receives null.
      instance.setResults(COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHRESULTS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("events".equals(fieldName)) {
      instance.setEvents(COM_TICKAROO_KICKERLIB_MODEL_EVENT_KIKEVENTLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("header".equals(fieldName)) {
      // The header is read completely, shot lists included, before the loop moves to the next
      // match field.
      instance.setHeader(COM_TICKAROO_KICKERLIB_MODEL_LIVECENTER_KIKLIVETICKERHEADER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("date".equals(fieldName)) {
      // The Date converter decides which text or number forms are accepted; it is called with the
      // parser already on the value token.
      instance.setDate(getjava_util_Date_type_converter().parse(jsonParser));
    } else if ("secondDateStr".equals(fieldName)) {
      instance.setSecondDateStr(jsonParser.getValueAsString(null));
    } else if ("secondDate".equals(fieldName)) {
      // secondDate uses the same cached converter as date, and secondDateStr is a separate string
      // read next to it.
      instance.setSecondDate(getjava_util_Date_type_converter().parse(jsonParser));
    } else if ("currentPeriod".equals(fieldName)) {
      // currentPeriod and completed are plain ints read like orderBy, so a missing number in a
      // valid position still falls back to 0 only when the field is present but not numeric.
      instance.setCurrentPeriod(jsonParser.getValueAsInt());
    } else if ("completed".equals(fieldName)) {
      instance.setCompleted(jsonParser.getValueAsInt());
    } else if ("displayKey".equals(fieldName)) {
      // displayKey is read as a long, so values beyond the int range are kept.
      instance.setDisplayKey(jsonParser.getValueAsLong());
    } else if ("seasonId".equals(fieldName)) {
      instance.setSeasonId(jsonParser.getValueAsString(null));
    } else if ("sportId".equals(fieldName)) {
      instance.setSportId(jsonParser.getValueAsString(null));
    } else if ("document".equals(fieldName)) {
      instance.setDocument(COM_TICKAROO_KICKERLIB_MODEL_DOCUMENT_KIKDOCUMENT__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("league".equals(fieldName)) {
      instance.setLeague(COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("timeConfirmed".equals(fieldName)) {
      instance.setTimeConfirmed(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("optas".equals(fieldName)) {
      // The three opta fields share one wrapper mapper and differ only in the setter they feed.
      instance.setOptas(COM_TICKAROO_KICKERLIB_MODEL_OPTA_KIKOPTASWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("sumOptas".equals(fieldName)) {
      instance.setSumOptas(COM_TICKAROO_KICKERLIB_MODEL_OPTA_KIKOPTASWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("averageOptas".equals(fieldName)) {
      instance.setAverageOptas(COM_TICKAROO_KICKERLIB_MODEL_OPTA_KIKOPTASWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("chances".equals(fieldName)) {
      instance.setChances(jsonParser.getValueAsString(null));
    } else if ("corners".equals(fieldName)) {
      instance.setCorners(jsonParser.getValueAsString(null));
    } else if ("playerOfTheMatch".equals(fieldName)) {
      instance.setPlayerOfTheMatch(COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("grade".equals(fieldName)) {
      instance.setGrade(jsonParser.getValueAsString(null));
    } else if ("gradeText".equals(fieldName)) {
      instance.setGradeText(jsonParser.getValueAsString(null));
    } else if ("pushImageUrl".equals(fieldName)) {
      instance.setPushImageUrl(jsonParser.getValueAsString(null));
    } else if ("isTipAble".equals(fieldName)) {
      // isTipAble is set straight on the field; a non-boolean value reads as false, except that a
      // nonzero number reads as true, and an absent field keeps its initial value.
      instance.isTipAble = jsonParser.getValueAsBoolean();
    } else if ("showSnackBarTeamAction".equals(fieldName)) {
      instance.setShowSnackBarTeamAction(jsonParser.getValueAsBoolean());
    } else if ("showSnackBarLeagueAction".equals(fieldName)) {
      instance.setShowSnackBarLeagueAction(jsonParser.getValueAsBoolean());
    } else if ("showDayInWeek".equals(fieldName)) {
      instance.setShowDayInWeek(jsonParser.getValueAsBoolean());
    } else if ("emMode".equals(fieldName)) {
      instance.setEmMode(jsonParser.getValueAsBoolean());
    } else if ("homeTeamScored".equals(fieldName)) {
      instance.setHomeTeamScored(jsonParser.getValueAsBoolean());
    } else if ("guestTeamScored".equals(fieldName)) {
      instance.setGuestTeamScored(jsonParser.getValueAsBoolean());
    } else if ("leagueLongName".equals(fieldName)) {
      instance.setLeagueLongName(jsonParser.getValueAsString(null));
    } else if ("stadium".equals(fieldName)) {
      instance.setStadium(COM_TICKAROO_KICKERLIB_MODEL_STADIUM_KIKSTADIUM__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("roundName".equals(fieldName)) {
      instance.setRoundName(jsonParser.getValueAsString(null));
    } else if ("preview".equals(fieldName)) {
      instance.setPreview(COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKPREVIEW__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("referee".equals(fieldName)) {
      instance.setReferee(COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKREFEREE__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("history".equals(fieldName)) {
      instance.setHistory(jsonParser.getValueAsInt());
    } else if ("highlight".equals(fieldName)) {
      instance.setHighlight(jsonParser.getValueAsInt());
    } else if ("gamesHistory".equals(fieldName)) {
      // gamesHistory is parsed as the four-count KikGamesHistory object, while history just above
      // is a plain int; they are separate fields.
      instance.setGamesHistory(COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKGAMESHISTORY__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("leagues".equals(fieldName)) {
      instance.setLeagues(COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUELISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("lastMatches".equals(fieldName)) {
      instance.setLastMatches(COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("guv".equals(fieldName)) {
      instance.setGuv(jsonParser.getValueAsString(null));
    } else if ("groupName".equals(fieldName)) {
      // groupName is assigned directly, so a JSON null leaves it null.
      instance.groupName = jsonParser.getValueAsString(null);
    } else if ("groupId".equals(fieldName)) {
      // groupId is a boxed Integer so that JSON null can be kept as null instead of 0; any other
      // value goes through getValueAsInt, so "4" gives 4 and non-numeric text gives 0.
      instance.groupId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("tipTrend".equals(fieldName)) {
      instance.setTipTrend(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPTREND__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("tipResult".equals(fieldName)) {
      instance.setTipResult(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPRESULTTIP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("tip".equals(fieldName)) {
      instance.setTip(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPTIP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("showThirdLineInTippView".equals(fieldName)) {
      instance.setShowThirdLineInTippView(jsonParser.getValueAsBoolean());
    } else if ("odd".equals(fieldName)) {
      // odd, bettingOdds, tipRankingComplete, extraHubsWrapper and stats are assigned to fields
      // directly, so no setter runs for them.
      instance.odd = COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKODD__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("bettingOdds".equals(fieldName)) {
      instance.bettingOdds = COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKODDBANNERWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("leagueUrlName".equals(fieldName)) {
      instance.setLeagueUrlName(jsonParser.getValueAsString(null));
    } else if ("tipRankingComplete".equals(fieldName)) {
      instance.tipRankingComplete = COM_TICKAROO_KICKERLIB_MODEL_TIPP_UI_KIKTIPRANKING__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("showHeader".equals(fieldName)) {
      instance.setShowHeader(jsonParser.getValueAsBoolean());
    } else if ("tipGroupsWrapper".equals(fieldName)) {
      instance.setTipGroupsWrapper(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUPLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("extraHubsWrapper".equals(fieldName)) {
      // The hubs mapper turns a hubs array into a list and keeps null entries in it.
      instance.extraHubsWrapper = COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKEXTRAHUBSWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("images".equals(fieldName)) {
      instance.setImages(COM_TICKAROO_KICKERLIB_MODEL_SLIDESHOW_KIKSLIDESHOWIMAGELISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("stats".equals(fieldName)) {
      instance.stats = COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKSTATS__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikMatch object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      // With writeStartAndEnd false the fields are written into an object the caller has already
      // opened; nested objects below are always written with true so each opens and closes itself.
      jsonGenerator.writeStartObject();
    }
    // String and object fields are written only when non-null, so a null id is absent from the
    // output rather than written as null.
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.state != null) {
      jsonGenerator.writeStringField("state", object.state);
    }
    if (object.leagueId != null) {
      jsonGenerator.writeStringField("leagueId", object.leagueId);
    }
    if (object.roundId != null) {
      jsonGenerator.writeStringField("roundId", object.roundId);
    }
    if (object.dateStr != null) {
      jsonGenerator.writeStringField("dateStr", object.dateStr);
    }
    // Primitive fields have no null state and are written whatever value they hold.
    jsonGenerator.writeNumberField("orderBy", object.orderBy);
    if (object.currentMinute != null) {
      jsonGenerator.writeStringField("currentMinute", object.currentMinute);
    }
    if (object.approvalId != null) {
      jsonGenerator.writeStringField("approvalId", object.approvalId);
    }
    if (object.approvalName != null) {
      jsonGenerator.writeStringField("approvalName", object.approvalName);
    }
    if (object.homeTeam != null) {
      // The field name has to be written before the nested mapper writes the object that is its
      // value, or the generator would have no key for it.
      jsonGenerator.writeFieldName("homeTeam");
      COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHTEAM__JSONOBJECTMAPPER.serialize(object.homeTeam, jsonGenerator, true);
    }
    if (object.guestTeam != null) {
      jsonGenerator.writeFieldName("guestTeam");
      COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHTEAM__JSONOBJECTMAPPER.serialize(object.guestTeam, jsonGenerator, true);
    }
    if (object.results != null) {
      jsonGenerator.writeFieldName("results");
      COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHRESULTS__JSONOBJECTMAPPER.serialize(object.results, jsonGenerator, true);
    }
    if (object.events != null) {
      jsonGenerator.writeFieldName("events");
      COM_TICKAROO_KICKERLIB_MODEL_EVENT_KIKEVENTLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.events, jsonGenerator, true);
    }
    // The header mapper writes each shot list only when it is non-null.
    if (object.header != null) {
      jsonGenerator.writeFieldName("header");
      COM_TICKAROO_KICKERLIB_MODEL_LIVECENTER_KIKLIVETICKERHEADER__JSONOBJECTMAPPER.serialize(object.header, jsonGenerator, true);
    }
    if (object.secondDateStr != null) {
      jsonGenerator.writeStringField("secondDateStr", object.secondDateStr);
    }
    // currentPeriod, completed and displayKey are written even when the input never carried them.
    jsonGenerator.writeNumberField("currentPeriod", object.currentPeriod);
    jsonGenerator.writeNumberField("completed", object.completed);
    jsonGenerator.writeNumberField("displayKey", object.displayKey);
    if (object.seasonId != null) {
      jsonGenerator.writeStringField("seasonId", object.seasonId);
    }
    if (object.sportId != null) {
      jsonGenerator.writeStringField("sportId", object.sportId);
    }
    if (object.document != null) {
      jsonGenerator.writeFieldName("document");
      COM_TICKAROO_KICKERLIB_MODEL_DOCUMENT_KIKDOCUMENT__JSONOBJECTMAPPER.serialize(object.document, jsonGenerator, true);
    }
    if (object.league != null) {
      jsonGenerator.writeFieldName("league");
      COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUE__JSONOBJECTMAPPER.serialize(object.league, jsonGenerator, true);
    }
    if (object.timeConfirmed != null) {
      jsonGenerator.writeStringField("timeConfirmed", object.timeConfirmed);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    // The three opta fields go through the one shared wrapper mapper, each under its own name.
    if (object.optas != null) {
      jsonGenerator.writeFieldName("optas");
      COM_TICKAROO_KICKERLIB_MODEL_OPTA_KIKOPTASWRAPPER__JSONOBJECTMAPPER.serialize(object.optas, jsonGenerator, true);
    }
    if (object.sumOptas != null) {
      jsonGenerator.writeFieldName("sumOptas");
      COM_TICKAROO_KICKERLIB_MODEL_OPTA_KIKOPTASWRAPPER__JSONOBJECTMAPPER.serialize(object.sumOptas, jsonGenerator, true);
    }
    if (object.averageOptas != null) {
      jsonGenerator.writeFieldName("averageOptas");
      COM_TICKAROO_KICKERLIB_MODEL_OPTA_KIKOPTASWRAPPER__JSONOBJECTMAPPER.serialize(object.averageOptas, jsonGenerator, true);
    }
    if (object.chances != null) {
      jsonGenerator.writeStringField("chances", object.chances);
    }
    if (object.corners != null) {
      jsonGenerator.writeStringField("corners", object.corners);
    }
    if (object.playerOfTheMatch != null) {
      jsonGenerator.writeFieldName("playerOfTheMatch");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.serialize(object.playerOfTheMatch, jsonGenerator, true);
    }
    if (object.grade != null) {
      jsonGenerator.writeStringField("grade", object.grade);
    }
    if (object.gradeText != null) {
      jsonGenerator.writeStringField("gradeText", object.gradeText);
    }
    // pushImageUrl is read through its getter for both the null check and the write.
    if (object.getPushImageUrl() != null) {
      jsonGenerator.writeStringField("pushImageUrl", object.getPushImageUrl());
    }
    // Booleans are always written as true or false.
    jsonGenerator.writeBooleanField("isTipAble", object.isTipAble);
    jsonGenerator.writeBooleanField("showSnackBarTeamAction", object.isShowSnackBarTeamAction());
    jsonGenerator.writeBooleanField("showSnackBarLeagueAction", object.isShowSnackBarLeagueAction());
    jsonGenerator.writeBooleanField("showDayInWeek", object.isShowDayInWeek());
    // The scored flags are read through getHomeTeamScored and getGuestTeamScored.
    jsonGenerator.writeBooleanField("homeTeamScored", object.getHomeTeamScored());
    jsonGenerator.writeBooleanField("guestTeamScored", object.getGuestTeamScored());
    if (object.leagueLongName != null) {
      jsonGenerator.writeStringField("leagueLongName", object.leagueLongName);
    }
    if (object.stadium != null) {
      jsonGenerator.writeFieldName("stadium");
      COM_TICKAROO_KICKERLIB_MODEL_STADIUM_KIKSTADIUM__JSONOBJECTMAPPER.serialize(object.stadium, jsonGenerator, true);
    }
    if (object.roundName != null) {
      jsonGenerator.writeStringField("roundName", object.roundName);
    }
    if (object.preview != null) {
      jsonGenerator.writeFieldName("preview");
      COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKPREVIEW__JSONOBJECTMAPPER.serialize(object.preview, jsonGenerator, true);
    }
    if (object.referee != null) {
      jsonGenerator.writeFieldName("referee");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKREFEREE__JSONOBJECTMAPPER.serialize(object.referee, jsonGenerator, true);
    }
    // history and highlight are ints and always appear, unlike gamesHistory below, which is
    // skipped when null.
    jsonGenerator.writeNumberField("history", object.history);
    jsonGenerator.writeNumberField("highlight", object.highlight);
    if (object.gamesHistory != null) {
      jsonGenerator.writeFieldName("gamesHistory");
      COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKGAMESHISTORY__JSONOBJECTMAPPER.serialize(object.gamesHistory, jsonGenerator, true);
    }
    if (object.leagues != null) {
      jsonGenerator.writeFieldName("leagues");
      COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUELISTWRAPPER__JSONOBJECTMAPPER.serialize(object.leagues, jsonGenerator, true);
    }
    if (object.lastMatches != null) {
      jsonGenerator.writeFieldName("lastMatches");
      COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCHLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.lastMatches, jsonGenerator, true);
    }
    if (object.guv != null) {
      jsonGenerator.writeStringField("guv", object.guv);
    }
    if (object.groupName != null) {
      jsonGenerator.writeStringField("groupName", object.groupName);
    }
    // A groupId read from JSON null stays null and so is left out here on the way back.
    if (object.groupId != null) {
      jsonGenerator.writeNumberField("groupId", object.groupId);
    }
    if (object.tipTrend != null) {
      jsonGenerator.writeFieldName("tipTrend");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPTREND__JSONOBJECTMAPPER.serialize(object.tipTrend, jsonGenerator, true);
    }
    if (object.tipResult != null) {
      jsonGenerator.writeFieldName("tipResult");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPRESULTTIP__JSONOBJECTMAPPER.serialize(object.tipResult, jsonGenerator, true);
    }
    // tip is read through getTip for both the check and the write.
    if (object.getTip() != null) {
      jsonGenerator.writeFieldName("tip");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPTIP__JSONOBJECTMAPPER.serialize(object.getTip(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("showThirdLineInTippView", object.isShowThirdLineInTippView());
    if (object.odd != null) {
      jsonGenerator.writeFieldName("odd");
      COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKODD__JSONOBJECTMAPPER.serialize(object.odd, jsonGenerator, true);
    }
    if (object.bettingOdds != null) {
      jsonGenerator.writeFieldName("bettingOdds");
      COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKODDBANNERWRAPPER__JSONOBJECTMAPPER.serialize(object.bettingOdds, jsonGenerator, true);
    }
    // leagueUrlName is read through its getter, like pushImageUrl above.
    if (object.getLeagueUrlName() != null) {
      jsonGenerator.writeStringField("leagueUrlName", object.getLeagueUrlName());
    }
    if (object.tipRankingComplete != null) {
      jsonGenerator.writeFieldName("tipRankingComplete");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_UI_KIKTIPRANKING__JSONOBJECTMAPPER.serialize(object.tipRankingComplete, jsonGenerator, true);
    }
    // showHeader is always written, between the optional ranking and tip group objects.
    jsonGenerator.writeBooleanField("showHeader", object.isShowHeader());
    if (object.tipGroupsWrapper != null) {
      jsonGenerator.writeFieldName("tipGroupsWrapper");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUPLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.tipGroupsWrapper, jsonGenerator, true);
    }
    // The hubs wrapper mapper writes its list only when non-null, with null entries as JSON null.
    if (object.extraHubsWrapper != null) {
      jsonGenerator.writeFieldName("extraHubsWrapper");
      COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKEXTRAHUBSWRAPPER__JSONOBJECTMAPPER.serialize(object.extraHubsWrapper, jsonGenerator, true);
    }
    if (object.images != null) {
      jsonGenerator.writeFieldName("images");
      COM_TICKAROO_KICKERLIB_MODEL_SLIDESHOW_KIKSLIDESHOWIMAGELISTWRAPPER__JSONOBJECTMAPPER.serialize(object.images, jsonGenerator, true);
    }
    if (object.stats != null) {
      jsonGenerator.writeFieldName("stats");
      COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKSTATS__JSONOBJECTMAPPER.serialize(object.stats, jsonGenerator, true);
    }
    // Closes the object only when this call opened it, matching the check at the start.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Returns the shared Date converter, asking LoganSquare for it only while the static field is
   * still null; later calls reuse the cached instance.
   */
  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
