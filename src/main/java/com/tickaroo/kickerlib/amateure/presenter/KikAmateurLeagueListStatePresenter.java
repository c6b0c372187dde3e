/*
 * Supplies the base presenter with the feed's states as the entries of this chooser level.
 */
package com.tickaroo.kickerlib.amateure.presenter;

import com.tickaroo.kickerlib.model.amateure.KikAmateur;
import com.tickaroo.kickerlib.model.amateure.KikAmateurItem;

import java.util.List;

import dagger.ObjectGraph;

/**
 * Lists the states.
 */
public class KikAmateurLeagueListStatePresenter extends KikAmateurLeagueListBasePresenter {

    public KikAmateurLeagueListStatePresenter(ObjectGraph objectGraph) {
        super(objectGraph);
    }

    @Override
    protected List<? extends KikAmateurItem> getItems(KikAmateur amateur) {
        // Returns null when the feed has no states block, which the base turns into an empty list.
        return amateur.getStates() == null ? null : amateur.getStates().getStates();
    }
}
