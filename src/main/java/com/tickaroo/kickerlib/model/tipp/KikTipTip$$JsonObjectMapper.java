/*
 * Maps KikTipTip to and from JSON and hands its tip and originalTip objects to the KikTipResultTip
 * mapper for both reading and writing. parse loops over the fields, and parseField sets each known
 * key through its setter. serialize writes the keys back and leaves out null ones, except
 * syncNeeded, which is always written.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikTipTip$$JsonObjectMapper extends JsonMapper<KikTipTip> {
  /**
   * Looked up once when this class is initialised and shared by every parse and serialize call for
   * the nested result objects.
   */
  private static final JsonMapper<KikTipResultTip> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPRESULTTIP__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipResultTip.class);

  @Override
  public KikTipTip parse(JsonParser jsonParser) throws IOException {
    KikTipTip instance = new KikTipTip();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as JSON null, is skipped whole and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After the nested mapper reads a tip, the parser rests on that object's closing brace, so
      // this skip does nothing; it matters only for unknown keys that hold objects or arrays.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipTip instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("tip".equals(fieldName)) {
      // The nested mapper starts on the current token, the tip object's opening brace; a JSON null
      // or other non-object value gives a null tip.
      instance.setTip(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPRESULTTIP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("syncNeeded".equals(fieldName)) {
      // A JSON null reads as false, and a number reads as true when it is non-zero.
      instance.setSyncNeeded(jsonParser.getValueAsBoolean());
    } else if ("originalTip".equals(fieldName)) {
      instance.setOriginalTip(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPRESULTTIP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("homeToken".equals(fieldName)) {
      instance.setHomeToken(jsonParser.getValueAsString(null));
    } else if ("guestToken".equals(fieldName)) {
      instance.setGuestToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikTipTip object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.tip != null) {
      jsonGenerator.writeFieldName("tip");
      // Passing true makes the nested mapper write its own braces, so the tip key gets a complete
      // object as its value.
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPRESULTTIP__JSONOBJECTMAPPER.serialize(object.tip, jsonGenerator, true);
    }
    // Written even when false, so a reader of this output always finds the key.
    jsonGenerator.writeBooleanField("syncNeeded", object.isSyncNeeded());
    if (object.getOriginalTip() != null) {
      jsonGenerator.writeFieldName("originalTip");
      COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPRESULTTIP__JSONOBJECTMAPPER.serialize(object.getOriginalTip(), jsonGenerator, true);
    }
    if (object.getHomeToken() != null) {
      jsonGenerator.writeStringField("homeToken", object.getHomeToken());
    }
    if (object.getGuestToken() != null) {
      jsonGenerator.writeStringField("guestToken", object.getGuestToken());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
