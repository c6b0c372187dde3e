package com.tickaroo.kickerlib.tippspiel.engine;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipMatchesList;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipMatchesListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.model.tipp.KikUpdateTipResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sends the tips of {@link KikTipStorage} that are waiting for sync to the server.
 */
@Singleton
public class KikTipSync {

    private final KikTipStorage storage;
    private final KikTipBackend backend;
    private final KikIUserManager userManager;

    @Inject
    public KikTipSync(KikTipStorage storage, KikTipBackend backend, KikIUserManager userManager) {
        this.storage = storage;
        this.backend = backend;
        this.userManager = userManager;
    }

    /**
     * Blocking; sends every tip not synced yet. Tips the server did not confirm are removed from
     * the storage (unless the user changed them again meanwhile) and reported.
     */
    public void runSync() throws KikTipSyncException {
        List<KikTipTip> tips = storage.getNotSyncedTips();
        if (tips.isEmpty()) {
            return;
        }

        List<KikTipTip> failed = new ArrayList<>();
        Throwable cause = null;
        try {
            KikTipMatchesList list = new KikTipMatchesList();
            list.setTips(tips);
            KikTipMatchesListWrapper body = new KikTipMatchesListWrapper();
            body.setMatches(list);
            KikUpdateTipResponse response = backend.updateTips(userManager.getParticipantIdOrZero(), body);
            List<String> saved = response == null ? null : response.getMatchIds();
            for (KikTipTip tip : tips) {
                if (saved == null || !saved.contains(tip.getId())) {
                    failed.add(tip);
                }
            }
        } catch (RuntimeException e) {
            cause = e;
            failed.addAll(tips);
        }

        if (!failed.isEmpty()) {
            storage.removeFailedTips(failed);
            throw new KikTipSyncException(failed, cause);
        }
    }
}
