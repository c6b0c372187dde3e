/*
 * Lists the league levels whose data belong to one state, chosen when the presenter is built.
 */
package com.tickaroo.kickerlib.amateure.presenter;

import com.tickaroo.kickerlib.model.amateure.KikAmateur;
import com.tickaroo.kickerlib.model.amateure.KikAmateurItem;

import java.util.List;

import dagger.ObjectGraph;

/**
 * Lists the league levels played in one state.
 */
public class KikAmateurLeagueListSubStatePresenter extends KikAmateurLeagueListBasePresenter {

    /**
     * Fixed at construction; a null id makes every load return an empty list.
     */
    private final String stateId;

    public KikAmateurLeagueListSubStatePresenter(ObjectGraph objectGraph, String stateId) {
        super(objectGraph);
        this.stateId = stateId;
    }

    @Override
    protected List<? extends KikAmateurItem> getItems(KikAmateur amateur) {
        // Passing true makes getLevelItems compare the state id rather than the association id.
        return getLevelItems(amateur, stateId, true);
    }
}
