/*
 * Reads and writes one video category object, whose three text values and order number map to keys
 * of the same name. parse walks the keys and passes each one to parseField; serialize writes the
 * text keys only when they are set.
 */
package com.tickaroo.kickerlib.core.model.video;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikVideoCategory, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikVideoCategory$$JsonObjectMapper extends JsonMapper<KikVideoCategory> {

  @Override
  public KikVideoCategory parse(JsonParser jsonParser) throws IOException {
    KikVideoCategory instance = new KikVideoCategory();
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
  public void parseField(KikVideoCategory instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("firstId".equals(fieldName)) {
      // getValueAsString returns the text of a scalar value, and the null default for JSON null,
      // an object or an array.
      instance.firstId = jsonParser.getValueAsString(null);
    } else if ("firstImage".equals(fieldName)) {
      instance.firstImage = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("orderBy".equals(fieldName)) {
      // A value that can't be read as an int, JSON null included, gives 0; a numeric string such
      // as "3" gives 3.
      instance.orderBy = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikVideoCategory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.firstId != null) {
      jsonGenerator.writeStringField("firstId", object.firstId);
    }
    if (object.firstImage != null) {
      jsonGenerator.writeStringField("firstImage", object.firstImage);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    // Written in every case with no null check, so the output always carries orderBy even when the
    // text keys are left out.
    jsonGenerator.writeNumberField("orderBy", object.orderBy);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
