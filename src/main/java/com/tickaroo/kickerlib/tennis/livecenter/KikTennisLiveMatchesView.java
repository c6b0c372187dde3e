package com.tickaroo.kickerlib.tennis.livecenter;

import com.tickaroo.kickerlib.core.interfaces.KikTennisTournamentItem;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentsWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

/**
 * Shows the tennis tournaments that are live now, each followed by its matches.
 */
public interface KikTennisLiveMatchesView extends TikMvpView<KikTennisTournamentsWrapper> {
    void setItems(List<KikTennisTournamentItem> items);
}
