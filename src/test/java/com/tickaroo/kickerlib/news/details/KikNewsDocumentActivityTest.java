/*
 * Drives KikNewsDocumentActivity under Robolectric with the intent KikLinkServiceImpl builds for a
 * news id, while the StandInTests server rule wraps each test. openDocument builds and sets up the
 * activity, then waits for a paragraph of document 5101, so later steps work on a loaded document.
 * Both share tests first register a fake mail app for an empty mailto SENDTO intent. They then
 * open a document and select the share item on its first fragment. Finally they read the mail
 * intent that the next started activity carries as EXTRA_INTENT.
 */
package com.tickaroo.kickerlib.news.details;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.utils.KikLinkServiceImpl;
import com.tickaroo.kickertippspiel.StandInTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A news document, opened as the link service opens it: the stand-in's document gives its title and paragraphs,
 * and sharing it hands the title and the mail text with the link to the mail apps.
 */
@RunWith(RobolectricTestRunner.class)
public class KikNewsDocumentActivityTest {

    /**
     * Wraps each test with the rule from StandInTests.server(); the activities opened here load
     * their documents while it is active.
     */
    @Rule
    public final TestRule server = StandInTests.server();

    /**
     * Returns only once a body paragraph of document 5101 is shown, so callers can select menu
     * items or check the title without racing the load.
     */
    private KikNewsDocumentActivity openDocument() throws InterruptedException {
        Intent intent = new KikLinkServiceImpl().getNewsDetailsIntent(RuntimeEnvironment.getApplication(), "5101");
        KikNewsDocumentActivity activity = Robolectric.buildActivity(KikNewsDocumentActivity.class, intent).setup().get();
        StandInTests.waitForText(activity, "Der Club gewinnt das Frankenderby mit 2:1.");
        return activity;
    }

    @Test
    public void showsTheDocument() throws Exception {
        StandInTests.waitForText(openDocument(), "Nürnberg gewinnt das Derby");
    }

    @Test
    public void sharesTheDocumentByMailWithItsTitle() throws Exception {
        // A single mail handler is registered for the mailto SENDTO intent, and its package name
        // is what the shared mail intent must be addressed to below.
        ResolveInfo mail = new ResolveInfo();
        mail.nonLocalizedLabel = "Mail";
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "org.example.mail.Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        KikNewsDocumentActivity activity = openDocument();

        // The share item is handled by the first attached fragment, not by the activity, so the
        // click is delivered to that fragment directly as a fake menu item with the id R.id.share.
        activity.getSupportFragmentManager().getFragments().get(0).onOptionsItemSelected(new RoboMenuItem(R.id.share));

        // The started activity wraps the mail intent in EXTRA_INTENT; only the inner intent is
        // checked.
        Intent toMail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("org.example.mail", toMail.getPackage());
        assertEquals("Nürnberg gewinnt das Derby", toMail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mail text must hold the document's web address, whose path ends in the same id 5101
        // the document was opened with.
        assertTrue(toMail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("http://localhost:8717/live/news/5101.html"));
    }

    /**
     * Document 5103 is opened by hand rather than through openDocument because the wait is for a
     * different paragraph; sharing must still reach the mail app with the title as subject, and
     * the text is not checked here.
     */
    @Test
    public void sharesADocumentThatHasNoWebLink() throws Exception {
        // Unlike the first share test, this handler gets no label; only its package and class are
        // set.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "org.example.mail.Compose";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        Intent intent = new KikLinkServiceImpl().getNewsDetailsIntent(RuntimeEnvironment.getApplication(), "5103");
        KikNewsDocumentActivity activity = Robolectric.buildActivity(KikNewsDocumentActivity.class, intent).setup().get();
        StandInTests.waitForText(activity, "Der Aufsteiger gewinnt in der Nachspielzeit.");

        activity.getSupportFragmentManager().getFragments().get(0).onOptionsItemSelected(new RoboMenuItem(R.id.share));

        Intent toMail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Aufsteiger im Glück", toMail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
