package com.tickaroo.kickerlib.model.country;

/**
 * A country from the catalogue: its id, name and flag icon.
 */
public class KikCountry {

  String id;
  String shortName;
  String longName;
  String icon;

  public String getId() {
    return id;
  }

  public String getShortName() {
    return shortName;
  }

  public String getLongName() {
    return longName;
  }

  public String getIcon() {
    return icon;
  }
}
