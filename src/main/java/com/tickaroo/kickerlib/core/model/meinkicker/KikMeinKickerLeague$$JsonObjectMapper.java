/*
 * Turns a JSON object into a KikMeinKickerLeague and back. parse walks the object's keys and hands
 * each one to parseField, which sets the matching property, reading nested "objects" and "matches"
 * through the mappers LoganSquare supplies for KikObjects and KikMeinKickerMatchListWrapper.
 * serialize writes the properties back, leaving out those that are null. Since the match list
 * wrapper keeps its own list under "matches" as well, match entries sit at
 * league.matches.matches[...] in the JSON.
 */
package com.tickaroo.kickerlib.core.model.meinkicker;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.objects.KikObjects;

import java.io.IOException;

/**
 * JSON mapping for KikMeinKickerLeague, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikMeinKickerLeague$$JsonObjectMapper extends JsonMapper<KikMeinKickerLeague> {
  private static final JsonMapper<KikMeinKickerMatchListWrapper> KIK_MEIN_KICKER_MATCH_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikMeinKickerMatchListWrapper.class);
  private static final JsonMapper<KikObjects> KIK_OBJECTS_MAPPER = LoganSquare.mapperFor(KikObjects.class);

  @Override
  public KikMeinKickerLeague parse(JsonParser jsonParser) throws IOException {
    KikMeinKickerLeague instance = new KikMeinKickerLeague();
    // A parser that has not been advanced yet has no current token, so it is stepped onto the
    // first one; a parser already on the object's start, as when this mapper reads a nested value,
    // is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as null or a string, gives null; skipChildren passes
    // over an array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested mapper has read a value the parser sits on its closing token and this does
      // nothing; for an unknown key holding an object or array it skips the whole value, so the
      // next key is read next.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikMeinKickerLeague instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("iconSmall".equals(fieldName)) {
      instance.setIconSmall(jsonParser.getValueAsString(null));
    } else if ("iconBig".equals(fieldName)) {
      instance.setIconBig(jsonParser.getValueAsString(null));
    } else if ("order".equals(fieldName)) {
      // getValueAsInt yields 0 for JSON null or for text that is not a number, and turns a numeric
      // string such as "7" into 7.
      instance.setOrder(jsonParser.getValueAsInt());
    } else if ("longName".equals(fieldName)) {
      instance.setLongName(jsonParser.getValueAsString(null));
    } else if ("objects".equals(fieldName)) {
      instance.setObjects(KIK_OBJECTS_MAPPER.parse(jsonParser));
    } else if ("matches".equals(fieldName)) {
      instance.setMatches(KIK_MEIN_KICKER_MATCH_LIST_WRAPPER_MAPPER.parse(jsonParser));
    } else if ("gamedayTitle".equals(fieldName)) {
      instance.setGamedayTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikMeinKickerLeague object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, so a caller can add them to an
    // object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getIconSmall() != null) {
      jsonGenerator.writeStringField("iconSmall", object.getIconSmall());
    }
    if (object.getIconBig() != null) {
      jsonGenerator.writeStringField("iconBig", object.getIconBig());
    }
    // order is written even when the input had no "order" key, with whatever value the league then
    // holds.
    jsonGenerator.writeNumberField("order", object.getOrder());
    if (object.getLongName() != null) {
      jsonGenerator.writeStringField("longName", object.getLongName());
    }
    if (object.getObjects() != null) {
      jsonGenerator.writeFieldName("objects");
      KIK_OBJECTS_MAPPER.serialize(object.getObjects(), jsonGenerator, true);
    }
    if (object.getMatches() != null) {
      jsonGenerator.writeFieldName("matches");
      KIK_MEIN_KICKER_MATCH_LIST_WRAPPER_MAPPER.serialize(object.getMatches(), jsonGenerator, true);
    }
    if (object.getGamedayTitle() != null) {
      jsonGenerator.writeStringField("gamedayTitle", object.getGamedayTitle());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
