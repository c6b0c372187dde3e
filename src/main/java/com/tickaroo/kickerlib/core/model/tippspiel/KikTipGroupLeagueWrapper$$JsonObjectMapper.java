/*
 * Converts a KikTipGroupLeagueWrapper to and from JSON. Both the "league" and "tipGroupLeague"
 * keys hold a KikTipGroupLeague object, and one shared nested mapper handles both. parse reads the
 * keys in any order through parseField. serialize writes league first, then tipGroupLeague, and
 * leaves out whichever is null.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTipGroupLeagueWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipGroupLeagueWrapper$$JsonObjectMapper extends JsonMapper<KikTipGroupLeagueWrapper> {
  private static final JsonMapper<KikTipGroupLeague> KIK_TIP_GROUP_LEAGUE_MAPPER = LoganSquare.mapperFor(KikTipGroupLeague.class);

  @Override
  public KikTipGroupLeagueWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipGroupLeagueWrapper instance = new KikTipGroupLeagueWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Input that is not an object, such as a bare JSON null, gives null rather than an empty
      // wrapper; skipChildren first steps over the value if it is an array.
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
  public void parseField(KikTipGroupLeagueWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("league".equals(fieldName)) {
      // If the value is not an object, the nested mapper returns null and the field ends up null,
      // as if the key were absent.
      instance.league = KIK_TIP_GROUP_LEAGUE_MAPPER.parse(jsonParser);
    } else if ("tipGroupLeague".equals(fieldName)) {
      instance.tipGroupLeague = KIK_TIP_GROUP_LEAGUE_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipGroupLeagueWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false no braces are written, so a caller can put these keys into an
    // object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getLeague() != null) {
      jsonGenerator.writeFieldName("league");
      KIK_TIP_GROUP_LEAGUE_MAPPER.serialize(object.getLeague(), jsonGenerator, true);
    }
    if (object.tipGroupLeague != null) {
      jsonGenerator.writeFieldName("tipGroupLeague");
      KIK_TIP_GROUP_LEAGUE_MAPPER.serialize(object.tipGroupLeague, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
