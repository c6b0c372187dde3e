/*
 * Maps KickerUser to and from a flat JSON object with six keys: three strings, mediaId,
 * participantId and userId. parse reads the object field by field through parseField and ignores
 * unknown keys. serialize omits null strings and a null mediaId but always writes both int ids.
 */
package com.tickaroo.kicker.library.login.core;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class KickerUser$$JsonObjectMapper extends JsonMapper<KickerUser> {
    @Override
    public KickerUser parse(JsonParser jsonParser) throws IOException {
        KickerUser instance = new KickerUser();
        // A fresh parser has no current token yet, so one is read to reach the opening brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object, such as JSON null, yields null instead of a user.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips an object or array under an unknown or scalar key, so the loop resumes at the
            // next key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(KickerUser instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("cryptedSsoId".equals(fieldName)) {
            // getValueAsString(null) yields null for a JSON null and for an object or array value.
            instance.setCryptedSsoId(jsonParser.getValueAsString(null));
        } else if ("displayName".equals(fieldName)) {
            instance.setDisplayName(jsonParser.getValueAsString(null));
        } else if ("mediaId".equals(fieldName)) {
            // JSON null keeps mediaId null; other values go through getValueAsLong, which turns
            // the text "42" into 42 and values it cannot convert into 0.
            instance.setMediaId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null);
        } else if ("nickName".equals(fieldName)) {
            instance.setNickName(jsonParser.getValueAsString(null));
        } else if ("participantId".equals(fieldName)) {
            // getValueAsInt gives 0 for null or unparseable values, so the int ids never make
            // parsing fail.
            instance.setParticipantId(jsonParser.getValueAsInt());
        } else if ("userId".equals(fieldName)) {
            instance.setUserId(jsonParser.getValueAsInt());
        }
    }

    @Override
    public void serialize(KickerUser object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getCryptedSsoId() != null) {
            jsonGenerator.writeStringField("cryptedSsoId", object.getCryptedSsoId());
        }
        if (object.getDisplayName() != null) {
            jsonGenerator.writeStringField("displayName", object.getDisplayName());
        }
        if (object.getMediaId() != null) {
            jsonGenerator.writeNumberField("mediaId", object.getMediaId());
        }
        if (object.getNickName() != null) {
            jsonGenerator.writeStringField("nickName", object.getNickName());
        }
        // The ids are primitives and are written even when 0, so a default user serializes with
        // participantId and userId both 0.
        jsonGenerator.writeNumberField("participantId", object.getParticipantId());
        jsonGenerator.writeNumberField("userId", object.getUserId());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
