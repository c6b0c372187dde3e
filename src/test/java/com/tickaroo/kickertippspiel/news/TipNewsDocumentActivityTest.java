package com.tickaroo.kickertippspiel.news;

import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.kickertippspiel.utils.LinkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A news document, opened as the app's links open it, shows the text that the stand-in's document feed holds.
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
}
