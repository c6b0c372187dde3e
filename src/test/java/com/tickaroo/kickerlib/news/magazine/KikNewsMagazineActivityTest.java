package com.tickaroo.kickerlib.news.magazine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/**
 * A magazine article, opened with its document id and cover: the stand-in's document below the subscription button.
 */
@RunWith(RobolectricTestRunner.class)
public class KikNewsMagazineActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    @Config(qualifiers = "h2000dp") // the article in view below the cover, which takes 2/3 of the screen once laid out
    public void showsTheArticle() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KikNewsMagazineActivity.class)
                .putExtra(KikNewsMagazineActivity.KEY_EXTRA_NEWS_ID, "5101")
                .putExtra(KikNewsMagazineActivity.KEY_EXTRA_IMAGE_URL, "http://localhost:8717/live/GetImage/magazine/1.png");
        Activity activity = Robolectric.buildActivity(KikNewsMagazineActivity.class, intent).setup().get();
        StandInTests.waitForText(activity, "Zum Abo");
        StandInTests.waitForText(activity, "Der Club gewinnt das Frankenderby mit 2:1.");
        // the answer comes before the first layout: the button still starts below the cover, not on it
        View cover = activity.findViewById(R.id.news_picture);
        int[] coverAt = new int[2], buttonAt = new int[2];
        cover.getLocationOnScreen(coverAt);
        StandInTests.find(activity.getWindow().getDecorView(), "Zum Abo").getLocationOnScreen(buttonAt);
        assertTrue("Zum Abo at y " + buttonAt[1] + " lies on the cover", buttonAt[1] >= coverAt[1] + cover.getHeight());
    }
}
