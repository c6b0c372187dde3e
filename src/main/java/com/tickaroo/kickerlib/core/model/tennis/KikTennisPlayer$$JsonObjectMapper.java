/*
 * Reads a player JSON object into a KikTennisPlayer and writes one back out. Parsing walks the
 * object key by key and hands each value to parseField. parseField stores scalar values as strings
 * and passes the nested "stats" object to the statistics mapper. Serializing writes each non-null
 * property under its key in a fixed order and nests the statistics through the same mapper. All
 * calls share one parser, and after each field the loop's skipChildren moves past any object or
 * array that was left unread.
 */
package com.tickaroo.kickerlib.core.model.tennis;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikTennisPlayer, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikTennisPlayer$$JsonObjectMapper extends JsonMapper<KikTennisPlayer> {
  /**
   * The statistics mapper is looked up once when the class loads and reused for every "stats"
   * value, both when reading and when writing.
   */
  private static final JsonMapper<KikTennisStatistics> KIK_TENNIS_STATISTICS_MAPPER = LoganSquare.mapperFor(KikTennisStatistics.class);

  /**
   * Returns null instead of a player when the value is not an object. For a JSON null or a number
   * the parser stays on that token. For an array, skipChildren moves the parser to the array's end
   * so the caller can continue from there.
   */
  @Override
  public KikTennisPlayer parse(JsonParser jsonParser) throws IOException {
    KikTennisPlayer instance = new KikTennisPlayer();
    // A fresh parser has no current token yet, so it is advanced once. When this runs as a nested
    // mapper, the parser already sits on the value's first token and nothing is consumed here.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, and the loop ends at the matching END_OBJECT. For
    // {"id":"7","x":[1,2]} the loop runs twice, once for "id" and once for "x".
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value so that parseField reads the value rather than the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value is an object or array that parseField ignored, this skips to its closing
      // token. After a scalar, or after a nested object already read to its END_OBJECT, it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys are matched case-sensitively. An unmatched key changes nothing, and a key seen twice
   * overwrites the earlier value. getValueAsString(null) keeps text as it is and turns numbers and
   * booleans into text, so a JSON 175 gives "175". It yields null for a JSON null and for an
   * object or array.
   */
  @Override
  public void parseField(KikTennisPlayer instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("shortName".equals(fieldName)) {
      instance.setShortName(jsonParser.getValueAsString(null));
    } else if ("longName".equals(fieldName)) {
      instance.setLongName(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("surName".equals(fieldName)) {
      instance.setSurName(jsonParser.getValueAsString(null));
    } else if ("iconSmall".equals(fieldName)) {
      instance.setIconSmall(jsonParser.getValueAsString(null));
    } else if ("iconBig".equals(fieldName)) {
      instance.setIconBig(jsonParser.getValueAsString(null));
    } else if ("countryId".equals(fieldName)) {
      instance.setCountryId(jsonParser.getValueAsString(null));
    } else if ("countryLongName".equals(fieldName)) {
      instance.setCountryLongName(jsonParser.getValueAsString(null));
    } else if ("countryIconSmall".equals(fieldName)) {
      instance.setCountryIconSmall(jsonParser.getValueAsString(null));
    } else if ("ranking".equals(fieldName)) {
      instance.setRanking(jsonParser.getValueAsString(null));
    } else if ("points".equals(fieldName)) {
      instance.setPoints(jsonParser.getValueAsString(null));
    } else if ("diff_rank".equals(fieldName)) {
      instance.setDiff_rank(jsonParser.getValueAsString(null));
    } else if ("diff_points".equals(fieldName)) {
      instance.setDiff_points(jsonParser.getValueAsString(null));
    } else if ("height".equals(fieldName)) {
      instance.setHeight(jsonParser.getValueAsString(null));
    } else if ("weight".equals(fieldName)) {
      instance.setWeight(jsonParser.getValueAsString(null));
    } else if ("birthday".equals(fieldName)) {
      instance.setBirthday(jsonParser.getValueAsString(null));
    } else if ("birthplace".equals(fieldName)) {
      instance.setBirthplace(jsonParser.getValueAsString(null));
    } else if ("proSince".equals(fieldName)) {
      instance.setProSince(jsonParser.getValueAsString(null));
    } else if ("geschlecht".equals(fieldName)) {
      instance.setGeschlecht(jsonParser.getValueAsString(null));
    } else if ("rank".equals(fieldName)) {
      instance.setRank(jsonParser.getValueAsString(null));
    } else if ("stats".equals(fieldName)) {
      // The parser sits on the value here. A JSON null or a non-object value makes the statistics
      // mapper return null, and that null is passed to setStats.
      instance.setStats(KIK_TENNIS_STATISTICS_MAPPER.parse(jsonParser));
    } else if ("seeding".equals(fieldName)) {
      instance.setSeeding(jsonParser.getValueAsString(null));
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, so the caller must already have
   * opened an object. The nested calls below pass true because each nested value needs its own
   * braces.
   */
  @Override
  public void serialize(KikTennisPlayer object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are left out rather than written as JSON null. After a round trip, an absent
    // key and a null one both read back as null.
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getShortName() != null) {
      jsonGenerator.writeStringField("shortName", object.getShortName());
    }
    if (object.getLongName() != null) {
      jsonGenerator.writeStringField("longName", object.getLongName());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    if (object.getSurName() != null) {
      jsonGenerator.writeStringField("surName", object.getSurName());
    }
    if (object.getIconSmall() != null) {
      jsonGenerator.writeStringField("iconSmall", object.getIconSmall());
    }
    if (object.getIconBig() != null) {
      jsonGenerator.writeStringField("iconBig", object.getIconBig());
    }
    if (object.getCountryId() != null) {
      jsonGenerator.writeStringField("countryId", object.getCountryId());
    }
    if (object.getCountryLongName() != null) {
      jsonGenerator.writeStringField("countryLongName", object.getCountryLongName());
    }
    if (object.getCountryIconSmall() != null) {
      jsonGenerator.writeStringField("countryIconSmall", object.getCountryIconSmall());
    }
    if (object.getRanking() != null) {
      jsonGenerator.writeStringField("ranking", object.getRanking());
    }
    if (object.getPoints() != null) {
      jsonGenerator.writeStringField("points", object.getPoints());
    }
    if (object.getDiff_rank() != null) {
      jsonGenerator.writeStringField("diff_rank", object.getDiff_rank());
    }
    if (object.getDiff_points() != null) {
      jsonGenerator.writeStringField("diff_points", object.getDiff_points());
    }
    if (object.getHeight() != null) {
      jsonGenerator.writeStringField("height", object.getHeight());
    }
    if (object.getWeight() != null) {
      jsonGenerator.writeStringField("weight", object.getWeight());
    }
    if (object.getBirthday() != null) {
      jsonGenerator.writeStringField("birthday", object.getBirthday());
    }
    if (object.getBirthplace() != null) {
      jsonGenerator.writeStringField("birthplace", object.getBirthplace());
    }
    if (object.getProSince() != null) {
      jsonGenerator.writeStringField("proSince", object.getProSince());
    }
    if (object.getGeschlecht() != null) {
      jsonGenerator.writeStringField("geschlecht", object.getGeschlecht());
    }
    if (object.getRank() != null) {
      jsonGenerator.writeStringField("rank", object.getRank());
    }
    if (object.getStats() != null) {
      // The key is written first because the nested serialize call, given true, writes only the
      // object itself.
      jsonGenerator.writeFieldName("stats");
      KIK_TENNIS_STATISTICS_MAPPER.serialize(object.getStats(), jsonGenerator, true);
    }
    if (object.getSeeding() != null) {
      jsonGenerator.writeStringField("seeding", object.getSeeding());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
