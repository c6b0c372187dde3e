/*
 * Converts InsertUser to and from JSON for LoganSquare, using Jackson's streaming API. parse walks
 * one JSON object field by field and hands each value to parseField, which calls the matching
 * setter. serialize writes every non-null property under the same key names, so a written object
 * parses back to the same values.
 */
package com.tickaroo.kicker.login.manager.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Json mapper for {@link InsertUser}
 */
public final class InsertUser$$JsonObjectMapper extends JsonMapper<InsertUser> {
    @Override
    public InsertUser parse(JsonParser jsonParser) throws IOException {
        InsertUser instance = new InsertUser();
        // A fresh parser has no current token yet, so it is first moved to the first token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as an array or a JSON null, is skipped whole and
        // gives null instead of an InsertUser.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // Each pass starts on a field name, and nextToken then moves to that field's value.
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // For an object or array value, this skips to its end, so the next token is the
            // following field name even when the key is unknown or the value was not read.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(InsertUser instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("firstName".equals(fieldName)) {
            // getValueAsString turns numbers and booleans into text and returns the null default
            // for JSON null, objects and arrays; keys not listed here fall through and are
            // ignored.
            instance.setFirstName(jsonParser.getValueAsString(null));
        }         else if ("lastName".equals(fieldName)) {
            instance.setLastName(jsonParser.getValueAsString(null));
        }         else if ("nickName".equals(fieldName)) {
            instance.setNickName(jsonParser.getValueAsString(null));
        }         else if ("eMail".equals(fieldName)) {
            // The key is spelled "eMail" with a capital M, the same as in serialize.
            instance.seteMail(jsonParser.getValueAsString(null));
        }         else if ("password".equals(fieldName)) {
            instance.setPassword(jsonParser.getValueAsString(null));
        }         else if ("passwordConfirm".equals(fieldName)) {
            instance.setPasswordConfirm(jsonParser.getValueAsString(null));
        }         else if ("displayName".equals(fieldName)) {
            instance.setDisplayName(jsonParser.getValueAsString(null));
        }         else if ("intend".equals(fieldName)) {
            instance.setIntend(jsonParser.getValueAsString(null));
        }         else if ("facebookId".equals(fieldName)) {
            instance.setFacebookId(jsonParser.getValueAsString(null));
        }         else if ("facebookProfileImage".equals(fieldName)) {
            instance.setFacebookProfileImage(jsonParser.getValueAsString(null));
        }         else if ("salt".equals(fieldName)) {
            instance.setSalt(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(InsertUser object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd set to false, only the fields are written, for a caller that has
        // already opened the enclosing object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null properties are left out rather than written as JSON null, and parse then leaves
        // them null.
        if (object.getFirstName() != null) {
            jsonGenerator.writeStringField("firstName", object.getFirstName());
        }
        if (object.getLastName() != null) {
            jsonGenerator.writeStringField("lastName", object.getLastName());
        }
        if (object.getNickName() != null) {
            jsonGenerator.writeStringField("nickName", object.getNickName());
        }
        if (object.geteMail() != null) {
            jsonGenerator.writeStringField("eMail", object.geteMail());
        }
        if (object.getPassword() != null) {
            jsonGenerator.writeStringField("password", object.getPassword());
        }
        if (object.getPasswordConfirm() != null) {
            jsonGenerator.writeStringField("passwordConfirm", object.getPasswordConfirm());
        }
        if (object.getDisplayName() != null) {
            jsonGenerator.writeStringField("displayName", object.getDisplayName());
        }
        if (object.getIntend() != null) {
            jsonGenerator.writeStringField("intend", object.getIntend());
        }
        if (object.getFacebookId() != null) {
            jsonGenerator.writeStringField("facebookId", object.getFacebookId());
        }
        if (object.getFacebookProfileImage() != null) {
            jsonGenerator.writeStringField("facebookProfileImage", object.getFacebookProfileImage());
        }
        if (object.getSalt() != null) {
            jsonGenerator.writeStringField("salt", object.getSalt());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
