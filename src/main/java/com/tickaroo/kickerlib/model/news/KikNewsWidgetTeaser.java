package com.tickaroo.kickerlib.model.news;

/**
 * The teaser widget at the top of a news document: its title, header and teaser text.
 */
public class KikNewsWidgetTeaser {

  private final String title;
  private final String header;
  private final String teaser;

  public KikNewsWidgetTeaser(String title, String header, String teaser) {
    this.title = title;
    this.header = header;
    this.teaser = teaser;
  }

  public String getTitle() {
    return title;
  }

  public String getHeader() {
    return header;
  }

  public String getTeaser() {
    return teaser;
  }
}
