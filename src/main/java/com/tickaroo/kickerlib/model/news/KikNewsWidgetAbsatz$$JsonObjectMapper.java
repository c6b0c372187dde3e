/*
 * Converts KikNewsWidgetAbsatz to and from JSON, where the single handled key "text" holds a
 * nested object that the shared KikNewsWidgetText mapper parses and writes. Any other key is read
 * past and dropped, and an unset text is left out of the output.
 */
package com.tickaroo.kickerlib.model.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikNewsWidgetAbsatz$$JsonObjectMapper extends JsonMapper<KikNewsWidgetAbsatz> {
  /**
   * Resolved once at class load and reused for every paragraph.
   */
  private static final JsonMapper<KikNewsWidgetText> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETTEXT__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetText.class);

  @Override
  public KikNewsWidgetAbsatz parse(JsonParser jsonParser) throws IOException {
    KikNewsWidgetAbsatz instance = new KikNewsWidgetAbsatz();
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
  public void parseField(KikNewsWidgetAbsatz instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("text".equals(fieldName)) {
      // A JSON null or non-object "text" value makes the nested mapper return null, which is
      // stored as is.
      instance.text = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETTEXT__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikNewsWidgetAbsatz object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.text != null) {
      jsonGenerator.writeFieldName("text");
      // Passing true makes the nested mapper write its own braces, since only the key has been
      // written so far.
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETTEXT__JSONOBJECTMAPPER.serialize(object.text, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
