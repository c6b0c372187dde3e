/*
 * Converts KikTipGroup between JSON and its fields, using six nested mappers and a Date converter.
 * parse walks the keys and parseField dispatches on each name: nested objects go to their own
 * mappers, tipLeagues is built element by element, and the boxed Integer and Long fields keep a
 * JSON null as null instead of 0. serialize writes the fields in a fixed order and skips nulls,
 * while the two primitive booleans, userIsAdmin and market, are always written. The participants
 * and admins keys share one mapper because both hold KiKTipParticipantListWrapper objects.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.league.KikLeagueListWrapper;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRanking;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class KikTipGroup$$JsonObjectMapper extends JsonMapper<KikTipGroup> {
  /**
   * This mapper serves both participants and admins, which have the same wrapper shape.
   */
  private static final JsonMapper<KiKTipParticipantListWrapper> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPPARTICIPANTLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KiKTipParticipantListWrapper.class);
  private static final JsonMapper<KikTipCandidatesWrapper> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPCANDIDATESWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipCandidatesWrapper.class);
  /**
   * The leagues value is parsed by a mapper from the league package, so KikLeagueListWrapper sets
   * its JSON shape.
   */
  private static final JsonMapper<KikLeagueListWrapper> COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUELISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikLeagueListWrapper.class);
  private static final JsonMapper<KikTipLeague> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPLEAGUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipLeague.class);
  private static final JsonMapper<KikTipRanking> COM_TICKAROO_KICKERLIB_MODEL_TIPP_UI_KIKTIPRANKING__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipRanking.class);
  private static final JsonMapper<KikTipSummaryScore> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPSUMMARYSCORE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipSummaryScore.class);
  /**
   * This field stays null until getjava_util_Date_type_converter first needs it, and is then kept
   * for all later calls.
   */
  private static TypeConverter<Date> java_util_Date_type_converter;

  @Override
  public KikTipGroup parse(JsonParser jsonParser) throws IOException {
    KikTipGroup instance = new KikTipGroup();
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
  public void parseField(KikTipGroup instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // id is a boxed Long: "id": null gives null, "id": 42 gives 42L, and the numeric string "42"
      // is also accepted.
      instance.id = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("date".equals(fieldName)) {
      // The Date converter decides the date's text or number format entirely; this mapper does
      // not.
      instance.date = getjava_util_Date_type_converter().parse(jsonParser);
    } else if ("participants".equals(fieldName)) {
      instance.setParticipants(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPPARTICIPANTLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("admins".equals(fieldName)) {
      // admins is assigned directly, while participants goes through a setter. Both receive null
      // when the value is not an object.
      instance.admins = COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPPARTICIPANTLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("candidates".equals(fieldName)) {
      // candidates holds the nested invitation and application arrays, which the candidates mapper
      // parses.
      instance.setCandidates(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPCANDIDATESWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("leagues".equals(fieldName)) {
      instance.setLeagues(COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUELISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("tipLeagues".equals(fieldName)) {
      // tipLeagues is the only list read inline here. The other collections arrive wrapped in an
      // object.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipLeague> collection = new ArrayList<KikTipLeague>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPLEAGUE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.tipLeagues = collection;
      } else {
        instance.tipLeagues = null;
      }
    } else if ("mediaId".equals(fieldName)) {
      // mediaId, numberFree and numberMembers keep a JSON null as null. Only an actual number or
      // numeric text yields a value.
      instance.setMediaId(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong()));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("location".equals(fieldName)) {
      instance.setLocation(jsonParser.getValueAsString(null));
    } else if ("zipCode".equals(fieldName)) {
      instance.setZipCode(jsonParser.getValueAsString(null));
    } else if ("userIsAdmin".equals(fieldName)) {
      // userIsAdmin and market are primitive booleans, so a null reads as false and any non-zero
      // number reads as true.
      instance.userIsAdmin = jsonParser.getValueAsBoolean();
    } else if ("numberFree".equals(fieldName)) {
      instance.setNumberFree(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
    } else if ("numberMembers".equals(fieldName)) {
      instance.setNumberMembers(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt()));
    } else if ("market".equals(fieldName)) {
      instance.setMarket(jsonParser.getValueAsBoolean());
    } else if ("tipranking".equals(fieldName)) {
      // The tipranking mapper comes from the ui package. It requires an object value, and anything
      // else gives null.
      instance.setTipranking(COM_TICKAROO_KICKERLIB_MODEL_TIPP_UI_KIKTIPRANKING__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("numberCompetitions".equals(fieldName)) {
      // The seven counters and ranks from numberCompetitions to founderId share one pattern.
      // VALUE_NULL maps to null and anything else goes through getValueAsInt, so "rank": "x" gives
      // 0 rather than null.
      instance.numberCompetitions = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("rank".equals(fieldName)) {
      instance.rank = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("roundRank".equals(fieldName)) {
      instance.roundRank = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("seasonRank".equals(fieldName)) {
      instance.seasonRank = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("seasonRankBefore".equals(fieldName)) {
      instance.seasonRankBefore = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("numberMembersKnown".equals(fieldName)) {
      instance.numberMembersKnown = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("founderId".equals(fieldName)) {
      instance.founderId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt());
    } else if ("founderName".equals(fieldName)) {
      instance.founderName = jsonParser.getValueAsString(null);
    } else if ("summaryScore".equals(fieldName)) {
      // summaryScore is a nested object, and a non-object value leaves it null.
      instance.summaryScore = COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPSUMMARYSCORE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("imageBase64String".equals(fieldName)) {
      // The image arrives as one string and is stored as it is. This mapper does no decoding.
      instance.setImageBase64String(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikTipGroup object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null boxed values are omitted rather than written as JSON null, so parsing the output again
    // leaves those fields unset instead of explicitly null.
    if (object.id != null) {
      jsonGenerator.writeNumberField("id", object.id);
    }
    // Unlike the other fields, date goes to the converter without a null check. The converter both
    // writes the field name and decides what a null date becomes.
    getjava_util_Date_type_converter().serialize(object.date, "date", true, jsonGenerator);
    if (object.participants != null) {
      jsonGenerator.writeFieldName("participants");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPPARTICIPANTLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.participants, jsonGenerator, true);
    }
    if (object.admins != null) {
      jsonGenerator.writeFieldName("admins");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPPARTICIPANTLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.admins, jsonGenerator, true);
    }
    if (object.candidates != null) {
      jsonGenerator.writeFieldName("candidates");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPCANDIDATESWRAPPER__JSONOBJECTMAPPER.serialize(object.candidates, jsonGenerator, true);
    }
    if (object.leagues != null) {
      jsonGenerator.writeFieldName("leagues");
      COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUELISTWRAPPER__JSONOBJECTMAPPER.serialize(object.leagues, jsonGenerator, true);
    }
    // The list is read once into a local. A null list omits the key, and an empty list writes [].
    final List<KikTipLeague> tipLeaguesList = object.tipLeagues;
    if (tipLeaguesList != null) {
      jsonGenerator.writeFieldName("tipLeagues");
      jsonGenerator.writeStartArray();
      for (KikTipLeague element : tipLeaguesList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPLEAGUE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          // Null leagues are kept as JSON null so that element positions match when the output is
          // parsed again.
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.mediaId != null) {
      jsonGenerator.writeNumberField("mediaId", object.mediaId);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.location != null) {
      jsonGenerator.writeStringField("location", object.location);
    }
    if (object.zipCode != null) {
      jsonGenerator.writeStringField("zipCode", object.zipCode);
    }
    // userIsAdmin is written even when false, so the output always states it.
    jsonGenerator.writeBooleanField("userIsAdmin", object.userIsAdmin);
    if (object.numberFree != null) {
      jsonGenerator.writeNumberField("numberFree", object.numberFree);
    }
    if (object.numberMembers != null) {
      jsonGenerator.writeNumberField("numberMembers", object.numberMembers);
    }
    // market, the other primitive, is likewise always present.
    jsonGenerator.writeBooleanField("market", object.market);
    if (object.tipranking != null) {
      jsonGenerator.writeFieldName("tipranking");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_UI_KIKTIPRANKING__JSONOBJECTMAPPER.serialize(object.tipranking, jsonGenerator, true);
    }
    if (object.numberCompetitions != null) {
      jsonGenerator.writeNumberField("numberCompetitions", object.numberCompetitions);
    }
    if (object.rank != null) {
      jsonGenerator.writeNumberField("rank", object.rank);
    }
    if (object.roundRank != null) {
      jsonGenerator.writeNumberField("roundRank", object.roundRank);
    }
    if (object.seasonRank != null) {
      jsonGenerator.writeNumberField("seasonRank", object.seasonRank);
    }
    if (object.seasonRankBefore != null) {
      jsonGenerator.writeNumberField("seasonRankBefore", object.seasonRankBefore);
    }
    if (object.numberMembersKnown != null) {
      jsonGenerator.writeNumberField("numberMembersKnown", object.numberMembersKnown);
    }
    // founderId is written as a number, while founderName stays a string. Either one is left out
    // when null.
    if (object.founderId != null) {
      jsonGenerator.writeNumberField("founderId", object.founderId);
    }
    if (object.founderName != null) {
      jsonGenerator.writeStringField("founderName", object.founderName);
    }
    if (object.summaryScore != null) {
      jsonGenerator.writeFieldName("summaryScore");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPSUMMARYSCORE__JSONOBJECTMAPPER.serialize(object.summaryScore, jsonGenerator, true);
    }
    if (object.imageBase64String != null) {
      jsonGenerator.writeStringField("imageBase64String", object.imageBase64String);
    }
    // This closes the object only if this call opened it, so a caller passing false must supply
    // the braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Fetches the Date converter from LoganSquare on the first call and stores it in the static
   * field, and later calls return the stored one. parse and serialize both go through this method
   * rather than the field, because the field may still be null.
   */
  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
