/*
 * Models the header above a social media post: title, optional time, team id, round icon URL or
 * icon resource, and a ref. By default it is a card with a medium edge-to-edge divider.
 * areContentsTheSame compares the texts as strings and the ref only by class.
 */
package com.tickaroo.kickerlib.uiv6.model.socialmedia

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiSocialMediaHeader(
  val title: CharSequence,
  val time: CharSequence?,
  val teamId: String? = null,
  val circularIconUrl: String? = null,
  val ref : IRef? = null,
  val iconResource: Int?,
  override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleCard,
  override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle =
      IUiScreenItem.ScreenItemDividerStyle.DividerMediumEdgeToEdge
) : IUiScreenItem {
  override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
    if (otherItem !is KUiSocialMediaHeader) return false

    // The time uses safe calls, so two null times match, while null against any text does not.
    return otherItem.title.toString() == title.toString() &&
        otherItem.time?.toString() == time?.toString() &&
        otherItem.teamId == teamId &&
        otherItem.circularIconUrl == circularIconUrl &&
        otherItem.ref?.javaClass == ref?.javaClass &&
        otherItem.iconResource == iconResource
  }
}
