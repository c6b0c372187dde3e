/*
 * Converts a KikTipGroupLeague to and from JSON with Jackson's streaming parser and generator, and
 * hands its two nested objects to the mappers for their own types. parse checks that the input is
 * an object, then passes each key and its value to parseField, which fills elements or league.
 * serialize writes the same keys back and leaves out any that are null. Keys may come in any
 * order, and an unknown key is read past without effect.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.league.KikLeague;

import java.io.IOException;

/**
 * JSON mapping for KikTipGroupLeague, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipGroupLeague$$JsonObjectMapper extends JsonMapper<KikTipGroupLeague> {
  private static final JsonMapper<KikLeague> KIK_LEAGUE_MAPPER = LoganSquare.mapperFor(KikLeague.class);
  private static final JsonMapper<KikTipGroupElements> KIK_TIP_GROUP_ELEMENTS_MAPPER = LoganSquare.mapperFor(KikTipGroupElements.class);

  @Override
  public KikTipGroupLeague parse(JsonParser jsonParser) throws IOException {
    KikTipGroupLeague instance = new KikTipGroupLeague();
    // A newly created parser has no current token yet, so it is advanced once. A parser that a
    // caller has already placed on the object start is used as it is.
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
      // If parseField did not consume an object or array value, as happens for an unknown key,
      // this skips to that value's end so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipGroupLeague instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("elements".equals(fieldName)) {
      instance.elements = KIK_TIP_GROUP_ELEMENTS_MAPPER.parse(jsonParser);
    } else if ("league".equals(fieldName)) {
      instance.league = KIK_LEAGUE_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikTipGroupLeague object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getElements() != null) {
      jsonGenerator.writeFieldName("elements");
      KIK_TIP_GROUP_ELEMENTS_MAPPER.serialize(object.getElements(), jsonGenerator, true);
    }
    if (object.getLeague() != null) {
      jsonGenerator.writeFieldName("league");
      KIK_LEAGUE_MAPPER.serialize(object.getLeague(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
