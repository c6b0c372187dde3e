/*
 * Reads and writes a KikSportWrapper, an object whose only recognised key, sport, holds a nested
 * sport object. The nested value goes through the KikSport mapper that LoganSquare supplies when
 * this class loads, so the wrapper has two levels of braces. Any key other than sport is passed
 * over.
 */
package com.tickaroo.kickerlib.model.sport;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikSportWrapper$$JsonObjectMapper extends JsonMapper<KikSportWrapper> {
  private static final JsonMapper<KikSport> COM_TICKAROO_KICKERLIB_MODEL_SPORT_KIKSPORT__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikSport.class);

  @Override
  public KikSportWrapper parse(JsonParser jsonParser) throws IOException {
    KikSportWrapper instance = new KikSportWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A value that is not an object, for example JSON null or an array, yields null rather than
      // an empty wrapper. skipChildren first moves past an array so the caller's parser stays in
      // step.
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
  public void parseField(KikSportWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("sport".equals(fieldName)) {
      instance.sport = COM_TICKAROO_KICKERLIB_MODEL_SPORT_KIKSPORT__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikSportWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.sport != null) {
      // The key is written here and the nested mapper writes its own braces, giving "sport":{...}.
      // A null sport leaves the key out entirely.
      jsonGenerator.writeFieldName("sport");
      COM_TICKAROO_KICKERLIB_MODEL_SPORT_KIKSPORT__JSONOBJECTMAPPER.serialize(object.sport, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
