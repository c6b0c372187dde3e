/*
 * Converts KikDocument to and from JSON as a LoganSquare JsonMapper, using the Jackson streaming
 * parser and generator. parse walks the top-level object key by key and hands each value to
 * parseField, which sets the matching member and ignores unknown keys. The nested "links" and
 * "kickerdokument" values go to their own mappers, which are looked up once when the class loads.
 * serialize writes the same key names back. It leaves out null strings and objects but always
 * writes the int fields. The KikLiveDocument mapper also calls parseField, and serialize with
 * writeStartAndEnd false, to handle the inherited keys.
 */
package com.tickaroo.kickerlib.model.document;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.link.KikLinkWrapper;

import java.io.IOException;

public final class KikDocument$$JsonObjectMapper extends JsonMapper<KikDocument> {
  /**
   * Resolved once at class load and shared by every parse and serialize call; used for the nested
   * "links" value.
   */
  private static final JsonMapper<KikLinkWrapper> kikLinkWrapperMapper = LoganSquare.mapperFor(KikLinkWrapper.class);
  private static final JsonMapper<KikKickerDocument> kikKickerDocumentMapper = LoganSquare.mapperFor(KikKickerDocument.class);

  @Override
  public KikDocument parse(JsonParser jsonParser) throws IOException {
    KikDocument instance = new KikDocument();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // on a value is used as it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as JSON null or an array, yields null; skipChildren consumes a
    // whole array so the caller's parser stays aligned, and does nothing for a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, and the extra nextToken moves onto its value before
    // parseField reads it. Afterwards skipChildren consumes any object or array value that
    // parseField did not read, for example an unknown key holding an object. That way the next
    // nextToken lands on the following key instead of inside the skipped value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikDocument instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys fall through every branch and are ignored. getValueAsString(null) gives null
    // for JSON null, objects and arrays; getValueAsInt gives 0 when the value cannot be read as a
    // number, e.g. "12" becomes 12 but "abc" becomes 0.
    if ("date".equals(fieldName)) {
      // The JSON key is "date" but it fills dateStr; the Date form is only built later, on demand,
      // by KikDocument.getDate.
      instance.dateStr = jsonParser.getValueAsString(null);
    } else if ("header".equals(fieldName)) {
      instance.setHeader(jsonParser.getValueAsString(null));
    } else if ("highlightDocument".equals(fieldName)) {
      instance.setHighlightDocument(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("imageModul".equals(fieldName)) {
      instance.setImageModul(jsonParser.getValueAsString(null));
    } else if ("imageModulHeight".equals(fieldName)) {
      instance.imageModulHeight = jsonParser.getValueAsInt();
    } else if ("imageModulWidth".equals(fieldName)) {
      instance.imageModulWidth = jsonParser.getValueAsInt();
    } else if ("imageTeamNews".equals(fieldName)) {
      instance.imageTeamNews = jsonParser.getValueAsString(null);
    } else if ("imageText".equals(fieldName)) {
      instance.imageText = jsonParser.getValueAsString(null);
    } else if ("kickerdokument".equals(fieldName)) {
      // The nested mapper reads through the whole object and stops on its END_OBJECT, so the
      // skipChildren in parse has nothing left to skip; a non-object value yields null here.
      instance.kickerdokument = kikKickerDocumentMapper.parse(jsonParser);
    } else if ("leagueId".equals(fieldName)) {
      instance.setLeagueId(jsonParser.getValueAsString(null));
    } else if ("linkUrl".equals(fieldName)) {
      instance.setLinkUrl(jsonParser.getValueAsString(null));
    } else if ("links".equals(fieldName)) {
      instance.links = kikLinkWrapperMapper.parse(jsonParser);
    } else if ("matchId".equals(fieldName)) {
      instance.matchId = jsonParser.getValueAsString(null);
    } else if ("noAd".equals(fieldName)) {
      instance.noAd = jsonParser.getValueAsInt();
    } else if ("orderBy".equals(fieldName)) {
      instance.setOrderBy(jsonParser.getValueAsInt());
    } else if ("partner".equals(fieldName)) {
      instance.partner = jsonParser.getValueAsString(null);
    } else if ("ressortId".equals(fieldName)) {
      instance.setRessortId(jsonParser.getValueAsString(null));
    } else if ("ressortTitle".equals(fieldName)) {
      instance.setRessortTitle(jsonParser.getValueAsString(null));
    } else if ("sportId".equals(fieldName)) {
      instance.setSportId(jsonParser.getValueAsString(null));
    } else if ("teaser".equals(fieldName)) {
      instance.setTeaser(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("typId".equals(fieldName)) {
      instance.typId = jsonParser.getValueAsInt();
    } else if ("typName".equals(fieldName)) {
      instance.typName = jsonParser.getValueAsString(null);
    } else if ("webUrl".equals(fieldName)) {
      instance.webUrl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikDocument object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, so a subclass mapper can place them
    // inside the object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings and objects are left out entirely rather than written as JSON null, so parsing
    // the output leaves those members at their defaults.
    if (object.getDateStr() != null) {
      jsonGenerator.writeStringField("date", object.getDateStr());
    }
    if (object.getHeader() != null) {
      jsonGenerator.writeStringField("header", object.getHeader());
    }
    if (object.getHighlightDocument() != null) {
      jsonGenerator.writeStringField("highlightDocument", object.getHighlightDocument());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getImageModul() != null) {
      jsonGenerator.writeStringField("imageModul", object.getImageModul());
    }
    // Int fields are written unconditionally, so an unset value still appears, e.g.
    // "imageModulHeight":0.
    jsonGenerator.writeNumberField("imageModulHeight", object.getImageModulHeight());
    jsonGenerator.writeNumberField("imageModulWidth", object.getImageModulWidth());
    if (object.getImageTeamNews() != null) {
      jsonGenerator.writeStringField("imageTeamNews", object.getImageTeamNews());
    }
    if (object.getImageText() != null) {
      jsonGenerator.writeStringField("imageText", object.getImageText());
    }
    if (object.getKickerdokument() != null) {
      // The field name is written first and the nested mapper writes its own braces, producing
      // "kickerdokument":{...}.
      jsonGenerator.writeFieldName("kickerdokument");
      kikKickerDocumentMapper.serialize(object.getKickerdokument(), jsonGenerator, true);
    }
    if (object.getLeagueId() != null) {
      jsonGenerator.writeStringField("leagueId", object.getLeagueId());
    }
    if (object.getLinkUrl() != null) {
      jsonGenerator.writeStringField("linkUrl", object.getLinkUrl());
    }
    if (object.getLinks() != null) {
      jsonGenerator.writeFieldName("links");
      kikLinkWrapperMapper.serialize(object.getLinks(), jsonGenerator, true);
    }
    if (object.getMatchId() != null) {
      jsonGenerator.writeStringField("matchId", object.getMatchId());
    }
    jsonGenerator.writeNumberField("noAd", object.getNoAd());
    jsonGenerator.writeNumberField("orderBy", object.getOrderBy());
    if (object.getPartner() != null) {
      jsonGenerator.writeStringField("partner", object.getPartner());
    }
    if (object.getRessortId() != null) {
      jsonGenerator.writeStringField("ressortId", object.getRessortId());
    }
    if (object.getRessortTitle() != null) {
      jsonGenerator.writeStringField("ressortTitle", object.getRessortTitle());
    }
    if (object.getSportId() != null) {
      jsonGenerator.writeStringField("sportId", object.getSportId());
    }
    if (object.getTeaser() != null) {
      jsonGenerator.writeStringField("teaser", object.getTeaser());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    jsonGenerator.writeNumberField("typId", object.getTypId());
    if (object.getTypName() != null) {
      jsonGenerator.writeStringField("typName", object.getTypName());
    }
    if (object.getWebUrl() != null) {
      jsonGenerator.writeStringField("webUrl", object.getWebUrl());
    }
    // Closes the object only when this call opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
