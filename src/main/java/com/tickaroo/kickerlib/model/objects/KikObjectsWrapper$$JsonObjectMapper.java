/*
 * Reads and writes a KikObjectsWrapper, whose only mapped key is "objects", holding one
 * KikObjects. parse walks the keys of one JSON object and parseField hands the "objects" value to
 * the shared KikObjects mapper; serialize writes that key only when the field is non-null.
 */
package com.tickaroo.kickerlib.model.objects;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikObjectsWrapper$$JsonObjectMapper extends JsonMapper<KikObjectsWrapper> {
  private static final JsonMapper<KikObjects> COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikObjects.class);

  @Override
  public KikObjectsWrapper parse(JsonParser jsonParser) throws IOException {
    KikObjectsWrapper instance = new KikObjectsWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object is skipped and yields null instead of a wrapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField leaves unknown keys unread, and this skips their nested value so the loop lands
      // on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikObjectsWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A non-object value such as JSON null comes back from the KikObjects mapper as null and
    // clears the field.
    if ("objects".equals(fieldName)) {
      instance.objects = COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikObjectsWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.objects != null) {
      jsonGenerator.writeFieldName("objects");
      COM_TICKAROO_KICKERLIB_MODEL_OBJECTS_KIKOBJECTS__JSONOBJECTMAPPER.serialize(object.objects, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
