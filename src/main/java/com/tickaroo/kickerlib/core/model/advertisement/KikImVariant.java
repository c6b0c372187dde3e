package com.tickaroo.kickerlib.core.model.advertisement;

/**
 * Advertising keywords for a combination of controller, alias, league, sport and ressort.
 */
public class KikImVariant {
  /**
   * No setters and package access only, so code outside this package can read these values but
   * cannot change them.
   */
  String leagueId;
  String sportId;
  String ctrl;
  String alias;
  String keywords;
  String ressortId;

  public String getLeagueId() {
    return leagueId;
  }

  public String getSportId() {
    return sportId;
  }

  public String getCtrl() {
    return ctrl;
  }

  public String getAlias() {
    return alias;
  }

  public String getKeywords() {
    return keywords;
  }

  public String getRessortId() {
    return ressortId;
  }
}
