/*
 * Reads the outer JSON object that carries the catalogue under the key "catalogue" and writes it
 * back. The inner object goes to the KikCatalogue mapper, and the value passes through the
 * wrapper's getter and setter rather than a field.
 */
package com.tickaroo.kickerlib.model.catalogue;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikCatalogueWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikCatalogueWrapper$$JsonObjectMapper extends JsonMapper<KikCatalogueWrapper> {
  private static final JsonMapper<KikCatalogue> KIK_CATALOGUE_MAPPER = LoganSquare.mapperFor(KikCatalogue.class);

  @Override
  public KikCatalogueWrapper parse(JsonParser jsonParser) throws IOException {
    KikCatalogueWrapper instance = new KikCatalogueWrapper();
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
  public void parseField(KikCatalogueWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("catalogue".equals(fieldName)) {
      // If the value is not an object, the nested parse returns null and setCatalogue receives
      // null.
      instance.setCatalogue(KIK_CATALOGUE_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikCatalogueWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // getCatalogue is called twice here, once for the null check and once for the write. A null
    // catalogue produces an empty object {} when writeStartAndEnd is true.
    if (object.getCatalogue() != null) {
      jsonGenerator.writeFieldName("catalogue");
      KIK_CATALOGUE_MAPPER.serialize(object.getCatalogue(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
