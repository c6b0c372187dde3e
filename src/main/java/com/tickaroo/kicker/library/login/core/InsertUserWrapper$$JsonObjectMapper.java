/*
 * Reads and writes InsertUserWrapper as a JSON object whose only recognized key, newUser, holds an
 * InsertUser handled by a shared InsertUser mapper. parse passes each field to parseField, and
 * serialize writes newUser only when a user is set.
 */
package com.tickaroo.kicker.library.login.core;

import com.tickaroo.kicker.login.manager.model.InsertUser;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Json mapper for {@link InsertUserWrapper}
 *
 * @see InsertUserWrapper
 */
public final class InsertUserWrapper$$JsonObjectMapper extends JsonMapper<InsertUserWrapper> {
    /**
     * Looked up once, when the class loads, and reused for every nested user.
     */
    private static final JsonMapper<InsertUser> INSERT_USER_MAPPER = LoganSquare.mapperFor(InsertUser.class);

    @Override
    public InsertUserWrapper parse(JsonParser jsonParser) throws IOException {
        InsertUserWrapper instance = new InsertUserWrapper();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value that is not an object, such as JSON null or an array, is skipped and yields
        // null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips the value of any unrecognized key that is an object or array; the nested parse
            // of newUser stops on its closing brace, so nothing more is skipped there.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(InsertUserWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("newUser".equals(fieldName)) {
            instance.setUser((INSERT_USER_MAPPER).parse(jsonParser));
        }
    }

    @Override
    public void serialize(InsertUserWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // When false, the newUser field goes into an object the caller has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getUser() != null) {
            jsonGenerator.writeFieldName("newUser");
            INSERT_USER_MAPPER.serialize(object.getUser(), jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
