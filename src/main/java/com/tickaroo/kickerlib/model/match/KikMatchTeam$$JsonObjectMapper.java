/*
 * Maps KikMatchTeam between JSON and objects: twelve text attributes, plus a nested player list
 * wrapper under "players" and a nested coach under "coach". parse enters the object and hands each
 * key with its value to parseField. The text keys are stored as strings, some through setters. The
 * two nested keys are passed to the KikPlayerListWrapper and KikCoach mappers held in static
 * fields. serialize writes only non-null members and nests the two objects through the same
 * mappers.
 */
package com.tickaroo.kickerlib.model.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikPlayerListWrapper;

import java.io.IOException;

public final class KikMatchTeam$$JsonObjectMapper extends JsonMapper<KikMatchTeam> {
  /**
   * Resolved once at class initialisation and reused by parse and serialize.
   */
  private static final JsonMapper<KikPlayerListWrapper> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYERLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikPlayerListWrapper.class);
  private static final JsonMapper<KikCoach> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKCOACH__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikCoach.class);

  @Override
  public KikMatchTeam parse(JsonParser jsonParser) throws IOException {
    KikMatchTeam instance = new KikMatchTeam();
    // Only a parser with no current token is moved forward, so the method also works when an outer
    // mapper has already placed it on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null yields null. skipChildren steps over an array so the
    // caller stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested players or coach object the parser sits on its END_OBJECT, so this does
      // nothing there. It matters for unknown keys whose value is an object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikMatchTeam instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The id, shortName, longName and iconBig keys go through setters, the others straight into
    // fields. getValueAsString gives the null default for JSON null, an object or an array, and
    // the text of a number or boolean.
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("shortName".equals(fieldName)) {
      instance.setShortName(jsonParser.getValueAsString(null));
    } else if ("longName".equals(fieldName)) {
      instance.setLongName(jsonParser.getValueAsString(null));
    } else if ("urlName".equals(fieldName)) {
      instance.urlName = jsonParser.getValueAsString(null);
    } else if ("iconBig".equals(fieldName)) {
      instance.setIconBig(jsonParser.getValueAsString(null));
    } else if ("iconSmall".equals(fieldName)) {
      instance.iconSmall = jsonParser.getValueAsString(null);
    } else if ("defaultLeagueId".equals(fieldName)) {
      instance.defaultLeagueId = jsonParser.getValueAsString(null);
    } else if ("info".equals(fieldName)) {
      instance.info = jsonParser.getValueAsString(null);
    } else if ("origin".equals(fieldName)) {
      instance.origin = jsonParser.getValueAsString(null);
    } else if ("token".equals(fieldName)) {
      instance.token = jsonParser.getValueAsString(null);
    } else if ("primeColor".equals(fieldName)) {
      instance.primeColor = jsonParser.getValueAsString(null);
    } else if ("secColor".equals(fieldName)) {
      instance.secColor = jsonParser.getValueAsString(null);
    } else if ("players".equals(fieldName)) {
      // The nested mapper is called with the parser already on the value's first token, and
      // whatever it returns replaces players.
      instance.players = COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYERLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("coach".equals(fieldName)) {
      instance.coach = COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKCOACH__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikMatchTeam object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null members are left out rather than written as JSON null.
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.shortName != null) {
      jsonGenerator.writeStringField("shortName", object.shortName);
    }
    if (object.longName != null) {
      jsonGenerator.writeStringField("longName", object.longName);
    }
    if (object.urlName != null) {
      jsonGenerator.writeStringField("urlName", object.urlName);
    }
    if (object.iconBig != null) {
      jsonGenerator.writeStringField("iconBig", object.iconBig);
    }
    if (object.iconSmall != null) {
      jsonGenerator.writeStringField("iconSmall", object.iconSmall);
    }
    if (object.defaultLeagueId != null) {
      jsonGenerator.writeStringField("defaultLeagueId", object.defaultLeagueId);
    }
    if (object.info != null) {
      jsonGenerator.writeStringField("info", object.info);
    }
    if (object.origin != null) {
      jsonGenerator.writeStringField("origin", object.origin);
    }
    if (object.token != null) {
      jsonGenerator.writeStringField("token", object.token);
    }
    if (object.primeColor != null) {
      jsonGenerator.writeStringField("primeColor", object.primeColor);
    }
    if (object.secColor != null) {
      jsonGenerator.writeStringField("secColor", object.secColor);
    }
    if (object.players != null) {
      // The key is written here, and the nested mapper is told to open and close its own object,
      // giving "players": {...}.
      jsonGenerator.writeFieldName("players");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYERLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.players, jsonGenerator, true);
    }
    if (object.coach != null) {
      jsonGenerator.writeFieldName("coach");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKCOACH__JSONOBJECTMAPPER.serialize(object.coach, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
