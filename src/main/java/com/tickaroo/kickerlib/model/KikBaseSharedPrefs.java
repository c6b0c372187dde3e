/*
 * Reads and writes the library's settings in one SharedPreferences file named after the package.
 * The single instance is created lazily on the first getInstance call and kept for the life of the
 * process. Each getter reads its key with a fixed default, so an unset setting reads as false,
 * null or "L", except the ad banner switch, which defaults to true. Only the tipp reminder and
 * privacy tracking are written here, both with apply.
 */
package com.tickaroo.kickerlib.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's settings in the app's default shared preferences, under the keys that the
 * settings screens write (kik_...).
 */
public class KikBaseSharedPrefs {

  /**
   * Shared by every caller and created once, under the class lock, in getInstance.
   */
  private static KikBaseSharedPrefs instance;

  private final SharedPreferences sharedPreferences;

  private KikBaseSharedPrefs(Context context) {
    // packageName + "_preferences" is the file that the platform's default preferences use, so
    // settings screens built on them write the same keys that are read here.
    sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
  }

  public static synchronized KikBaseSharedPrefs getInstance(Context context) {
    if (instance == null) {
      // The application context is kept rather than the one passed in, so the singleton never
      // holds on to an activity; later calls ignore their context argument.
      instance = new KikBaseSharedPrefs(context.getApplicationContext());
    }
    return instance;
  }

  public SharedPreferences getSharedPreferences() {
    // Gives callers the raw file, for keys that have no accessor here or to register change
    // listeners.
    return sharedPreferences;
  }

  /**
   * The server the feeds come from: "S" staging, "D" dev, "L" (the default) live.
   */
  public String getServerSettings() {
    return sharedPreferences.getString("kik_use_server_system", "L");
  }

  public boolean getPushTippReminder() {
    return sharedPreferences.getBoolean("kik_push_tipp_reminder", false);
  }

  public void setPushTippReminder(boolean pushTippReminder) {
    // apply updates the in-memory values at once and writes to disk in the background, so a getter
    // called right after already sees the new value.
    sharedPreferences.edit().putBoolean("kik_push_tipp_reminder", pushTippReminder).apply();
  }

  public String getTeamId() {
    // Null when no team was ever stored.
    return sharedPreferences.getString("kik_team_id", null);
  }

  public String getTeamShortname() {
    return sharedPreferences.getString("kik_team_shortname", null);
  }

  public String getTemplateType() {
    return sharedPreferences.getString("kik_template_type", null);
  }

  public boolean isDeveloperStaging() {
    // When true, the manager game feed requests go to the staging feed base instead of the live
    // one.
    return sharedPreferences.getBoolean("kik_use_staging_system", false);
  }

  public boolean isDeveloperIVWTrackingDebug() {
    return sharedPreferences.getBoolean("kik_tracking_debug", false);
  }

  public boolean isDeveloperOmnitureTrackingDebug() {
    return sharedPreferences.getBoolean("kik_omniture_tracking_debug", false);
  }

  public boolean isDeveloperShowAdBanner() {
    // The only boolean here that defaults to true, so banners show unless switched off.
    return sharedPreferences.getBoolean("kik_show_ad_banner", true);
  }

  public boolean isDeveloperShowBannerInfoText() {
    return sharedPreferences.getBoolean("kik_show_banner_info_text", false);
  }

  public boolean isDeveloperAlwaysShowBanner() {
    return sharedPreferences.getBoolean("kik_always_show_banner", false);
  }

  public boolean isPrivacyTracking() {
    return sharedPreferences.getBoolean("kik_privacy_tracking", false);
  }

  public void setPrivacyTracking(boolean privacyTracking) {
    // Same asynchronous write as the tipp reminder.
    sharedPreferences.edit().putBoolean("kik_privacy_tracking", privacyTracking).apply();
  }

  /**
   * From here to the end every getter defaults to false, so each of these switches is off until it
   * is set.
   */
  public boolean isTopNews() {
    return sharedPreferences.getBoolean("kik_push_top_news", false);
  }

  public boolean isTopSportNews() {
    return sharedPreferences.getBoolean("kik_push_top_sport_news", false);
  }

  public boolean isUiTipp() {
    return sharedPreferences.getBoolean("kik_ui_tipp", false);
  }

  public boolean isAllGames() {
    return sharedPreferences.getBoolean("kik_push_all_games", false);
  }

  public boolean isAppUpdate() {
    return sharedPreferences.getBoolean("kik_push_app_update", false);
  }

  public boolean isStartLiveticker() {
    return sharedPreferences.getBoolean("kik_start_liveticker", false);
  }

  public boolean isPreview() {
    return sharedPreferences.getBoolean("kik_push_preview", false);
  }

  public boolean isLineup() {
    return sharedPreferences.getBoolean("kik_push_lineup", false);
  }

  public boolean isGameReport() {
    return sharedPreferences.getBoolean("kik_push_game_report", false);
  }

  public boolean isPushGoals() {
    return sharedPreferences.getBoolean("kik_push_goals", false);
  }

  public boolean isPushHalftime() {
    return sharedPreferences.getBoolean("kik_push_halftime", false);
  }

  public boolean isPushMatchBeginEnd() {
    return sharedPreferences.getBoolean("kik_push_match_begin_end", false);
  }

  public boolean isPushPenalty() {
    return sharedPreferences.getBoolean("kik_push_penalty", false);
  }

  public boolean isPushPodcast() {
    return sharedPreferences.getBoolean("kik_push_podcast", false);
  }

  public boolean isPushRedCard() {
    return sharedPreferences.getBoolean("kik_push_red_card", false);
  }

  public boolean isPushYellowCard() {
    return sharedPreferences.getBoolean("kik_push_yellow_card", false);
  }

  public boolean isPushYellowRedCards() {
    return sharedPreferences.getBoolean("kik_push_yellow_red_cards", false);
  }

  public boolean isPushSubstitution() {
    return sharedPreferences.getBoolean("kik_push_substitution", false);
  }

  public boolean isPushFootballStartEnd() {
    return sharedPreferences.getBoolean("kik_push_football_start_end", false);
  }

  public boolean isPushFootballResults() {
    return sharedPreferences.getBoolean("kik_push_football_results", false);
  }

  public boolean isPushHandballStartEnd() {
    return sharedPreferences.getBoolean("kik_push_handball_start_end", false);
  }

  public boolean isPushHandballResults() {
    return sharedPreferences.getBoolean("kik_push_handball_results", false);
  }

  public boolean isPushIceHockeyStartEnd() {
    return sharedPreferences.getBoolean("kik_push_ice_hockey_start_end", false);
  }

  public boolean isPushIceHockeyResults() {
    return sharedPreferences.getBoolean("kik_push_ice_hockey_results", false);
  }

  public boolean isPushIceHockeyGoals() {
    return sharedPreferences.getBoolean("kik_push_ice_hockey_goals", false);
  }

  public boolean isPushBasketballStartEnd() {
    return sharedPreferences.getBoolean("kik_push_basketball_start_end", false);
  }

  public boolean isPushBasketballResults() {
    return sharedPreferences.getBoolean("kik_push_basketball_results", false);
  }

  public boolean isPushManagergameResults() {
    return sharedPreferences.getBoolean("kik_push_managergame_results", false);
  }

  public boolean isPushManagergameLineup() {
    return sharedPreferences.getBoolean("kik_push_managergame_lineup", false);
  }
}
