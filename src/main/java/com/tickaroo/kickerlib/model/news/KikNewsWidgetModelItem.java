package com.tickaroo.kickerlib.model.news;

import android.os.Parcelable;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * Marks the objects that a news widget model list shows, so that its adapter can take them in one list.
 */
public interface KikNewsWidgetModelItem extends IUiScreenItem, Parcelable {
}
