/*
 * Collects the targeting values for one ad banner: controller name, alias and alias suffix,
 * league, sport and ressort ids, group id and external keywords. It also holds league and
 * catalogue hubs that Dagger injects from the object graph given to a constructor. The nested
 * Alias and Controller classes hold string constants for the alias and the controller name.
 * Setters return the bundle so they can be chained after construction, and a copy constructor
 * clones another bundle into a newly injected one.
 */
package com.tickaroo.kickerlib.core.model.advertisement;

import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * Holds the information needed to build an ad banner: controller, alias, league, sport,
 * ressort, group and external keywords.
 */
public class KikAdBannerInfoBundle {

  /**
   * Alias strings for setAlias, and through getAliasSuffix the fallback value when no suffix is
   * set; DYNAMIC_PRESENTER differs from the rest by starting with an underscore.
   */
  public static class Alias{
    public static final String HOME_FOOTER = "kic_mob_start_sticky-top-5";
    public static final String HOME_INTERSTITIAL = "kic_mob_appstart_int-top-5";
    public static final String SPLASH = "kic_mob_appstart_pre-top-5";
    public static final String TENNIS_RANKING_PRESENTER = "kic_mob_ranking_pre-top-5";
    public static final String TENNIS_TOURNAMENTS_PRESENTER = "kic_mob_tournament_pre-top-5";
    public static final String STATISTICS_PRESENTER = "kic_mob_statistik_pre-top-5";
    public static final String LIVECENTER_POS1 = "kic_mob_livecenter_ma_pos1-top-5";
    public static final String LIVECENTER_POS2 = "kic_mob_livecenter_ma_pos1-top-5";
    public static final String LIVECENTER_PRESENTER = "kic_mob_livecenter_pre-top-5";
    public static final String MATCH_ANALYSE = "kic_mob_spielanalyse_ma-top-5";
    public static final String GAMEINFO = "kic_mob_spielinfo_ma-top-5";
    public static final String REST = "kic_mob_rest_ma-top-5";
    public static final String DYNAMIC_PRESENTER = "_pre-top-5";
    public static final String LIVETICKER_PRESENTER = "kic_mob_liveticker_pre-top-5";
    public static final String CONFERENCE_PRESENTER = "kic_mob_liveticker_pre-top-5";
    public static final String HISTORY_PRESENTER = "kic_mob_history_pre-top-5";
    public static final String CLUBS_PRESENTER = "kic_mob_vereine_pre-top-5";
    public static final String TABLE_CALCULATOR_PRESENTER =
        "kic_mob_Android_turnierrechner_pre-top-5";
    public static final String TABLE_PRESENTER =
        "kic_mob_tabelle_pre-top-5";
    public static final String GAMEDAY_RELAGATION_PRESENTER =
        "kic_mob_spieltag_pre-top-5";
    public static final String GAMEDAY_RELAGATION_FOOTER =
        "kic_mob_spieltag_match_ma-top-5";
    public static final String GAMEDAY_RELEGATION = "kic_mob_spieltag_ma-top-5";

    public static final String MEIN_KICKER = "kic_mob_meinkicker";
    public static final String FOROSHOW_INTERSTITIAL = "kic_mob_fotoshow_int-top-5";
    public static final String RESSORT_INTERSTITIAL = "kic_mob_aktuelles_start_int-top-5";
    public static final String TEAM_NEWS = "kic_mob_aktuelles_team";
    public static final String NEWS_STICKY = "kic_mob_aktuelles_detail_sticky-top-5";
    public static final String LEAGUE_TEASER = "kic_mob_aktuelles_start";

    public static final String TIPP_PRESENTER = "kic_mob_tippressort_pre";
    /**
     * The TIPP_APP constants are slash-separated paths, unlike the underscore-style aliases above.
     */
    public static final String TIPP_APP_HOME_INTERSTITIAL =
        "/4444/m.app.droid_kicker_tippspiel_sd/start_rubrik_int";
    public static final String TIPP_APP_HOME_STICKY =
        "/4444/m.app.droid_kicker_tippspiel_sd/start_rubrik_b5";
    public static final String TIPP_APP_MA_COMMON =
        "/4444/m.app.droid_kicker_tippspiel_sd/rest_rubrik_b2";
    public static final String TIPP_APP_STICKY =
        "/4444/m.app.droid_kicker_tippspiel_sd/rest_rubrik_b5";
    public static final String TIPP_APP_PRESENTER_COMMON =
        "/4444/m.app.droid_kicker_tippspiel_sd/rest_rubrik_b5";


  }

  /**
   * Controller names for the controllerName field, set through setControllerName or the
   * seven-argument constructor.
   */
  public static class Controller{
    public static final String HOME = "HomeCtrl";
    public static final String SPLASH = "SplashCtrl";
    public static final String HISTORY = "SaisonCtrl";
    public static final String LEAGUE_TEASER = "LeagueTeaserCtrl";
    public static final String TABLE = "TableCtrl";
    public static final String MULTINEWS ="MultiNewsCtrl";
    public static final String SLIDESHOW = "SildePicCtrl";
    public static final String RESSORT = "RessortCtrl";
    public static final String MEINKICKER  ="MeinKickerCtrl";
    public static final String NEWS = "NewsCtrl";
    public static final String TEAMNEWS  = "TeamNewsListCtrl" ;
    public static final String TABLE_CALCULATOR_GROUP = "TblCalcGroupCtrl";
    public static final String TABLE_CALCULATOR = "TblCalcCrl";
    public static final String STATISTICS = "StatisticsCtrl";
    public static final String GAMEINFO = "GameInfoCtrl";
    public static final String LIVECENTER = "LiveCenterCtrl";
    public static final String TEAMS = "TeamsCtrl";
    public static final String GAMENEWS = "GameNewsCtrl";
    public static final String TICKER = "TickerCtrl";
    public static final String MULTIGAME = "MultiGamedaysCtrl";
    public static final String CONFERENCE = "ConferenceCtrl";
    public static final String GAMEDAY = "GamedayCtrl";

  }

