/*
 * Converts a KikNavigation to and from JSON. It carries feature flags and a free-day count as
 * ints, coupon and transfer texts, a list of ressort groups, and nested wrappers for infos,
 * leagues, teams, tip groups and the tip participant. parse checks for an object and hands each
 * key to parseField, which reads scalars straight from the parser and passes nested values to
 * mappers LoganSquare supplies once per class. serialize writes objects and strings only when they
 * are non-null, but writes every int field every time. KikNavigationWrapper's mapper reaches this
 * one under its "navigation" key.
 */
package com.tickaroo.kickerlib.core.model.navigation;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.tickaroo.kickerlib.model.league.KikLeagueListWrapper;
import com.tickaroo.kickerlib.model.team.KikTeamListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipGroupListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON mapping for KikNavigation, in the form LoganSquare generates: each JSON key fills the field of the
 * same name; unknown keys are skipped.
 */
public final class KikNavigation$$JsonObjectMapper extends JsonMapper<KikNavigation> {
  /**
   * The six mapper fields are fetched when the class loads and reused by every parse and serialize
   * call.
   */
  private static final JsonMapper<KikInfosWrapper> KIK_INFOS_WRAPPER_MAPPER = LoganSquare.mapperFor(KikInfosWrapper.class);
  private static final JsonMapper<KikLeagueListWrapper> KIK_LEAGUE_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikLeagueListWrapper.class);
  private static final JsonMapper<KikRessortGroup> KIK_RESSORT_GROUP_MAPPER = LoganSquare.mapperFor(KikRessortGroup.class);
  private static final JsonMapper<KikTeamListWrapper> KIK_TEAM_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikTeamListWrapper.class);
  private static final JsonMapper<KikTipGroupListWrapper> KIK_TIP_GROUP_LIST_WRAPPER_MAPPER = LoganSquare.mapperFor(KikTipGroupListWrapper.class);
  private static final JsonMapper<KikTipParticipant> KIK_TIP_PARTICIPANT_MAPPER = LoganSquare.mapperFor(KikTipParticipant.class);

  @Override
  public KikNavigation parse(JsonParser jsonParser) throws IOException {
    KikNavigation instance = new KikNavigation();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input such as JSON null gives null, which the outer wrapper then stores as its
    // navigation.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of any key parseField does not list, so unknown keys with nested content
      // do not stop the parse.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(KikNavigation instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively; when a key appears twice, the later value
    // wins.
    if ("couponText".equals(fieldName)) {
      instance.setCouponText(jsonParser.getValueAsString(null));
    } else if ("enableCodeInput".equals(fieldName)) {
      // getValueAsInt parses numeric text, turns true and false into 1 and 0, and gives 0 for JSON
      // null or anything it cannot convert. So "enableCodeInput": "1" becomes 1, and
      // "enableCodeInput": null becomes 0.
      instance.setEnableCodeInput(jsonParser.getValueAsInt());
    } else if ("enableFacebook".equals(fieldName)) {
      instance.setEnableFacebook(jsonParser.getValueAsInt());
    } else if ("enableItunes".equals(fieldName)) {
      instance.setEnableItunes(jsonParser.getValueAsInt());
    } else if ("enableKickerTeam".equals(fieldName)) {
      instance.setEnableKickerTeam(jsonParser.getValueAsInt());
    } else if ("enablePlayStore".equals(fieldName)) {
      instance.setEnablePlayStore(jsonParser.getValueAsInt());
    } else if ("freeDays".equals(fieldName)) {
      // When a key is absent its setter is never called, so the field keeps whatever value a new
      // KikNavigation holds.
      instance.setFreeDays(jsonParser.getValueAsInt());
    } else if ("infos".equals(fieldName)) {
      instance.setInfos(KIK_INFOS_WRAPPER_MAPPER.parse(jsonParser));
    } else if ("leagues".equals(fieldName)) {
      instance.setLeagues(KIK_LEAGUE_LIST_WRAPPER_MAPPER.parse(jsonParser));
    } else if ("participant".equals(fieldName)) {
      instance.setParticipant(KIK_TIP_PARTICIPANT_MAPPER.parse(jsonParser));
    } else if ("ressortGroup".equals(fieldName)) {
      // Only an array gives a ressort group list; a JSON null or any other value sets it to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<KikRessortGroup> collection = new ArrayList<KikRessortGroup>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(KIK_RESSORT_GROUP_MAPPER.parse(jsonParser));
        }
        instance.setRessortGroup(collection);
      } else {
        instance.setRessortGroup(null);
      }
    } else if ("teams".equals(fieldName)) {
      instance.setTeams(KIK_TEAM_LIST_WRAPPER_MAPPER.parse(jsonParser));
    } else if ("tipgroups".equals(fieldName)) {
      instance.setTipgroups(KIK_TIP_GROUP_LIST_WRAPPER_MAPPER.parse(jsonParser));
    } else if ("transferEnabled".equals(fieldName)) {
      // Read as text, not as a number or boolean, so a JSON true arrives as "true".
      instance.setTransferEnabled(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(KikNavigation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null groups inside the list are skipped when writing.
    List<KikRessortGroup> ressortGroupList = object.getRessortGroup();
    if (ressortGroupList != null) {
      jsonGenerator.writeFieldName("ressortGroup");
      jsonGenerator.writeStartArray();
      for (KikRessortGroup element : ressortGroupList) {
        if (element != null) {
          KIK_RESSORT_GROUP_MAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getLeagues() != null) {
      jsonGenerator.writeFieldName("leagues");
      KIK_LEAGUE_LIST_WRAPPER_MAPPER.serialize(object.getLeagues(), jsonGenerator, true);
    }
    if (object.getTeams() != null) {
      jsonGenerator.writeFieldName("teams");
      KIK_TEAM_LIST_WRAPPER_MAPPER.serialize(object.getTeams(), jsonGenerator, true);
    }
    if (object.getInfos() != null) {
      jsonGenerator.writeFieldName("infos");
      KIK_INFOS_WRAPPER_MAPPER.serialize(object.getInfos(), jsonGenerator, true);
    }
    if (object.getTransferEnabled() != null) {
      jsonGenerator.writeStringField("transferEnabled", object.getTransferEnabled());
    }
    // The int fields have no null check, so the output always carries these five keys plus
    // enableCodeInput, even when the parsed input had none of them.
    jsonGenerator.writeNumberField("freeDays", object.getFreeDays());
    jsonGenerator.writeNumberField("enableFacebook", object.getEnableFacebook());
    jsonGenerator.writeNumberField("enableKickerTeam", object.getEnableKickerTeam());
    jsonGenerator.writeNumberField("enableItunes", object.getEnableItunes());
    jsonGenerator.writeNumberField("enablePlayStore", object.getEnablePlayStore());
    if (object.getParticipant() != null) {
      jsonGenerator.writeFieldName("participant");
      KIK_TIP_PARTICIPANT_MAPPER.serialize(object.getParticipant(), jsonGenerator, true);
    }
    if (object.getTipgroups() != null) {
      jsonGenerator.writeFieldName("tipgroups");
      KIK_TIP_GROUP_LIST_WRAPPER_MAPPER.serialize(object.getTipgroups(), jsonGenerator, true);
    }
    if (object.getCouponText() != null) {
      jsonGenerator.writeStringField("couponText", object.getCouponText());
    }
    // Written last, apart from the other flags; the order has no effect on parsing, which matches
    // keys by name.
    jsonGenerator.writeNumberField("enableCodeInput", object.getEnableCodeInput());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
