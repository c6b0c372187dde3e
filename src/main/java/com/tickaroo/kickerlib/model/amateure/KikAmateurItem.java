package com.tickaroo.kickerlib.model.amateure;

/**
 * An entry of the amateur league chooser: an association, a state or a level.
 */
public interface KikAmateurItem {
  String getId();

  String getName();
}
