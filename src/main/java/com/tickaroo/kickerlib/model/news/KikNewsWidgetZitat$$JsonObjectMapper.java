/*
 * Converts between a JSON object and KikNewsWidgetZitat, whose "ueberschrift" and "quelle" are
 * both nested objects of the KikNewsWidgetAbsatz type. One Absatz mapper parses and writes both.
 * parse routes keys through parseField and skips the rest, and serialize writes each part that is
 * present as a nested object.
 */
package com.tickaroo.kickerlib.model.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikNewsWidgetZitat$$JsonObjectMapper extends JsonMapper<KikNewsWidgetZitat> {
  /**
   * A single mapper instance, looked up once when the class loads, handles both keys.
   */
  private static final JsonMapper<KikNewsWidgetAbsatz> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetAbsatz.class);

  @Override
  public KikNewsWidgetZitat parse(JsonParser jsonParser) throws IOException {
    KikNewsWidgetZitat instance = new KikNewsWidgetZitat();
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
  public void parseField(KikNewsWidgetZitat instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ueberschrift".equals(fieldName)) {
      instance.ueberschrift = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("quelle".equals(fieldName)) {
      // quelle is parsed exactly like ueberschrift; if its value is a string instead of an object,
      // it becomes null.
      instance.quelle = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikNewsWidgetZitat object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.ueberschrift != null) {
      // The key is written here and the nested mapper adds the braces, giving "ueberschrift":
      // {...}.
      jsonGenerator.writeFieldName("ueberschrift");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.serialize(object.ueberschrift, jsonGenerator, true);
    }
    // A quote with no quelle is written without that key at all, not as "quelle": null.
    if (object.quelle != null) {
      jsonGenerator.writeFieldName("quelle");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.serialize(object.quelle, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
