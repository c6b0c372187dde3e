package com.tickaroo.kickerlib.news.list.listener;

/**
 * Implemented by the screens that show the footer links (game day, table, league) below the matches
 * of a league in a news feed.
 */
public interface KikMatchFooterClickListener {

    void onMatchdayClicked(String leagueId);

    void onTableClicked(String leagueId);

    void onLeagueClicked(String leagueId);
}
