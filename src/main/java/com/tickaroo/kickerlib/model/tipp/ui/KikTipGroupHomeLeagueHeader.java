package com.tickaroo.kickerlib.model.tipp.ui;

/**
 * The header above the leagues of a tip group's home, with or without the rank column.
 */
public class KikTipGroupHomeLeagueHeader implements KikTipGroupHomeItem {

  private final boolean showRank;

  public KikTipGroupHomeLeagueHeader(boolean showRank) {
    this.showRank = showRank;
  }

  public boolean isShowRank() {
    return showRank;
  }
}
