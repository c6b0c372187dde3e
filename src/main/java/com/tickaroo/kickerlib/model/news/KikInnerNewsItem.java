package com.tickaroo.kickerlib.model.news;

import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * Marks the objects that a inner news list shows, so that its adapter can take them in one list.
 */
public interface KikInnerNewsItem extends IUiScreenItem {
}
