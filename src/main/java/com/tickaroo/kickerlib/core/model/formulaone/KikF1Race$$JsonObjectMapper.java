package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

public final class KikF1Race$$JsonObjectMapper extends JsonMapper<KikF1Race> {
  private static final JsonMapper<KikF1SessionWrapper> COM_TICKAROO_KICKERLIB_CORE_MODEL_FORMULAONE_KIKF1SESSIONWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikF1SessionWrapper.class);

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
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("longName".equals(fieldName)) {
      instance.setLongName(jsonParser.getValueAsString(null));
    } else if ("location".equals(fieldName)) {
      instance.setLocation(jsonParser.getValueAsString(null));
    } else if ("date".equals(fieldName)) {
      instance.setDate(jsonParser.getValueAsString(null));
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
      instance.setSession(COM_TICKAROO_KICKERLIB_CORE_MODEL_FORMULAONE_KIKF1SESSIONWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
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
      COM_TICKAROO_KICKERLIB_CORE_MODEL_FORMULAONE_KIKF1SESSIONWRAPPER__JSONOBJECTMAPPER.serialize(object.getSession(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
