/*
 * Screen item for a labelled Boolean pref: the getter defaults to true, the setter to a no-op,
 * with an optional action and a DEFAULT or BOLD type.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.lib.ui.model.core.IUiScreenItem

public class KUiSwitchPrefs(
  val text: String,
  val getter: () -> Boolean = { true },
  val setter: (Boolean) -> Unit = {},
  val action: IAction? = null,
  val type: SwitchPrefsType = SwitchPrefsType.DEFAULT,
  override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT
) : IUiScreenItem {
  public enum class SwitchPrefsType {
    DEFAULT,
    BOLD
  }
}
