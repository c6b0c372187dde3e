package com.tickaroo.kickerlib.model.livecenter;

/**
 * Marks the objects that a live conference list shows, so that its adapter can take them in one list.
 */
public interface KikLiveConferenceItem {

  int getOrderBy();

  String getMapKey();
}
