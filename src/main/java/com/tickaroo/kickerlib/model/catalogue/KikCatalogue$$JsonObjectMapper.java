/*
 * Turns the catalogue JSON object into a KikCatalogue whose eight members are each another mapped
 * object, and back. parse walks the keys, and parseField hands each known value to that type's own
 * mapper, which consumes the nested object and leaves the parser on its closing brace. serialize
 * writes each non-null member under its key through the same mappers. The mappers sit in static
 * fields, so the lookup happens once per class load and every call shares them.
 */
package com.tickaroo.kickerlib.model.catalogue;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.core.model.country.KikCountryListWrapper;
import com.tickaroo.kickerlib.core.model.livecenter.KikSportListWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipSpiel;
import com.tickaroo.kickerlib.model.interactivemedia.KikImWrapper;
import com.tickaroo.kickerlib.model.ivw.KikIvwWrapper;

import java.io.IOException;

/**
 * JSON mapping for KikCatalogue, in the form LoganSquare generates: each key fills the field of the same name;
 * unknown keys are skipped.
 */
public final class KikCatalogue$$JsonObjectMapper extends JsonMapper<KikCatalogue> {
  /**
   * LoganSquare.mapperFor resolves the mapper for a type; holding the results in static finals
   * keeps that lookup out of every parse and serialize call.
   */
  private static final JsonMapper<KikAppConfig> KIK_APP_CONFIG_MAPPER = LoganSquare.mapperFor(KikAppConfig.class);
  private static final JsonMapper<KikCountryListWrapper> KIK_COUNTRY_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikCountryListWrapper.class);
  private static final JsonMapper<KikImWrapper> KIK_IM_WRAPPER_MAPPER = LoganSquare.mapperFor(KikImWrapper.class);
  private static final JsonMapper<KikIvwWrapper> KIK_IVW_WRAPPER_MAPPER = LoganSquare.mapperFor(KikIvwWrapper.class);
  private static final JsonMapper<KikSportListWrapper> KIK_SPORT_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikSportListWrapper.class);
  private static final JsonMapper<KikTeamExtraHubListWrapper> KIK_TEAM_EXTRA_HUB_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikTeamExtraHubListWrapper.class);
  private static final JsonMapper<KikTipSpiel> KIK_TIP_SPIEL_MAPPER = LoganSquare.mapperFor(KikTipSpiel.class);
  private static final JsonMapper<KikWebVariants> KIK_WEB_VARIANTS_MAPPER = LoganSquare.mapperFor(KikWebVariants.class);

  @Override
  public KikCatalogue parse(JsonParser jsonParser) throws IOException {
    KikCatalogue instance = new KikCatalogue();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a number, yields null. If the value is
    // an array, skipChildren consumes it so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a nested mapper returns, the parser sits on the END_OBJECT it consumed and
      // skipChildren does nothing. For an unknown key whose value is an object or array, this call
      // jumps over the whole value so the next nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikCatalogue instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("countries".equals(fieldName)) {
      // A key whose value is JSON null reaches the nested parse on a VALUE_NULL token, which
      // returns null, so the member is set to null rather than left as it was.
      instance.countries = KIK_COUNTRY_LIST_WRAPPER_MAPPER.parse(jsonParser);
    } else if ("sportsWrapper".equals(fieldName)) {
      instance.sportsWrapper = KIK_SPORT_LIST_WRAPPER_MAPPER.parse(jsonParser);
    } else if ("ivwWrapper".equals(fieldName)) {
      instance.ivwWrapper = KIK_IVW_WRAPPER_MAPPER.parse(jsonParser);
    } else if ("webVariants".equals(fieldName)) {
      instance.webVariants = KIK_WEB_VARIANTS_MAPPER.parse(jsonParser);
    } else if ("imVariants".equals(fieldName)) {
      instance.imVariants = KIK_IM_WRAPPER_MAPPER.parse(jsonParser);
    } else if ("tipSpiel".equals(fieldName)) {
      instance.tipSpiel = KIK_TIP_SPIEL_MAPPER.parse(jsonParser);
    } else if ("appConfig".equals(fieldName)) {
      instance.appConfig = KIK_APP_CONFIG_MAPPER.parse(jsonParser);
    } else if ("teamExtraHubs".equals(fieldName)) {
      instance.teamExtraHubs = KIK_TEAM_EXTRA_HUB_LIST_WRAPPER_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(KikCatalogue object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null members are left out instead of written as JSON null, so reading the output back leaves
    // them at whatever a new KikCatalogue starts with.
    if (object.countries != null) {
      jsonGenerator.writeFieldName("countries");
      // true makes the nested mapper open and close its own object right after the field name.
      KIK_COUNTRY_LIST_WRAPPER_MAPPER.serialize(object.countries, jsonGenerator, true);
    }
    if (object.sportsWrapper != null) {
      jsonGenerator.writeFieldName("sportsWrapper");
      KIK_SPORT_LIST_WRAPPER_MAPPER.serialize(object.sportsWrapper, jsonGenerator, true);
    }
    if (object.ivwWrapper != null) {
      jsonGenerator.writeFieldName("ivwWrapper");
      KIK_IVW_WRAPPER_MAPPER.serialize(object.ivwWrapper, jsonGenerator, true);
    }
    if (object.webVariants != null) {
      jsonGenerator.writeFieldName("webVariants");
      KIK_WEB_VARIANTS_MAPPER.serialize(object.webVariants, jsonGenerator, true);
    }
    if (object.imVariants != null) {
      jsonGenerator.writeFieldName("imVariants");
      KIK_IM_WRAPPER_MAPPER.serialize(object.imVariants, jsonGenerator, true);
    }
    if (object.tipSpiel != null) {
      jsonGenerator.writeFieldName("tipSpiel");
      KIK_TIP_SPIEL_MAPPER.serialize(object.tipSpiel, jsonGenerator, true);
    }
    if (object.appConfig != null) {
      jsonGenerator.writeFieldName("appConfig");
      KIK_APP_CONFIG_MAPPER.serialize(object.appConfig, jsonGenerator, true);
    }
    if (object.teamExtraHubs != null) {
      jsonGenerator.writeFieldName("teamExtraHubs");
      KIK_TEAM_EXTRA_HUB_LIST_WRAPPER_MAPPER.serialize(object.teamExtraHubs, jsonGenerator, true);
    }
    // With writeStartAndEnd false, the fields go into an object the caller has already opened, so
    // this output can be merged into a larger object.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
