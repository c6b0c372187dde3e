package com.tickaroo.kickerlib.livecenter.conference;

import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * The live conference of one league: the tabs of the activity and the ticker of the fragment.
 */
public interface KikLiveConferenceView extends TikMvpView<KikLeagueWrapper> {

    /**
     * The league with its matches (and the conference events) has been loaded.
     */
    void onLeagueDataLoaded(KikLeague league);

    /**
     * A newer state of a match arrived (live update).
     */
    void updateMatch(KikMatch match);
}
