/*
 * Maps a team JSON object to KikF1Team and back: thirteen text keys plus two nested objects,
 * "drivers" handled by the KikF1DriverListWrapper mapper and "stats" by the KikF1Statistics
 * mapper. parse walks the keys and hands each to parseField. Nested objects are parsed recursively
 * and leave the parser on their closing brace, which the outer loop then steps past. serialize
 * writes every non-null field and recurses into the two nested mappers, each writing its own
 * braces.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikF1Team, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1Team$$JsonObjectMapper extends JsonMapper<KikF1Team> {
  /**
   * Both nested mappers are resolved once at class load and shared by all calls.
   */
  private static final JsonMapper<KikF1DriverListWrapper> KIK_F1_DRIVER_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikF1DriverListWrapper.class);
  private static final JsonMapper<KikF1Statistics> KIK_F1_STATISTICS_MAPPER = LoganSquare.mapperFor(KikF1Statistics.class);

  @Override
  public KikF1Team parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so for non-object input it is discarded and
    // null is returned.
    KikF1Team instance = new KikF1Team();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Loops until this object's own closing brace; nested closing braces are consumed by the
    // nested mappers or by skipChildren.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikF1Team instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every text key goes through getValueAsString(null), so a JSON number such as 3 becomes "3"
    // and JSON null becomes null.
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("shortName".equals(fieldName)) {
      instance.setShortName(jsonParser.getValueAsString(null));
    } else if ("longName".equals(fieldName)) {
      instance.setLongName(jsonParser.getValueAsString(null));
    } else if ("carName".equals(fieldName)) {
      instance.setCarName(jsonParser.getValueAsString(null));
    } else if ("carIconSmall".equals(fieldName)) {
      instance.setCarIconSmall(jsonParser.getValueAsString(null));
    } else if ("carIconBig".equals(fieldName)) {
      instance.setCarIconBig(jsonParser.getValueAsString(null));
    } else if ("rank".equals(fieldName)) {
      // Rank, won and points are stored as text, so "rank": 1 and "rank": "1" give the same field
      // value.
      instance.setRank(jsonParser.getValueAsString(null));
    } else if ("won".equals(fieldName)) {
      instance.setWon(jsonParser.getValueAsString(null));
    } else if ("points".equals(fieldName)) {
      instance.setPoints(jsonParser.getValueAsString(null));
    } else if ("teamchef".equals(fieldName)) {
      instance.setTeamchef(jsonParser.getValueAsString(null));
    } else if ("hauptsponsor".equals(fieldName)) {
      instance.setHauptsponsor(jsonParser.getValueAsString(null));
    } else if ("debut".equals(fieldName)) {
      instance.setDebut(jsonParser.getValueAsString(null));
    } else if ("wmTitles".equals(fieldName)) {
      instance.setWmTitles(jsonParser.getValueAsString(null));
    } else if ("drivers".equals(fieldName)) {
      // The drivers value is assigned to the field itself, not through a setter, and serialize
      // reads the field as well; a non-object value sets it to null.
      instance.drivers = KIK_F1_DRIVER_LIST_WRAPPER_MAPPER.parse(jsonParser);
    } else if ("stats".equals(fieldName)) {
      // The statistics mapper returns null for a non-object value such as JSON null, which leaves
      // stats null.
      instance.setStats(KIK_F1_STATISTICS_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(KikF1Team object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each text key is written only when non-null, so a null field and a missing key look the same
    // after a round trip.
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getShortName() != null) {
      jsonGenerator.writeStringField("shortName", object.getShortName());
    }
    if (object.getLongName() != null) {
      jsonGenerator.writeStringField("longName", object.getLongName());
    }
    if (object.getCarName() != null) {
      jsonGenerator.writeStringField("carName", object.getCarName());
    }
    if (object.getCarIconSmall() != null) {
      jsonGenerator.writeStringField("carIconSmall", object.getCarIconSmall());
    }
    if (object.getCarIconBig() != null) {
      jsonGenerator.writeStringField("carIconBig", object.getCarIconBig());
    }
    if (object.getRank() != null) {
      jsonGenerator.writeStringField("rank", object.getRank());
    }
    if (object.getWon() != null) {
      jsonGenerator.writeStringField("won", object.getWon());
    }
    if (object.getPoints() != null) {
      jsonGenerator.writeStringField("points", object.getPoints());
    }
    if (object.getTeamchef() != null) {
      jsonGenerator.writeStringField("teamchef", object.getTeamchef());
    }
    if (object.getHauptsponsor() != null) {
      jsonGenerator.writeStringField("hauptsponsor", object.getHauptsponsor());
    }
    if (object.getDebut() != null) {
      jsonGenerator.writeStringField("debut", object.getDebut());
    }
    if (object.getWmTitles() != null) {
      jsonGenerator.writeStringField("wmTitles", object.getWmTitles());
    }
    // The field name is written first, then the nested mapper is called with true so that it opens
    // and closes its own object.
    if (object.drivers != null) {
      jsonGenerator.writeFieldName("drivers");
      KIK_F1_DRIVER_LIST_WRAPPER_MAPPER.serialize(object.drivers, jsonGenerator, true);
    }
    if (object.getStats() != null) {
      jsonGenerator.writeFieldName("stats");
      KIK_F1_STATISTICS_MAPPER.serialize(object.getStats(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
