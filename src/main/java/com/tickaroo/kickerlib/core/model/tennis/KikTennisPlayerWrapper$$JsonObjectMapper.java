package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

public final class KikTennisPlayerWrapper$$JsonObjectMapper extends JsonMapper<KikTennisPlayerWrapper> {
  private static final JsonMapper<KikTennisPlayer> COM_TICKAROO_KICKERLIB_CORE_MODEL_TENNIS_KIKTENNISPLAYER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTennisPlayer.class);

  @Override
  public KikTennisPlayerWrapper parse(JsonParser jsonParser) throws IOException {
    KikTennisPlayerWrapper instance = new KikTennisPlayerWrapper();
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
  public void parseField(KikTennisPlayerWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("player".equals(fieldName)) {
      instance.setPlayer(COM_TICKAROO_KICKERLIB_CORE_MODEL_TENNIS_KIKTENNISPLAYER__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikTennisPlayerWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getPlayer() != null) {
      jsonGenerator.writeFieldName("player");
      COM_TICKAROO_KICKERLIB_CORE_MODEL_TENNIS_KIKTENNISPLAYER__JSONOBJECTMAPPER.serialize(object.getPlayer(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
