package com.tickaroo.kickertippspiel.news;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tickaroo.kickerlib.FeatureScreensTest;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.utils.KikLinkServiceImpl;
import com.tickaroo.kickerlib.core.utils.KikUrlLinkParser;
import com.tickaroo.kickerlib.gamedetails.KikGameDetailsActivity;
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
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A news document, opened as the app's links open it, shows the text that the stand-in's document feed holds; a tap on
 * its gallery opens the gallery's slideshow, whose pages a swipe turns. A match's pictures (its game details' pictures tab,
 * its link) open the gallery the same way, on the touched picture.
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

    @Test
    @Config(qualifiers = "h2000dp")
    public void matchPicturesOpenTheGalleryOnTheTouchedPicture() throws Exception {
        LinkService links = new LinkService();
        Activity details = FeatureScreensTest.openLaidOut(KikGameDetailsActivity.class,
                new KikLinkServiceImpl().getGameDetailsIntent(RuntimeEnvironment.getApplication(), "7001", false));
        Finger.tap(details, "Bilder");
        // The second picture (of three), in the row of two under the first row's single picture.
        Finger.waitDrawn(details, () -> StandInTests.shows(details.getWindow().getDecorView(), "Nürnberg kommt vor der Pause zurück."));
        View picture = details.findViewById(com.tickaroo.kickerlib.ui.R.id.double_image_image_one);
        Finger.waitDrawn(details, () -> picture.getHeight() > 0);
        Finger.tap(picture);
        Activity gallery = Robolectric.buildActivity(KikImageGalleryActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        ViewPager pages = gallery.findViewById(R.id.view_pager);
        StandInTests.waitForText(gallery, "Der Ausgleich");
        Finger.waitDrawn(gallery, () -> pages.getCurrentItem() == 1);
        Finger.swipeLeft(pages);
        Finger.waitDrawn(gallery, () -> pages.getCurrentItem() == 2);

        // The match's link opens the same gallery, on its first picture; a match that the server does not know: the error view.
        String link = "@@matchpics:7001@@";
        StandInTests.waitForText(Robolectric.buildActivity(KikImageGalleryActivity.class,
                KikUrlLinkParser.get(link).getIntent(links, RuntimeEnvironment.getApplication(), link)).setup().get(), "1 / 3");
        StandInTests.waitForText(Robolectric.buildActivity(KikImageGalleryActivity.class,
                links.getMatchSlideshowIntent(RuntimeEnvironment.getApplication(), "7999")).setup().get(), "Laden fehlgeschlagen");
    }
}
