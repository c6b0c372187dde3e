/*
 * Converts a KikSlideshow to and from JSON with a streaming Jackson parser and generator. parse
 * walks one JSON object key by key and hands each value to parseField, which matches the key
 * against fixed names and stores it on the instance. Nested "images" and "links" objects are
 * handed to mappers for their own types. serialize writes the same keys back, skipping null
 * strings and null nested objects but always writing the int fields. The only state is the two
 * shared nested mappers.
 */
package com.tickaroo.kickerlib.model.slideshow;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.link.KikLinkWrapper;

import java.io.IOException;

public final class KikSlideshow$$JsonObjectMapper extends JsonMapper<KikSlideshow> {
  /**
   * Nested mappers are looked up once when the class loads and are shared by every parse and
   * serialize call.
   */
  private static final JsonMapper<KikSlideshowImageListWrapper> COM_TICKAROO_KICKERLIB_MODEL_SLIDESHOW_KIKSLIDESHOWIMAGELISTWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikSlideshowImageListWrapper.class);
  private static final JsonMapper<KikLinkWrapper> COM_TICKAROO_KICKERLIB_MODEL_LINK_KIKLINKWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikLinkWrapper.class);

  @Override
  public KikSlideshow parse(JsonParser jsonParser) throws IOException {
    KikSlideshow instance = new KikSlideshow();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
    // A parser already positioned by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or an array, is skipped whole and yields
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, so parseField reads the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array that parseField did not consume, for example one under an unknown
      // key. After a scalar, or after a nested mapper has already reached the value's end, it does
      // nothing, so the next nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikSlideshow instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively. An unmatched key is ignored, and a repeated
    // key overwrites the earlier value. The JSON key "date" fills the raw dateStr field, not the
    // parsed Date.
    if ("date".equals(fieldName)) {
      instance.dateStr = jsonParser.getValueAsString(null);
    } else if ("header".equals(fieldName)) {
      instance.header = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString(null);
    } else if ("imageModul".equals(fieldName)) {
      instance.imageModul = jsonParser.getValueAsString(null);
    } else if ("imageModulHeight".equals(fieldName)) {
      // getValueAsInt yields 0 for null or non-numeric text, so a bad value cannot be told apart
      // from a real 0.
      instance.imageModulHeight = jsonParser.getValueAsInt();
    } else if ("imageModulWidth".equals(fieldName)) {
      instance.imageModulWidth = jsonParser.getValueAsInt();
    } else if ("imageTeamNews".equals(fieldName)) {
      instance.imageTeamNews = jsonParser.getValueAsString(null);
    } else if ("imageText".equals(fieldName)) {
      instance.imageText = jsonParser.getValueAsString(null);
    } else if ("images".equals(fieldName)) {
      // The nested parse starts on the value's opening brace. It returns null if the value is not
      // an object, and that null then replaces any earlier images.
      instance.setImages(COM_TICKAROO_KICKERLIB_MODEL_SLIDESHOW_KIKSLIDESHOWIMAGELISTWRAPPER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("links".equals(fieldName)) {
      instance.links = COM_TICKAROO_KICKERLIB_MODEL_LINK_KIKLINKWRAPPER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("orderBy".equals(fieldName)) {
      instance.setOrderBy(jsonParser.getValueAsInt());
    } else if ("partner".equals(fieldName)) {
      instance.partner = jsonParser.getValueAsString(null);
    } else if ("ressortId".equals(fieldName)) {
      instance.setRessortId(jsonParser.getValueAsInt());
    } else if ("sportId".equals(fieldName)) {
      instance.setSportId(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikSlideshow object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDateStr() != null) {
      jsonGenerator.writeStringField("date", object.getDateStr());
    }
    if (object.getHeader() != null) {
      jsonGenerator.writeStringField("header", object.getHeader());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getImageModul() != null) {
      jsonGenerator.writeStringField("imageModul", object.getImageModul());
    }
    // Int fields are always written, so an unset width or height appears as 0 rather than being
    // left out.
    jsonGenerator.writeNumberField("imageModulHeight", object.getImageModulHeight());
    jsonGenerator.writeNumberField("imageModulWidth", object.getImageModulWidth());
    if (object.getImageTeamNews() != null) {
      jsonGenerator.writeStringField("imageTeamNews", object.getImageTeamNews());
    }
    if (object.getImageText() != null) {
      jsonGenerator.writeStringField("imageText", object.getImageText());
    }
    if (object.images != null) {
      // The nested mapper is told to write its own braces, because only the field name has been
      // written here.
      jsonGenerator.writeFieldName("images");
      COM_TICKAROO_KICKERLIB_MODEL_SLIDESHOW_KIKSLIDESHOWIMAGELISTWRAPPER__JSONOBJECTMAPPER.serialize(object.images, jsonGenerator, true);
    }
    if (object.getLinks() != null) {
      jsonGenerator.writeFieldName("links");
      COM_TICKAROO_KICKERLIB_MODEL_LINK_KIKLINKWRAPPER__JSONOBJECTMAPPER.serialize(object.getLinks(), jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("orderBy", object.getOrderBy());
    if (object.getPartner() != null) {
      jsonGenerator.writeStringField("partner", object.getPartner());
    }
    jsonGenerator.writeNumberField("ressortId", object.getRessortId());
    if (object.getSportId() != null) {
      jsonGenerator.writeStringField("sportId", object.getSportId());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
