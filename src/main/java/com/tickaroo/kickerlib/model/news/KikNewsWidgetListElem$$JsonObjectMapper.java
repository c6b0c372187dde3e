/*
 * Converts between a JSON object and KikNewsWidgetListElem. Its only known key, "label", is itself
 * an object handled by the KikNewsWidgetAbsatz mapper. parse loops over the fields and skips every
 * other key, and serialize writes label back as a nested object.
 */
package com.tickaroo.kickerlib.model.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikNewsWidgetListElem$$JsonObjectMapper extends JsonMapper<KikNewsWidgetListElem> {
  private static final JsonMapper<KikNewsWidgetAbsatz> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetAbsatz.class);

  @Override
  public KikNewsWidgetListElem parse(JsonParser jsonParser) throws IOException {
    KikNewsWidgetListElem instance = new KikNewsWidgetListElem();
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
  public void parseField(KikNewsWidgetListElem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The Absatz mapper starts on the current START_OBJECT and stops on its END_OBJECT, so the
    // skipChildren call in parse then does nothing. A label that is null or a plain string comes
    // back as null.
    if ("label".equals(fieldName)) {
      instance.label = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikNewsWidgetListElem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.label != null) {
      // The field name must be written first, because the nested mapper is asked to write only its
      // own braces.
      jsonGenerator.writeFieldName("label");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.serialize(object.label, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
