/*
 * Checks that LoganSquare maps a navigation group JSON into KikRessortGroup with its ressorts and
 * their nested subRessorts, and that KikInfosWrapper finds an info value by its title.
 */
package com.tickaroo.kickerlib.core.model.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;

import java.util.List;

public class KikNavigationParsingTest {

    @Test
    public void menuGroupsAndInfosReadFromNavigationJson() throws Exception {
        // The group carries an extra "unknown" object, so the parse must skip fields that have no
        // mapping. The first ressort wraps its children in a "subRessorts" object that holds a
        // "subRessorts" array, and getSubRessorts reads that as a flat list.
        KikRessortGroup group = LoganSquare.parse("{\"title\":\"Service\",\"unknown\":{\"a\":1},\"ressorts\":["
                + "{\"title\":\"Spielregeln\",\"type\":\"document\",\"ressortId\":\"4000\","
                + "\"subRessorts\":{\"subRessorts\":[{\"title\":\"Android\",\"type\":\"document\",\"tag\":\"5001\"}]}},"
                + "{\"title\":\"News\",\"type\":\"ressort\",\"ressortId\":\"4001\"}]}", KikRessortGroup.class);
        assertEquals("Service", group.getTitle());
        List<KikRessort> ressorts = group.getRessorts();
        assertEquals(2, ressorts.size());
        assertEquals("4000", ressorts.get(0).getRessortId());
        assertEquals("5001", ressorts.get(0).getSubRessorts().get(0).getTag());
        assertEquals("ressort", ressorts.get(1).getType());
        // The second ressort has no subRessorts key, so its list stays null rather than empty.
        assertNull(ressorts.get(1).getSubRessorts());

        KikInfosWrapper infos = LoganSquare.parse(
                "{\"info\":[{\"title\":\"Other\",\"info\":\"x\"},{\"title\":\"PrimeColor\",\"info\":\"red\"}]}", KikInfosWrapper.class);
        // The lookup matches the entry whose title equals the key (here the second of two) and
        // returns its info text; a title that no entry has gives null.
        assertEquals("red", infos.getValueForKey("PrimeColor"));
        assertNull(infos.getValueForKey("Missing"));
    }
}
