package com.tickaroo.kickerlib.model.multimedia;

/**
 * Marks the objects that a multimedia list shows, so that its adapter can take them in one list.
 */
public interface KikMultimediaItem {

  int getOrderBy();
}
