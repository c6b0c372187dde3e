package com.tickaroo.kickerlib.model.transfer;

import android.content.Context;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * Marks the objects that a transfer list shows, so that its adapter can take them in one list.
 */
public interface KikTransferItem {

  IUiScreenItem toUi(Context context);
}
