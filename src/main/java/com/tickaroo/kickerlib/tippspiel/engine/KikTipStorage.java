package com.tickaroo.kickerlib.tippspiel.engine;

import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * In-memory cache of tips keyed by match id. It holds tips the user entered until they are synced,
 * and for a short time after that.
 */
@Singleton
public class KikTipStorage {

    @Inject
    public KikTipStorage() {
    }

    /**
     * Milliseconds a local tip stays valid after its last update: 20000 ms is 20 s.
     */
    static final long LOCAL_CACHE_TIMEOUT = 20000;
    static final int MAX_SIZE_BEFORE_CLEANUP = 100;
    /**
     * Minimum gap between two size-triggered cleanups: 60000 ms is one minute.
     */
    static final int MAX_SIZE_CLEANUP_AFTER_TIME = 60000;

    private Map<String, KikTipTip> tipMap = new ConcurrentHashMap<>();

    private volatile long lastTipChanged = 0;

    long lastClearExpiredCleanUp = 0;

    public void updateTip(KikTipTip updatedTip) {
        if (updatedTip == null || updatedTip.getId() == null) {
            return;
        }

        KikTipTip localTip = tipMap.get(updatedTip.getId());
        if (localTip != null) { // we found a local tip

            // An expired local entry is dropped, and the incoming tip is passed through unchanged.
            if (isLocalTipExpired(localTip)) { // the local Tip expired so go ahead with current tip
                tipMap.remove(updatedTip.getId());
                return; // no need to save the current tip as the local was already expired
            } else {
                // we keep the result from the local Tip
                if (updatedTip.getResult() != null) {
                    // The server result is kept as the original, so a failed sync can restore it.
                    localTip.setOriginalTip(updatedTip.getResult().clone());
                }

                KikTipResultTip localTipResult = localTip.getResult();
                if (updatedTip.getResult() == null) {
                    // we set the local tip result to the updated tip (this contains open State)
                    updatedTip.setResult(localTipResult);
                } else {
                    // update the new tips with our local results so they ui is correct
                    KikTipResultTip updatedTipResult = updatedTip.getResult();
                    // Scores the user entered in the last 20 s win over the server scores. Only
                    // the incoming object is patched; it is never stored in the map.
                    updatedTipResult.setHomeResult(localTipResult.getHomeResult());
                    updatedTipResult.setAwayResult(localTipResult.getAwayResult());
                }
            }
        }

        // if we have more then 100 tips in the cache we clear it but not more then 1 per minute
        if (tipMap.size() > MAX_SIZE_BEFORE_CLEANUP && lastClearExpiredCleanUp + MAX_SIZE_CLEANUP_AFTER_TIME < getCurrentTime()) {
            // Runs only when the map holds more than 100 tips and more than 60 s have passed since
            // the last cleanup.
            clearAllExpiredTips();
        }

    }

    boolean isLocalTipExpired(KikTipTip localTip) {
        // For example, a tip updated at 1000 is expired from 21001 on.
        return localTip.getUpdatedAt() + LOCAL_CACHE_TIMEOUT < getCurrentTime();
    }

    /**
     * Removes expired tips but skips any still flagged for sync, so no unsent tip is dropped.
     */
    synchronized void clearAllExpiredTips() {

        // we copy thelist so that the user can still change the map
        List<KikTipTip> allTips = new ArrayList<KikTipTip>(tipMap.values());
        // Stamped before the loop, so a cleanup that finds nothing still blocks the next one for a
        // minute.
        lastClearExpiredCleanUp = getCurrentTime();

        for (KikTipTip kikTipTip : allTips) {
            if (!kikTipTip.isSyncNeeded()) {
                if (isLocalTipExpired(kikTipTip)) {
                    tipMap.remove(kikTipTip.getId());
                }
            }
        }

    }


    public void putTipToSync(String matchId, int homeResult, int awayResult) {
        KikTipResultTip resultTip = new KikTipResultTip();
        resultTip.setHomeResult(homeResult);
        resultTip.setAwayResult(awayResult);

        KikTipTip tip = new KikTipTip();
        tip.setId(matchId);
        tip.setResult(resultTip);
        putTipToSync(tip);
    }

    /**
     * If a tip is already stored for this match, that stored object is updated in place, so
     * references held elsewhere see the new scores.
     */
    public synchronized void putTipToSync(KikTipTip localTip) {
        if (localTip == null || localTip.getId() == null) return;


        KikTipTip storedLocalTip = null;
        String matchId = localTip.getId();
        if (matchId != null) {
            storedLocalTip = tipMap.get(matchId);
        }

        // The first tip for a match is stored as-is, so the scores copied below come from itself.
        if (storedLocalTip == null) {
            // we came from the ui so we have to set to the same object so we all fine
            tipMap.put(localTip.getId(), localTip);
            // we came from the db so this is also what we return
            storedLocalTip = localTip;
        }

        // Refreshing updatedAt restarts the 20 s expiry window.
        storedLocalTip.setUpdatedAt(getCurrentTime());
        storedLocalTip.setSyncNeeded(true);
        KikTipResultTip storedTipResult = storedLocalTip.getResult();
        storedTipResult.setHomeResult(localTip.getResult().getHomeResult());
        storedTipResult.setAwayResult(localTip.getResult().getAwayResult());

        // save timestamp for background service for determening when to push the next sync
        lastTipChanged = getCurrentTime();
    }

    /**
     * Expired tips may still sit in the map but are reported as absent.
     */
    public synchronized KikTipTip getTipByMatchId(String matchId) {
        KikTipTip tip = tipMap.get(matchId);
        if (tip == null) {
            return null;
        } else if (isLocalTipExpired(tip)) {
            return null;
        } else {
            return tip;
        }
    }

    long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public long getLastTimeChangedTimestamp() {
        return lastTipChanged;
    }

    /**
     * Collects and unflags under one lock, so each pending tip is handed out once. Changing a tip
     * again flags it anew.
     */
    synchronized List<KikTipTip> getNotSyncedTips() {
        // create a list from the entry set of the map so we can iterate over it without the
        // iterator so no concurrentListchangeException is thrown when a user tips and sync is running
        List<KikTipTip> allTips = new ArrayList<KikTipTip>(tipMap.values());
        List<KikTipTip> result = new ArrayList<KikTipTip>(allTips.size());

        for (KikTipTip kikTipTip : allTips) {
            if (kikTipTip.isSyncNeeded()) {
                result.add(kikTipTip);
                // mark as synced so background service can start without the danger that the same tip is sent multiple times
                kikTipTip.setSyncNeeded(false);
            }
        }

        return result;
    }

    /**
     * remove all tips that failed to sync from the storage
     * NOTE: all tips that are still marked as failed are not removed as we didnt get a new update from the ui while saving to the server
     *
     * @param failedTips the failed tips sent during background sync
     */
    synchronized void removeFailedTips(List<KikTipTip> failedTips) {
        // Tips flagged again while the sync ran hold newer user input and are kept.
        int size = failedTips.size();
        for (int i = 0; i < size; i++) {
            KikTipTip failedTip = failedTips.get(i);
            KikTipTip storedTip = tipMap.get(failedTip.getId());
            if (storedTip != null && !storedTip.isSyncNeeded()) {
                tipMap.remove(storedTip.getId());
            }
        }

    }

    public boolean doesTipNeedsSync(String id) {
        KikTipTip kikTipTip = tipMap.get(id);
        return kikTipTip != null && kikTipTip.isSyncNeeded();

    }

    public boolean isEmpty() {
        return tipMap.isEmpty();
    }

    public int size() {
        return tipMap.size();
    }
}
