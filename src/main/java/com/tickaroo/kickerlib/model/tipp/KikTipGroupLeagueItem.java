package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcelable;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * Marks the objects that a tip group league list shows, so that its adapter can take them in one list.
 */
public interface KikTipGroupLeagueItem extends IUiScreenItem, Parcelable {

  int getOrderBy();

  String getMapKey();

  long getModuleId();

  String getModuleTitle();
}
