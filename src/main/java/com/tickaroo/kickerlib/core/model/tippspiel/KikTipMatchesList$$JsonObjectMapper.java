/*
 * Converts a KikTipMatchesList to and from JSON, with its "tips" key holding an array of KikTipTip
 * objects. parseField builds the list and stores it through setTips. serialize reads it back
 * through getTips and writes it as a JSON array.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikTipMatchesList, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikTipMatchesList$$JsonObjectMapper extends JsonMapper<KikTipMatchesList> {
  private static final JsonMapper<KikTipTip> KIK_TIP_TIP_MAPPER = LoganSquare.mapperFor(KikTipTip.class);

  @Override
  public KikTipMatchesList parse(JsonParser jsonParser) throws IOException {
    KikTipMatchesList instance = new KikTipMatchesList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikTipMatchesList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("tips".equals(fieldName)) {
      // The array branch leaves the parser on END_ARRAY. The skipChildren that follows in parse
      // does nothing on that token before the loop moves to the next key.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikTipTip> collection = new ArrayList<KikTipTip>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_TIP_TIP_MAPPER.parse(jsonParser));
        }
        instance.setTips(collection);
      } else {
        // Any value for "tips" that is not an array, for example null or a string, passes null to
        // setTips. If the key appears twice, the later value replaces the earlier list.
        instance.setTips(null);
      }
    }
  }

  @Override
  public void serialize(KikTipMatchesList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<KikTipTip> tipsList = object.getTips();
    // A null list leaves out the key, while an empty list is written as "tips":[], so the two stay
    // distinct after a round trip.
    if (tipsList != null) {
      jsonGenerator.writeFieldName("tips");
      jsonGenerator.writeStartArray();
      for (KikTipTip element : tipsList) {
        if (element != null) {
          KIK_TIP_TIP_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
