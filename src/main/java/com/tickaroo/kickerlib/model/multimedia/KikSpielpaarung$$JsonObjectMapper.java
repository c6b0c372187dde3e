/*
 * Reads and writes KikSpielpaarung as flat JSON: four string keys and an integer "orderBy". parse
 * visits each key in turn, and parseField keeps the recognised ones and ignores the rest.
 * serialize emits the strings that are non-null and always emits orderBy.
 */
package com.tickaroo.kickerlib.model.multimedia;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikSpielpaarung$$JsonObjectMapper extends JsonMapper<KikSpielpaarung> {

  @Override
  public KikSpielpaarung parse(JsonParser jsonParser) throws IOException {
    KikSpielpaarung instance = new KikSpielpaarung();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Skipping here consumes an array or object value entirely, so the caller's parser is left
      // past it even though null is returned.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys with object or array values, e.g. "tags": ["a","b"], are passed over here so
      // that the loop next lands on a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikSpielpaarung instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("imageTeamNews".equals(fieldName)) {
      instance.imageTeamNews = jsonParser.getValueAsString(null);
    } else if ("orderBy".equals(fieldName)) {
      // A missing or unparsable "orderBy" leaves 0, e.g. "orderBy": "abc" gives 0, and serialize
      // then writes 0.
      instance.orderBy = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(KikSpielpaarung object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.date != null) {
      jsonGenerator.writeStringField("date", object.date);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.imageTeamNews != null) {
      jsonGenerator.writeStringField("imageTeamNews", object.imageTeamNews);
    }
    jsonGenerator.writeNumberField("orderBy", object.orderBy);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
