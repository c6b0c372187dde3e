/*
 * Supplies the base presenter with the feed's associations as the entries of this chooser level.
 */
package com.tickaroo.kickerlib.amateure.presenter;

import com.tickaroo.kickerlib.model.amateure.KikAmateur;
import com.tickaroo.kickerlib.model.amateure.KikAmateurItem;

import java.util.List;

import dagger.ObjectGraph;

/**
 * Lists the football associations.
 */
public class KikAmateurLeagueListAssociationPresenter extends KikAmateurLeagueListBasePresenter {

    public KikAmateurLeagueListAssociationPresenter(ObjectGraph objectGraph) {
        super(objectGraph);
    }

    @Override
    protected List<? extends KikAmateurItem> getItems(KikAmateur amateur) {
        // Returns null when the feed has no associations block, which the base turns into an empty
        // list.
        return amateur.getAssociations() == null ? null : amateur.getAssociations().getAssociation();
    }
}
