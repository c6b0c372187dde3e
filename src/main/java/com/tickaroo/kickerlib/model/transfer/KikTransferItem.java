package com.tickaroo.kickerlib.model.transfer;

import android.content.Context;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * Marks the objects that a transfer list shows, so that its adapter can take them in one list.
 */
public interface KikTransferItem {

  /** The row of a transfer; an item that the list shows by other means (an ad banner) has none. */
  default IUiScreenItem toUi(Context context) {
    return null;
  }
}
