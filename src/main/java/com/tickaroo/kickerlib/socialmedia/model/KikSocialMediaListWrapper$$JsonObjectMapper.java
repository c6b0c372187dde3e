/*
 * Maps KikSocialMediaListWrapper to and from JSON on Jackson's streaming API: parse walks one
 * object and hands each field to parseField, which reads only "socialMedia" as an array of
 * KikSocialMedia through that type's mapper. serialize writes the list back under the same key and
 * leaves the key out for a null list.
 */
package com.tickaroo.kickerlib.socialmedia.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.socialmedia.KikSocialMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikSocialMediaListWrapper$$JsonObjectMapper extends JsonMapper<KikSocialMediaListWrapper> {
  private static final JsonMapper<KikSocialMedia> COM_TICKAROO_KICKERLIB_MODEL_SOCIALMEDIA_KIKSOCIALMEDIA__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikSocialMedia.class);

  @Override
  public KikSocialMediaListWrapper parse(JsonParser jsonParser) throws IOException {
    KikSocialMediaListWrapper instance = new KikSocialMediaListWrapper();
    // A new parser has no current token yet and is advanced once; a parser already positioned by
    // an enclosing mapper is read where it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value such as null or 5 is skipped and gives null, not an empty wrapper.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past an object or array that parseField did not read, e.g. an unknown field's {...},
      // so the next nextToken lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikSocialMediaListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("socialMedia".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikSocialMedia> collection = new ArrayList<KikSocialMedia>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_SOCIALMEDIA_KIKSOCIALMEDIA__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setSocialMedia(collection);
      } else {
        // Any non-array value, e.g. "socialMedia": null, sets the list to null.
        instance.setSocialMedia(null);
      }
    }
  }

  @Override
  public void serialize(KikSocialMediaListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikSocialMedia> socialMediaList = object.getSocialMedia();
    if (socialMediaList != null) {
      jsonGenerator.writeFieldName("socialMedia");
      jsonGenerator.writeStartArray();
      for (KikSocialMedia element : socialMediaList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_SOCIALMEDIA_KIKSOCIALMEDIA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          // A null entry is written as JSON null, which keeps the array's length.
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
