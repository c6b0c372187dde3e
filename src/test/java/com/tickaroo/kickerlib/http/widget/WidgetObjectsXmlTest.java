/*
 * Reads a lone empty objects element with a TikXml that has no converters and skips unread XML,
 * and checks that WidgetObjects then gives an empty list rather than null, so callers can iterate
 * it without a null check.
 */
package com.tickaroo.kickerlib.http.widget;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tickaroo.tikxml.TikXml;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/** The objects of a widget feed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetObjectsXmlTest {

    @Test
    public void aWidgetFeedWithoutObjectsReadsAsAnEmptyList() throws Exception {
        TikXml xml = new TikXml.Builder().exceptionOnUnreadXml(false).build();
        WidgetObjects objects = xml.read(new ByteArrayInputStream("<objects/>".getBytes(StandardCharsets.UTF_8)), WidgetObjects.class);
        assertTrue(objects.getObjects().isEmpty());
    }
}
