/*
 * Loads a tip league for its view. loadTipLeagueData picks the participant id, requests the league
 * from the tip API through the superclass's subscribe, and then starts the game-day load for the
 * same league. Each wrapper result is re-emitted unchanged as a KikHomeItem so it fits subscribe's
 * type, and the caching flag is passed straight through. userManager must be injected before a
 * load, since it supplies the participant id whenever none is given.
 */
package com.tickaroo.kickertippspiel.league;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupLeagueWrapper;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeaguePresenter;
import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueView;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class TipLeaguePresenter extends TipGroupLeaguePresenter {

    @Inject
    KikIUserManager userManager;

    public TipLeaguePresenter(Injector injector, TipGroupLeagueView view) {
        super(injector, view);
    }

    public void loadTipLeagueData(String leagueId, String requestId, String childId, String userParticipantId, boolean useCaching) {
        String participantId = null;

        // The activity and fragment both pass an empty string here, so for them the id comes from
        // userManager.getParticipantIdOrZero().
        if (StringUtils.isEmpty(userParticipantId)) {
            participantId = userManager.getParticipantIdOrZero();
        } else {
            participantId = userParticipantId;
        }

        // With no childId the three-argument request is used. Otherwise childId goes before
        // leagueId in the four-argument request. Both branches then call loadGamedayData for
        // leagueId.
        if (StringUtils.isEmpty(childId)) {
            subscribe(
                    tippApi.getTipLeague(participantId, leagueId, requestId).flatMap(new Func1<KikTipGroupLeagueWrapper, Observable<KikHomeItem>>() {
                        @Override
                        public Observable<KikHomeItem> call(KikTipGroupLeagueWrapper kikTipGroupLeagueWrapper) {
                            return Observable.just(kikTipGroupLeagueWrapper);
                        }
                    }), useCaching);
            loadGamedayData(leagueId);
        } else {
            subscribe(
                    tippApi.getTipLeague(participantId, childId, leagueId, requestId).flatMap(new Func1<KikTipGroupLeagueWrapper, Observable<KikHomeItem>>() {
                        @Override
                        public Observable<KikHomeItem> call(KikTipGroupLeagueWrapper kikTipGroupLeagueWrapper) {
                            return Observable.just(kikTipGroupLeagueWrapper);
                        }
                    }), useCaching);
            loadGamedayData(leagueId);
        }
    }
}
