package com.tickaroo.kickerlib.meinkicker.leagueAddTeam;

import android.content.Context;

import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;

/**
 * Loads a league with its teams for the {@link KikMeinKickerSettingsLeagueAddTeamView}.
 */
public class KikMeinKickerSettingsLeagueAddTeamPresenter extends KikBaseHttpPresenter<KikMeinKickerSettingsLeagueAddTeamView, KikLeagueWrapper> {

    public KikMeinKickerSettingsLeagueAddTeamPresenter(Injector injector, KikMeinKickerSettingsLeagueAddTeamView view) {
        super(injector, view);
    }

    public void loadMeinKickerLeagueData(Context context, String leagueId, boolean pullToRefresh) throws UnsupportedEncodingException {
        // the league's meta data carry its teams; any sport
        loadOwn(requests.getLeagueMetaData(context, leagueId, null), pullToRefresh);
    }
}
