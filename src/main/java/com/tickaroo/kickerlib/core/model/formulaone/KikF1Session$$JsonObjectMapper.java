/*
 * Maps a session JSON object to KikF1Session and back: five text keys and three integer keys.
 * parse loops over the keys and lets parseField pick the setter by exact, case-sensitive name.
 * serialize writes the texts only when non-null but always writes the three numbers, so a number
 * missing from the input comes back out as 0.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * JSON mapping for KikF1Session, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikF1Session$$JsonObjectMapper extends JsonMapper<KikF1Session> {

  @Override
  public KikF1Session parse(JsonParser jsonParser) throws IOException {
    KikF1Session instance = new KikF1Session();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key and then moves onto its value before parseField sees it; the loop
    // ends at the object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikF1Session instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) yields the text of a string, number or boolean value, and null for
      // a JSON null or a nested structure.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("order".equals(fieldName)) {
      instance.setOrder(jsonParser.getValueAsString(null));
    } else if ("startDate".equals(fieldName)) {
      instance.setStartDate(jsonParser.getValueAsString(null));
    } else if ("documentId".equals(fieldName)) {
      instance.setDocumentId(jsonParser.getValueAsString(null));
    } else if ("bericht".equals(fieldName)) {
      // getValueAsInt falls back to 0 when the value is null or not numeric; a numeric string such
      // as "3" is parsed to 3.
      instance.setBericht(jsonParser.getValueAsInt());
    } else if ("results".equals(fieldName)) {
      instance.setResults(jsonParser.getValueAsInt());
    } else if ("tickertext".equals(fieldName)) {
      instance.setTickertext(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(KikF1Session object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the caller must already have opened an object, and only the
    // fields are written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getOrder() != null) {
      jsonGenerator.writeStringField("order", object.getOrder());
    }
    if (object.getStartDate() != null) {
      jsonGenerator.writeStringField("startDate", object.getStartDate());
    }
    if (object.getDocumentId() != null) {
      jsonGenerator.writeStringField("documentId", object.getDocumentId());
    }
    // Primitive ints cannot be null, so these three keys appear in every output, even when the
    // input lacked them and they stayed 0.
    jsonGenerator.writeNumberField("bericht", object.getBericht());
    jsonGenerator.writeNumberField("results", object.getResults());
    jsonGenerator.writeNumberField("tickertext", object.getTickertext());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
