/*
 * Maps one page of user search results: the userList array, each element going through the
 * KikTipUser mapper, plus itemsCount and pagesCount. parseField stores userList through
 * setUserList and the counts directly. serialize writes userList first, if it is present, then
 * both counts.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikTipUsers, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipUsers$$JsonObjectMapper extends JsonMapper<KikTipUsers> {
  private static final JsonMapper<KikTipUser> KIK_TIP_USER_MAPPER = LoganSquare.mapperFor(KikTipUser.class);

  @Override
  public KikTipUsers parse(JsonParser jsonParser) throws IOException {
    KikTipUsers instance = new KikTipUsers();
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
  public void parseField(KikTipUsers instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemsCount".equals(fieldName)) {
      // A JSON null or a non-numeric count becomes 0 through getValueAsInt.
      instance.itemsCount = jsonParser.getValueAsInt();
    } else if ("pagesCount".equals(fieldName)) {
      instance.pagesCount = jsonParser.getValueAsInt();
    } else if ("userList".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipUser> collection = new ArrayList<KikTipUser>();
        // Loops until the array's END_ARRAY; the KikTipUser mapper consumes each element up to its
        // own END_OBJECT, so [{...},{...}] yields two users.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_TIP_USER_MAPPER.parse(jsonParser));
        }
        instance.setUserList(collection);
      } else {
        // A non-array value, null included, sets the list to null rather than leaving an earlier
        // one in place.
        instance.setUserList(null);
      }
    }
  }

  @Override
  public void serialize(KikTipUsers object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<KikTipUser> userListList = object.getUserList();
    if (userListList != null) {
      jsonGenerator.writeFieldName("userList");
      jsonGenerator.writeStartArray();
      // Null entries are skipped, so the written array can be shorter than the list, while
      // itemsCount still reports the stored number.
      for (KikTipUser element : userListList) {
        if (element != null) {
          KIK_TIP_USER_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The counts are written unconditionally, so they appear even when userList is null.
    jsonGenerator.writeNumberField("itemsCount", object.getItemsCount());
    jsonGenerator.writeNumberField("pagesCount", object.getPagesCount());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
