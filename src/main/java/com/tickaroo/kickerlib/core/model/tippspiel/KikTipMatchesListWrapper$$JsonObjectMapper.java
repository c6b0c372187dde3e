/*
 * Converts a KikTipMatchesListWrapper to and from JSON with one key, "matches". Its object value
 * goes through the KikTipMatchesList mapper, and from there each tip goes through the KikTipTip
 * mapper. parse stores the value with setMatches, and serialize reads it with getMatches.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTipMatchesListWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipMatchesListWrapper$$JsonObjectMapper extends JsonMapper<KikTipMatchesListWrapper> {
  private static final JsonMapper<KikTipMatchesList> KIK_TIP_MATCHES_LIST_MAPPER = LoganSquare.mapperFor(KikTipMatchesList.class);

  @Override
  public KikTipMatchesListWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipMatchesListWrapper instance = new KikTipMatchesListWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object start ends parsing with null. An array is skipped whole first,
    // so the parser ends up past this value.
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
  public void parseField(KikTipMatchesListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("matches".equals(fieldName)) {
      // The nested mapper is called with the parser already on the value's first token, which is
      // the position its own parse expects.
      instance.setMatches(KIK_TIP_MATCHES_LIST_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikTipMatchesListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMatches() != null) {
      jsonGenerator.writeFieldName("matches");
      KIK_TIP_MATCHES_LIST_MAPPER.serialize(object.getMatches(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
