package com.tickaroo.kickerlib.league.matchday;

import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGlobalScoreWrapper;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the matches of a game day of a league.
 *
 * @param <M> the data of the game day
 */
public interface KikLeagueMatchdayView<M> extends TikMvpView<M> {

    /**
     * The league with its game days, for the game-day chooser.
     */
    void setLeagueData(KikLeagueWrapper league);

    /**
     * How all participants of the tip game tipped the game day.
     */
    void setGlobalScoreData(KikTipGlobalScoreWrapper wrapper);

    void updateMatch(KikMatch match);
}
