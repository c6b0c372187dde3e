/*
 * Reads and writes a KikTeamNews with two nested values: a KikLeague under "league" and a
 * KikObjects under "objects". parse walks the keys of one JSON object, parseField hands each known
 * value to its shared mapper, and serialize writes each key only when its field is non-null. Since
 * KikObjects holds a list of KikTeamNews under "teamNews", this mapper and the KikObjects mapper
 * call each other for nested data.
 */
package com.tickaroo.kickerlib.model.objects;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.league.KikLeague;

import java.io.IOException;

public final class KikTeamNews$$JsonObjectMapper extends JsonMapper<KikTeamNews> {
  private static final JsonMapper<KikLeague> COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikLeague.class);
  private static final JsonMapper<KikObjects> COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikObjects.class);

  @Override
  public KikTeamNews parse(JsonParser jsonParser) throws IOException {
    KikTeamNews instance = new KikTeamNews();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a non-object value after skipping it, which the KikObjects mapper then adds
    // to its teamNews list as a null entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the structured value of any key parseField ignored, so the next pass reads the
      // following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTeamNews instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("league".equals(fieldName)) {
      instance.league = COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("objects".equals(fieldName)) {
      instance.objects = COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTeamNews object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // league is written before objects, but parse matches keys by name, so input in either order
    // reads the same.
    if (object.league != null) {
      jsonGenerator.writeFieldName("league");
      COM_TICKAROO_KICKERLIB_MODEL_LEAGUE_KIKLEAGUE__JSONOBJECTMAPPER.serialize(object.league, jsonGenerator, true);
    }
    if (object.objects != null) {
      jsonGenerator.writeFieldName("objects");
      COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER.serialize(object.objects, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
