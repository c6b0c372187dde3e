package com.tickaroo.kickerlib.model.sport;

/**
 * A sport of the catalogue with its name and the id of its image.
 */
public class KikSport {
  String id;
  String name;
  String imId;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  /** The name that the tracking reports; the feed gives a sport's only name in "name". */
  public String getLongName() {
    return name;
  }

  public String getImId() {
    return imId;
  }
}
