/*
 * Converts KikNewsWidgetFrageAntwortWrapper to and from JSON, where "prefix", "frage" and
 * "antwort" each hold a paragraph object. All three go through one shared KikNewsWidgetAbsatz
 * mapper, which in turn parses the nested text. serialize writes them in the order prefix, frage,
 * antwort, each only when it is non-null.
 */
package com.tickaroo.kickerlib.model.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikNewsWidgetFrageAntwortWrapper$$JsonObjectMapper extends JsonMapper<KikNewsWidgetFrageAntwortWrapper> {
  /**
   * Shared by the three keys and by every call; looked up once at class load.
   */
  private static final JsonMapper<KikNewsWidgetAbsatz> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetAbsatz.class);

  @Override
  public KikNewsWidgetFrageAntwortWrapper parse(JsonParser jsonParser) throws IOException {
    KikNewsWidgetFrageAntwortWrapper instance = new KikNewsWidgetFrageAntwortWrapper();
    if (jsonParser.getCurrentToken() == null) {
      // Advancing only when there is no current token lets this method work both on a fresh parser
      // and when a parent mapper has already stepped onto the value.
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
  public void parseField(KikNewsWidgetFrageAntwortWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("prefix".equals(fieldName)) {
      // If a key repeats, the later value replaces the earlier one, because each assignment
      // overwrites the field.
      instance.prefix = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("frage".equals(fieldName)) {
      instance.frage = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("antwort".equals(fieldName)) {
      instance.antwort = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikNewsWidgetFrageAntwortWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the pairs are written, for a caller that has already
    // opened the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.prefix != null) {
      jsonGenerator.writeFieldName("prefix");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.serialize(object.prefix, jsonGenerator, true);
    }
    if (object.frage != null) {
      jsonGenerator.writeFieldName("frage");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.serialize(object.frage, jsonGenerator, true);
    }
    if (object.antwort != null) {
      jsonGenerator.writeFieldName("antwort");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.serialize(object.antwort, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
