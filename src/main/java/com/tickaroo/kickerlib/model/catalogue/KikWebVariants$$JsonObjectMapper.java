/*
 * Converts an object whose "webVariants" key holds an array into the list of KikWebVariant items
 * on KikWebVariants, and writes that list back. Each array element is handed to the KikWebVariant
 * mapper, and the list field is read and written directly.
 */
package com.tickaroo.kickerlib.model.catalogue;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikWebVariants, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikWebVariants$$JsonObjectMapper extends JsonMapper<KikWebVariants> {
  private static final JsonMapper<KikWebVariant> KIK_WEB_VARIANT_MAPPER = LoganSquare.mapperFor(KikWebVariant.class);

  @Override
  public KikWebVariants parse(JsonParser jsonParser) throws IOException {
    KikWebVariants instance = new KikWebVariants();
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
  public void parseField(KikWebVariants instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("webVariants".equals(fieldName)) {
      // A non-array value, JSON null included, clears the field to null; [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikWebVariant> collection = new ArrayList<KikWebVariant>();
        // The element mapper leaves the parser on each element's last token, so the next nextToken
        // is either the following element or END_ARRAY. Non-object elements come back from that
        // mapper as null and are kept as null entries, so [1, {...}] gives [null, variant].
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_WEB_VARIANT_MAPPER.parse(jsonParser));
        }
        instance.webVariants = collection;
      } else {
        instance.webVariants = null;
      }
    }
  }

  @Override
  public void serialize(KikWebVariants object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikWebVariant> webVariantsList = object.webVariants;
    // A null list omits the key entirely, while an empty list writes "webVariants": [].
    if (webVariantsList != null) {
      jsonGenerator.writeFieldName("webVariants");
      jsonGenerator.writeStartArray();
      for (KikWebVariant element : webVariantsList) {
        if (element != null) {
          KIK_WEB_VARIANT_MAPPER.serialize(element, jsonGenerator, true);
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
