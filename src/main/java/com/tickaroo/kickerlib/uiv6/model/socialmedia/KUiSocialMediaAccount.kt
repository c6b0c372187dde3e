/*
 * Describes a social media account row with a name, icon text and optional ref, shown as a card
 * with no divider by default; it adds no areContentsTheSame override.
 */
package com.tickaroo.kickerlib.uiv6.model.socialmedia

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiSocialMediaAccount(
  val accountName: CharSequence?,
  val accountIcon: CharSequence?,
  val accountRef: IRef?,
  override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleCard,
  override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle =
      IUiScreenItem.ScreenItemDividerStyle.DividerNone
) : IUiScreenItem
