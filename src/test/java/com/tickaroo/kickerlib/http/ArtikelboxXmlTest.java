/*
 * Reads a small artikelbox XML feed with TikXml into Artikelbox and checks the headline and the
 * article titles and urls. A second read with exceptionOnUnreadXml turned on must fail on the
 * unmapped teaser element. The read helper builds a fresh TikXml each time, with a StringConverter
 * for String values.
 */
package com.tickaroo.kickerlib.http;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.tickaroo.kickerlib.http.converter.StringConverter;
import com.tickaroo.tikxml.TikXml;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A feed read through the generated type adapters and the XML binding stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArtikelboxXmlTest {

  private static final String FEED = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
      + "<artikelbox>\n"
      + "  <ueberschrift><text html=\"Caf&amp;eacute; &amp; Co\"/></ueberschrift>\n"
      + "  <artikel><link title=\"Eins\" url=\"https://feed/1\"/><teaser><p>x</p></teaser></artikel>\n"
      + "  <artikel><link title=\"Zwei\" url=\"https://feed/2\"/></artikel>\n"
      + "</artikelbox>";

  /**
   * exceptionOnUnreadXml decides whether elements without a mapping are skipped or make the read
   * throw.
   */
  private static Artikelbox read(boolean exceptionOnUnreadXml) throws IOException {
    TikXml xml = new TikXml.Builder()
        .exceptionOnUnreadXml(exceptionOnUnreadXml)
        .addTypeConverter(String.class, new StringConverter())
        .build();
    return xml.read(new ByteArrayInputStream(FEED.getBytes(StandardCharsets.UTF_8)), Artikelbox.class);
  }

  @Test
  public void readsPathsEntitiesAndRepeatedChildren() throws IOException {
    Artikelbox box = read(false);

    // The headline sits two levels down, in the html attribute of ueberschrift's text element.
    assertEquals("Café & Co", box.getHeadline());
    assertEquals(2, box.getArticles().size());
    assertEquals("Eins", box.getArticles().get(0).getTitle());
    assertEquals("https://feed/2", box.getArticles().get(1).getUrl());
  }

  @Test
  public void unmappedElementFailsWhenUnreadXmlIsAnError() {
    // If the read returns, fail ends the test. Otherwise the IOException's message must name the
    // teaser element.
    try {
      read(true);
      fail("the unmapped <teaser> must fail the read");
    } catch (IOException e) {
      assertEquals(true, e.getMessage().contains("teaser"));
    }
  }
}
