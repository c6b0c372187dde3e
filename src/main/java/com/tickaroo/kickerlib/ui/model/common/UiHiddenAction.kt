/*
 * Screen item that only carries an optional action, which may be null.
 */
package com.tickaroo.kickerlib.ui.model.common

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiHiddenAction(val action: IAction?) : IUiScreenItem
