package com.tickaroo.kickerlib.model.schedule;

/**
 * The date line above the matches of one day in a match day list.
 */
public class KikMatchdayHeader implements KikScheduleItem {

  private final String text;

  public KikMatchdayHeader(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
