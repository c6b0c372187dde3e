/*
 * Maps KikTipTrend to and from JSON. draw, winAway, winHome and textColorRes are handled as
 * numbers, and topResult goes through the KikTipTopResultWrapper mapper, which in turn nests the
 * result tip mapper. parse drives the field loop and parseField fills the known keys. serialize
 * writes the four numbers on each call and writes topResult only when it is set.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipTrend$$JsonObjectMapper extends JsonMapper<KikTipTrend> {
  /**
   * Resolved once at class initialisation and reused for every topResult read and write.
   */
  private static final JsonMapper<KikTipTopResultWrapper> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPTOPRESULTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipTopResultWrapper.class);

  @Override
  public KikTipTrend parse(JsonParser jsonParser) throws IOException {
    KikTipTrend instance = new KikTipTrend();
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
  public void parseField(KikTipTrend instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("draw".equals(fieldName)) {
      // getValueAsInt turns a JSON null or unreadable text into 0, so a null count and a zero
      // count look the same once parsed.
      instance.draw = jsonParser.getValueAsInt();
    } else if ("topResult".equals(fieldName)) {
      // Runs the wrapper mapper on the object just reached; a non-object value, JSON null
      // included, leaves topResult null.
      instance.topResult = COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPTOPRESULTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("winAway".equals(fieldName)) {
      instance.winAway = jsonParser.getValueAsInt();
    } else if ("winHome".equals(fieldName)) {
      instance.winHome = jsonParser.getValueAsInt();
    } else if ("textColorRes".equals(fieldName)) {
      // This key goes through the setter, while draw, winAway and winHome are assigned directly.
      instance.setTextColorRes(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(KikTipTrend object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The numeric keys are written even when zero, so parsing this output sets all four.
    jsonGenerator.writeNumberField("draw", object.draw);
    if (object.topResult != null) {
      jsonGenerator.writeFieldName("topResult");
      // Passing true makes the wrapper mapper write its own braces after the field name.
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPTOPRESULTWRAPPER__JSONOBJECTMAPPER.serialize(object.topResult, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("winAway", object.winAway);
    jsonGenerator.writeNumberField("winHome", object.winHome);
    jsonGenerator.writeNumberField("textColorRes", object.getTextColorRes());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
