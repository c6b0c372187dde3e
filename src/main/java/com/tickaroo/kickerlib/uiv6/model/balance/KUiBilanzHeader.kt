/*
 * Describes a header screen item with an optional background image URL, a list of KUiBilanzTitle
 * entries, a separate total title count and an optional ref, drawn edge to edge by default.
 */
package com.tickaroo.kickerlib.uiv6.model.balance

import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiBilanzHeader(
  val backgroundImageUrl: String?,
  val topThreeTitles: List<KUiBilanzTitle>,
  val totalTitleCount: Int,
  val ref: IRef?,
  override val itemStyle: ScreenItemStyle = ScreenItemStyle.StyleEdgeToEdge,
) : IUiScreenItem
