package com.tickaroo.kickerlib.model.meinkicker;

/**
 * Marks the objects that a mein kicker list shows (teams, leagues, headers), so that its adapter can
 * take them in one list: each has an id, a long name, a small icon and its place in the user's order.
 * An item without an order or with fixed values (a header, a league that opens a further list)
 * keeps the defaults.
 */
public interface KikMeinKickerItem {

  String getId();

  String getLongName();

  String getIconSmall();

  default int getOrder() {
    return 0;
  }

  default void setId(String id) {
  }

  default void setLongName(String longName) {
  }

  default void setIconSmall(String iconSmall) {
  }

  default void setOrder(int order) {
  }
}
