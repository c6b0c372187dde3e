/*
 * Holds the data for one box of tipped results. It has up to four result items and a button text,
 * or, when built with the two-argument constructor, no items and a message instead. Both public
 * constructors feed the private one, so the message is null with the first and the four items are
 * null with the second. matchId and tipAble are the only fields that can change after
 * construction; they start as null and false.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.tickaroo.kickerlib.model.tipp.match.KikTipMatchItem;

/**
 * The four most tipped results of a match in one box, with the text of its button; or, when too
 * few tips exist, only the button and a message.
 */
public class KikTipResultBoxItemQuartett implements KikTipMatchItem, com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem, com.tickaroo.kickerlib.model.match.KikGamePreviewItem {

  private final KikTipResultBoxItem first;
  private final KikTipResultBoxItem second;
  private final KikTipResultBoxItem third;
  private final KikTipResultBoxItem fourth;
  private final String buttonText;
  private final String message;
  private String matchId;
  private boolean tipAble;

  public KikTipResultBoxItemQuartett(KikTipResultBoxItem first, KikTipResultBoxItem second, KikTipResultBoxItem third,
      KikTipResultBoxItem fourth, String buttonText) {
    // Passes a null message, so getMessage returns null for a box built with items.
    this(first, second, third, fourth, buttonText, null);
  }

  public KikTipResultBoxItemQuartett(String buttonText, String message) {
    // All four items are null here, so a caller must check getFirst through getFourth for null
    // before using them.
    this(null, null, null, null, buttonText, message);
  }

  private KikTipResultBoxItemQuartett(KikTipResultBoxItem first, KikTipResultBoxItem second, KikTipResultBoxItem third,
      KikTipResultBoxItem fourth, String buttonText, String message) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.buttonText = buttonText;
    this.message = message;
  }

  public KikTipResultBoxItem getFirst() {
    return first;
  }

  public KikTipResultBoxItem getSecond() {
    return second;
  }

  public KikTipResultBoxItem getThird() {
    return third;
  }

  public KikTipResultBoxItem getFourth() {
    return fourth;
  }

  public String getButtonText() {
    return buttonText;
  }

  public String getMessage() {
    return message;
  }

  public String getMatchId() {
    return matchId;
  }

  public void setMatchId(String matchId) {
    this.matchId = matchId;
  }

  public boolean isTipAble() {
    return tipAble;
  }

  public void setTipAble(boolean tipAble) {
    this.tipAble = tipAble;
  }
}
