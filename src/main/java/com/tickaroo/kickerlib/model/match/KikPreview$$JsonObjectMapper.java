/*
 * Converts KikPreview to and from JSON, where "homeTeam" and "awayTeam" each hold a nested team
 * object. parse loops over the keys, and parseField routes both team keys through one shared
 * KikTeam mapper and ignores any other key. serialize writes each team under its key only when it
 * is non-null, so a missing team stays absent rather than becoming JSON null.
 */
package com.tickaroo.kickerlib.model.match;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.team.KikTeam;

import java.io.IOException;

public final class KikPreview$$JsonObjectMapper extends JsonMapper<KikPreview> {
  /**
   * One mapper serves both sides; it is fetched once at class load.
   */
  private static final JsonMapper<KikTeam> COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTeam.class);

  @Override
  public KikPreview parse(JsonParser jsonParser) throws IOException {
    KikPreview instance = new KikPreview();
    // A parser that has not been advanced yet has no current token, so this steps onto the first
    // token before checking for the opening brace.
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
      // Skips a value that parseField left unread, e.g. an unknown "venue": {...} object. After a
      // team was parsed, the parser already rests on that team's closing brace, so this does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikPreview instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("homeTeam".equals(fieldName)) {
      instance.homeTeam = COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("awayTeam".equals(fieldName)) {
      instance.awayTeam = COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikPreview object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.homeTeam != null) {
      jsonGenerator.writeFieldName("homeTeam");
      COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.serialize(object.homeTeam, jsonGenerator, true);
    }
    if (object.awayTeam != null) {
      jsonGenerator.writeFieldName("awayTeam");
      COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.serialize(object.awayTeam, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
