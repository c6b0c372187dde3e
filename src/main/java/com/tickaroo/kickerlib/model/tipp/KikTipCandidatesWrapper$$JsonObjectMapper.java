/*
 * Translates KikTipCandidatesWrapper to and from a JSON object holding two arrays, invitation and
 * application, and parses each element through its own static mapper. parse hands every key to
 * parseField, which fills the matching list through a setter. serialize writes the invitation
 * array before the application array and leaves out either one whose list is null. The two lists
 * are independent, so input carrying only one key leaves the other list as constructed.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikTipCandidatesWrapper$$JsonObjectMapper extends JsonMapper<KikTipCandidatesWrapper> {
  private static final JsonMapper<KikTipInvitation> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPINVITATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipInvitation.class);
  private static final JsonMapper<KikTipApplication> COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPAPPLICATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTipApplication.class);

  @Override
  public KikTipCandidatesWrapper parse(JsonParser jsonParser) throws IOException {
    KikTipCandidatesWrapper instance = new KikTipCandidatesWrapper();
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
  public void parseField(KikTipCandidatesWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("invitation".equals(fieldName)) {
      // A key present with a non-array value, e.g. "invitation": {}, sets the list to null. The
      // loop in parse then skips the object itself.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipInvitation> collection = new ArrayList<KikTipInvitation>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPINVITATION__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setInvitation(collection);
      } else {
        instance.setInvitation(null);
      }
    } else if ("application".equals(fieldName)) {
      // Handled like invitation, but the elements go to the KikTipApplication mapper, which also
      // parses each application's nested tipGroup.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipApplication> collection = new ArrayList<KikTipApplication>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPAPPLICATION__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setApplication(collection);
      } else {
        instance.setApplication(null);
      }
    }
  }

  @Override
  public void serialize(KikTipCandidatesWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The field is read once into a local, so the null check and the loop see the same list.
    final List<KikTipInvitation> invitationList = object.invitation;
    if (invitationList != null) {
      jsonGenerator.writeFieldName("invitation");
      jsonGenerator.writeStartArray();
      for (KikTipInvitation element : invitationList) {
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPINVITATION__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndArray();
    }
    final List<KikTipApplication> applicationList = object.application;
    if (applicationList != null) {
      jsonGenerator.writeFieldName("application");
      jsonGenerator.writeStartArray();
      for (KikTipApplication element : applicationList) {
        // A null application is written as JSON null. Parsing it back calls the application mapper
        // on a null token, which returns null, so the entry comes back as null.
        if (element != null) {
          COM_TICKAROO_KICKERLIB_MODEL_TIPP_KIKTIPAPPLICATION__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
