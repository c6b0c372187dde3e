/*
 * Lists the league levels whose data belong to one association, chosen when the presenter is
 * built.
 */
package com.tickaroo.kickerlib.amateure.presenter;

import com.tickaroo.kickerlib.model.amateure.KikAmateur;
import com.tickaroo.kickerlib.model.amateure.KikAmateurItem;

import java.util.List;

import dagger.ObjectGraph;

/**
 * Lists the league levels played in one association.
 */
public class KikAmateurLeagueListSubAssociationPresenter extends KikAmateurLeagueListBasePresenter {

    /**
     * Fixed at construction; a null id makes every load return an empty list.
     */
    private final String associationId;

    public KikAmateurLeagueListSubAssociationPresenter(ObjectGraph objectGraph, String associationId) {
        super(objectGraph);
        this.associationId = associationId;
    }

    @Override
    protected List<? extends KikAmateurItem> getItems(KikAmateur amateur) {
        // Passing false makes getLevelItems compare the association id rather than the state id.
        return getLevelItems(amateur, associationId, false);
    }
}
