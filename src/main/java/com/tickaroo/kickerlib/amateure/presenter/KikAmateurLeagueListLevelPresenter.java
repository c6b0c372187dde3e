package com.tickaroo.kickerlib.amateure.presenter;

import com.tickaroo.kickerlib.model.amateure.KikAmateur;
import com.tickaroo.kickerlib.model.amateure.KikAmateurItem;

import java.util.List;

import dagger.ObjectGraph;

/**
 * Lists the league levels; each holds its leagues in all associations and states.
 */
public class KikAmateurLeagueListLevelPresenter extends KikAmateurLeagueListBasePresenter {

    public KikAmateurLeagueListLevelPresenter(ObjectGraph objectGraph) {
        super(objectGraph);
    }

    @Override
    protected List<? extends KikAmateurItem> getItems(KikAmateur amateur) {
        return amateur.getLevels() == null ? null : amateur.getLevels().getLevel();
    }
}
