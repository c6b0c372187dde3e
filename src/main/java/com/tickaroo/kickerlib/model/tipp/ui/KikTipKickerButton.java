package com.tickaroo.kickerlib.model.tipp.ui;

import com.tickaroo.kickerlib.model.tipp.match.KikTipMatchItem;

/**
 * The button below a tipped match that leads on to the kicker app.
 */
public class KikTipKickerButton implements KikTipMatchItem {

  private final String buttonText;

  public KikTipKickerButton(String buttonText) {
    this.buttonText = buttonText;
  }

  public String getButtonText() {
    return buttonText;
  }
}
