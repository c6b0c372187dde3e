package com.tickaroo.kickerlib.news.magazine;

import android.app.Activity;
import android.content.Intent;

import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A magazine article, opened with its document id and cover: the stand-in's document below the subscription button.
 */
@RunWith(RobolectricTestRunner.class)
public class KikNewsMagazineActivityTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInTests.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheArticle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KikNewsMagazineActivity.class)
                .putExtra(KikNewsMagazineActivity.KEY_EXTRA_NEWS_ID, "5101")
                .putExtra(KikNewsMagazineActivity.KEY_EXTRA_IMAGE_URL, "http://localhost:8717/live/GetImage/magazine/1.png");
        Activity activity = Robolectric.buildActivity(KikNewsMagazineActivity.class, intent).setup().get();
        StandInTests.waitForText(activity, "Zum Abo");
        StandInTests.waitForText(activity, "Der Club gewinnt das Frankenderby mit 2:1.");
    }
}
