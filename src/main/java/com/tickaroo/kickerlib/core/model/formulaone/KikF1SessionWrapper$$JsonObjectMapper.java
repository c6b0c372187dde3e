package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikF1SessionWrapper$$JsonObjectMapper extends JsonMapper<KikF1SessionWrapper> {
  private static final JsonMapper<KikF1Session> COM_TICKAROO_KICKERLIB_CORE_MODEL_FORMULAONE_KIKF1SESSION__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikF1Session.class);

  @Override
  public KikF1SessionWrapper parse(JsonParser jsonParser) throws IOException {
    KikF1SessionWrapper instance = new KikF1SessionWrapper();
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
  public void parseField(KikF1SessionWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("sessions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikF1Session> collection = new ArrayList<KikF1Session>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_CORE_MODEL_FORMULAONE_KIKF1SESSION__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setSessions(collection);
      } else {
        instance.setSessions(null);
      }
    }
  }

  @Override
  public void serialize(KikF1SessionWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikF1Session> sessionsList = object.getSessions();
    if (sessionsList != null) {
      jsonGenerator.writeFieldName("sessions");
      jsonGenerator.writeStartArray();
      for (KikF1Session element : sessionsList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_CORE_MODEL_FORMULAONE_KIKF1SESSION__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
