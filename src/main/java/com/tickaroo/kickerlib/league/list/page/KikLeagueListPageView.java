package com.tickaroo.kickerlib.league.list.page;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.tickaroo.kickerlib.model.league.KikLeagueListItem;

import java.util.List;

/**
 * A page of the league list: shows the league rows and names the ids that the page was opened with.
 */
public interface KikLeagueListPageView extends MvpLceView<List<KikLeagueListItem>> {

    String getLeagueId();

    String getRessortId();

    String getSportId();

    String getGameId();
}
