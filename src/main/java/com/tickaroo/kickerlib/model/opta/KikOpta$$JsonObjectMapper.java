/*
 * Reads and writes a KikOpta made of seven text keys and one boolean, "animated". parse walks the
 * keys of one JSON object and parseField converts each value with Jackson's lenient getValueAs
 * methods; serialize writes each text key only when non-null and always writes "animated".
 */
package com.tickaroo.kickerlib.model.opta;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikOpta$$JsonObjectMapper extends JsonMapper<KikOpta> {

  @Override
  public KikOpta parse(JsonParser jsonParser) throws IOException {
    KikOpta instance = new KikOpta();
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
  public void parseField(KikOpta instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("title".equals(fieldName)) {
      // getValueAsString turns any scalar into its text, so "rate": 3 becomes "3" and true becomes
      // "true", while JSON null, an object or an array falls back to the null default; the same
      // holds for the six keys below.
      instance.title = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("rate".equals(fieldName)) {
      instance.rate = jsonParser.getValueAsString(null);
    } else if ("home".equals(fieldName)) {
      instance.home = jsonParser.getValueAsString(null);
    } else if ("guest".equals(fieldName)) {
      instance.guest = jsonParser.getValueAsString(null);
    } else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.getValueAsString(null);
    } else if ("orderBy".equals(fieldName)) {
      instance.orderBy = jsonParser.getValueAsString(null);
    } else if ("animated".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, for a non-zero integer and for the string
      // "true", and false for anything else including JSON null; the result is stored through
      // setAnimated.
      instance.setAnimated(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(KikOpta object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.rate != null) {
      jsonGenerator.writeStringField("rate", object.rate);
    }
    if (object.home != null) {
      jsonGenerator.writeStringField("home", object.home);
    }
    if (object.guest != null) {
      jsonGenerator.writeStringField("guest", object.guest);
    }
    if (object.weight != null) {
      jsonGenerator.writeStringField("weight", object.weight);
    }
    if (object.orderBy != null) {
      jsonGenerator.writeStringField("orderBy", object.orderBy);
    }
    // Written on every call, even when false, so the output always has "animated" while a null
    // text field simply has no key.
    jsonGenerator.writeBooleanField("animated", object.isAnimated());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
