package com.tickaroo.kickerlib.model.amateure;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

public final class KikAmateur$$JsonObjectMapper extends JsonMapper<KikAmateur> {
  private static final JsonMapper<KikLevelListWrapper> COM_TICKAROO_KICKERLIB_MODEL_AMATEURE_KIKLEVELLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikLevelListWrapper.class);
  private static final JsonMapper<KikAssociationListWrapper> COM_TICKAROO_KICKERLIB_MODEL_AMATEURE_KIKASSOCIATIONLISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikAssociationListWrapper.class);
  private static final JsonMapper<KikStateListWrapper> COM_TICKAROO_KICKERLIB_MODEL_AMATEURE_KIKSTATELISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikStateListWrapper.class);

  @Override
  public KikAmateur parse(JsonParser jsonParser) throws IOException {
    KikAmateur instance = new KikAmateur();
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
  public void parseField(KikAmateur instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("levels".equals(fieldName)) {
      instance.levels = COM_TICKAROO_KICKERLIB_MODEL_AMATEURE_KIKLEVELLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("associations".equals(fieldName)) {
      instance.associations = COM_TICKAROO_KICKERLIB_MODEL_AMATEURE_KIKASSOCIATIONLISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("states".equals(fieldName)) {
      instance.states = COM_TICKAROO_KICKERLIB_MODEL_AMATEURE_KIKSTATELISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikAmateur object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.levels != null) {
      jsonGenerator.writeFieldName("levels");
      COM_TICKAROO_KICKERLIB_MODEL_AMATEURE_KIKLEVELLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.levels, jsonGenerator, true);
    }
    if (object.associations != null) {
      jsonGenerator.writeFieldName("associations");
      COM_TICKAROO_KICKERLIB_MODEL_AMATEURE_KIKASSOCIATIONLISTWRAPPER__JSONOBJECTMAPPER.serialize(object.associations, jsonGenerator, true);
    }
    if (object.states != null) {
      jsonGenerator.writeFieldName("states");
      COM_TICKAROO_KICKERLIB_MODEL_AMATEURE_KIKSTATELISTWRAPPER__JSONOBJECTMAPPER.serialize(object.states, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
