/*
 * Reads and writes a KikIvwWrapper, whose only content is the variants list. parseField rebuilds
 * the list from a JSON array, using the KikIvwVariant mapper for each item. serialize writes the
 * list back as an array through the same mapper.
 */
package com.tickaroo.kickerlib.model.ivw;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikIvwWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikIvwWrapper$$JsonObjectMapper extends JsonMapper<KikIvwWrapper> {
  /**
   * Resolved once at class initialisation and used both for reading and for writing.
   */
  private static final JsonMapper<KikIvwVariant> KIK_IVW_VARIANT_MAPPER = LoganSquare.mapperFor(KikIvwVariant.class);

  @Override
  public KikIvwWrapper parse(JsonParser jsonParser) throws IOException {
    KikIvwWrapper instance = new KikIvwWrapper();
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
  public void parseField(KikIvwWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("variants".equals(fieldName)) {
      // Only an array produces a list. JSON null or any other value sets variants to null, and the
      // skipChildren in parse then steps over an object value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikIvwVariant> collection = new ArrayList<KikIvwVariant>();
        // Runs until the closing bracket. Each item is parsed by the variant mapper, which leaves
        // the parser on the item's last token, so [{...},{...}] gives two entries and [] gives an
        // empty list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_IVW_VARIANT_MAPPER.parse(jsonParser));
        }
        instance.variants = collection;
      } else {
        instance.variants = null;
      }
    }
  }

  @Override
  public void serialize(KikIvwWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikIvwVariant> variantsList = object.variants;
    if (variantsList != null) {
      jsonGenerator.writeFieldName("variants");
      jsonGenerator.writeStartArray();
      // A null entry is written as JSON null, and parse turns that back into a null entry.
      for (KikIvwVariant element : variantsList) {
        if (element != null) {
          KIK_IVW_VARIANT_MAPPER.serialize(element, jsonGenerator, true);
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
