package com.tickaroo.kickerlib.model.table;

import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * Marks the objects that a table list shows, so that its adapter can take them in one list.
 */
public interface KikTableItem extends IUiScreenItem {
}
