package com.tickaroo.kickerlib.model.catalogue;

/**
 * An extra page of a team (such as its club TV) that opens from a link.
 */
public class KikTeamExtraHub {
  String id;
  String title;
  String linkUrl;
  boolean forceInternal;

  public String getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getLinkUrl() {
    return linkUrl;
  }

  public boolean isForceInternal() {
    return forceInternal;
  }
}
