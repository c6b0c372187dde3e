/*
 * Maps the object that wraps a drawing's comments under the single key "comment". parse requires
 * an object and lets parseField build the list, parsing each element with the comment mapper.
 * serialize writes the list back with null elements kept as JSON null, and omits the key entirely
 * when the list is null.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikDrawingCommentListWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikDrawingCommentListWrapper$$JsonObjectMapper extends JsonMapper<KikDrawingCommentListWrapper> {
  private static final JsonMapper<KikDrawingComment> KIK_DRAWING_COMMENT_MAPPER = LoganSquare.mapperFor(KikDrawingComment.class);

  @Override
  public KikDrawingCommentListWrapper parse(JsonParser jsonParser) throws IOException {
    KikDrawingCommentListWrapper instance = new KikDrawingCommentListWrapper();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For input such as a bare array of comments this returns null; the array must sit under
    // "comment" inside an object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of any key other than "comment" when that value is an object or array;
      // after the handled array it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikDrawingCommentListWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("comment".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikDrawingComment> collection = new ArrayList<KikDrawingComment>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The comment mapper returns null for an element that is not an object, so a JSON null
          // entry adds a null to the list.
          collection.add(KIK_DRAWING_COMMENT_MAPPER.parse(jsonParser));
        }
        instance.setComment(collection);
      } else {
        // A value that is not an array, such as JSON null, sets the list to null instead of to an
        // empty list.
        instance.setComment(null);
      }
    }
  }

  @Override
  public void serialize(KikDrawingCommentListWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<KikDrawingComment> commentList = object.getComment();
    if (commentList != null) {
      jsonGenerator.writeFieldName("comment");
      jsonGenerator.writeStartArray();
      for (KikDrawingComment element : commentList) {
        if (element != null) {
          // Passing true makes the comment mapper write each comment's own braces inside the
          // array.
          KIK_DRAWING_COMMENT_MAPPER.serialize(element, jsonGenerator, true);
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
