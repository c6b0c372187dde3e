/*
 * Reads and writes the JSON form of a KikTransfer. It holds text fields, the player and coach
 * (both KikPlayer), the old and new team, a date, the alternate teams wrapper and an int orderBy.
 * parse walks the object field by field and parseField matches each name, handing nested objects
 * to the mappers held in the static fields and the date to a TypeConverter fetched on first use.
 * serialize writes the fields in a fixed order and leaves out each one that is null, but always
 * writes the primitive orderBy. Field names that parseField does not match are skipped without
 * error.
 */
package com.tickaroo.kickerlib.model.transfer;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.team.KikTeam;

import java.io.IOException;
import java.util.Date;

public final class KikTransfer$$JsonObjectMapper extends JsonMapper<KikTransfer> {
  private static final JsonMapper<KikPlayer> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikPlayer.class);
  private static final JsonMapper<KikTeam> COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTeam.class);
  private static final JsonMapper<KikAlternateTeamsWrapper> COM_TICKAROO_KICKERLIB_MODEL_TRANSFER_KIKALTERNATETEAMSWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikAlternateTeamsWrapper.class);
  /**
   * Not final, because getjava_util_Date_type_converter fills it the first time a "date" field is
   * parsed.
   */
  private static TypeConverter<Date> java_util_Date_type_converter;

  @Override
  public KikTransfer parse(JsonParser jsonParser) throws IOException {
    KikTransfer instance = new KikTransfer();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null for a nested "player", makes this return
    // null, and parseField passes that null on to the setter.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unmatched field name parseField leaves the value in place. skipChildren passes over
      // it when it is an object or array, so the next nextToken lands on the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTransfer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("teaser".equals(fieldName)) {
      instance.setTeaser(jsonParser.getValueAsString(null));
    } else if ("statusName".equals(fieldName)) {
      instance.setStatusName(jsonParser.getValueAsString(null));
    } else if ("documentId".equals(fieldName)) {
      instance.setDocumentId(jsonParser.getValueAsString(null));
    } else if ("player".equals(fieldName)) {
      // player and coach share the KikPlayer mapper, and each call reads one nested object and
      // stops at its END_OBJECT.
      instance.setPlayer(COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("coach".equals(fieldName)) {
      instance.setCoach(COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("teamOld".equals(fieldName)) {
      instance.setTeamOld(COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("teamNew".equals(fieldName)) {
      instance.setTeamNew(COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("dateStr".equals(fieldName)) {
      instance.setDateStr(jsonParser.getValueAsString(null));
    } else if ("date".equals(fieldName)) {
      // The converter decides which date format is accepted, and it is looked up from LoganSquare
      // only when the first "date" field is seen.
      instance.setDate(getjava_util_Date_type_converter().parse(jsonParser));
    } else if ("alternateTeams".equals(fieldName)) {
      // The alternateTeams value is itself an object read by the wrapper mapper, so JSON of the
      // form "alternateTeams":{"alternateTeams":[...]} is expected here.
      instance.setAlternateTeams(COM_TICKAROO_KICKERLIB_MODEL_TRANSFER_KIKALTERNATETEAMSWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("orderBy".equals(fieldName)) {
      // getValueAsInt turns a numeric string such as "3" into 3 and gives 0 for null or for text
      // that is not a number.
      instance.orderBy = jsonParser.getValueAsInt();
    } else if ("statusId".equals(fieldName)) {
      instance.setStatusId(jsonParser.getValueAsString(null));
    } else if ("imageWidth".equals(fieldName)) {
      instance.setImageWidth(jsonParser.getValueAsString(null));
    } else if ("imageHeight".equals(fieldName)) {
      instance.setImageHeight(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikTransfer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getTeaser() != null) {
      jsonGenerator.writeStringField("teaser", object.getTeaser());
    }
    if (object.getStatusName() != null) {
      jsonGenerator.writeStringField("statusName", object.getStatusName());
    }
    if (object.getDocumentId() != null) {
      jsonGenerator.writeStringField("documentId", object.getDocumentId());
    }
    // The field name is written here and the nested mapper is passed true so that it writes its
    // own braces, which gives "player":{...}.
    if (object.getPlayer() != null) {
      jsonGenerator.writeFieldName("player");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.serialize(object.getPlayer(), jsonGenerator, true);
    }
    if (object.getCoach() != null) {
      jsonGenerator.writeFieldName("coach");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.serialize(object.getCoach(), jsonGenerator, true);
    }
    if (object.getTeamOld() != null) {
      jsonGenerator.writeFieldName("teamOld");
      COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.serialize(object.getTeamOld(), jsonGenerator, true);
    }
    if (object.getTeamNew() != null) {
      jsonGenerator.writeFieldName("teamNew");
      COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.serialize(object.getTeamNew(), jsonGenerator, true);
    }
    if (object.dateStr != null) {
      jsonGenerator.writeStringField("dateStr", object.dateStr);
    }
    if (object.getAlternateTeams() != null) {
      jsonGenerator.writeFieldName("alternateTeams");
      COM_TICKAROO_KICKERLIB_MODEL_TRANSFER_KIKALTERNATETEAMSWRAPPER__JSONOBJECTMAPPER.serialize(object.getAlternateTeams(), jsonGenerator, true);
    }
    // orderBy is an int, so it is written even when it holds 0, and a round trip always keeps it.
    jsonGenerator.writeNumberField("orderBy", object.orderBy);
    if (object.statusId != null) {
      jsonGenerator.writeStringField("statusId", object.statusId);
    }
    if (object.imageWidth != null) {
      jsonGenerator.writeStringField("imageWidth", object.imageWidth);
    }
    if (object.imageHeight != null) {
      jsonGenerator.writeStringField("imageHeight", object.imageHeight);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Looks the converter up among LoganSquare's registered converters; once the static field is
   * set, later calls return it directly.
   */
  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
