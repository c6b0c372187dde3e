/*
 * Maps the outer search response object, whose single key users holds a KikTipUsers page that the
 * KikTipUsers mapper reads and writes. parse stores that page through setUsers. serialize emits
 * the key only when getUsers returns non-null.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTipUsersWrapper, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipUsersWrapper$$JsonObjectMapper extends JsonMapper<KikTipUsersWrapper> {
  /**
   * Fetched from LoganSquare once and reused by parse and serialize.
   */
  private static final JsonMapper<KikTipUsers> KIK_TIP_USERS_MAPPER = LoganSquare.mapperFor(KikTipUsers.class);

  @Override
  public KikTipUsersWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipUsersWrapper instance = new KikTipUsersWrapper();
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
      // Steps past the value of any key other than users, so the loop resumes on the next field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipUsersWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("users".equals(fieldName)) {
      // A null or non-object value stores null, since the nested mapper returns null for it.
      instance.setUsers(KIK_TIP_USERS_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikTipUsersWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getUsers() != null) {
      jsonGenerator.writeFieldName("users");
      // Passing true makes the nested mapper open and close its own object after the users field
      // name.
      KIK_TIP_USERS_MAPPER.serialize(object.getUsers(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
