/*
 * Maps the amateur chooser root to JSON as three nested objects, levels, associations and states,
 * each delegated to the mapper of its list wrapper type. parse walks the keys and hands each value
 * to parseField; serialize writes each non-null part as a named nested object.
 */
package com.tickaroo.kickerlib.model.amateure;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikAmateur, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikAmateur$$JsonObjectMapper extends JsonMapper<KikAmateur> {
  /**
   * The three wrapper mappers are fetched once when the class is initialized and used by both
   * parseField and serialize.
   */
  private static final JsonMapper<KikAssociationListWrapper> KIK_ASSOCIATION_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikAssociationListWrapper.class);
  private static final JsonMapper<KikLevelListWrapper> KIK_LEVEL_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikLevelListWrapper.class);
  private static final JsonMapper<KikStateListWrapper> KIK_STATE_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikStateListWrapper.class);

  @Override
  public KikAmateur parse(JsonParser jsonParser) throws IOException {
    KikAmateur instance = new KikAmateur();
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
  public void parseField(KikAmateur instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Each nested mapper starts at the value's current token; if that value is not an object it
    // returns null, which replaces whatever the field held, so "levels": null clears levels. After
    // a nested object the parser sits on its closing brace, so the skipChildren call in parse does
    // nothing.
    if ("levels".equals(fieldName)) {
      instance.levels = KIK_LEVEL_LIST_WRAPPER_MAPPER.parse(jsonParser);
    } else if ("associations".equals(fieldName)) {
      instance.associations = KIK_ASSOCIATION_LIST_WRAPPER_MAPPER.parse(jsonParser);
    } else if ("states".equals(fieldName)) {
      instance.states = KIK_STATE_LIST_WRAPPER_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikAmateur object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each wrapper is written with writeStartAndEnd true because writeFieldName only names the
    // key; the nested mapper must open and close the object that is its value. Null parts are left
    // out, so a KikAmateur with all three null serializes as {}.
    if (object.levels != null) {
      jsonGenerator.writeFieldName("levels");
      KIK_LEVEL_LIST_WRAPPER_MAPPER.serialize(object.levels, jsonGenerator, true);
    }
    if (object.associations != null) {
      jsonGenerator.writeFieldName("associations");
      KIK_ASSOCIATION_LIST_WRAPPER_MAPPER.serialize(object.associations, jsonGenerator, true);
    }
    if (object.states != null) {
      jsonGenerator.writeFieldName("states");
      KIK_STATE_LIST_WRAPPER_MAPPER.serialize(object.states, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
