/*
 * Converts between a JSON object and KikNewsWidgetModel, which names its kind in "typ" and carries
 * nested content under "bild", "absatz", "zitat", "slideshow", "liste", "frageAntwort", "subtitle"
 * and "video". Each nested key is parsed and written by its own mapper, so this mapper only picks
 * the right one by key. Several content keys may appear in one object, and each one that holds an
 * object is filled in. serialize writes typ and then every non-null content field, in a fixed
 * order.
 */
package com.tickaroo.kickerlib.model.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikNewsWidgetModel$$JsonObjectMapper extends JsonMapper<KikNewsWidgetModel> {
  /**
   * The eight sub-mappers are looked up once when the class loads and are reused by every call.
   */
  private static final JsonMapper<KikNewsWidgetBildWrapper> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETBILDWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetBildWrapper.class);
  private static final JsonMapper<KikNewsWidgetAbsatz> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetAbsatz.class);
  private static final JsonMapper<KikNewsWidgetZitat> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETZITAT__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetZitat.class);
  private static final JsonMapper<KikNewsWidgetSlideshow> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETSLIDESHOW__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetSlideshow.class);
  private static final JsonMapper<KikNewsWidgetListe> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETLISTE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetListe.class);
  private static final JsonMapper<KikNewsWidgetFrageAntwortWrapper> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETFRAGEANTWORTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetFrageAntwortWrapper.class);
  private static final JsonMapper<KikNewsWidgetSubtitle> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETSUBTITLE__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetSubtitle.class);
  private static final JsonMapper<KikNewsWidgetVideo> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETVIDEO__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetVideo.class);

  @Override
  public KikNewsWidgetModel parse(JsonParser jsonParser) throws IOException {
    KikNewsWidgetModel instance = new KikNewsWidgetModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returning null here lets a parent mapper or an array loop store null for a widget whose
    // value is JSON null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys are stepped over here, including a widget kind this mapper does not list, so
      // the field loop stays aligned.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikNewsWidgetModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("typ".equals(fieldName)) {
      // typ is the only field set through a setter, but serialize reads the typ field directly, so
      // it writes whatever that setter stored.
      instance.setTyp(jsonParser.getValueAsString(null));
    } else if ("bild".equals(fieldName)) {
      // Each content mapper starts on the value token. A value that is not an object, for example
      // "video": null, leaves that field null, and a later duplicate key replaces the earlier one.
      instance.bild = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETBILDWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("absatz".equals(fieldName)) {
      instance.absatz = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("zitat".equals(fieldName)) {
      instance.zitat = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETZITAT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("slideshow".equals(fieldName)) {
      instance.slideshow = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETSLIDESHOW__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("liste".equals(fieldName)) {
      instance.liste = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETLISTE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("frageAntwort".equals(fieldName)) {
      instance.frageAntwort = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETFRAGEANTWORTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("subtitle".equals(fieldName)) {
      instance.subtitle = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETSUBTITLE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("video".equals(fieldName)) {
      instance.video = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETVIDEO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikNewsWidgetModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Keys are written in this fixed order, whatever the input order was. A model holding both
    // absatz and zitat gives {"typ":..., "absatz":{...}, "zitat":{...}}.
    if (object.typ != null) {
      jsonGenerator.writeStringField("typ", object.typ);
    }
    if (object.bild != null) {
      // Writing the key first and then calling the sub-mapper with writeStartAndEnd true yields a
      // nested object under that key. Passing false would spill the child's fields into this
      // object.
      jsonGenerator.writeFieldName("bild");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETBILDWRAPPER__JSONOBJECTMAPPER.serialize(object.bild, jsonGenerator, true);
    }
    if (object.absatz != null) {
      jsonGenerator.writeFieldName("absatz");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.serialize(object.absatz, jsonGenerator, true);
    }
    if (object.zitat != null) {
      jsonGenerator.writeFieldName("zitat");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETZITAT__JSONOBJECTMAPPER.serialize(object.zitat, jsonGenerator, true);
    }
    if (object.slideshow != null) {
      jsonGenerator.writeFieldName("slideshow");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETSLIDESHOW__JSONOBJECTMAPPER.serialize(object.slideshow, jsonGenerator, true);
    }
    if (object.liste != null) {
      jsonGenerator.writeFieldName("liste");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETLISTE__JSONOBJECTMAPPER.serialize(object.liste, jsonGenerator, true);
    }
    if (object.frageAntwort != null) {
      jsonGenerator.writeFieldName("frageAntwort");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETFRAGEANTWORTWRAPPER__JSONOBJECTMAPPER.serialize(object.frageAntwort, jsonGenerator, true);
    }
    if (object.subtitle != null) {
      jsonGenerator.writeFieldName("subtitle");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETSUBTITLE__JSONOBJECTMAPPER.serialize(object.subtitle, jsonGenerator, true);
    }
    if (object.video != null) {
      jsonGenerator.writeFieldName("video");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETVIDEO__JSONOBJECTMAPPER.serialize(object.video, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
