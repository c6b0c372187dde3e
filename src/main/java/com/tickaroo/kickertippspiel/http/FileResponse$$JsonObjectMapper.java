/*
 * Converts FileResponse to and from JSON with Jackson's streaming parser and generator, following
 * LoganSquare's JsonMapper contract. parse walks one JSON object key by key and hands each value
 * to parseField, which reads only mediaId. serialize writes mediaId as a number, and only when it
 * is non-null.
 */
package com.tickaroo.kickertippspiel.http;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FileResponse$$JsonObjectMapper extends JsonMapper<FileResponse> {
  @Override
  public FileResponse parse(JsonParser jsonParser) throws IOException {
    FileResponse instance = new FileResponse();

    // A fresh parser has no current token, so it is advanced once. A parser already on
    // START_OBJECT, as when the wrapper mapper calls in, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }

    // Any non-object value, such as a JSON null, is skipped whole and yields null instead of an
    // empty FileResponse.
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
  public void parseField(FileResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("mediaId".equals(fieldName)) {
      // An explicit JSON null keeps the field null rather than turning it into 0.
      instance.mediaId = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(FileResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getMediaId() != null) {
      jsonGenerator.writeNumberField("mediaId", object.getMediaId());
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
