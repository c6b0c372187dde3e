/*
 * Turns the thirteen string fields of KikPerson into JSON keys and back, without nested mappers or
 * converters. parse checks that the input is an object and feeds each key to parseField. serialize
 * writes each non-null field under its own name, so a null field and an absent key end up the same
 * in both directions.
 */
package com.tickaroo.kickerlib.model.person;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikPerson, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikPerson$$JsonObjectMapper extends JsonMapper<KikPerson> {

  @Override
  public KikPerson parse(JsonParser jsonParser) throws IOException {
    KikPerson instance = new KikPerson();
    // A parser that has not been advanced yet has no current token, so move it onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null or an array, returns null. skipChildren moves
    // past an array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key and moves onto its value before parseField looks at it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value that parseField did not consume, for example under an
      // unknown key, so the next pass lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikPerson instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) returns null for a JSON null and for object or array values. A
    // repeated key overwrites the earlier value.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("shortName".equals(fieldName)) {
      instance.shortName = jsonParser.getValueAsString(null);
    } else if ("longName".equals(fieldName)) {
      instance.longName = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("countryId".equals(fieldName)) {
      instance.countryId = jsonParser.getValueAsString(null);
    } else if ("countryId2".equals(fieldName)) {
      instance.countryId2 = jsonParser.getValueAsString(null);
    } else if ("countryLongName".equals(fieldName)) {
      instance.countryLongName = jsonParser.getValueAsString(null);
    } else if ("countryLongName2".equals(fieldName)) {
      instance.countryLongName2 = jsonParser.getValueAsString(null);
    } else if ("countryIconSmall".equals(fieldName)) {
      instance.countryIconSmall = jsonParser.getValueAsString(null);
    } else if ("countryIconSmall2".equals(fieldName)) {
      instance.countryIconSmall2 = jsonParser.getValueAsString(null);
    } else if ("iconSmall".equals(fieldName)) {
      instance.iconSmall = jsonParser.getValueAsString(null);
    } else if ("iconBig".equals(fieldName)) {
      instance.iconBig = jsonParser.getValueAsString(null);
    } else if ("deathStr".equals(fieldName)) {
      instance.deathStr = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikPerson object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the pairs are written, so the caller must already have
    // opened an object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Every field follows the same rule: written when non-null and left out otherwise, always in
    // this order.
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.shortName != null) {
      jsonGenerator.writeStringField("shortName", object.shortName);
    }
    if (object.longName != null) {
      jsonGenerator.writeStringField("longName", object.longName);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.countryId != null) {
      jsonGenerator.writeStringField("countryId", object.countryId);
    }
    if (object.countryId2 != null) {
      jsonGenerator.writeStringField("countryId2", object.countryId2);
    }
    if (object.countryLongName != null) {
      jsonGenerator.writeStringField("countryLongName", object.countryLongName);
    }
    if (object.countryLongName2 != null) {
      jsonGenerator.writeStringField("countryLongName2", object.countryLongName2);
    }
    if (object.countryIconSmall != null) {
      jsonGenerator.writeStringField("countryIconSmall", object.countryIconSmall);
    }
    if (object.countryIconSmall2 != null) {
      jsonGenerator.writeStringField("countryIconSmall2", object.countryIconSmall2);
    }
    if (object.iconSmall != null) {
      jsonGenerator.writeStringField("iconSmall", object.iconSmall);
    }
    if (object.iconBig != null) {
      jsonGenerator.writeStringField("iconBig", object.iconBig);
    }
    if (object.deathStr != null) {
      jsonGenerator.writeStringField("deathStr", object.deathStr);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
