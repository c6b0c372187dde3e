/*
 * Converts between JSON objects and KikArticleCommentsWrapper objects, whose only mapped key is
 * "articleComments". Its value goes to the KikArticleComments mapper in both directions, so this
 * class handles only the outer braces and the key.
 */
package com.tickaroo.kickerlib.core.model.news.comments;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikArticleCommentsWrapper, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikArticleCommentsWrapper$$JsonObjectMapper extends JsonMapper<KikArticleCommentsWrapper> {
  /**
   * Looked up once at class load and shared by all calls.
   */
  private static final JsonMapper<KikArticleComments> KIK_ARTICLE_COMMENTS_MAPPER = LoganSquare.mapperFor(KikArticleComments.class);

  @Override
  public KikArticleCommentsWrapper parse(JsonParser jsonParser) throws IOException {
    KikArticleCommentsWrapper instance = new KikArticleCommentsWrapper();
    // A fresh parser is moved onto its first token; nested calls already start on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, for example JSON null, returns null rather than an empty wrapper.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key with an object or array value, jumps past the whole value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikArticleCommentsWrapper instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("articleComments".equals(fieldName)) {
      // The nested mapper leaves the parser on its closing brace, so the skipChildren after this
      // call does nothing.
      instance.articleComments = KIK_ARTICLE_COMMENTS_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikArticleCommentsWrapper object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field writes no key; a set field is written as a complete nested object.
    if (object.articleComments != null) {
      jsonGenerator.writeFieldName("articleComments");
      KIK_ARTICLE_COMMENTS_MAPPER.serialize(object.articleComments, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
