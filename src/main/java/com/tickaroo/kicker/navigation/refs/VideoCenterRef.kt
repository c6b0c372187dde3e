package com.tickaroo.kicker.navigation.refs

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IFrame
import kotlinx.parcelize.Parcelize

/**
 * Parcelable way to identify Video center.
 * Contains a [frame] and an optional [hubType].
 */
@Parcelize
data class VideoCenterRef(
  /**
   * The unique frame for the video center component
   *
   * @return not null [IFrame]
   */
  override val frame: IFrame,


  override val hubType: HubType = HubType.HUBTYPE_KICKERTV
) : IRefHub
