package com.tickaroo.kickerlib.amateure.presenter;

import com.tickaroo.kickerlib.model.amateure.KikAmateur;
import com.tickaroo.kickerlib.model.amateure.KikAmateurItem;
import com.tickaroo.kickerlib.model.amateure.KikAmateurPreciseItem;
import com.tickaroo.kickerlib.model.amateure.KikLevel;

import java.util.ArrayList;
import java.util.List;

import dagger.ObjectGraph;

/**
 * Lists the league levels played in one state.
 */
public class KikAmateurLeagueListSubStatePresenter extends KikAmateurLeagueListBasePresenter {

    private final String stateId;

    public KikAmateurLeagueListSubStatePresenter(ObjectGraph objectGraph, String stateId) {
        super(objectGraph);
        this.stateId = stateId;
    }

    @Override
    protected List<? extends KikAmateurItem> getItems(KikAmateur amateur) {
        List<KikAmateurItem> items = new ArrayList<>();
        if (amateur.getLevels() == null || amateur.getLevels().getLevel() == null) {
            return items;
        }
        for (KikLevel level : amateur.getLevels().getLevel()) {
            if (level.getLevelData() == null) {
                continue;
            }
            for (KikLevel data : level.getLevelData()) {
                if (stateId != null && stateId.equals(data.getStateId())) {
                    items.add(new KikAmateurPreciseItem(level.getName(), data.getAssociationId(), data.getStateId(), data.getId(), data.getTier()));
                }
            }
        }
        return items;
    }
}
