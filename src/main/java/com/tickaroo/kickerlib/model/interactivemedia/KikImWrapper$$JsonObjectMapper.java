/*
 * Reads and writes a variants array together with two string flags. Each variant is parsed and
 * written by the KikImVariant mapper. parse enters the object and routes each key through
 * parseField. serialize writes the list as an array, and writes each flag only when it is
 * non-null.
 */
package com.tickaroo.kickerlib.model.interactivemedia;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.core.model.advertisement.KikImVariant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikImWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikImWrapper$$JsonObjectMapper extends JsonMapper<KikImWrapper> {
  /**
   * Resolved once when the class initialises and shared by parseField and serialize for every
   * variant.
   */
  private static final JsonMapper<KikImVariant> KIK_IM_VARIANT_MAPPER = LoganSquare.mapperFor(KikImVariant.class);

  @Override
  public KikImWrapper parse(JsonParser jsonParser) throws IOException {
    KikImWrapper instance = new KikImWrapper();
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
  public void parseField(KikImWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("variants".equals(fieldName)) {
      // Anything but an array, JSON null included, sets variants to null. An empty array gives an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikImVariant> collection = new ArrayList<KikImVariant>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A variant that is not an object comes back from the nested mapper as null and is still
          // added, so the list length matches the array.
          collection.add(KIK_IM_VARIANT_MAPPER.parse(jsonParser));
        }
        instance.variants = collection;
      } else {
        instance.variants = null;
      }
    } else if ("enableAdds".equals(fieldName)) {
      // Both flags are kept as strings: a JSON true arrives as "true", and JSON null as null.
      instance.enableAdds = jsonParser.getValueAsString(null);
    } else if ("enableBwin".equals(fieldName)) {
      instance.enableBwin = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikImWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikImVariant> variantsList = object.variants;
    if (variantsList != null) {
      jsonGenerator.writeFieldName("variants");
      jsonGenerator.writeStartArray();
      // Null entries are written as JSON null, so the array keeps its length and positions.
      for (KikImVariant element : variantsList) {
        if (element != null) {
          KIK_IM_VARIANT_MAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.enableAdds != null) {
      jsonGenerator.writeStringField("enableAdds", object.enableAdds);
    }
    if (object.enableBwin != null) {
      jsonGenerator.writeStringField("enableBwin", object.enableBwin);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
