/*
 * Converts KikGameDay objects to and from JSON; each object holds four string values. parse walks
 * one object's keys and hands each to parseField, which stores id and title through setters and
 * the two date strings straight into the fields. serialize writes each value only when it is
 * non-null.
 */
package com.tickaroo.kickerlib.model.gameday;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikGameDay$$JsonObjectMapper extends JsonMapper<KikGameDay> {

  @Override
  public KikGameDay parse(JsonParser jsonParser) throws IOException {
    KikGameDay instance = new KikGameDay();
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
  public void parseField(KikGameDay instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) turns a JSON number into its text, so an id of 12 is stored as
      // "12", and JSON null gives null.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("dateFrom".equals(fieldName)) {
      // The dates are kept as the raw strings from the input. No date parsing happens here.
      instance.dateFrom = jsonParser.getValueAsString(null);
    } else if ("dateTo".equals(fieldName)) {
      instance.dateTo = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikGameDay object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only key/value pairs are written, and an object whose four
    // fields are all null then writes nothing at all.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.dateFrom != null) {
      jsonGenerator.writeStringField("dateFrom", object.dateFrom);
    }
    if (object.dateTo != null) {
      jsonGenerator.writeStringField("dateTo", object.dateTo);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
