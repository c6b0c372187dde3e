/*
 * Reads and writes one social media post as a JSON object. Its fields include account details,
 * text, type, hashtags, creation time, a link, a picture with its size, and an optional nested
 * player and team. Scalar keys are read in place. player and team are objects handed to the
 * KikPlayer and KikTeam mappers. serialize writes the keys back in a fixed order and leaves out
 * null strings and null nested objects. The three int fields are always written.
 */
package com.tickaroo.kickerlib.model.socialmedia;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.team.KikTeam;

import java.io.IOException;

public final class KikSocialMedia$$JsonObjectMapper extends JsonMapper<KikSocialMedia> {
  /**
   * Both nested mappers are resolved once from LoganSquare, when the class loads, and shared
   * across all parse and serialize calls.
   */
  private static final JsonMapper<KikPlayer> COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikPlayer.class);
  private static final JsonMapper<KikTeam> COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER = LoganSquare.mapperFor(KikTeam.class);

  @Override
  public KikSocialMedia parse(JsonParser jsonParser) throws IOException {
    KikSocialMedia instance = new KikSocialMedia();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as JSON null or an array of posts, gives null. An array is skipped so
    // that the caller's stream stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array value under a key not handled below. After player or team the
      // nested mapper has already stopped on the closing brace, so this does nothing there.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikSocialMedia instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) leaves JSON null, objects and arrays as null, and turns a number
      // into its text. A numeric id such as 12345 is therefore stored as "12345".
      instance.id = jsonParser.getValueAsString(null);
    } else if ("plattform".equals(fieldName)) {
      // The key is matched exactly as spelled, so input with a differently spelled key is skipped
      // and plattform stays unset.
      instance.plattform = jsonParser.getValueAsString(null);
    } else if ("objAccount".equals(fieldName)) {
      instance.objAccount = jsonParser.getValueAsString(null);
    } else if ("objAccountId".equals(fieldName)) {
      instance.objAccountId = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("typeId".equals(fieldName)) {
      // Null or a non-numeric value gives 0, because typeId is a plain int.
      instance.typeId = jsonParser.getValueAsInt();
    } else if ("typeName".equals(fieldName)) {
      instance.typeName = jsonParser.getValueAsString(null);
    } else if ("hashtags".equals(fieldName)) {
      instance.hashtags = jsonParser.getValueAsString(null);
    } else if ("createdAt".equals(fieldName)) {
      // createdAt is kept as the raw string. No date parsing happens here, so its format is
      // whatever the input carries.
      instance.createdAt = jsonParser.getValueAsString(null);
    } else if ("tweetId".equals(fieldName)) {
      instance.tweetId = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("player".equals(fieldName)) {
      // The nested mapper needs an object. JSON null or any other value gives a null player, and
      // an array is skipped by that mapper.
      instance.player = COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("team".equals(fieldName)) {
      // Same rule as player: only an object builds a team, and anything else gives null.
      instance.team = COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("picture".equals(fieldName)) {
      instance.picture = jsonParser.getValueAsString(null);
    } else if ("pictureHeight".equals(fieldName)) {
      // pictureHeight and pictureWidth default to 0 for null or non-numeric input, so a post
      // without a picture still reports a 0 by 0 size.
      instance.pictureHeight = jsonParser.getValueAsInt();
    } else if ("pictureWidth".equals(fieldName)) {
      instance.pictureWidth = jsonParser.getValueAsInt();
    } else if ("pictureType".equals(fieldName)) {
      instance.pictureType = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(KikSocialMedia object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.plattform != null) {
      jsonGenerator.writeStringField("plattform", object.plattform);
    }
    if (object.objAccount != null) {
      jsonGenerator.writeStringField("objAccount", object.objAccount);
    }
    if (object.objAccountId != null) {
      jsonGenerator.writeStringField("objAccountId", object.objAccountId);
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    // typeId is written even when 0, so it can't signal that the key was absent.
    jsonGenerator.writeNumberField("typeId", object.typeId);
    if (object.typeName != null) {
      jsonGenerator.writeStringField("typeName", object.typeName);
    }
    if (object.hashtags != null) {
      jsonGenerator.writeStringField("hashtags", object.hashtags);
    }
    if (object.createdAt != null) {
      jsonGenerator.writeStringField("createdAt", object.createdAt);
    }
    if (object.tweetId != null) {
      jsonGenerator.writeStringField("tweetId", object.tweetId);
    }
    if (object.link != null) {
      jsonGenerator.writeStringField("link", object.link);
    }
    // A nested object is written only when present. Its own braces come from the true flag, so the
    // key is followed by a full object.
    if (object.player != null) {
      jsonGenerator.writeFieldName("player");
      COM_TICKAROO_KICKERLIB_MODEL_PERSON_KIKPLAYER__JSONOBJECTMAPPER.serialize(object.player, jsonGenerator, true);
    }
    if (object.team != null) {
      jsonGenerator.writeFieldName("team");
      COM_TICKAROO_KICKERLIB_MODEL_TEAM_KIKTEAM__JSONOBJECTMAPPER.serialize(object.team, jsonGenerator, true);
    }
    if (object.picture != null) {
      jsonGenerator.writeStringField("picture", object.picture);
    }
    // Both picture sizes are always written, including 0 for a post without a picture.
    jsonGenerator.writeNumberField("pictureHeight", object.pictureHeight);
    jsonGenerator.writeNumberField("pictureWidth", object.pictureWidth);
    // pictureType, like the other strings, is left out when null, so parsing the output gives null
    // again.
    if (object.pictureType != null) {
      jsonGenerator.writeStringField("pictureType", object.pictureType);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
