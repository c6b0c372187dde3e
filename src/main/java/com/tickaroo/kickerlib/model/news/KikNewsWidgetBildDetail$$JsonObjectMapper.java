/*
 * Converts KikNewsWidgetBildDetail to and from JSON, handling nine keys, all read as strings
 * except the boolean "hasDate". Six of the keys fill public fields directly, and three go through
 * setters. serialize writes the six public string fields and "ressortTitle", each only when it is
 * non-null.
 */
package com.tickaroo.kickerlib.model.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikNewsWidgetBildDetail$$JsonObjectMapper extends JsonMapper<KikNewsWidgetBildDetail> {

  @Override
  public KikNewsWidgetBildDetail parse(JsonParser jsonParser) throws IOException {
    KikNewsWidgetBildDetail instance = new KikNewsWidgetBildDetail();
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
  public void parseField(KikNewsWidgetBildDetail instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("width".equals(fieldName)) {
      // "width" and "height" are kept as text, so "width": 640 is stored as "640".
      instance.width = jsonParser.getValueAsString(null);
    } else if ("height".equals(fieldName)) {
      instance.height = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    } else if ("alt".equals(fieldName)) {
      instance.alt = jsonParser.getValueAsString(null);
    } else if ("credit".equals(fieldName)) {
      instance.credit = jsonParser.getValueAsString(null);
    } else if ("bu".equals(fieldName)) {
      instance.bu = jsonParser.getValueAsString(null);
    } else if ("hasDate".equals(fieldName)) {
      // getValueAsBoolean gives true for true, for a non-zero integer or for the string "true";
      // anything else gives false, e.g. "hasDate": 0 gives false.
      instance.setHasDate(jsonParser.getValueAsBoolean());
    } else if ("formattedDate".equals(fieldName)) {
      // These three keys go through setters rather than direct field writes, so any logic in those
      // setters runs during parsing.
      instance.setFormattedDate(jsonParser.getValueAsString(null));
    } else if ("ressortTitle".equals(fieldName)) {
      instance.setRessortTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikNewsWidgetBildDetail object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.width != null) {
      jsonGenerator.writeStringField("width", object.width);
    }
    if (object.height != null) {
      jsonGenerator.writeStringField("height", object.height);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (object.alt != null) {
      jsonGenerator.writeStringField("alt", object.alt);
    }
    if (object.credit != null) {
      jsonGenerator.writeStringField("credit", object.credit);
    }
    if (object.bu != null) {
      jsonGenerator.writeStringField("bu", object.bu);
    }
    // ressortTitle is read through its getter, matching the setter that parsing used to store it.
    if (object.getRessortTitle() != null) {
      jsonGenerator.writeStringField("ressortTitle", object.getRessortTitle());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
