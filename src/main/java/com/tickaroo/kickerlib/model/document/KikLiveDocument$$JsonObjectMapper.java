/*
 * Maps KikLiveDocument to and from JSON. It handles its three own keys and passes every other key
 * to the KikDocument mapper's parseField, which fills the inherited members on the same instance.
 * parse uses the same token walk as the parent mapper. serialize first writes matches, roundId and
 * seasonId. It then passes writeStartAndEnd false so the parent mapper adds the inherited fields
 * inside the same object.
 */
package com.tickaroo.kickerlib.model.document;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.match.KikMatchListWrapper;

import java.io.IOException;

public final class KikLiveDocument$$JsonObjectMapper extends JsonMapper<KikLiveDocument> {
  private static final JsonMapper<KikDocument> parentObjectMapper = LoganSquare.mapperFor(KikDocument.class);
  private static final JsonMapper<KikMatchListWrapper> kikMatchListWrapperMapper = LoganSquare.mapperFor(KikMatchListWrapper.class);

  @Override
  public KikLiveDocument parse(JsonParser jsonParser) throws IOException {
    KikLiveDocument instance = new KikLiveDocument();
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
  public void parseField(KikLiveDocument instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("matches".equals(fieldName)) {
      instance.setMatches(kikMatchListWrapperMapper.parse(jsonParser));
    } else if ("roundId".equals(fieldName)) {
      instance.setRoundId(jsonParser.getValueAsString(null));
    } else if ("seasonId".equals(fieldName)) {
      // Goes through setSeasonId, which swaps "/" for "_", so "2015/16" is stored as "2015_16".
      instance.setSeasonId(jsonParser.getValueAsString(null));
    } else {
      // Only the parent's parseField is used, never its parse, so the object stays a
      // KikLiveDocument; keys unknown to both mappers are ignored there.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(KikLiveDocument object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMatches() != null) {
      jsonGenerator.writeFieldName("matches");
      kikMatchListWrapperMapper.serialize(object.getMatches(), jsonGenerator, true);
    }
    if (object.getRoundId() != null) {
      jsonGenerator.writeStringField("roundId", object.getRoundId());
    }
    if (object.getSeasonId() != null) {
      // Written in its stored form, so a season read as "2015/16" is emitted as "2015_16".
      jsonGenerator.writeStringField("seasonId", object.getSeasonId());
    }
    // Passing false keeps the parent from opening or closing a second object, so the inherited
    // fields follow the three above inside the braces written here.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
