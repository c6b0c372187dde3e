/*
 * Exercises KikTipStorage with a clock the test controls: getCurrentTime is overridden to return
 * the field now, so a test moves time by adding to it. The tests cover locally entered tips
 * covering server tips, getNotSyncedTips handing each tip out once, expiry after
 * LOCAL_CACHE_TIMEOUT, and removeFailedTips keeping a tip that changed during a sync.
 */
package com.tickaroo.kickerlib.tippspiel.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;

import java.util.List;

import org.junit.Test;

public class KikTipStorageTest {

    /**
     * Only ever added to; what matters is the distance from when a tip was put.
     */
    private long now = 1000;

    private final KikTipStorage storage = new KikTipStorage() {
        @Override long getCurrentTime() {
            return now;
        }
    };

    private static KikTipTip serverTip(String id, int home, int away) {
        KikTipResultTip result = new KikTipResultTip();
        result.setHomeResult(home);
        result.setAwayResult(away);
        KikTipTip tip = new KikTipTip();
        tip.setId(id);
        tip.setResult(result);
        return tip;
    }

    @Test public void enteredTipIsSyncedOnceAndWinsOverServerUntilItExpires() {
        storage.putTipToSync("m1", 2, 1);

        // a server answer within 20 s shows the entered scores, and keeps the server's as original
        KikTipTip fromServer = serverTip("m1", 0, 0);
        // updateTip writes the local scores into the passed server tip, and the stored entry keeps
        // the server's own scores as its original tip.
        storage.updateTip(fromServer);
        assertEquals(Integer.valueOf(2), fromServer.getResult().getHomeResult());
        assertEquals(Integer.valueOf(0), storage.getTipByMatchId("m1").getOriginalTip().getHomeResult());

        // the sync takes the tip once
        List<KikTipTip> pending = storage.getNotSyncedTips();
        assertEquals(1, pending.size());
        // A second call returns nothing, so each pending tip is handed to the sync only once.
        assertTrue(storage.getNotSyncedTips().isEmpty());

        // after 20 s the local tip is gone and the server's scores stand
        now += KikTipStorage.LOCAL_CACHE_TIMEOUT + 1;
        assertNull(storage.getTipByMatchId("m1"));
        KikTipTip later = serverTip("m1", 3, 3);
        storage.updateTip(later);
        assertEquals(Integer.valueOf(3), later.getResult().getHomeResult());
    }

    @Test public void failedTipIsDroppedUnlessChangedAgainDuringSync() {
        storage.putTipToSync("m1", 1, 0);
        storage.putTipToSync("m2", 1, 1);
        List<KikTipTip> sent = storage.getNotSyncedTips();
        // m2 changes after its first version was taken for sending, so it still needs a sync
        // afterwards.
        storage.putTipToSync("m2", 2, 2);

        // Reporting both sent tips as failed removes m1, while m2 survives because of its newer
        // entry.
        storage.removeFailedTips(sent);

        assertNull(storage.getTipByMatchId("m1"));
        assertTrue(storage.doesTipNeedsSync("m2"));
    }
}
