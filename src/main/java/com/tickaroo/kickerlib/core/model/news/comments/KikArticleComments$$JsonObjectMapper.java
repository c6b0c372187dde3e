/*
 * Converts between JSON objects and KikArticleComments objects, which hold a count and a list of
 * KikArticleComment. parse walks the outer keys, and parseField reads the count itself and hands
 * each array element to the comment mapper. serialize writes the count, then the list through the
 * same mapper, keeping null entries as JSON null.
 */
package com.tickaroo.kickerlib.core.model.news.comments;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikArticleComments, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikArticleComments$$JsonObjectMapper extends JsonMapper<KikArticleComments> {
  /**
   * Resolved once and shared by all calls for the array elements.
   */
  private static final JsonMapper<KikArticleComment> KIK_ARTICLE_COMMENT_MAPPER = LoganSquare.mapperFor(KikArticleComment.class);

  @Override
  public KikArticleComments parse(JsonParser jsonParser) throws IOException {
    KikArticleComments instance = new KikArticleComments();
    // A parser that has not started is moved onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any other non-object value returns null; an array value is skipped whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested value of an unknown key so the parser is back at a key boundary.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikArticleComments instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemsCount".equals(fieldName)) {
      // The count is read as given and is not checked against the list size; JSON null or
      // non-numeric text gives 0.
      instance.itemsCount = jsonParser.getValueAsInt();
    } else if ("articleComments".equals(fieldName)) {
      // An empty array gives an empty list, and a non-array value such as null sets the list to
      // null. A null element in the array is stored as a null entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikArticleComment> collection = new ArrayList<KikArticleComment>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_ARTICLE_COMMENT_MAPPER.parse(jsonParser));
        }
        instance.articleComments = collection;
      } else {
        instance.articleComments = null;
      }
    }
  }

  @Override
  public void serialize(KikArticleComments object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Written on every call, so the output carries the count even when the list is absent.
    jsonGenerator.writeNumberField("itemsCount", object.itemsCount);
    final List<KikArticleComment> articleCommentsList = object.articleComments;
    if (articleCommentsList != null) {
      jsonGenerator.writeFieldName("articleComments");
      jsonGenerator.writeStartArray();
      for (KikArticleComment element : articleCommentsList) {
        // Null entries are written as JSON null, so the array keeps its length and parses back
        // with entries in the same positions.
        if (element != null) {
          KIK_ARTICLE_COMMENT_MAPPER.serialize(element, jsonGenerator, true);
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
