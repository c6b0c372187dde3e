/*
 * Runs background sync of locally changed tips. Each started intent first waits until no tip has
 * been changed in storage for SLEEP milliseconds, then calls runSync. If runSync throws
 * KikTipSyncException, failed tips with no newer local edit are reset and posted on the event bus,
 * and an error toast lists their home:guest token pairs. Injection happens in onStartCommand, so
 * the injected fields are set before onHandleIntent runs the work for that intent.
 */
package com.tickaroo.kickerlib.tippspiel.engine;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.event.KikTipUpdatedEvent;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.tiklib.dagger.Injector;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class KikTipSyncService extends IntentService {

    /**
     * Quiet period in milliseconds after the last tip change before a sync may start.
     */
    private final long SLEEP = 2000;

    @Inject
    KikTipSync sync;
    @Inject
    KikTipStorage storage;
    @Inject
    EventBus eventBus;

    private Handler mainUiHandler = new Handler(Looper.getMainLooper());


    public KikTipSyncService() {
        super("KikTipSyncService");
    }


    /**
     * Injects before calling super, because super queues the intent for onHandleIntent, which uses
     * the injected fields.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ((Injector) getApplication()).getObjectGraph().inject(this);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        // wait until user has not tipped for 2 sec. another tip will reset the timestamp
        long timeSinceLastUpdate;
        // Example: if the last change was 500 ms ago, it sleeps 600 ms and checks again; a new tip
        // in the meantime moves the timestamp and extends the wait. With no change yet recorded
        // the timestamp is 0, so there is no wait.
        while ((timeSinceLastUpdate = System.currentTimeMillis() - storage.getLastTimeChangedTimestamp()) < SLEEP) {
            try {
                Thread.sleep(timeSinceLastUpdate + 100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        try {
            sync.runSync();
        } catch (KikTipSyncException e) {
            String failedTokensAsString = "";
            for (KikTipTip failedTip : e.getFailedTips()) {
                // set the ui back to the original tip

                if (!storage.doesTipNeedsSync(failedTip.getId())) {
                    // Skipped when storage holds a newer unsynced edit for this match, so the
                    // interface keeps the user's latest tip rather than reverting it.
                    failedTip.resetToOriginalTip();
                    eventBus.post(new KikTipUpdatedEvent(failedTip));
                }

                // Only tips with both tokens are listed, joined as "home:guest, home:guest".
                if (KikStringUtils.isNotEmpty(failedTip.getHomeToken())
                        && KikStringUtils.isNotEmpty(failedTip.getGuestToken())) {
                    if (KikStringUtils.isNotEmpty(failedTokensAsString)) {
                        failedTokensAsString += ", ";
                    }
                    failedTokensAsString += failedTip.getHomeToken() + ":" + failedTip.getGuestToken();
                }
            }

            showErrorToast(failedTokensAsString);

        }
    }


    private void showErrorToast(String failedTokensAsString) {
        // the message to display
        final String msg = getString(R.string.error_syncing_tipp) +
                "\n" + failedTokensAsString;
        // Display the Toast with the given message
        // Note this is being run in the UI thread
        mainUiHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(KikTipSyncService.this.getApplicationContext(), msg,
                        Toast.LENGTH_SHORT);

                TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
                // The message view may not be found, so centering is optional.
                if (v != null) {
                    v.setGravity(Gravity.CENTER);
                }

                fireLongToast(toast);

            }
        });

    }


    private void fireLongToast(final Toast toast) {
        // shows the toast several times in a row to extend its duration
        new Thread() {
            @Override
            public void run() {
                try {
                    // Four shows 1850 ms apart keep the short toast visible longer; any exception
                    // is logged and ends the loop.
                    for (int i = 0; i < 4; i++) {
                        toast.show();
                        sleep(1850);
                    }
                } catch (Exception e) {
                    Log.e("LongToast", "", e);
                }
            }
        }.start();
    }

    public static void start(Context context) {
        Intent kikTipService = new Intent(context, KikTipSyncService.class);
        context.startService(kikTipService);
    }

}
