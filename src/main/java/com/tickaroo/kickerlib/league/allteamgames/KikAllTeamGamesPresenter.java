/*
 * Turns a team, league and season into the all-team-games request and loads it through
 * loadOffered, passing the pull-to-refresh flag along.
 */
package com.tickaroo.kickerlib.league.allteamgames;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads all matches of a team in a league season for the {@link KikAllTeamGamesView}.
 */
public class KikAllTeamGamesPresenter extends KikBaseHttpPresenter<KikAllTeamGamesView, KikMatchesWrapper> {

    public KikAllTeamGamesPresenter(Injector injector, KikAllTeamGamesView view) {
        super(injector, view);
    }

    /**
     * The parameter order is team, league, season, but getAllTeamGames takes league, team, season;
     * keep this mapping when changing either signature.
     */
    public void loadAllTeamGamesData(Context context, String teamId, String leagueId, String seasonId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOffered(requests.getAllTeamGames(context, leagueId, teamId, seasonId), pullToRefresh);
    }
}
