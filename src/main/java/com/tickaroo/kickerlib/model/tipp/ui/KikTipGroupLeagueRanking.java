/*
 * The name and ranking text are fixed at construction. The league id and the showRank and
 * notActive flags can be changed later through setters, and no method derives one value from
 * another.
 */
package com.tickaroo.kickerlib.model.tipp.ui;

/**
 * A league of a tip group's home with the group's rank in it.
 */
public class KikTipGroupLeagueRanking implements KikTipGroupHomeItem {

  private final String leagueName;
  private final String leagueRanking;
  private String leagueId;
  /**
   * The rank is shown unless a caller turns it off; notActive starts false and leagueId starts
   * null.
   */
  private boolean showRank = true;
  private boolean notActive;

  public KikTipGroupLeagueRanking(String leagueName, String leagueRanking) {
    this.leagueName = leagueName;
    this.leagueRanking = leagueRanking;
  }

  public String getLeagueName() {
    return leagueName;
  }

  public String getLeagueRanking() {
    return leagueRanking;
  }

  public String getLeagueId() {
    return leagueId;
  }

  public void setLeagueId(String leagueId) {
    this.leagueId = leagueId;
  }

  public boolean isShowRank() {
    return showRank;
  }

  public void setShowRank(boolean showRank) {
    this.showRank = showRank;
  }

  public boolean isNotActive() {
    return notActive;
  }

  public void setNotActive(boolean notActive) {
    this.notActive = notActive;
  }
}
