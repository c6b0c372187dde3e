package com.tickaroo.kickerlib.model.news;

/**
 * The teaser widget at the top of a news document: its headline (the document's title), subheadline (its header) and
 * teaser text.
 */
public class KikNewsWidgetTeaser {

  private final String headline;
  private final String subheadline;
  private final String teaser;

  public KikNewsWidgetTeaser(String headline, String subheadline, String teaser) {
    this.headline = headline;
    this.subheadline = subheadline;
    this.teaser = teaser;
  }

  public String getHeadline() {
    return headline;
  }

  public String getSubheadline() {
    return subheadline;
  }

  public String getTeaser() {
    return teaser;
  }
}
