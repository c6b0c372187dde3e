/*
 * Loads the tip of one match through the shared load of KikTipBasePresenter and forwards the match
 * id to every view callback.
 */
package com.tickaroo.kickerlib.tippspiel.mvp;

import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.Collections;
import java.util.Map;

/**
 * Loads and saves the tip of a single match for a {@link KikTipGameView}.
 */
public class KikTipGamePresenter extends KikTipBasePresenter<KikTipGameView> {

    public KikTipGamePresenter(Injector injector) {
        super(injector);
    }

    public void loadTipForMatch(final String matchId) {
        // A one-element list, so the request's id segment is just this id, with no comma.
        load(tipEngine.loadTipsForMatches(Collections.singletonList(matchId)), new Loading() {
            @Override public void show() {
                view.showTipLoading(matchId);
            }

            @Override public void hide() {
                view.hideTipLoading(matchId);
            }

            @Override public void showError(Throwable e) {
                view.showTipLoadingError(e, matchId);
            }

            @Override public void setTips(Map<String, KikTipTip> tips) {
                // If the map has no entry under this match id, the view receives null as the tip.
                view.setTip(matchId, tips.get(matchId));
            }
        });
    }
}
