package com.tickaroo.kickerlib.model.amateure;

/**
 * A football association whose amateur leagues the chooser lists.
 */
public class KikAssociation implements KikAmateurItem {
  String id;
  String name;

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }
}
