/*
 * Loads a game day's tips through the shared load of KikTipBasePresenter and hands the caller's
 * match list to every view callback.
 */
package com.tickaroo.kickerlib.tippspiel.mvp;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;
import java.util.Map;

/**
 * Loads and saves the tips of the matches of a game day for a {@link KikTipGamedayView}.
 */
public class KikTipGamedayPresenter extends KikTipBasePresenter<KikTipGamedayView> {

    public KikTipGamedayPresenter(Injector injector) {
        super(injector);
    }

    public void loadTipsForGameday(String leagueId, String seasonId, String roundId, final List<KikMatch> matches) {
        // Only league, season and round go to the server; the match list is passed through to the
        // view untouched.
        load(tipEngine.loadTipsForGameday(leagueId, seasonId, roundId), new Loading() {
            @Override public void show() {
                view.showGamedayTipLoading(matches);
            }

            @Override public void hide() {
                view.hideGamedayTipLoading(matches);
            }

            @Override public void showError(Throwable e) {
                view.showGamedayTipLoadingError(e, matches);
            }

            @Override public void setTips(Map<String, KikTipTip> tips) {
                // The map holds only the tips the server sent, so a match without a tip has no
                // entry.
                view.setGamedayTips(matches, tips);
            }
        });
    }
}
