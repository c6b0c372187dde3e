/*
 * Click callbacks for a scores list with groups; each hands over the ids and names needed to open
 * a league, a ranking or a tip group.
 */
package com.tickaroo.kickertippspiel.home.interfaces;

import com.tickaroo.kickerlib.model.tipp.KikTipGroup;

public interface ScoreWithGroupsCallback {

  void onLeagueItemClicked(String leagueId);

  void onGameDayRankingClicked(String leagueId, String leagueName, String groupId, String groupName, String round);

  void onSeasonRankingClicked(String leagueId, String leagueName, String seasonDate, String month, String groupId);

  void onTipGroupClicked(KikTipGroup kikTipGroup);
}
