/*
 * Reads a JSON object into a KikTipGroupElements with four parts: "globalScores", "module" and
 * "tipranking" arrays, plus a nested "tipgroups" object, and writes it back. Each part has its own
 * element mapper. parse passes every key to parseField, which matches by name, so key order in the
 * input does not matter. serialize writes only the non-null parts, in the order tipranking,
 * module, tipgroups, globalScores.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.core.model.modul.KikModule;
import com.tickaroo.kickerlib.model.tipp.KikTipGlobalScore;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRanking;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikTipGroupElements, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipGroupElements$$JsonObjectMapper extends JsonMapper<KikTipGroupElements> {
  /**
   * All four element mappers are resolved once at class load and shared across calls.
   */
  private static final JsonMapper<KikModule> KIK_MODULE_MAPPER = LoganSquare.mapperFor(KikModule.class);
  private static final JsonMapper<KikTipGlobalScore> KIK_TIP_GLOBAL_SCORE_MAPPER = LoganSquare.mapperFor(KikTipGlobalScore.class);
  private static final JsonMapper<KikTipGroupWrapper> KIK_TIP_GROUP_WRAPPER_MAPPER = LoganSquare.mapperFor(KikTipGroupWrapper.class);
  private static final JsonMapper<KikTipRanking> KIK_TIP_RANKING_MAPPER = LoganSquare.mapperFor(KikTipRanking.class);

  @Override
  public KikTipGroupElements parse(JsonParser jsonParser) throws IOException {
    KikTipGroupElements instance = new KikTipGroupElements();
    // Only a parser without a current token is advanced; a nested call is already positioned on
    // the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object returns null; skipChildren consumes an array so the caller stays
    // aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves onto its value, and dispatches it, until the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array that parseField did not read, such as the value of an unknown
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipGroupElements instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("globalScores".equals(fieldName)) {
      // Only an array fills the list; JSON null or any other value sets the field to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipGlobalScore> collection = new ArrayList<KikTipGlobalScore>();
        // Each nextToken moves onto the next element. A non-object element is parsed as null and
        // added as a null entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_TIP_GLOBAL_SCORE_MAPPER.parse(jsonParser));
        }
        instance.globalScores = collection;
      } else {
        instance.globalScores = null;
      }
    } else if ("module".equals(fieldName)) {
      // The same array rule applies here: anything but an array leaves "module" null, and an empty
      // array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikModule> collection = new ArrayList<KikModule>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_MODULE_MAPPER.parse(jsonParser));
        }
        instance.module = collection;
      } else {
        instance.module = null;
      }
    } else if ("tipgroups".equals(fieldName)) {
      // A single object, not an array. A JSON null or an array value makes the nested parse return
      // null.
      instance.tipgroups = KIK_TIP_GROUP_WRAPPER_MAPPER.parse(jsonParser);
    } else if ("tipranking".equals(fieldName)) {
      // The same array handling applies. A repeated "tipranking" key replaces the list built
      // earlier rather than appending to it.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipRanking> collection = new ArrayList<KikTipRanking>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_TIP_RANKING_MAPPER.parse(jsonParser));
        }
        instance.tipranking = collection;
      } else {
        instance.tipranking = null;
      }
    }
  }

  @Override
  public void serialize(KikTipGroupElements object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The field is read directly. A null list leaves the key out, while an empty list writes an
    // empty array.
    List<KikTipRanking> tiprankingList = object.tipranking;
    if (tiprankingList != null) {
      jsonGenerator.writeFieldName("tipranking");
      jsonGenerator.writeStartArray();
      for (KikTipRanking element : tiprankingList) {
        // Null entries are skipped rather than written as JSON null, so the written array can hold
        // fewer elements than the list.
        if (element != null) {
          KIK_TIP_RANKING_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The modules follow the same rules as tipranking: the key is left out when the list is null,
    // and null entries are skipped.
    List<KikModule> moduleList = object.module;
    if (moduleList != null) {
      jsonGenerator.writeFieldName("module");
      jsonGenerator.writeStartArray();
      for (KikModule element : moduleList) {
        if (element != null) {
          KIK_MODULE_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The tipgroups object is written only when non-null, as a complete nested object.
    if (object.getTipgroups() != null) {
      jsonGenerator.writeFieldName("tipgroups");
      KIK_TIP_GROUP_WRAPPER_MAPPER.serialize(object.getTipgroups(), jsonGenerator, true);
    }
    // The list is read through the getter this time. It follows the same rules: the key is left
    // out when the list is null, and null entries are skipped.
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
