/*
 * Converts between JSON and KikF1Race. Most keys are plain strings read with getValueAsString.
 * "date" goes through LoganSquare's registered Date type converter, and "session" goes through the
 * shared KikF1SessionWrapper mapper. serialize writes the keys in a fixed order. It skips null
 * strings and null session, but always calls the date converter.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Date;

/**
 * JSON mapping for KikF1Race, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1Race$$JsonObjectMapper extends JsonMapper<KikF1Race> {
  /**
   * Built once at class load, unlike the Date converter below, which is looked up only when first
   * needed.
   */
  private static final JsonMapper<KikF1SessionWrapper> KIK_F1_SESSION_WRAPPER_MAPPER = LoganSquare.mapperFor(KikF1SessionWrapper.class);
  /**
   * Not final: it starts null and is filled on first use by getjava_util_Date_type_converter.
   */
  private static TypeConverter<Date> java_util_Date_type_converter;

  @Override
  public KikF1Race parse(JsonParser jsonParser) throws IOException {
    KikF1Race instance = new KikF1Race();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Key by key until this object closes. Each value is reached by the nextToken before
    // parseField, and any nested value left unread is skipped after it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikF1Race instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // The id is kept as a string even when the JSON holds a number, because getValueAsString
      // returns the number's text.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("longName".equals(fieldName)) {
      instance.setLongName(jsonParser.getValueAsString(null));
    } else if ("location".equals(fieldName)) {
      instance.setLocation(jsonParser.getValueAsString(null));
    } else if ("date".equals(fieldName)) {
      // How the text is turned into a Date, and what a bad or null value gives, is up to the
      // converter registered with LoganSquare for Date.
      instance.setDate(getjava_util_Date_type_converter().parse(jsonParser));
    } else if ("iconSmall".equals(fieldName)) {
      instance.setIconSmall(jsonParser.getValueAsString(null));
    } else if ("iconBig".equals(fieldName)) {
      instance.setIconBig(jsonParser.getValueAsString(null));
    } else if ("countryId".equals(fieldName)) {
      instance.setCountryId(jsonParser.getValueAsString(null));
    } else if ("countryLongName".equals(fieldName)) {
      instance.setCountryLongName(jsonParser.getValueAsString(null));
    } else if ("countryIconSmall".equals(fieldName)) {
      instance.setCountryIconSmall(jsonParser.getValueAsString(null));
    } else if ("currentSessionId".equals(fieldName)) {
      instance.setCurrentSessionId(jsonParser.getValueAsString(null));
    } else if ("session".equals(fieldName)) {
      // The session value must be an object. Otherwise the wrapper mapper returns null and session
      // is set to null.
      instance.setSession(KIK_F1_SESSION_WRAPPER_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikF1Race object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getLongName() != null) {
      jsonGenerator.writeStringField("longName", object.getLongName());
    }
    if (object.getLocation() != null) {
      jsonGenerator.writeStringField("location", object.getLocation());
    }
    // Unlike the neighbouring fields, there is no null check here. The converter gets the date as
    // it is, along with the key name and true so it writes that key itself, and it decides what a
    // null date produces.
    getjava_util_Date_type_converter().serialize(object.getDate(), "date", true, jsonGenerator);
    if (object.getIconSmall() != null) {
      jsonGenerator.writeStringField("iconSmall", object.getIconSmall());
    }
    if (object.getIconBig() != null) {
      jsonGenerator.writeStringField("iconBig", object.getIconBig());
    }
    if (object.getCountryId() != null) {
      jsonGenerator.writeStringField("countryId", object.getCountryId());
    }
    if (object.getCountryLongName() != null) {
      jsonGenerator.writeStringField("countryLongName", object.getCountryLongName());
    }
    if (object.getCountryIconSmall() != null) {
      jsonGenerator.writeStringField("countryIconSmall", object.getCountryIconSmall());
    }
    if (object.getCurrentSessionId() != null) {
      jsonGenerator.writeStringField("currentSessionId", object.getCurrentSessionId());
    }
    if (object.getSession() != null) {
      jsonGenerator.writeFieldName("session");
      KIK_F1_SESSION_WRAPPER_MAPPER.serialize(object.getSession(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Looks up the converter once and keeps it in the static field, so later calls reuse it instead
   * of asking LoganSquare again.
   */
  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
