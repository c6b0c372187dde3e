package com.tickaroo.kickerlib.model.team;

/**
 * Marks the objects that a teams list shows, so that its adapter can take them in one list.
 */
public interface KikTeamsItem {

  String getId();

  void setId(String id);

  String getLongName();

  void setLongName(String longName);

  String getIconSmall();

  void setIconSmall(String iconSmall);

  int getOrder();

  void setOrder(int order);
}
