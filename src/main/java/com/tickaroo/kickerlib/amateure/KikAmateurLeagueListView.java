package com.tickaroo.kickerlib.amateure;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.tickaroo.kickerlib.model.amateure.KikAmateurItem;
import com.tickaroo.kickerlib.model.league.KikLeague;

import java.util.List;

/**
 * Shows one level of the amateur league chooser (associations, states, levels or the levels of one
 * association or state).
 */
public interface KikAmateurLeagueListView extends MvpLceView<List<KikAmateurItem>> {

    /**
     * The leagues of a picked entry have been loaded.
     */
    void onLeaguesLoaded(List<KikLeague> leagues);
}
