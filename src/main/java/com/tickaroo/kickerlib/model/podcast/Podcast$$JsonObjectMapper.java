/*
 * Converts Podcast to and from JSON, mixing primitives, strings, a date, and a flag that is
 * reached through accessors. parse reads one object and sends each key to parseField. serialize
 * writes id, duration and autoPlayEnabled every time, and the string fields only when they are
 * non-null. The date goes through a Date type converter that both directions share through a
 * lazily filled static field.
 */
package com.tickaroo.kickerlib.model.podcast;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Date;

public final class Podcast$$JsonObjectMapper extends JsonMapper<Podcast> {
  private static TypeConverter<Date> java_util_Date_type_converter;

  @Override
  public Podcast parse(JsonParser jsonParser) throws IOException {
    Podcast instance = new Podcast();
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
  public void parseField(Podcast instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsLong turns a numeric string such as "42" into 42 and falls back to 0 for null or
      // non-numeric values; duration below works the same way with int.
      instance.id = jsonParser.getValueAsLong();
    } else if ("date".equals(fieldName)) {
      // The converter reads the date from the current token, so the accepted date format is set by
      // the converter and not here.
      instance.date = getjava_util_Date_type_converter().parse(jsonParser);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsInt();
    } else if ("teaser".equals(fieldName)) {
      instance.teaser = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("autoPlayEnabled".equals(fieldName)) {
      // Goes through the setter rather than a field, so any logic in setAutoPlayEnabled runs
      // during parsing.
      instance.setAutoPlayEnabled(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(Podcast object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitives are always written, so an input that lacked "id" comes back out as "id": 0.
    jsonGenerator.writeNumberField("id", object.id);
    getjava_util_Date_type_converter().serialize(object.date, "date", true, jsonGenerator);
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    jsonGenerator.writeNumberField("duration", object.duration);
    if (object.teaser != null) {
      jsonGenerator.writeStringField("teaser", object.teaser);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    jsonGenerator.writeBooleanField("autoPlayEnabled", object.isAutoPlayEnabled());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * The static field is filled on first use, whether that is in parse or in serialize, and is
   * reused after that.
   */
  private static final TypeConverter<Date> getjava_util_Date_type_converter() {
    if (java_util_Date_type_converter == null) {
      java_util_Date_type_converter = LoganSquare.typeConverterFor(Date.class);
    }
    return java_util_Date_type_converter;
  }
}
