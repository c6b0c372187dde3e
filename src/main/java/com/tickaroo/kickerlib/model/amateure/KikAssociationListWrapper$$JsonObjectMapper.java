/*
 * Maps the JSON object that wraps the association array: the key association holds a list of
 * KikAssociation objects, each read and written by the KikAssociation mapper kept in a static
 * field. This mapper only opens and closes the array and handles entries that are null or not
 * objects.
 */
package com.tickaroo.kickerlib.model.amateure;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikAssociationListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikAssociationListWrapper$$JsonObjectMapper extends JsonMapper<KikAssociationListWrapper> {
  private static final JsonMapper<KikAssociation> KIK_ASSOCIATION_MAPPER = LoganSquare.mapperFor(KikAssociation.class);

  @Override
  public KikAssociationListWrapper parse(JsonParser jsonParser) throws IOException {
    KikAssociationListWrapper instance = new KikAssociationListWrapper();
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
  public void parseField(KikAssociationListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A non-array value such as null or {} sets the list to null rather than empty, while [] gives
    // an empty list. The loop's nextToken puts the parser on each element, and after an object
    // element the nested parse leaves it on that element's closing brace, so the next nextToken
    // reaches the following element or the array end.
    if ("association".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikAssociation> collection = new ArrayList<KikAssociation>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_ASSOCIATION_MAPPER.parse(jsonParser));
        }
        instance.association = collection;
      } else {
        instance.association = null;
      }
    }
  }

  @Override
  public void serialize(KikAssociationListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikAssociation> associationList = object.association;
    if (associationList != null) {
      jsonGenerator.writeFieldName("association");
      jsonGenerator.writeStartArray();
      // Null entries are written as JSON null, keeping the list length; parsing them back adds
      // null to the list again.
      for (KikAssociation element : associationList) {
        if (element != null) {
          KIK_ASSOCIATION_MAPPER.serialize(element, jsonGenerator, true);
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
