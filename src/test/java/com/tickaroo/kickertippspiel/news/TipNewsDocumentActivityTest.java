package com.tickaroo.kickertippspiel.news;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.images.KikImageGalleryActivity;
import com.tickaroo.kickertippspiel.Finger;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A news document, opened as the app's links open it, shows the text that the stand-in's document feed holds; a tap on
 * its gallery opens the gallery's slideshow, whose pages a swipe turns.
 */
@RunWith(RobolectricTestRunner.class)
public class TipNewsDocumentActivityTest {

    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void showsTheDocument() throws Exception {
        StandInTests.waitForText(Robolectric.buildActivity(TipNewsDocumentActivity.class,
                new LinkService().getNewsDetailsIntent(RuntimeEnvironment.getApplication(), "5101", null)).setup().get(),
                "Der Club gewinnt das Frankenderby");
    }

    @Test
    public void galleryShowsItsImagesAndSwipesToTheNext() throws Exception {
        LinkService links = new LinkService();
        Activity document = Robolectric.buildActivity(TipNewsDocumentActivity.class,
                links.getNewsDetailsIntent(RuntimeEnvironment.getApplication(), "5102", null)).setup().get();
        Finger.tap(document, "Die Gipfeltreffen in Bildern");
        Intent started = shadowOf(document).getNextStartedActivity();
        assertEquals(KikImageGalleryActivity.class.getName(), started.getComponent().getClassName());

        Activity gallery = Robolectric.buildActivity(KikImageGalleryActivity.class, started).setup().get();
        StandInTests.waitForText(gallery, "Das Hinspiel");
        StandInTests.waitForText(gallery, "1 / 3");
        ViewPager pages = gallery.findViewById(R.id.view_pager);
        Finger.swipeLeft(pages);
        Finger.waitDrawn(gallery, () -> pages.getCurrentItem() == 1);

        // A slideshow that the server does not know: the loading screen's error view.
        StandInTests.waitForText(Robolectric.buildActivity(KikImageGalleryActivity.class,
                links.getSlideshowIntent(RuntimeEnvironment.getApplication(), "9999", 0, null)).setup().get(), "Laden fehlgeschlagen");
    }
}
