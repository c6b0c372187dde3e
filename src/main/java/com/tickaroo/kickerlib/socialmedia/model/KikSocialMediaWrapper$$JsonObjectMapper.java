/*
 * Maps KikSocialMediaWrapper to and from JSON, handling only the "socialMedias" field, whose
 * object it hands to the KikSocialMediaListWrapper mapper in both directions. parse steps onto
 * each value before parseField reads it and then skips what is left, so fields it does not know
 * are passed over.
 */
package com.tickaroo.kickerlib.socialmedia.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KikSocialMediaWrapper$$JsonObjectMapper extends JsonMapper<KikSocialMediaWrapper> {
  private static final JsonMapper<KikSocialMediaListWrapper> COM_TICKAROO_KICKERLIB_SOCIALMEDIA_MODEL_KIKSOCIALMEDIALISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikSocialMediaListWrapper.class);

  @Override
  public KikSocialMediaWrapper parse(JsonParser jsonParser) throws IOException {
    KikSocialMediaWrapper instance = new KikSocialMediaWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any value that is not an object, even a whole array, is skipped and yields null.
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
  public void parseField(KikSocialMediaWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("socialMedias".equals(fieldName)) {
      // The nested mapper starts on the current token, so "socialMedias": null reaches its
      // non-object branch and the field is set to null rather than failing.
      instance.setSocialMedias(COM_TICKAROO_KICKERLIB_SOCIALMEDIA_MODEL_KIKSOCIALMEDIALISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikSocialMediaWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSocialMedias() != null) {
      jsonGenerator.writeFieldName("socialMedias");
      // Passing true lets the nested mapper open and close its own object after the field name
      // written here.
      COM_TICKAROO_KICKERLIB_SOCIALMEDIA_MODEL_KIKSOCIALMEDIALISTWRAPPER__JSONOBJECTMAPPER.serialize(object.getSocialMedias(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
