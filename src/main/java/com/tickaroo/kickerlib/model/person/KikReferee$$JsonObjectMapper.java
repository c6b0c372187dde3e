/*
 * Converts KikReferee to and from JSON, including three nested referee objects under "assi1",
 * "assi2" and "fourth" that this same mapper reads and writes. parse reads one object key by key
 * through parseField. String keys fill fields directly, and the nested keys recurse into parse, so
 * each assistant carries the same key set as the main referee. serialize writes the non-null
 * string fields and nested referees, then passes the death date to a Date type converter that is
 * looked up lazily and kept in a static field.
 */
package com.tickaroo.kickerlib.model.person;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Date;

public final class KikReferee$$JsonObjectMapper extends JsonMapper<KikReferee> {
  /**
   * Points at this instance, so the nested referee keys are handled recursively by the same code
   * without a second mapper lookup.
   */
  private final JsonMapper<KikReferee> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKREFEREE__JSONOBJECTMAPPER = this;
  /**
   * Stays null until the getter first runs, then is shared by every instance of this mapper.
   */
  private static TypeConverter<Date> java_util_Date_type_converter;

  @Override
  public KikReferee parse(JsonParser jsonParser) throws IOException {
    KikReferee instance = new KikReferee();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input yields null; this also covers a nested "assi1" holding JSON null, which
    // leaves that field null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested referee is parsed, the parser sits on its closing brace, so nothing is
      // skipped; only unread objects or arrays under unknown keys are passed over here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikReferee instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("country".equals(fieldName)) {
      // Numeric values are kept as text, so "grade": 3 becomes "3"; null, object or array values
      // give null.
      instance.country = jsonParser.getValueAsString(null);
    } else if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString(null);
    } else if ("grade".equals(fieldName)) {
      instance.grade = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("assi1".equals(fieldName)) {
      // Recursion depth follows the input: an assistant may itself hold "assi1" and so on, and
      // each level adds one call to parse.
      instance.assi1 = COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKREFEREE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("assi2".equals(fieldName)) {
      instance.assi2 = COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKREFEREE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("fourth".equals(fieldName)) {
      instance.fourth = COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKREFEREE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("id".equals(fieldName)) {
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
  public void serialize(KikReferee object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.country != null) {
      jsonGenerator.writeStringField("country", object.country);
    }
    if (object.city != null) {
      jsonGenerator.writeStringField("city", object.city);
    }
    if (object.grade != null) {
      jsonGenerator.writeStringField("grade", object.grade);
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    // The field name is written first, and the nested mapper is then told to write its own braces,
    // so the value forms a complete object.
    if (object.assi1 != null) {
      jsonGenerator.writeFieldName("assi1");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKREFEREE__JSONOBJECTMAPPER.serialize(object.assi1, jsonGenerator, true);
    }
    if (object.assi2 != null) {
      jsonGenerator.writeFieldName("assi2");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKREFEREE__JSONOBJECTMAPPER.serialize(object.assi2, jsonGenerator, true);
    }
    if (object.fourth != null) {
      jsonGenerator.writeFieldName("fourth");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKREFEREE__JSONOBJECTMAPPER.serialize(object.fourth, jsonGenerator, true);
    }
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
    // Written through the Date converter under the key "death", taking the value from the getter
    // after all other fields and before the closing brace; what appears for a null date is left to
    // the converter.
    getjava_util_Date_type_converter().serialize(object.getDeath(), "death", true, jsonGenerator);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    // The first call fetches the converter from LoganSquare, and later calls reuse the stored one.
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
