/*
 * Converts a KikModuleListWrapper to and from JSON. The wrapper holds one module, a list of
 * modules and a list of tip global scores. parse checks that the input starts an object, then
 * hands each key and its value to parseField. parseField passes nested objects to the KikModule
 * and KikTipGlobalScore mappers, which LoganSquare supplies once. serialize writes the same keys
 * back, leaves out null values, and has each element mapper write its own braces.
 */
package com.tickaroo.kickerlib.core.model.modul;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikModuleListWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikModuleListWrapper$$JsonObjectMapper extends JsonMapper<KikModuleListWrapper> {
  /**
   * Looked up once when the class loads and shared by every call, both for the single module and
   * for each element of the modules array.
   */
  private static final JsonMapper<KikModule> KIK_MODULE_MAPPER = LoganSquare.mapperFor(KikModule.class);
  private static final JsonMapper<KikTipGlobalScore> KIK_TIP_GLOBAL_SCORE_MAPPER = LoganSquare.mapperFor(KikTipGlobalScore.class);

  @Override
  public KikModuleListWrapper parse(JsonParser jsonParser) throws IOException {
    KikModuleListWrapper instance = new KikModuleListWrapper();
    // A fresh parser has no current token yet, so it is moved onto the first one; a parser already
    // positioned by an outer mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null, is skipped whole and yields null; the instance
    // made above is then dropped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, which is where parseField expects the parser to stand.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past any part of a value that parseField did not read, such as an object under an
      // unknown key; after a handled array or object the parser already sits on its closing token,
      // so nothing moves.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikModuleListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("globalScores".equals(fieldName)) {
      // Any value other than an array, JSON null included, sets the list to null instead of
      // throwing.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipGlobalScore> collection = new ArrayList<KikTipGlobalScore>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_TIP_GLOBAL_SCORE_MAPPER.parse(jsonParser));
        }
        instance.setGlobalScores(collection);
      } else {
        instance.setGlobalScores(null);
      }
    } else if ("module".equals(fieldName)) {
      instance.setModule(KIK_MODULE_MAPPER.parse(jsonParser));
    } else if ("modules".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikModule> collection = new ArrayList<KikModule>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_MODULE_MAPPER.parse(jsonParser));
        }
        instance.setModules(collection);
      } else {
        instance.setModules(null);
      }
    }
  }

  @Override
  public void serialize(KikModuleListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getModule() != null) {
      jsonGenerator.writeFieldName("module");
      KIK_MODULE_MAPPER.serialize(object.getModule(), jsonGenerator, true);
    }
    List<KikModule> modulesList = object.getModules();
    if (modulesList != null) {
      jsonGenerator.writeFieldName("modules");
      jsonGenerator.writeStartArray();
      for (KikModule element : modulesList) {
        // Null elements are left out, so a list of three with one null is written as an array of
        // two.
        if (element != null) {
          KIK_MODULE_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<KikTipGlobalScore> globalScoresList = object.getGlobalScores();
    if (globalScoresList != null) {
      jsonGenerator.writeFieldName("globalScores");
      jsonGenerator.writeStartArray();
      for (KikTipGlobalScore element : globalScoresList) {
        if (element != null) {
          KIK_TIP_GLOBAL_SCORE_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
