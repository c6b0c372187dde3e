/*
 * Converts KikVideo objects to and from JSON with Jackson's streaming parser and generator. parse
 * checks that the input is an object, then walks it field by field and hands each name and value
 * to parseField. parseField assigns each known key to the matching KikVideo field, and passes each
 * element of the "match" array to the shared KikMatch mapper. serialize writes the same keys back,
 * leaving out null strings and null matches but always writing the five int fields. The wire key
 * "date" maps to dateStr and "match" maps to the matches list.
 */
package com.tickaroo.kickerlib.model.video;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.match.KikMatch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KikVideo$$JsonObjectMapper extends JsonMapper<KikVideo> {
  /**
   * Looked up once from LoganSquare's registry and reused for every nested match, both when
   * parsing and when serializing.
   */
  private static final JsonMapper<KikMatch> KIK_MATCH_MAPPER = LoganSquare.mapperFor(KikMatch.class);

  @Override
  public KikVideo parse(JsonParser jsonParser) throws IOException {
    KikVideo instance = new KikVideo();
    // At the very start of a stream no token has been read yet, so the parser advances once to
    // reach the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as an array, a scalar or a JSON null, is skipped whole and gives
    // null instead of an empty video.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each loop turn lands on a field name, and the following nextToken moves the parser onto that
    // field's value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField did not consume, such as one under an
      // unknown key, so the next nextToken reaches the following field name. For scalar values and
      // for the END_ARRAY left by "match" it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikVideo instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys that match no branch are ignored. String fields use getValueAsString(null), so a JSON
    // null gives null. Int fields use getValueAsInt, which gives 0 when the value cannot be
    // converted.
    if ("addPar".equals(fieldName)) {
      instance.addPar = jsonParser.getValueAsString(null);
    } else if ("adsAllowed".equals(fieldName)) {
      instance.adsAllowed = jsonParser.getValueAsString(null);
    } else if ("categoryName".equals(fieldName)) {
      instance.setCategoryName(jsonParser.getValueAsString(null));
    } else if ("date".equals(fieldName)) {
      // The raw date text is stored unparsed, and KikVideo converts it on demand.
      instance.dateStr = jsonParser.getValueAsString(null);
    } else if ("hlsUrl".equals(fieldName)) {
      instance.hlsUrl = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("imageHeight".equals(fieldName)) {
      instance.imageHeight = jsonParser.getValueAsInt();
    } else if ("imageModul".equals(fieldName)) {
      instance.setImageModul(jsonParser.getValueAsString(null));
    } else if ("imageModulHeight".equals(fieldName)) {
      instance.imageModulHeight = jsonParser.getValueAsInt();
    } else if ("imageModulWidth".equals(fieldName)) {
      instance.imageModulWidth = jsonParser.getValueAsInt();
    } else if ("imagePreview".equals(fieldName)) {
      instance.imagePreview = jsonParser.getValueAsString(null);
    } else if ("imageTeamNews".equals(fieldName)) {
      instance.imageTeamNews = jsonParser.getValueAsString(null);
    } else if ("imageWidth".equals(fieldName)) {
      instance.imageWidth = jsonParser.getValueAsInt();
    } else if ("livestream".equals(fieldName)) {
      instance.livestream = jsonParser.getValueAsString(null);
    } else if ("match".equals(fieldName)) {
      // Any value other than an array, including JSON null, leaves matches null rather than an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikMatch> collection1 = new ArrayList<KikMatch>();
        // Each nextToken moves onto an element, and the element mapper reads it through its end.
        // Whatever that mapper returns, null included, is added as is.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          KikMatch simpleType = KIK_MATCH_MAPPER.parse(jsonParser);
          collection1.add(simpleType);
        }
        instance.matches = collection1;
      } else {
        instance.matches = null;
      }
    } else if ("orderBy".equals(fieldName)) {
      instance.setOrderBy(jsonParser.getValueAsInt());
    } else if ("partner".equals(fieldName)) {
      instance.partner = jsonParser.getValueAsString(null);
    } else if ("prerollAlias".equals(fieldName)) {
      instance.prerollAlias = jsonParser.getValueAsString(null);
    } else if ("ressortId".equals(fieldName)) {
      instance.ressortId = jsonParser.getValueAsString(null);
    } else if ("teaser".equals(fieldName)) {
      instance.teaser = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("topic".equals(fieldName)) {
      instance.topic = jsonParser.getValueAsString(null);
    } else if ("typId".equals(fieldName)) {
      instance.typId = jsonParser.getValueAsString(null);
    } else if ("typName".equals(fieldName)) {
      instance.typName = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    } else if ("webPlayer".equals(fieldName)) {
      instance.webPlayer = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikVideo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller embed these fields in an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAddPar() != null) {
      jsonGenerator.writeStringField("addPar", object.getAddPar());
    }
    if (object.getAdsAllowed() != null) {
      jsonGenerator.writeStringField("adsAllowed", object.getAdsAllowed());
    }
    if (object.getCategoryName() != null) {
      jsonGenerator.writeStringField("categoryName", object.getCategoryName());
    }
    if (object.getDateStr() != null) {
      jsonGenerator.writeStringField("date", object.getDateStr());
    }
    if (object.getHlsUrl() != null) {
      jsonGenerator.writeStringField("hlsUrl", object.getHlsUrl());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    // Int fields are written without a check, so a key missing on input comes back as 0 on output.
    jsonGenerator.writeNumberField("imageHeight", object.getImageHeight());
    if (object.getImageModul() != null) {
      jsonGenerator.writeStringField("imageModul", object.getImageModul());
    }
    jsonGenerator.writeNumberField("imageModulHeight", object.getImageModulHeight());
    jsonGenerator.writeNumberField("imageModulWidth", object.getImageModulWidth());
    if (object.getImagePreview() != null) {
      jsonGenerator.writeStringField("imagePreview", object.getImagePreview());
    }
    if (object.getImageTeamNews() != null) {
      jsonGenerator.writeStringField("imageTeamNews", object.getImageTeamNews());
    }
    jsonGenerator.writeNumberField("imageWidth", object.getImageWidth());
    if (object.getLivestream() != null) {
      jsonGenerator.writeStringField("livestream", object.getLivestream());
    }

    // Read from the field, because getMatch() returns only the first entry.
    List<KikMatch> matches = object.matches;
    if (matches != null) {
      jsonGenerator.writeFieldName("match");
      jsonGenerator.writeStartArray();
      for (KikMatch match : matches) {
        // Null entries are dropped, so a list containing nulls comes back shorter. An empty list
        // is written as "match": [].
        if (match != null) {
          KIK_MATCH_MAPPER.serialize(match, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Like the image sizes, orderBy is always written even when it is 0.
    jsonGenerator.writeNumberField("orderBy", object.getOrderBy());
    if (object.getPartner() != null) {
      jsonGenerator.writeStringField("partner", object.getPartner());
    }
    if (object.getPrerollAlias() != null) {
      jsonGenerator.writeStringField("prerollAlias", object.getPrerollAlias());
    }
    if (object.getRessortId() != null) {
      jsonGenerator.writeStringField("ressortId", object.getRessortId());
    }
    if (object.getTeaser() != null) {
      jsonGenerator.writeStringField("teaser", object.getTeaser());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getTopic() != null) {
      jsonGenerator.writeStringField("topic", object.getTopic());
    }
    if (object.getTypId() != null) {
      jsonGenerator.writeStringField("typId", object.getTypId());
    }
    if (object.getTypName() != null) {
      jsonGenerator.writeStringField("typName", object.getTypName());
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (object.getWebPlayer() != null) {
      jsonGenerator.writeStringField("webPlayer", object.getWebPlayer());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
