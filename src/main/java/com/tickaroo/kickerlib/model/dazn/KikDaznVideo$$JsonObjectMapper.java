/*
 * Maps one DAZN video between a JSON object and KikDaznVideo, whose seven members are all strings:
 * id, date, the two team names, sport, link and image. parse sends each key to parseField;
 * serialize writes back each member that is not null. The link key is matched as "linkurl"
 * exactly, so any other spelling is treated as unknown.
 */
package com.tickaroo.kickerlib.model.dazn;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikDaznVideo$$JsonObjectMapper extends JsonMapper<KikDaznVideo> {

  @Override
  public KikDaznVideo parse(JsonParser jsonParser) throws IOException {
    KikDaznVideo instance = new KikDaznVideo();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop reads pairs: the first nextToken lands on a key and the second on its value.
    // skipChildren then steps over any object or array value that no branch consumed.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikDaznVideo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("date".equals(fieldName)) {
      // date is kept as the raw string. getValueAsString(null) gives null for JSON null and the
      // text of a number, so a numeric value such as 1700 becomes "1700".
      instance.date = jsonParser.getValueAsString(null);
    } else if ("homeTeam".equals(fieldName)) {
      instance.homeTeam = jsonParser.getValueAsString(null);
    } else if ("awayTeam".equals(fieldName)) {
      instance.awayTeam = jsonParser.getValueAsString(null);
    } else if ("sport".equals(fieldName)) {
      instance.sport = jsonParser.getValueAsString(null);
    } else if ("linkurl".equals(fieldName)) {
      instance.linkurl = jsonParser.getValueAsString(null);
    } else if ("img".equals(fieldName)) {
      instance.img = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikDaznVideo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Members that are null are omitted, and the keys come out in this fixed order whatever order
    // the input had.
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.date != null) {
      jsonGenerator.writeStringField("date", object.date);
    }
    if (object.homeTeam != null) {
      jsonGenerator.writeStringField("homeTeam", object.homeTeam);
    }
    if (object.awayTeam != null) {
      jsonGenerator.writeStringField("awayTeam", object.awayTeam);
    }
    if (object.sport != null) {
      jsonGenerator.writeStringField("sport", object.sport);
    }
    if (object.linkurl != null) {
      jsonGenerator.writeStringField("linkurl", object.linkurl);
    }
    if (object.img != null) {
      jsonGenerator.writeStringField("img", object.img);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
