package com.tickaroo.kickerlib.share;

public final class R {

  private R () {}
}
