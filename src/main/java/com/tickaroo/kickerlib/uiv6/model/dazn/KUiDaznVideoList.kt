/*
 * Carries a titled list of DAZN videos as a screen item that can also sit in a grid; it holds data
 * only.
 */
package com.tickaroo.kickerlib.uiv6.model.dazn

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle

data class KUiDaznVideoList(
  val title: String?,
  val videoList: List<KUiDaznVideo>?,
  val ref: IRef?,
  var actions: List<IAction>?,
  val clickAction: IAction? = null,
  override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleNoPaddingTopStartEndNoBackground,
  override val dividerStyle: ScreenItemDividerStyle = ScreenItemDividerStyle.DividerModule,
  override val spanSizeInBigLayout: Int = -1
) : IUiScreenItem, IUiScreenItemGrid {

  companion object {
    /**
     * Const, so it is reachable as KUiDaznVideoList.URL_REPLACE_SCHEME without an instance and is
     * inlined wherever it is used.
     */
    const val URL_REPLACE_SCHEME = "{timestamp}"
  }
}
