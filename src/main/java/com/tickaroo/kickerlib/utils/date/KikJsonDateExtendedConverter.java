/*
 * Reads and writes Date values as JSON strings for LoganSquare: parsing hands the token's text to
 * KikDateUtils and turns a ParseException into null, and serializing formats the date with the
 * pattern in the device's default time zone.
 */
package com.tickaroo.kickerlib.utils.date;

import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * LoganSquare converter for dates in the extended form "yyyy-MM-dd'T'HH:mm:ss" (epoch milliseconds
 * are read too, see {@link KikDateUtils#fromYyyyMmDdTHhMmSs(String)}).
 */
public class KikJsonDateExtendedConverter implements TypeConverter<Date> {

  @Override
  public Date parse(JsonParser jsonParser) throws IOException {
    try {
      // Jackson returns number tokens as their text, so epoch milliseconds reach the parser as
      // digits; a JSON null or a non-scalar token gives the null default.
      return KikDateUtils.fromYyyyMmDdTHhMmSs(jsonParser.getValueAsString(null));
    } catch (ParseException e) {
      // An unreadable date becomes a null field instead of failing the whole parse.
      return null;
    }
  }

  @Override
  public void serialize(Date object, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator) throws IOException {
    // A null date writes nothing, not even the field name.
    if (object == null) {
      return;
    }
    // A new formatter is made on each call because SimpleDateFormat is not thread-safe; the output
    // carries no zone suffix.
    String value = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.GERMAN).format(object);
    if (writeFieldNameForObject) {
      jsonGenerator.writeStringField(fieldName, value);
    } else {
      jsonGenerator.writeString(value);
    }
  }
}
