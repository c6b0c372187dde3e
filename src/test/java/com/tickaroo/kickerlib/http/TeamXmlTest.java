/*
 * Reads Team objects from small XML feeds with TikXml and checks the values read and, in the first
 * test, the XML that Team's type adapter writes back. Each test builds its own TikXml with
 * exceptionOnUnreadXml(false), so attributes or elements with no mapping, such as unknown="x", are
 * skipped instead of failing the read.
 */
package com.tickaroo.kickerlib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tickaroo.kickerlib.http.converter.BooleanConverter;
import com.tickaroo.kickerlib.http.converter.IntegerConverter;
import com.tickaroo.kickerlib.http.converter.StringConverter;
import com.tickaroo.tikxml.TikXml;
import com.tickaroo.tikxml.XmlWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

/**
 * A team read from a feed and written back through its type adapter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeamXmlTest {

  @Test
  public void teamIsReadAndWrittenBack() throws IOException {
    TikXml xml = new TikXml.Builder()
        .exceptionOnUnreadXml(false)
        .addTypeConverter(String.class, new StringConverter())
        .addTypeConverter(Integer.class, new IntegerConverter())
        .addTypeConverter(Boolean.class, new BooleanConverter())
        .build();
    // The longName holds a numeric character reference; the assertions expect the decoded umlaut
    // both in the model and in the written XML.
    String feed = "<team id=\"14\" shortName=\"Bayern\" longName=\"FC Bayern M&#252;nchen\" unknown=\"x\"/>";

    Team team = xml.read(new ByteArrayInputStream(feed.getBytes(StandardCharsets.UTF_8)), Team.class);
    StringWriter out = new StringWriter();
    // The adapter comes from the same config that did the read, so the write uses the converters
    // registered above.
    xml.getConfig().getTypeAdapter(Team.class).toXml(new XmlWriter(out), xml.getConfig(), team, null);

    assertEquals("14", team.getId());
    assertEquals("FC Bayern München", team.getLongName());
    String written = out.toString();
    // Only the opening and closing tag are checked here, and single attributes are checked with
    // contains below, so the test does not depend on attribute order.
    assertTrue(written, written.startsWith("<team ") && written.endsWith("</team>"));
    assertTrue(written, written.contains(" id=\"14\"") && written.contains(" longName=\"FC Bayern München\""));
  }

  @Test
  public void videoListWithoutTitleInTheNewsIsRead() throws IOException {
    TikXml xml = new TikXml.Builder()
        .exceptionOnUnreadXml(false)
        .addTypeConverter(String.class, new StringConverter())
        .addTypeConverter(Integer.class, new IntegerConverter())
        .build();
    // The videoList has an orderBy but no title and an empty videos element; the read must still
    // produce one news entry.
    String feed = "<team id=\"14\"><news><videoList orderBy=\"0\"><videos/></videoList></news></team>";

    Team team = xml.read(new ByteArrayInputStream(feed.getBytes(StandardCharsets.UTF_8)), Team.class);

    assertEquals(1, team.getNews().size());
    // The news list can hold entries of several kinds; instanceof checks that the videoList
    // element mapped to VideoList.
    assertTrue(team.getNews().get(0) instanceof VideoList);
  }
}
