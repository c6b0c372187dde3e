/*
 * Guards tip operations with a login check and joins the local tip store with the server. update
 * queues an entered tip in KikTipStorage for the background sync. Each load asks the backend with
 * the checked participant id, flattens the answer and collects it into one map keyed by tip id,
 * passing each tip through the storage on the way. A failed check comes back from a load as an
 * erroring Observable instead of being thrown.
 */
package com.tickaroo.kickerlib.tippspiel.engine;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipMatchesListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.engine.rx.KikTipMatchesListWraperCheckFunc;
import com.tickaroo.kickerlib.tippspiel.engine.rx.KikTipTipArrayMapCreatorFunc;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Action2;
import rx.functions.Func1;

/**
 * Entry point for tips: stores the tips the user enters for the background sync and loads the
 * participant's tips from the server, merged with the local ones not synced yet.
 */
@Singleton
public class KikTipEngine {

    private final KikTipStorage storage;
    private final KikTipBackend backend;
    private final KikIUserManager userManager;

    @Inject
    public KikTipEngine(KikTipStorage storage, KikTipBackend backend, KikIUserManager userManager) {
        this.storage = storage;
        this.backend = backend;
        this.userManager = userManager;
    }

    /**
     * Stores the tip for the next sync (start it with {@link KikTipSyncService#start}).
     */
    public void update(KikTipTip tip) throws KikTipNotAuthenticatedException {
        // Runs before storing, so a tip of a logged-out user, or of one without a participant id,
        // never reaches the sync queue; the exception goes to the caller.
        checkAuthenticated();
        storage.putTipToSync(tip);
    }

    public Observable<Map<String, KikTipTip>> loadTipsForMatches(List<String> matchIds) {
        // Joins the ids with commas for a single path segment: [12, 34] gives 12,34, and an empty
        // list gives an empty segment.
        StringBuilder ids = new StringBuilder();
        for (String id : matchIds) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(id);
        }
        try {
            // The check runs before the request is built, so a failed check sends nothing.
            return toTipMap(backend.getTipsForMatches(checkAuthenticated(), ids.toString()));
        } catch (KikTipNotAuthenticatedException e) {
            return Observable.error(e);
        }
    }

    public Observable<Map<String, KikTipTip>> loadTipsForGameday(String leagueId, String seasonId, String roundId) {
        try {
            return toTipMap(backend.getTipsForGameday(checkAuthenticated(), leagueId, seasonId, roundId));
        } catch (KikTipNotAuthenticatedException e) {
            return Observable.error(e);
        }
    }

    public Observable<Map<String, KikTipTip>> loadTipsForModule(String moduleId) {
        try {
            return toTipMap(backend.getTipsForModule(checkAuthenticated(), moduleId));
        } catch (KikTipNotAuthenticatedException e) {
            return Observable.error(e);
        }
    }

    /**
     * Server tips keyed by match id; a tip the user entered in the last seconds keeps its scores.
     */
    private Observable<Map<String, KikTipTip>> toTipMap(Observable<KikTipMatchesListWrapper> response) {
        return response.map(new KikTipMatchesListWraperCheckFunc())
                .flatMapIterable(new Func1<List<KikTipTip>, Iterable<KikTipTip>>() {
                    @Override
                    public Iterable<KikTipTip> call(List<KikTipTip> tips) {
                        return tips;
                    }
                })
                .collect(new KikTipTipArrayMapCreatorFunc(), new Action2<Map<String, KikTipTip>, KikTipTip>() {
                    @Override
                    public void call(Map<String, KikTipTip> map, KikTipTip tip) {
                        storage.updateTip(tip);
                        map.put(tip.getId(), tip);
                    }
                });
    }

    /**
     * @return the participant id of the logged-in user
     */
    private String checkAuthenticated() throws KikTipNotAuthenticatedException {
        boolean loggedIn = userManager.isLoggedIn();
        if (!loggedIn || !userManager.hasParticipantId()) {
            // Example: a logged-in user without a participant id gives (true, false), which
            // registerOrLogin answers by registering; a logged-out user gives (false, false) and
            // gets the login.
            throw new KikTipNotAuthenticatedException(loggedIn, loggedIn && userManager.hasParticipantId());
        }
        return userManager.getParticipantIdOrZero();
    }
}
