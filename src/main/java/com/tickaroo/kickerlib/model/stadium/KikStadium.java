package com.tickaroo.kickerlib.model.stadium;

/**
 * The stadium of a team or match: its name, city and number of spectators.
 */
public class KikStadium {
  String id;
  String name;
  String city;
  int spectators;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getCity() {
    return city;
  }

  public int getSpectators() {
    return spectators;
  }
}
