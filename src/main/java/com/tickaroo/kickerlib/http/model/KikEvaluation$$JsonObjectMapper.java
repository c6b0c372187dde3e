/*
 * Reads and writes KikEvaluation as a JSON object. The two timestamps go through a shared
 * KikJsonDateExtendedConverter and the other fields are handled as plain strings. parse walks the
 * object field by field and hands each name to parseField, which fills only the five known fields
 * and ignores other names. serialize writes them back under the same names.
 */
package com.tickaroo.kickerlib.http.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.utils.date.KikJsonDateExtendedConverter;

import java.io.IOException;

public final class KikEvaluation$$JsonObjectMapper extends JsonMapper<KikEvaluation> {

  protected static final KikJsonDateExtendedConverter dateConverter = new KikJsonDateExtendedConverter();

  @Override
  public KikEvaluation parse(JsonParser jsonParser) throws IOException {
    KikEvaluation instance = new KikEvaluation();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // on the object is left as it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, is skipped and yields null
    // rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField, skipChildren consumes any nested object or array left under the field,
      // for example an unknown "extra": {"a": 1}, so the loop resumes at the next field name. On
      // scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikEvaluation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("current_timestamp".equals(fieldName)) {
      instance.currentTimestamp = dateConverter.parse(jsonParser);
    } else if ("timestamp".equals(fieldName)) {
      // The JSON key "timestamp" fills evalutionTimestamp.
      instance.evalutionTimestamp = dateConverter.parse(jsonParser);
    } else if ("freeUser".equals(fieldName)) {
      // getValueAsString also converts numbers, so "freeUser": 1 is stored as "1"; non-scalar
      // values give the null default.
      instance.freeUser = jsonParser.getValueAsString(null);
    } else if ("reason".equals(fieldName)) {
      instance.reason = jsonParser.getValueAsString(null);
    } else if ("reasonText".equals(fieldName)) {
      instance.reasonText = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikEvaluation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false for writeStartAndEnd lets a caller embed these fields in an object it has
    // already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both dates are always handed to the converter, which decides how a null Date is written; the
    // string fields are simply omitted when null.
    dateConverter.serialize(object.getCurrentTimestamp(), "current_timestamp", true, jsonGenerator);
    dateConverter.serialize(object.getEvalutionTimestamp(), "timestamp", true, jsonGenerator);
    if (object.freeUser != null) {
      jsonGenerator.writeStringField("freeUser", object.freeUser);
    }
    if (object.getReason() != null) {
      jsonGenerator.writeStringField("reason", object.getReason());
    }
    if (object.getReasonText() != null) {
      jsonGenerator.writeStringField("reasonText", object.getReasonText());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
