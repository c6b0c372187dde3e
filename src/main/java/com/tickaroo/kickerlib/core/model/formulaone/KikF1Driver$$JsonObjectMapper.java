/*
 * Converts between JSON and KikF1Driver, which extends KikPerson. parseField matches the driver's
 * own keys first and hands any other key to KikPerson's mapper. serialize writes this class's
 * keys, then lets the parent mapper add its own into the same object. Nested "team" and "stats"
 * objects go through their own shared mappers, both ways.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.person.KikPerson;

import java.io.IOException;

/**
 * JSON mapping for KikF1Driver, in the form LoganSquare generates: each key fills the field of the same name (the others go to KikPerson's mapper);
 * unknown keys are skipped.
 */
public final class KikF1Driver$$JsonObjectMapper extends JsonMapper<KikF1Driver> {
  /**
   * Parent mapper, used for keys this class does not match and for writing the inherited part of
   * the object.
   */
  private static final JsonMapper<KikPerson> parentObjectMapper = LoganSquare.mapperFor(KikPerson.class);
  private static final JsonMapper<KikF1Statistics> KIK_F1_STATISTICS_MAPPER = LoganSquare.mapperFor(KikF1Statistics.class);
  private static final JsonMapper<KikF1Team> KIK_F1_TEAM_MAPPER = LoganSquare.mapperFor(KikF1Team.class);

  @Override
  public KikF1Driver parse(JsonParser jsonParser) throws IOException {
    KikF1Driver instance = new KikF1Driver();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a FIELD_NAME token, then steps onto its value before parseField runs. The
    // nested mappers depend on this order, because they start from the current token. Without the
    // second nextToken they would see the key instead of the value and return null.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikF1Driver instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) returns the text of a string or other scalar. It returns null for a
    // JSON null, an object or an array, so rank and the other text fields may end up null.
    if ("rank".equals(fieldName)) {
      instance.setRank(jsonParser.getValueAsString(null));
    } else if ("won".equals(fieldName)) {
      instance.setWon(jsonParser.getValueAsString(null));
    } else if ("points".equals(fieldName)) {
      instance.setPoints(jsonParser.getValueAsString(null));
    } else if ("result".equals(fieldName)) {
      instance.setResult(jsonParser.getValueAsString(null));
    } else if ("team".equals(fieldName)) {
      // The team object is consumed by its mapper. A non-object value gives a null team.
      instance.setTeam(KIK_F1_TEAM_MAPPER.parse(jsonParser));
    } else if ("firstName".equals(fieldName)) {
      // These names are matched here, before the fallback, so they never reach KikPerson's mapper
      // during parsing.
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("surName".equals(fieldName)) {
      instance.setSurName(jsonParser.getValueAsString(null));
    } else if ("birthday".equals(fieldName)) {
      instance.setBirthday(jsonParser.getValueAsString(null));
    } else if ("height".equals(fieldName)) {
      instance.setHeight(jsonParser.getValueAsString(null));
    } else if ("weight".equals(fieldName)) {
      instance.setWeight(jsonParser.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    } else if ("wmTitles".equals(fieldName)) {
      instance.setWmTitles(jsonParser.getValueAsString(null));
    } else if ("wmHistory".equals(fieldName)) {
      instance.setWmHistory(jsonParser.getValueAsString(null));
    } else if ("helmetIconSmall".equals(fieldName)) {
      instance.setHelmetIconSmall(jsonParser.getValueAsString(null));
    } else if ("number".equals(fieldName)) {
      instance.setNumber(jsonParser.getValueAsString(null));
    } else if ("stats".equals(fieldName)) {
      instance.setStats(KIK_F1_STATISTICS_MAPPER.parse(jsonParser));
    } else if ("pitstop".equals(fieldName)) {
      instance.setPitstop(jsonParser.getValueAsString(null));
    } else {
      // Catch-all branch. For example, {"rank":"1","foo":2} sets rank here and passes "foo" to
      // KikPerson's mapper, which decides whether it is used; the outer loop skips any object or
      // array it leaves behind.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(KikF1Driver object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each key is written only when non-null, so a null field is left out of the output entirely.
    // Output order follows this chain, not the order of the input.
    if (object.getRank() != null) {
      jsonGenerator.writeStringField("rank", object.getRank());
    }
    if (object.getWon() != null) {
      jsonGenerator.writeStringField("won", object.getWon());
    }
    if (object.getPoints() != null) {
      jsonGenerator.writeStringField("points", object.getPoints());
    }
    if (object.getResult() != null) {
      jsonGenerator.writeStringField("result", object.getResult());
    }
    if (object.getTeam() != null) {
      jsonGenerator.writeFieldName("team");
      KIK_F1_TEAM_MAPPER.serialize(object.getTeam(), jsonGenerator, true);
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    if (object.getSurName() != null) {
      jsonGenerator.writeStringField("surName", object.getSurName());
    }
    if (object.getBirthday() != null) {
      jsonGenerator.writeStringField("birthday", object.getBirthday());
    }
    if (object.getHeight() != null) {
      jsonGenerator.writeStringField("height", object.getHeight());
    }
    if (object.getWeight() != null) {
      jsonGenerator.writeStringField("weight", object.getWeight());
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (object.getWmTitles() != null) {
      jsonGenerator.writeStringField("wmTitles", object.getWmTitles());
    }
    if (object.getWmHistory() != null) {
      jsonGenerator.writeStringField("wmHistory", object.getWmHistory());
    }
    if (object.getHelmetIconSmall() != null) {
      jsonGenerator.writeStringField("helmetIconSmall", object.getHelmetIconSmall());
    }
    if (object.getNumber() != null) {
      jsonGenerator.writeStringField("number", object.getNumber());
    }
    if (object.getStats() != null) {
      jsonGenerator.writeFieldName("stats");
      KIK_F1_STATISTICS_MAPPER.serialize(object.getStats(), jsonGenerator, true);
    }
    if (object.getPitstop() != null) {
      jsonGenerator.writeStringField("pitstop", object.getPitstop());
    }
    // Passing false stops the parent from opening and closing its own object, so its fields land
    // inside the object that was opened above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
