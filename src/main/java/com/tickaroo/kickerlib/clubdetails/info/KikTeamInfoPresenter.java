/*
 * Fetches a club's information through the team roster request, with no league or season given,
 * and hands it to the inherited loading.
 */
package com.tickaroo.kickerlib.clubdetails.info;

import android.content.Context;

import com.tickaroo.kickerlib.core.model.team.KikTeamWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;

/**
 * Loads a club with its information.
 */
public class KikTeamInfoPresenter extends KikBaseHttpPresenter<KikTeamInfoView, KikTeamWrapper> {

    public KikTeamInfoPresenter(Injector injector, KikTeamInfoView view) {
        super(injector, view);
    }

    /**
     * Passing null for league and season keys the request to the team alone.
     */
    public void loadClubInfo(Context context, String teamId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getTeamRoster(context, teamId, null, null), pullToRefresh);
    }
}
