/*
 * Converts KikTipNotifcationCandidates to and from a JSON object whose one known key,
 * "messageBlocks", holds an array of KikTipMessageBlock objects. parse steps through the keys and
 * hands each one to parseField. parseField builds the list by calling the KikTipMessageBlock
 * mapper once per array element. serialize writes the list back element by element through the
 * same mapper.
 */
package com.tickaroo.kickerlib.model.tipp.notifications;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikTipNotifcationCandidates$$JsonObjectMapper extends JsonMapper<KikTipNotifcationCandidates> {
  private static final JsonMapper<KikTipMessageBlock> COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPMESSAGEBLOCK__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipMessageBlock.class);

  @Override
  public KikTipNotifcationCandidates parse(JsonParser jsonParser) throws IOException {
    KikTipNotifcationCandidates instance = new KikTipNotifcationCandidates();
    // The parser only advances when no token is current, which happens when this is the outermost
    // call on a new parser.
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
  public void parseField(KikTipNotifcationCandidates instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("messageBlocks".equals(fieldName)) {
      // A value that is not an array, such as null or an object, leaves messageBlocks null instead
      // of an empty list; the skipChildren in parse then passes over an object.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipMessageBlock> collection = new ArrayList<KikTipMessageBlock>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element goes through the nested parse, so a null element adds a null entry:
          // [{...}, null] gives a list of size 2.
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPMESSAGEBLOCK__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.messageBlocks = collection;
      } else {
        instance.messageBlocks = null;
      }
    }
  }

  @Override
  public void serialize(KikTipNotifcationCandidates object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikTipMessageBlock> messageBlocksList = object.messageBlocks;
    if (messageBlocksList != null) {
      jsonGenerator.writeFieldName("messageBlocks");
      jsonGenerator.writeStartArray();
      for (KikTipMessageBlock element : messageBlocksList) {
        // Null entries are written as JSON null, so a list read with null elements writes back
        // with the same length.
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TIPP_NOTIFICATIONS_KIKTIPMESSAGEBLOCK__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
