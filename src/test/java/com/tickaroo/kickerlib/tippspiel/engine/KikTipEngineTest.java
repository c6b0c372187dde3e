/*
 * Starts a StandInServer over stubs/server/data and builds a Retrofit KikTipBackend against its
 * /live endpoint. A user written to KikUserCredentialStorage gives KikUserManager its identity.
 * One KikTipEngine stores a tip, a KikTipSync sends what the shared storage holds, and a second
 * engine over empty storage reads the tip back from the server. A tip on match 7003 then makes the
 * sync throw a KikTipSyncException that names that tip.
 */
package com.tickaroo.kickerlib.tippspiel.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.tickaroo.kicker.login.manager.KikSaltGenerator;
import com.tickaroo.kicker.login.manager.KikUserCredentialStorage;
import com.tickaroo.kicker.login.manager.KikUserManager;
import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.LoganSquareConverter;

/**
 * Tipping a match: the engine stores the tip, the sync sends it to the stand-in server, and a fresh
 * engine reads it back; a tip on a match that is no longer tippable is reported as failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikTipEngineTest {

    @Test
    public void tipIsSyncedAndReadBack() throws Exception {
        // Port 0 is passed and the real port is read back with getPort, so the endpoint below
        // follows whichever port the server got.
        StandInServer server = new StandInServer(new File("stubs/server/data"), 0);
        try {
            KikTipBackend backend = new RestAdapter.Builder().setEndpoint("http://localhost:" + server.getPort() + "/live")
                    .setClient(new OkClient()).setConverter(new LoganSquareConverter()).build().create(KikTipBackend.class);
            Application app = RuntimeEnvironment.getApplication();
            KikUserCredentialStorage credentials = new KikUserCredentialStorage(app);
            // The user is written before the manager is created over the same credential storage.
            credentials.write(new KikUser("7", "42", "Max", "max", null, "token-7", null, null, null, 0, false));
            KikUserManager user = new KikUserManager(app, credentials, new KikSaltGenerator(), null, null);

            // This one storage object is shared by the first engine and both syncs: the engine
            // puts the tip there and each sync takes its tips from there.
            KikTipStorage storage = new KikTipStorage();
            new KikTipEngine(storage, backend, user).update(tip("7001", 2, 1));
            new KikTipSync(storage, backend, user).runSync();

            // A fresh KikTipStorage means the tip can only come from the server; of the two match
            // ids asked for, only 7001 was tipped, so the map holds one entry.
            // toBlocking().first() blocks until the first result.
            Map<String, KikTipTip> read = new KikTipEngine(new KikTipStorage(), backend, user)
                    .loadTipsForMatches(Arrays.asList("7001", "7002")).toBlocking().first();
            assertEquals(1, read.size());
            assertEquals(Integer.valueOf(2), read.get("7001").getResult().getHomeResult());
            assertEquals(Integer.valueOf(1), read.get("7001").getResult().getAwayResult());

            // Put straight into storage, bypassing the engine, and then sent by a new KikTipSync
            // over the same storage.
            storage.putTipToSync(tip("7003", 0, 0));
            try {
                new KikTipSync(storage, backend, user).runSync();
                // Reaching this line means the sync did not throw, which fails the test.
                fail("a tip on a closed match must be reported");
            } catch (KikTipSyncException e) {
                assertEquals("7003", e.getFailedTips().get(0).getId());
            }
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop();
        }
    }

    /**
     * Builds a tip holding only a match id and a home and away score.
     */
    private static KikTipTip tip(String matchId, int home, int away) {
        KikTipResultTip result = new KikTipResultTip();
        result.setHomeResult(home);
        result.setAwayResult(away);
        KikTipTip tip = new KikTipTip();
        tip.setId(matchId);
        tip.setResult(result);
        return tip;
    }
}
