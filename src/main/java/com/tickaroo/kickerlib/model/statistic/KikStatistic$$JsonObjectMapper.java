/*
 * Converts a KikStatistic to and from a JSON object holding a type, a name, a sort number and,
 * optionally, a nested team and player. The nested team and player objects are handed to the
 * KikTeam and KikPlayer mappers fetched from LoganSquare when the class loads, so a statistic can
 * carry a whole team with its own nested parts. parse feeds each key to parseField, and serialize
 * writes the same keys back, with team and player each inside their own braces.
 */
package com.tickaroo.kickerlib.model.statistic;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.team.KikTeam;

import java.io.IOException;

public final class KikStatistic$$JsonObjectMapper extends JsonMapper<KikStatistic> {
  private static final JsonMapper<KikTeam> COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTeam.class);
  private static final JsonMapper<KikPlayer> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikPlayer.class);

  @Override
  public KikStatistic parse(JsonParser jsonParser) throws IOException {
    KikStatistic instance = new KikStatistic();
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
  public void parseField(KikStatistic instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("team".equals(fieldName)) {
      // The nested mapper reads the team up to its closing brace, so the skipChildren in the parse
      // loop finds an end token and skips nothing. A non-object value such as null leaves team
      // null.
      instance.team = COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("sort".equals(fieldName)) {
      // sort goes through setSort, while every other key here is stored straight into its field.
      // serialize reads the sort field directly.
      instance.setSort(jsonParser.getValueAsInt());
    } else if ("player".equals(fieldName)) {
      instance.player = COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikStatistic object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.team != null) {
      jsonGenerator.writeFieldName("team");
      COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.serialize(object.team, jsonGenerator, true);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    // sort is written on every call, even when the input had no sort key.
    jsonGenerator.writeNumberField("sort", object.sort);
    if (object.player != null) {
      jsonGenerator.writeFieldName("player");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.serialize(object.player, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
