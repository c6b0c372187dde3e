package com.tickaroo.kickerlib.model.tipp.ui;

/**
 * Marks the objects that a tip ranking list shows, so that its adapter can take them in one list.
 */
public interface KikTipRankingItem {

  int getOrderBy();

  String getMapKey();

  long getModuleId();

  String getModuleTitle();
}
