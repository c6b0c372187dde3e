/*
 * Reads and writes the JSON form of a KikObjects, a container of many optional content
 * collections, with Jackson's streaming parser and generator under LoganSquare's JsonMapper
 * contract. parse checks that the current token opens an object, then walks its keys and passes
 * each key, with the parser on its value, to parseField. parseField builds a list for array keys
 * by handing every element to that type's mapper, or hands a single nested object straight to its
 * mapper. serialize writes the same keys back in a fixed order and leaves out null fields, and the
 * "match" key reuses this mapper so KikObjects values can nest.
 */
package com.tickaroo.kickerlib.model.objects;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.advertisment.KikAdBanner;
import com.tickaroo.kickerlib.model.dazn.KikDaznList;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.event.KikEventTeaser;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.link.KikLink;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.multimedia.KikSpielpaarung;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.podcast.Podcast;
import com.tickaroo.kickerlib.model.quiz.KikQuiz;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.kickerlib.model.socialmedia.KikSocialMedia;
import com.tickaroo.kickerlib.model.statistic.KikStatistic;
import com.tickaroo.kickerlib.model.tipp.KikTipGameDay;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.transfer.KikTransfer;
import com.tickaroo.kickerlib.model.video.KikVideo;
import com.tickaroo.kickerlib.model.video.KikVideoList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikObjects$$JsonObjectMapper extends JsonMapper<KikObjects> {
  /**
   * These mappers are looked up from LoganSquare once, when the class initializes, and every call
   * to parse, parseField and serialize shares them, so no lookup happens per field.
   */
  private static final JsonMapper<KikDocument> COM_TICKAROO_KICKERLIB_MODEL_DOCUMENT_KIKDOCUMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikDocument.class);
  private static final JsonMapper<KikLink> COM_TICKAROO_KICKERLIB_MODEL_LINK_KIKLINK__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikLink.class);
  private static final JsonMapper<KikMatch> COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCH__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikMatch.class);
  private static final JsonMapper<KikVideo> COM_TICKAROO_KICKERLIB_MODEL_VIDEO_KIKVIDEO__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikVideo.class);
  private static final JsonMapper<KikSlideshow> COM_TICKAROO_KICKERLIB_MODEL_SLIDESHOW_KIKSLIDESHOW__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikSlideshow.class);
  private static final JsonMapper<KikSpielpaarung> COM_TICKAROO_KICKERLIB_MODEL_MULTIMEDIA_KIKSPIELPAARUNG__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikSpielpaarung.class);
  /**
   * The KikTeamNews mapper in turn holds a KikObjects mapper for its "objects" key, so reading or
   * writing "teamNews" can descend back into KikObjects data.
   */
  private static final JsonMapper<KikTeamNews> COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKTEAMNEWS__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTeamNews.class);
  private static final JsonMapper<KikStatistic> COM_TICKAROO_KICKERLIB_MODEL_STATISTIC_KIKSTATISTIC__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikStatistic.class);
  private static final JsonMapper<KikPlayer> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikPlayer.class);
  private static final JsonMapper<KikSocialMedia> COM_TICKAROO_KICKERLIB_MODEL_SOCIALMEDIA_KIKSOCIALMEDIA__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikSocialMedia.class);
  private static final JsonMapper<KikTipGroup> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUP__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipGroup.class);
  private static final JsonMapper<KikTipGameDay> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGAMEDAY__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipGameDay.class);
  private static final JsonMapper<KikTipGlobalScore> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGLOBALSCORE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipGlobalScore.class);
  private static final JsonMapper<KikAdBanner> COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKADBANNER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikAdBanner.class);
  private static final JsonMapper<KikEventTeaser> COM_TICKAROO_KICKERLIB_MODEL_EVENT_KIKEVENTTEASER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikEventTeaser.class);
  /**
   * Serves both the "transfers" and the "transferTeaser" keys, which hold the same element type.
   */
  private static final JsonMapper<KikTransfer> COM_TICKAROO_KICKERLIB_MODEL_TRANSFER_KIKTRANSFER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTransfer.class);
  private static final JsonMapper<KikVideoList> COM_TICKAROO_KICKERLIB_MODEL_VIDEO_KIKVIDEOLIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikVideoList.class);
  private static final JsonMapper<KikQuiz> COM_TICKAROO_KICKERLIB_MODEL_QUIZ_KIKQUIZ__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikQuiz.class);
  private static final JsonMapper<KikDaznList> COM_TICKAROO_KICKERLIB_MODEL_DAZN_KIKDAZNLIST__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikDaznList.class);
  private static final JsonMapper<Podcast> COM_TICKAROO_KICKERLIB_MODEL_PODCAST_PODCAST__JSONOBJECTMAPPER = LoganSquare.mapperFor(Podcast.class);
  private static final JsonMapper<KikLeague> COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikLeague.class);
  /**
   * Points at this very mapper so that the "match" key, whose value is another KikObjects, is
   * parsed and written by the same instance; unlike the mappers above it is a per-instance field,
   * set when the object is constructed.
   */
  private final JsonMapper<KikObjects> COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER = this;

  /**
   * Needs the parser either fresh, with no current token yet, or already on the value to read, as
   * when a list loop calls an element mapper. It returns null rather than an empty instance for
   * any value that is not a JSON object, and on success leaves the parser on that object's
   * END_OBJECT.
   */
  @Override
  public KikObjects parse(JsonParser jsonParser) throws IOException {
    // Created before the token check so parseField has a target; it is dropped if the value turns
    // out not to be an object.
    KikObjects instance = new KikObjects();
    // A parser that has not been read from has no current token, so one step moves it onto the
    // first token of the input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // skipChildren passes over a whole array when the value is one and leaves a scalar or null
    // token where it is, so the caller's next read starts after this value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a FIELD_NAME, steps onto its value and lets parseField consume it. The
    // skipChildren afterwards matters for values parseField ignores: for
    // {"extra":{"a":1},"links":[]} the unknown "extra" object is skipped to its END_OBJECT, so the
    // next pass reads "links". Where parseField already consumed an array or object, the parser
    // sits on its end token and skipChildren does nothing.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Expects the parser on the value token of fieldName. Keys not listed here are ignored, and a
   * key that appears twice is assigned twice, so the later value wins.
   */
  @Override
  public void parseField(KikObjects instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("documents".equals(fieldName)) {
      // Every list key follows this shape: only an array yields a list, while JSON null, a lone
      // object or a scalar sets the field to null. Inside the loop nextToken puts the parser on
      // each element's first token and the element mapper reads up to that element's end, so the
      // next nextToken reaches the following element or END_ARRAY; [] gives an empty list, not
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikDocument> collection = new ArrayList<KikDocument>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_DOCUMENT_KIKDOCUMENT__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.documents = collection;
      } else {
        instance.documents = null;
      }
    } else if ("links".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikLink> collection = new ArrayList<KikLink>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_LINK_KIKLINK__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.links = collection;
      } else {
        instance.links = null;
      }
    } else if ("matches".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikMatch> collection = new ArrayList<KikMatch>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCH__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // Unlike the other keys, matches is stored through setMatches, both for a parsed list and
        // for null, so whatever that setter does applies on every parse.
        instance.setMatches(collection);
      } else {
        instance.setMatches(null);
      }
    } else if ("videos".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikVideo> collection = new ArrayList<KikVideo>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_VIDEO_KIKVIDEO__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.videos = collection;
      } else {
        instance.videos = null;
      }
    } else if ("slideshows".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikSlideshow> collection = new ArrayList<KikSlideshow>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_SLIDESHOW_KIKSLIDESHOW__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.slideshows = collection;
      } else {
        instance.slideshows = null;
      }
    } else if ("spielpaarung".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikSpielpaarung> collection = new ArrayList<KikSpielpaarung>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_MULTIMEDIA_KIKSPIELPAARUNG__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.spielpaarung = collection;
      } else {
        instance.spielpaarung = null;
      }
    } else if ("teamNews".equals(fieldName)) {
      // The KikTeamNews mapper returns null for an element that is not an object, so
      // "teamNews":[null] yields a one-entry list holding null. Each element may carry its own
      // KikObjects under "objects", so this loop can re-enter the KikObjects mapper.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTeamNews> collection = new ArrayList<KikTeamNews>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKTEAMNEWS__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.teamNews = collection;
      } else {
        instance.teamNews = null;
      }
    } else if ("topplayer".equals(fieldName)) {
      // topplayer holds KikStatistic elements, not KikPlayer; the "player" key below is the one
      // read as KikPlayer.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikStatistic> collection = new ArrayList<KikStatistic>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_STATISTIC_KIKSTATISTIC__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.topplayer = collection;
      } else {
        instance.topplayer = null;
      }
    } else if ("player".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikPlayer> collection = new ArrayList<KikPlayer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.player = collection;
      } else {
        instance.player = null;
      }
    } else if ("socialMedia".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikSocialMedia> collection = new ArrayList<KikSocialMedia>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_SOCIALMEDIA_KIKSOCIALMEDIA__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.socialMedia = collection;
      } else {
        instance.socialMedia = null;
      }
    } else if ("tipGroups".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipGroup> collection = new ArrayList<KikTipGroup>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUP__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.tipGroups = collection;
      } else {
        instance.tipGroups = null;
      }
    } else if ("gameDays".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipGameDay> collection = new ArrayList<KikTipGameDay>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGAMEDAY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.gameDays = collection;
      } else {
        instance.gameDays = null;
      }
    } else if ("globalScores".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipGlobalScore> collection = new ArrayList<KikTipGlobalScore>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGLOBALSCORE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.globalScores = collection;
      } else {
        instance.globalScores = null;
      }
    } else if ("banners".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikAdBanner> collection = new ArrayList<KikAdBanner>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKADBANNER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.banners = collection;
      } else {
        instance.banners = null;
      }
    } else if ("eventTeasers".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikEventTeaser> collection = new ArrayList<KikEventTeaser>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_EVENT_KIKEVENTTEASER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.eventTeasers = collection;
      } else {
        instance.eventTeasers = null;
      }
    } else if ("transfers".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTransfer> collection = new ArrayList<KikTransfer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TRANSFER_KIKTRANSFER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.transfers = collection;
      } else {
        instance.transfers = null;
      }
    } else if ("transferTeaser".equals(fieldName)) {
      // Fills a field separate from "transfers" with the same element mapper, so the two keys
      // never share a list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTransfer> collection = new ArrayList<KikTransfer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TRANSFER_KIKTRANSFER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.transferTeaser = collection;
      } else {
        instance.transferTeaser = null;
      }
    } else if ("videoList".equals(fieldName)) {
      // Single-object keys skip the START_ARRAY check and store whatever the nested mapper returns
      // for the value.
      instance.videoList = COM_TICKAROO_KICKERLIB_MODEL_VIDEO_KIKVIDEOLIST__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("quiz".equals(fieldName)) {
      instance.quiz = COM_TICKAROO_KICKERLIB_MODEL_QUIZ_KIKQUIZ__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("daznList".equals(fieldName)) {
      instance.daznList = COM_TICKAROO_KICKERLIB_MODEL_DAZN_KIKDAZNLIST__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("match".equals(fieldName)) {
      // The value is read as a full KikObjects by this same mapper, so "match" can itself contain
      // "match" as deep as the input nests; JSON null or any non-object value sets match to null
      // through the check at the top of parse.
      instance.match = COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("podcast".equals(fieldName)) {
      instance.podcast = COM_TICKAROO_KICKERLIB_MODEL_PODCAST_PODCAST__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("leagues".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikLeague> collection = new ArrayList<KikLeague>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.leagues = collection;
      } else {
        instance.leagues = null;
      }
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, for a caller that has already opened
   * the enclosing object; nested values are always written with true so each becomes a complete
   * JSON object.
   */
  @Override
  public void serialize(KikObjects object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // List keys follow this shape throughout: a null list omits the key entirely, so parse never
    // assigns that field when reading the output back, while an empty list is written as [].
    final List<KikDocument> documentsList = object.documents;
    if (documentsList != null) {
      jsonGenerator.writeFieldName("documents");
      jsonGenerator.writeStartArray();
      for (KikDocument element : documentsList) {
        // A null element is written as JSON null rather than skipped, so the array keeps its
        // length and each entry its position.
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_DOCUMENT_KIKDOCUMENT__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikLink> linksList = object.links;
    if (linksList != null) {
      jsonGenerator.writeFieldName("links");
      jsonGenerator.writeStartArray();
      for (KikLink element : linksList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_LINK_KIKLINK__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Reads the matches field directly, while parse assigns it only through setMatches.
    final List<KikMatch> matchesList = object.matches;
    if (matchesList != null) {
      jsonGenerator.writeFieldName("matches");
      jsonGenerator.writeStartArray();
      for (KikMatch element : matchesList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_MATCH_KIKMATCH__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikVideo> videosList = object.videos;
    if (videosList != null) {
      jsonGenerator.writeFieldName("videos");
      jsonGenerator.writeStartArray();
      for (KikVideo element : videosList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_VIDEO_KIKVIDEO__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikSlideshow> slideshowsList = object.slideshows;
    if (slideshowsList != null) {
      jsonGenerator.writeFieldName("slideshows");
      jsonGenerator.writeStartArray();
      for (KikSlideshow element : slideshowsList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_SLIDESHOW_KIKSLIDESHOW__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikSpielpaarung> spielpaarungList = object.spielpaarung;
    if (spielpaarungList != null) {
      jsonGenerator.writeFieldName("spielpaarung");
      jsonGenerator.writeStartArray();
      for (KikSpielpaarung element : spielpaarungList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_MULTIMEDIA_KIKSPIELPAARUNG__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Each KikTeamNews may hold a KikObjects under "objects", so writing this list can call back
    // into this mapper's serialize.
    final List<KikTeamNews> teamNewsList = object.teamNews;
    if (teamNewsList != null) {
      jsonGenerator.writeFieldName("teamNews");
      jsonGenerator.writeStartArray();
      for (KikTeamNews element : teamNewsList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKTEAMNEWS__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikStatistic> topplayerList = object.topplayer;
    if (topplayerList != null) {
      jsonGenerator.writeFieldName("topplayer");
      jsonGenerator.writeStartArray();
      for (KikStatistic element : topplayerList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_STATISTIC_KIKSTATISTIC__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikPlayer> playerList = object.player;
    if (playerList != null) {
      jsonGenerator.writeFieldName("player");
      jsonGenerator.writeStartArray();
      for (KikPlayer element : playerList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikSocialMedia> socialMediaList = object.socialMedia;
    if (socialMediaList != null) {
      jsonGenerator.writeFieldName("socialMedia");
      jsonGenerator.writeStartArray();
      for (KikSocialMedia element : socialMediaList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_SOCIALMEDIA_KIKSOCIALMEDIA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikTipGroup> tipGroupsList = object.tipGroups;
    if (tipGroupsList != null) {
      jsonGenerator.writeFieldName("tipGroups");
      jsonGenerator.writeStartArray();
      for (KikTipGroup element : tipGroupsList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGROUP__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikTipGameDay> gameDaysList = object.gameDays;
    if (gameDaysList != null) {
      jsonGenerator.writeFieldName("gameDays");
      jsonGenerator.writeStartArray();
      for (KikTipGameDay element : gameDaysList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGAMEDAY__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikTipGlobalScore> globalScoresList = object.globalScores;
    if (globalScoresList != null) {
      jsonGenerator.writeFieldName("globalScores");
      jsonGenerator.writeStartArray();
      for (KikTipGlobalScore element : globalScoresList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPGLOBALSCORE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikAdBanner> bannersList = object.banners;
    if (bannersList != null) {
      jsonGenerator.writeFieldName("banners");
      jsonGenerator.writeStartArray();
      for (KikAdBanner element : bannersList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_ADVERTISMENT_KIKADBANNER__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikEventTeaser> eventTeasersList = object.eventTeasers;
    if (eventTeasersList != null) {
      jsonGenerator.writeFieldName("eventTeasers");
      jsonGenerator.writeStartArray();
      for (KikEventTeaser element : eventTeasersList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_EVENT_KIKEVENTTEASER__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikTransfer> transfersList = object.transfers;
    if (transfersList != null) {
      jsonGenerator.writeFieldName("transfers");
      jsonGenerator.writeStartArray();
      for (KikTransfer element : transfersList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TRANSFER_KIKTRANSFER__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Written as its own key with the same KikTransfer mapper used for transfers.
    final List<KikTransfer> transferTeaserList = object.transferTeaser;
    if (transferTeaserList != null) {
      jsonGenerator.writeFieldName("transferTeaser");
      jsonGenerator.writeStartArray();
      for (KikTransfer element : transferTeaserList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TRANSFER_KIKTRANSFER__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Single-object keys are written only when non-null and no JSON null is emitted for them, so
    // reading the output back leaves such a field unassigned.
    if (object.videoList != null) {
      jsonGenerator.writeFieldName("videoList");
      COM_TICKAROO_KICKERLIB_MODEL_VIDEO_KIKVIDEOLIST__JSONOBJECTMAPPER.serialize(object.videoList, jsonGenerator, true);
    }
    if (object.quiz != null) {
      jsonGenerator.writeFieldName("quiz");
      COM_TICKAROO_KICKERLIB_MODEL_QUIZ_KIKQUIZ__JSONOBJECTMAPPER.serialize(object.quiz, jsonGenerator, true);
    }
    if (object.daznList != null) {
      jsonGenerator.writeFieldName("daznList");
      COM_TICKAROO_KICKERLIB_MODEL_DAZN_KIKDAZNLIST__JSONOBJECTMAPPER.serialize(object.daznList, jsonGenerator, true);
    }
    // Recurses through this mapper for the nested KikObjects, one level per non-null match, and
    // stops at the first one whose match is null.
    if (object.match != null) {
      jsonGenerator.writeFieldName("match");
      COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER.serialize(object.match, jsonGenerator, true);
    }
    if (object.podcast != null) {
      jsonGenerator.writeFieldName("podcast");
      COM_TICKAROO_KICKERLIB_MODEL_PODCAST_PODCAST__JSONOBJECTMAPPER.serialize(object.podcast, jsonGenerator, true);
    }
    // leagues comes after the single-object keys rather than with the other lists; parse matches
    // keys by name, so this order does not affect reading it back.
    final List<KikLeague> leaguesList = object.leagues;
    if (leaguesList != null) {
      jsonGenerator.writeFieldName("leagues");
      jsonGenerator.writeStartArray();
      for (KikLeague element : leaguesList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Closes the object only when this call opened it, keeping the start and end writes paired.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
