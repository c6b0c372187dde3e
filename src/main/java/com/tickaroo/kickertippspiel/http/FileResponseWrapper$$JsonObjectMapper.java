/*
 * Converts FileResponseWrapper to and from JSON. It loops over the object's keys the same way
 * FileResponse's mapper does, but passes its one known key, fileResponse, to that mapper for both
 * parsing and writing. The nested object is therefore handled in a single pass over the shared
 * parser or generator.
 */
package com.tickaroo.kickertippspiel.http;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FileResponseWrapper$$JsonObjectMapper extends JsonMapper<FileResponseWrapper> {
  /**
   * Looked up once when the class loads and reused by every nested parse and serialize call.
   */
  private static final JsonMapper<FileResponse> COM_TICKAROO_KICKERTIPPSPIEL_HTTP_FILERESPONSE__JSONOBJECTMAPPER = LoganSquare.mapperFor(FileResponse.class);

  @Override
  public FileResponseWrapper parse(JsonParser jsonParser) throws IOException {
    FileResponseWrapper instance = new FileResponseWrapper();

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
      // For an unknown key the parser is still on the value's first token. skipChildren jumps past
      // a nested object or array, so the loop's next token is the following key.
      jsonParser.skipChildren();
    }

    return instance;
  }

  @Override
  public void parseField(FileResponseWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("fileResponse".equals(fieldName)) {
      instance.fileResponse = COM_TICKAROO_KICKERTIPPSPIEL_HTTP_FILERESPONSE__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(FileResponseWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getFileResponse() != null) {
      jsonGenerator.writeFieldName("fileResponse");
      // Passing true makes the nested mapper write its own braces, because only the field name was
      // written here.
      COM_TICKAROO_KICKERTIPPSPIEL_HTTP_FILERESPONSE__JSONOBJECTMAPPER.serialize(object.getFileResponse(), jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
