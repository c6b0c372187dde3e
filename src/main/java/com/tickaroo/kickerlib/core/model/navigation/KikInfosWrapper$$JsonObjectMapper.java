/*
 * Converts a KikInfosWrapper, whose "info" key holds an array of KikInfo objects, to and from
 * JSON. parse checks for an object and lets parseField build the list element by element through
 * the shared KikInfo mapper. serialize writes the list back as an array and drops null entries.
 * KikNavigation's mapper reaches this class under its "infos" key.
 */
package com.tickaroo.kickerlib.core.model.navigation;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikInfosWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikInfosWrapper$$JsonObjectMapper extends JsonMapper<KikInfosWrapper> {
  private static final JsonMapper<KikInfo> KIK_INFO_MAPPER = LoganSquare.mapperFor(KikInfo.class);

  @Override
  public KikInfosWrapper parse(JsonParser jsonParser) throws IOException {
    KikInfosWrapper instance = new KikInfosWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input is skipped and gives null.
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
  public void parseField(KikInfosWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("info".equals(fieldName)) {
      // Only an array builds a list; JSON null or any other value sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikInfo> collection = new ArrayList<KikInfo>();
        // Each nextToken puts the parser on an element's first token, where KikInfo's mapper
        // expects it. That mapper stops on the element's closing brace, so the next call moves to
        // the following element or to END_ARRAY. For [{"title":"a"}, null] the list gets two
        // entries, and the second is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_INFO_MAPPER.parse(jsonParser));
        }
        instance.setInfo(collection);
      } else {
        instance.setInfo(null);
      }
    }
  }

  @Override
  public void serialize(KikInfosWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<KikInfo> infoList = object.getInfo();
    if (infoList != null) {
      jsonGenerator.writeFieldName("info");
      jsonGenerator.writeStartArray();
      for (KikInfo element : infoList) {
        // Skipping nulls means a parsed list such as [x, null] is written back as [x].
        if (element != null) {
          KIK_INFO_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