  /**
   * Both hubs are filled by objectGraph.inject in the constructor and stay null when the bundle is
   * built with a null graph.
   */
  protected @Inject KikLeagueHub leagueHub;
  protected @Inject KikCatalogueHub catalogueHub;
  private String controllerName;

  private String alias;
  private String aliasSuffix;
  private String leagueId;
  private String sportId;
  private String ressortId;
  /**
   * As an int this is 0, not null, until a constructor or setGroupId assigns it.
   */
  private int groupId;
  private String externalKeywords;

  /**
   * Injects the hubs only when a graph is given; with null the hub fields stay null and the rest
   * of the bundle is still usable.
   */
  public KikAdBannerInfoBundle(ObjectGraph objectGraph) {
    if (objectGraph != null) {
      objectGraph.inject(this);
    }
  }

  /**
   * Clones flatAdInfo field by field, including its hubs, which overwrite the ones just injected
   * from objectGraph.
   */
  public KikAdBannerInfoBundle(ObjectGraph objectGraph,
      KikAdBannerInfoBundle flatAdInfo) {
    this(objectGraph);
    // With a null graph nothing is copied and flatAdInfo is never read, so the result is an empty
    // bundle; with a graph, flatAdInfo must not be null.
    if (objectGraph != null) {
      this.controllerName = flatAdInfo.controllerName;
      this.leagueId = flatAdInfo.leagueId;
      this.sportId = flatAdInfo.sportId;
      this.ressortId = flatAdInfo.ressortId;
      this.alias = flatAdInfo.alias;
      this.groupId = flatAdInfo.groupId;
      this.externalKeywords = flatAdInfo.externalKeywords;
      this.aliasSuffix = flatAdInfo.aliasSuffix;
      this.leagueHub = flatAdInfo.leagueHub;
      this.catalogueHub = flatAdInfo.catalogueHub;
    }
  }

  /**
   * Sets every targeting field except alias and alias suffix, which stay null until their setters
   * run.
   */
  public KikAdBannerInfoBundle(ObjectGraph objectGraph, String controllerName, String leagueId, String sportId,
      String ressortId, int groupId, String externalKeywords) {
    this(objectGraph);
    this.controllerName = controllerName;
    this.leagueId = leagueId;
    this.sportId = sportId;
    this.ressortId = ressortId;
    this.groupId = groupId;
    this.externalKeywords = externalKeywords;
  }

  /**
   * Falls back to alias when the suffix is empty as judged by KikStringUtils.isEmpty. Example:
   * alias "kic_mob_tabelle_pre-top-5" with no suffix returns that alias; after setAliasSuffix("x")
   * it returns "x".
   */
  public String getAliasSuffix() {
    if (KikStringUtils.isEmpty(aliasSuffix)) {
      return alias;
    } else {
      return aliasSuffix;
    }
  }

  /**
   * Returns this so the call can be chained, as with every setter here.
   */
  public KikAdBannerInfoBundle setAliasSuffix(String aliasSuffix) {
    this.aliasSuffix = aliasSuffix;
    return this;
  }

  public String getControllerName() {
    return controllerName;
  }

  public KikAdBannerInfoBundle setControllerName(String controllerName) {
    this.controllerName = controllerName;
    return this;
  }

  public String getLeagueId() {
    return leagueId;
  }

  public KikAdBannerInfoBundle setLeagueId(String leagueId) {
    this.leagueId = leagueId;
    return this;
  }

  public String getSportId() {
    return sportId;
  }

  public KikAdBannerInfoBundle setSportId(String sportId) {
    this.sportId = sportId;
    return this;
  }

  public String getRessortId() {
    return ressortId;
  }

  public KikAdBannerInfoBundle setRessortId(String ressortId) {
    this.ressortId = ressortId;
    return this;
  }

  public int getGroupId() {
    return groupId;
  }

  public KikAdBannerInfoBundle setGroupId(int groupId) {
    this.groupId = groupId;
    return this;
  }

  public String getExternalKeywords() {
    return externalKeywords;
  }

  public KikAdBannerInfoBundle setExternalKeywords(String externalKeywords) {
    this.externalKeywords = externalKeywords;
    return this;
  }

  public String getAlias() {
    return alias;
  }

  public KikAdBannerInfoBundle setAlias(String alias) {
    this.alias = alias;
    return this;
  }

  /**
   * Null when the bundle was built with a null object graph and no hub was copied in.
   */
  public KikLeagueHub getLeagueHub() {
    return leagueHub;
  }

  public KikCatalogueHub getCatalogueHub() {
    return catalogueHub;
  }
}
