package com.tickaroo.kickerlib.uiv6.model.balance

import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * UI model for a single title in the Bilanz overview.
 *
 * @param name The display name of the title
 * @param count The count of this title
 * @param trophyIconRes Optional drawable resource ID for the trophy icon
 * @param ref Optional click reference
 * @param itemStyle The style of the item, default is {@link ScreenItemStyle#StyleNoPaddingTopStartEnd}
 */
data class KUiBilanzTitle(
  val name: String,
  val count: String,
  val trophyIconRes: Int? = null,
  val ref: IRef? = null,
  override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleNoPaddingTopStartEnd,
) : IUiScreenItem
