/*
 * Maps JSON to a KikModule and back. parse reads an object key by key through parseField, which
 * sets the matching properties, handing "objects" to the KikObjects mapper and "gameDay" to the
 * KikTipGameDay mapper. serialize writes the same keys, skipping any string or nested value that
 * is null and writing the two numbers "orderBy" and "boxtypeId" every time. Every myKicker key,
 * dates and results included, is kept as the plain string getValueAsString returns, with no
 * further parsing.
 */
package com.tickaroo.kickerlib.core.model.modul;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.objects.KikObjects;
import com.tickaroo.kickerlib.model.tipp.KikTipGameDay;

import java.io.IOException;

/**
 * JSON mapping for KikModule, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikModule$$JsonObjectMapper extends JsonMapper<KikModule> {
  /**
   * Both nested mappers are looked up once when the class loads and shared by every parse and
   * serialize call.
   */
  private static final JsonMapper<KikObjects> KIK_OBJECTS_MAPPER = LoganSquare.mapperFor(KikObjects.class);
  private static final JsonMapper<KikTipGameDay> KIK_TIP_GAME_DAY_MAPPER = LoganSquare.mapperFor(KikTipGameDay.class);

  @Override
  public KikModule parse(JsonParser jsonParser) throws IOException {
    KikModule instance = new KikModule();
    // An unstarted parser is moved onto its first token; one already on a value, as when this
    // mapper reads a nested module, stays there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Null or any non-object value returns null rather than an empty module, and an array is
    // skipped whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over the value of a key parseField does not know when that value is an object or
      // array; scalars and values already read need no skipping.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikModule instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("boxtypeId".equals(fieldName)) {
      // getValueAsInt turns JSON null or non-numeric text into 0 and a numeric string like "3"
      // into 3.
      instance.setBoxtypeId(jsonParser.getValueAsInt());
    } else if ("gameDay".equals(fieldName)) {
      // gameDay, and moduleId below, are set directly on the fields instead of through setters; a
      // null or non-object "gameDay" leaves the field null.
      instance.gameDay = KIK_TIP_GAME_DAY_MAPPER.parse(jsonParser);
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("leagueId".equals(fieldName)) {
      instance.setLeagueId(jsonParser.getValueAsString(null));
    } else if ("moduleId".equals(fieldName)) {
      instance.moduleId = jsonParser.getValueAsString(null);
    } else if ("myKickerGameDayName".equals(fieldName)) {
      instance.setMyKickerGameDayName(jsonParser.getValueAsString(null));
    } else if ("myKickerIconBig".equals(fieldName)) {
      instance.setMyKickerIconBig(jsonParser.getValueAsString(null));
    } else if ("myKickerId".equals(fieldName)) {
      instance.setMyKickerId(jsonParser.getValueAsString(null));
    } else if ("myKickerLastMatchDate".equals(fieldName)) {
      // Dates arrive as strings and are stored as given; a numeric value would be kept as its
      // digits, so 1500 becomes "1500".
      instance.setMyKickerLastMatchDate(jsonParser.getValueAsString(null));
    } else if ("myKickerLastMatchGuest".equals(fieldName)) {
      instance.setMyKickerLastMatchGuest(jsonParser.getValueAsString(null));
    } else if ("myKickerLastMatchGuestResult".equals(fieldName)) {
      // Results are strings too, so a score sent as the number 2 is stored as "2".
      instance.setMyKickerLastMatchGuestResult(jsonParser.getValueAsString(null));
    } else if ("myKickerLastMatchHome".equals(fieldName)) {
      instance.setMyKickerLastMatchHome(jsonParser.getValueAsString(null));
    } else if ("myKickerLastMatchHomeResult".equals(fieldName)) {
      instance.setMyKickerLastMatchHomeResult(jsonParser.getValueAsString(null));
    } else if ("myKickerLastMatchId".equals(fieldName)) {
      instance.setMyKickerLastMatchId(jsonParser.getValueAsString(null));
    } else if ("myKickerLongName".equals(fieldName)) {
      instance.setMyKickerLongName(jsonParser.getValueAsString(null));
    } else if ("myKickerNextMatchDate".equals(fieldName)) {
      instance.setMyKickerNextMatchDate(jsonParser.getValueAsString(null));
    } else if ("myKickerNextMatchGuest".equals(fieldName)) {
      instance.setMyKickerNextMatchGuest(jsonParser.getValueAsString(null));
    } else if ("myKickerNextMatchHome".equals(fieldName)) {
      instance.setMyKickerNextMatchHome(jsonParser.getValueAsString(null));
    } else if ("myKickerNextMatchId".equals(fieldName)) {
      instance.setMyKickerNextMatchId(jsonParser.getValueAsString(null));
    } else if ("objects".equals(fieldName)) {
      // A null or non-object "objects" value sets the objects to null; an object is read to its
      // end by the nested mapper.
      instance.setObjects(KIK_OBJECTS_MAPPER.parse(jsonParser));
    } else if ("orderBy".equals(fieldName)) {
      instance.setOrderBy(jsonParser.getValueAsInt());
    } else if ("ressortId".equals(fieldName)) {
      instance.setRessortId(jsonParser.getValueAsString(null));
    } else if ("sportId".equals(fieldName)) {
      instance.setSportId(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("typName".equals(fieldName)) {
      instance.setTypName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikModule object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // false lets a caller that has already opened an object write these keys into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // moduleId and, further down, the two match dates are read straight from the fields while the
    // rest use getters; keys are written in a different order than parseField checks them, which a
    // JSON reader does not depend on.
    if (object.moduleId != null) {
      jsonGenerator.writeStringField("moduleId", object.moduleId);
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    // orderBy and boxtypeId are written even when the input lacked them, with whatever values the
    // module then holds.
    jsonGenerator.writeNumberField("orderBy", object.getOrderBy());
    jsonGenerator.writeNumberField("boxtypeId", object.getBoxtypeId());
    if (object.getObjects() != null) {
      jsonGenerator.writeFieldName("objects");
      KIK_OBJECTS_MAPPER.serialize(object.getObjects(), jsonGenerator, true);
    }
    if (object.getTypName() != null) {
      jsonGenerator.writeStringField("typName", object.getTypName());
    }
    if (object.getSportId() != null) {
      jsonGenerator.writeStringField("sportId", object.getSportId());
    }
    if (object.getRessortId() != null) {
      jsonGenerator.writeStringField("ressortId", object.getRessortId());
    }
    if (object.getLeagueId() != null) {
      jsonGenerator.writeStringField("leagueId", object.getLeagueId());
    }
    if (object.getMyKickerIconBig() != null) {
      jsonGenerator.writeStringField("myKickerIconBig", object.getMyKickerIconBig());
    }
    if (object.getMyKickerLongName() != null) {
      jsonGenerator.writeStringField("myKickerLongName", object.getMyKickerLongName());
    }
    if (object.getMyKickerId() != null) {
      jsonGenerator.writeStringField("myKickerId", object.getMyKickerId());
    }
    if (object.getMyKickerLastMatchHome() != null) {
      jsonGenerator.writeStringField("myKickerLastMatchHome", object.getMyKickerLastMatchHome());
    }
    if (object.getMyKickerLastMatchGuest() != null) {
      jsonGenerator.writeStringField("myKickerLastMatchGuest", object.getMyKickerLastMatchGuest());
    }
    if (object.getMyKickerNextMatchHome() != null) {
      jsonGenerator.writeStringField("myKickerNextMatchHome", object.getMyKickerNextMatchHome());
    }
    if (object.getMyKickerNextMatchGuest() != null) {
      jsonGenerator.writeStringField("myKickerNextMatchGuest", object.getMyKickerNextMatchGuest());
    }
    if (object.myKickerLastMatchDate != null) {
      jsonGenerator.writeStringField("myKickerLastMatchDate", object.myKickerLastMatchDate);
    }
    if (object.myKickerNextMatchDate != null) {
      jsonGenerator.writeStringField("myKickerNextMatchDate", object.myKickerNextMatchDate);
    }
    if (object.getMyKickerLastMatchId() != null) {
      jsonGenerator.writeStringField("myKickerLastMatchId", object.getMyKickerLastMatchId());
    }
    if (object.getMyKickerNextMatchId() != null) {
      jsonGenerator.writeStringField("myKickerNextMatchId", object.getMyKickerNextMatchId());
    }
    if (object.getMyKickerLastMatchHomeResult() != null) {
      jsonGenerator.writeStringField("myKickerLastMatchHomeResult", object.getMyKickerLastMatchHomeResult());
    }
    if (object.getMyKickerLastMatchGuestResult() != null) {
      jsonGenerator.writeStringField("myKickerLastMatchGuestResult", object.getMyKickerLastMatchGuestResult());
    }
    if (object.getMyKickerGameDayName() != null) {
      jsonGenerator.writeStringField("myKickerGameDayName", object.getMyKickerGameDayName());
    }
    // The game day is written as a nested object with its own braces, since true is passed.
    if (object.getGameDay() != null) {
      jsonGenerator.writeFieldName("gameDay");
      KIK_TIP_GAME_DAY_MAPPER.serialize(object.getGameDay(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
