package com.tickaroo.kickerlib.amateure.presenter;

import com.tickaroo.kickerlib.model.amateure.KikAmateur;
import com.tickaroo.kickerlib.model.amateure.KikAmateurItem;
import com.tickaroo.kickerlib.model.amateure.KikAmateurPreciseItem;
import com.tickaroo.kickerlib.model.amateure.KikLevel;

import java.util.ArrayList;
import java.util.List;

import dagger.ObjectGraph;

/**
 * Lists the league levels played in one association.
 */
public class KikAmateurLeagueListSubAssociationPresenter extends KikAmateurLeagueListBasePresenter {

    private final String associationId;

    public KikAmateurLeagueListSubAssociationPresenter(ObjectGraph objectGraph, String associationId) {
        super(objectGraph);
        this.associationId = associationId;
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
                if (associationId != null && associationId.equals(data.getAssociationId())) {
                    items.add(new KikAmateurPreciseItem(level.getName(), data.getAssociationId(), data.getStateId(), data.getId(), data.getTier()));
                }
            }
        }
        return items;
    }
}
