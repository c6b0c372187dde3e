package com.tickaroo.kickerlib.amateure.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.tickaroo.kickerlib.amateure.KikAmateurLeagueListView;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.model.league.KikLeague;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

import dagger.ObjectGraph;

/**
 * For the tip game: finds the leagues of one level (tier) of an association among the leagues of
 * the league hub and hands them to the view.
 */
public class KikAmateurLeagueListTippPresenter extends MvpBasePresenter<KikAmateurLeagueListView> {

    @Inject
    protected KikLeagueHub leagueHub;

    public KikAmateurLeagueListTippPresenter(ObjectGraph objectGraph) {
        objectGraph.inject(this);
    }

    public void loadAmateurLeaguesData(Context context, String tier, String associationId, boolean pullToRefresh)
            throws UnsupportedEncodingException {
        List<KikLeague> leagues = leagueHub.getAmateurLeague(associationId, null, tier);
        if (isViewAttached()) {
            getView().onLeaguesLoaded(leagues);
        }
    }
}
