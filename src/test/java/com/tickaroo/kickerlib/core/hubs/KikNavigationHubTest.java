/*
 * Takes the KikNavigationHub from the app's object graph and waits until its start-up navigation
 * is ready. It then hands the hub a parsed navigation through the receiver from
 * getHttpResponseReceiver, as a response with status 200. Once the listener reports success,
 * looking up ressort id 3000 must find the league ressort, even though a ressort without an id
 * comes first in the same group.
 */
package com.tickaroo.kickerlib.core.hubs;

import static org.junit.Assert.assertEquals;

import com.bluelinelabs.logansquare.LoganSquare;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickertippspiel.StandInTests;
import com.tickaroo.tiklib.dagger.Injector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/** Lookups in the navigation that the hub keeps. */
@RunWith(RobolectricTestRunner.class)
public class KikNavigationHubTest {

    /**
     * The server rule from StandInTests runs around the test, so the hub's start-up load has
     * something to answer it.
     */
    @Rule
    public final TestRule server = StandInTests.server();

    @Test
    public void aRessortIdFindsItsTopLevelRessortAfterOneWithoutAnId() throws Exception {
        KikNavigationHub hub = ((Injector) RuntimeEnvironment.getApplication()).getObjectGraph().get(KikNavigationHub.class);
        StandInTests.waitFor(KikNavigationHub::isReady); // the stand-in's navigation, loaded as the app start does
        KikNavigationWrapper navigation = LoganSquare.parse("{\"navigation\":{\"ressortGroup\":[{\"title\":\"Ligen\",\"ressorts\":["
                + "{\"type\":\"ressort\",\"title\":\"Home\"},"
                + "{\"type\":\"league\",\"title\":\"Bundesliga\",\"ressortId\":\"3000\",\"leagueId\":\"1\",\"sportId\":\"1\"}]}]}}",
                KikNavigationWrapper.class);
        // An AtomicBoolean is a final holder that the anonymous listener can set and the test can
        // poll.
        AtomicBoolean loaded = new AtomicBoolean();
        hub.getHttpResponseReceiver(new KikNavigationHub.KikNavigationLoadedListener() {
            @Override
            public void onSuccess() {
                loaded.set(true);
            }

            @Override
            public void onError(Exception e) {
                // An error fails the test at once, instead of leaving waitFor polling a flag that
                // never turns true.
                throw new AssertionError(e);
            }
        }).onSuccess(new HttpResponse<KikNavigationWrapper>(200, navigation));
        // The lookup has to see the new navigation. Querying before the listener fires could still
        // read the start-up one.
        StandInTests.waitFor(loaded::get);
        assertEquals("Bundesliga", hub.getTopLevelRessort(null, null, "3000").getTitle());
    }
}
