package com.tickaroo.kickerlib.model.sport;

/**
 * A sport of the catalogue with its name and the id of its image.
 */
public class KikSport {
  String id;
  String name;
  String longName;
  String imId;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getLongName() {
    return longName;
  }

  public String getImId() {
    return imId;
  }
}
