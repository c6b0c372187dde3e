package com.obtazo.sdk;

public final class R {
  private R() {}

  public static final class id {
    public static final int banner_webview = 2131427505;

    private id() {}
  }

  public static final class layout {
    public static final int internal_banner_view = 2131624104;

    private layout() {}
  }
}
