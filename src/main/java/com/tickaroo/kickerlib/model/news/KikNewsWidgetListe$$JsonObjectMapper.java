/*
 * Converts between a JSON object and KikNewsWidgetListe, which holds a "nummeriert" string, an
 * "ueberschrift" heading object and a "listelem" array of list elements. Nested values are handed
 * on: the heading goes to the KikNewsWidgetAbsatz mapper and each array element to the
 * KikNewsWidgetListElem mapper, which in turn uses the Absatz mapper for its label. serialize
 * emits the same three keys in that order and leaves out null ones.
 */
package com.tickaroo.kickerlib.model.news;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikNewsWidgetListe$$JsonObjectMapper extends JsonMapper<KikNewsWidgetListe> {
  private static final JsonMapper<KikNewsWidgetAbsatz> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetAbsatz.class);
  private static final JsonMapper<KikNewsWidgetListElem> COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETLISTELEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikNewsWidgetListElem.class);

  @Override
  public KikNewsWidgetListe parse(JsonParser jsonParser) throws IOException {
    KikNewsWidgetListe instance = new KikNewsWidgetListe();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass expects the parser on a FIELD_NAME. After parseField and skipChildren the parser
    // is on the value's last token, so the next nextToken reaches the following key or the closing
    // END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikNewsWidgetListe instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("nummeriert".equals(fieldName)) {
      // Any scalar is kept as text, so true becomes "true" and 1 becomes "1".
      instance.nummeriert = jsonParser.getValueAsString(null);
    } else if ("ueberschrift".equals(fieldName)) {
      instance.ueberschrift = COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("listelem".equals(fieldName)) {
      // For "listelem": [{...}, null] the list gets one element and one null entry, and [] gives
      // an empty list. A non-array value leaves listelem null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikNewsWidgetListElem> collection = new ArrayList<KikNewsWidgetListElem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETLISTELEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.listelem = collection;
      } else {
        instance.listelem = null;
      }
    }
  }

  @Override
  public void serialize(KikNewsWidgetListe object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.nummeriert != null) {
      jsonGenerator.writeStringField("nummeriert", object.nummeriert);
    }
    if (object.ueberschrift != null) {
      jsonGenerator.writeFieldName("ueberschrift");
      COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETABSATZ__JSONOBJECTMAPPER.serialize(object.ueberschrift, jsonGenerator, true);
    }
    final List<KikNewsWidgetListElem> listelemList = object.listelem;
    if (listelemList != null) {
      jsonGenerator.writeFieldName("listelem");
      jsonGenerator.writeStartArray();
      for (KikNewsWidgetListElem element : listelemList) {
        // A null element is written as JSON null so the array keeps its length.
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_NEWS_KIKNEWSWIDGETLISTELEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
