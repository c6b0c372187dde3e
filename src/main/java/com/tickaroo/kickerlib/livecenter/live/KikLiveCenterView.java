package com.tickaroo.kickerlib.livecenter.live;

import com.tickaroo.kickerlib.core.interfaces.KikLiveCenterItem;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.collection.KikListMap;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * The live center of one sport: its leagues with their live matches.
 */
public interface KikLiveCenterView extends TikMvpView<KikLeaguesWrapper> {

    /**
     * The rows built from the loaded leagues, the matches found by their id.
     */
    void setItems(KikListMap<String, KikLiveCenterItem> listMap);

    /**
     * A newer state of a match arrived (live update).
     */
    void onMatchUpdated(KikMatch updatedMatch);
}
