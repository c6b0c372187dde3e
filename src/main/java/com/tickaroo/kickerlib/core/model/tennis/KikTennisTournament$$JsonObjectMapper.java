/*
 * Converts a tournament JSON object to and from KikTennisTournament. Scalar keys become strings.
 * "startdate" goes through a Date type converter that is fetched on first use. The nested
 * "roundinfo" and "matches" objects are handed to their own mappers. Some properties are read and
 * written through accessors and the rest through the object's fields directly. Serializing writes
 * scalars and nested objects only when they are non-null, but always hands startdate to the
 * converter.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Date;

/**
 * JSON mapping for KikTennisTournament, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisTournament$$JsonObjectMapper extends JsonMapper<KikTennisTournament> {
  /**
   * Both nested mappers are resolved when the class loads and reused for every tournament.
   */
  private static final JsonMapper<KikTennisMatchListWrapper> KIK_TENNIS_MATCH_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikTennisMatchListWrapper.class);
  private static final JsonMapper<KikTennisTournamentRoundInfo> KIK_TENNIS_TOURNAMENT_ROUND_INFO_MAPPER = LoganSquare.mapperFor(KikTennisTournamentRoundInfo.class);
  /**
   * Stays null until getjava_util_Date_type_converter first runs. Both uses in this class go
   * through that method.
   */
  private static TypeConverter<Date> java_util_Date_type_converter;

  /**
   * Parses one tournament. When the parser is not on an object, it returns null after consuming
   * the value. Otherwise it reads keys until the object's END_OBJECT.
   */
  @Override
  public KikTennisTournament parse(JsonParser jsonParser) throws IOException {
    KikTennisTournament instance = new KikTennisTournament();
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

  /**
   * Keys are compared exactly, so "startDate" would not match "startdate" and would be passed
   * over. A repeated key overwrites the earlier value.
   */
  @Override
  public void parseField(KikTennisTournament instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("shortName".equals(fieldName)) {
      instance.setShortName(jsonParser.getValueAsString(null));
    } else if ("longName".equals(fieldName)) {
      instance.setLongName(jsonParser.getValueAsString(null));
    } else if ("location".equals(fieldName)) {
      instance.setLocation(jsonParser.getValueAsString(null));
    } else if ("startdate".equals(fieldName)) {
      // The converter reads the current value token itself. How it turns that token into a Date,
      // and what it does with null, is up to the converter LoganSquare returns for Date.
      instance.startdate = getjava_util_Date_type_converter().parse(jsonParser);
    } else if ("countryId".equals(fieldName)) {
      instance.countryId = jsonParser.getValueAsString(null);
    } else if ("countryName".equals(fieldName)) {
      instance.countryName = jsonParser.getValueAsString(null);
    } else if ("iconSmall".equals(fieldName)) {
      instance.iconSmall = jsonParser.getValueAsString(null);
    } else if ("info".equals(fieldName)) {
      instance.info = jsonParser.getValueAsString(null);
    } else if ("live".equals(fieldName)) {
      instance.live = jsonParser.getValueAsString(null);
    } else if ("einzel".equals(fieldName)) {
      instance.einzel = jsonParser.getValueAsString(null);
    } else if ("doppel".equals(fieldName)) {
      instance.doppel = jsonParser.getValueAsString(null);
    } else if ("belag".equals(fieldName)) {
      instance.belag = jsonParser.getValueAsString(null);
    } else if ("roundinfo".equals(fieldName)) {
      // The round-info mapper returns null for a JSON null or a non-object value, and that null is
      // then stored in roundinfo.
      instance.roundinfo = KIK_TENNIS_TOURNAMENT_ROUND_INFO_MAPPER.parse(jsonParser);
    } else if ("teilnehmer_einzel".equals(fieldName)) {
      instance.teilnehmer_einzel = jsonParser.getValueAsString(null);
    } else if ("teilnehmer_doppel".equals(fieldName)) {
      instance.teilnehmer_doppel = jsonParser.getValueAsString(null);
    } else if ("preisgeld".equals(fieldName)) {
      instance.preisgeld = jsonParser.getValueAsString(null);
    } else if ("waehrung".equals(fieldName)) {
      instance.waehrung = jsonParser.getValueAsString(null);
    } else if ("matches".equals(fieldName)) {
      // The match list wrapper mapper behaves the same way. When it reads an object, it leaves the
      // parser on that object's END_OBJECT, so the skipChildren in parse has nothing left to skip.
      instance.matches = KIK_TENNIS_MATCH_LIST_WRAPPER_MAPPER.parse(jsonParser);
    }
  }

  /**
   * Keys come out in this fixed order, whatever order they were parsed in. With writeStartAndEnd
   * false, the caller must already have opened the enclosing object.
   */
  @Override
  public void serialize(KikTennisTournament object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getShortName() != null) {
      jsonGenerator.writeStringField("shortName", object.getShortName());
    }
    if (object.getLongName() != null) {
      jsonGenerator.writeStringField("longName", object.getLongName());
    }
    if (object.getLocation() != null) {
      jsonGenerator.writeStringField("location", object.getLocation());
    }
    // Unlike the other properties, there is no null check here. The converter receives the value,
    // the key, and true, so it writes the key itself and decides what a null startdate produces.
    getjava_util_Date_type_converter().serialize(object.startdate, "startdate", true, jsonGenerator);
    if (object.countryId != null) {
      jsonGenerator.writeStringField("countryId", object.countryId);
    }
    if (object.countryName != null) {
      jsonGenerator.writeStringField("countryName", object.countryName);
    }
    if (object.iconSmall != null) {
      jsonGenerator.writeStringField("iconSmall", object.iconSmall);
    }
    if (object.info != null) {
      jsonGenerator.writeStringField("info", object.info);
    }
    if (object.live != null) {
      jsonGenerator.writeStringField("live", object.live);
    }
    if (object.einzel != null) {
      jsonGenerator.writeStringField("einzel", object.einzel);
    }
    if (object.doppel != null) {
      jsonGenerator.writeStringField("doppel", object.doppel);
    }
    if (object.belag != null) {
      jsonGenerator.writeStringField("belag", object.belag);
    }
    // The key is written here, and the nested mapper, given true, wraps its fields in braces.
    if (object.roundinfo != null) {
      jsonGenerator.writeFieldName("roundinfo");
      KIK_TENNIS_TOURNAMENT_ROUND_INFO_MAPPER.serialize(object.roundinfo, jsonGenerator, true);
    }
    if (object.teilnehmer_einzel != null) {
      jsonGenerator.writeStringField("teilnehmer_einzel", object.teilnehmer_einzel);
    }
    if (object.teilnehmer_doppel != null) {
      jsonGenerator.writeStringField("teilnehmer_doppel", object.teilnehmer_doppel);
    }
    if (object.preisgeld != null) {
      jsonGenerator.writeStringField("preisgeld", object.preisgeld);
    }
    if (object.waehrung != null) {
      jsonGenerator.writeStringField("waehrung", object.waehrung);
    }
    if (object.matches != null) {
      jsonGenerator.writeFieldName("matches");
      KIK_TENNIS_MATCH_LIST_WRAPPER_MAPPER.serialize(object.matches, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Looks up the Date converter on the first call and keeps it in the static field, so later calls
   * return the stored converter without another lookup.
   */
  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
