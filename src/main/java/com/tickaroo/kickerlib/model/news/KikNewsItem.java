package com.tickaroo.kickerlib.model.news;

import android.os.Parcelable;

import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * Marks the objects that a news list shows, so that its adapter can take them in one list and group
 * them by the module they belong to.
 */
public interface KikNewsItem extends IUiScreenItem, Parcelable {

  long getModuleId();

  String getModuleTitle();

  String getMapKey();
}
