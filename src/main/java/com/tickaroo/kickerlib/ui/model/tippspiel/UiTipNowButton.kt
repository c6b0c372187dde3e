/*
 * Screen item holding a navigation reference that may be null.
 */
package com.tickaroo.kickerlib.ui.model.tippspiel

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiTipNowButton(val ref: IRef?) : IUiScreenItem
