package com.tickaroo.kicker.navigation.refs

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRefTitle
import com.tickaroo.kickerlib.navigation.core.TitleInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelable way to identify a WebView.
 * Contains a [frame] and a [TitleInfo].
 */
@Parcelize
data class WebViewRef(
  /**
   * The unique frame for the webview
   *
   * @return not null [IFrame]
   */
  override val frame: IFrame,

  /**
   * Gets the title
   *
   * @return [TitleInfo] (may be null)
   */
  override val titleInfo: TitleInfo? = null,

  /**
   * Gets the [HeaderInfo], which holds the information about the Header.
   * Please see [HeaderInfo] for more information.
   * This can be null for non existing header!
   *
   * @return [HeaderInfo] (may be null for not existing)
   */
  override val headerInfo: HeaderInfo? = null,

  override val hubType: HubType = HubType.HUBTYPE_WEBVIEW,

  /**
   * Indicates whether the swipe-to-close feature should be enabled
   */
  val swipeBackEnabled: Boolean = false,
) : IRefHub, IRefTitle, IRefHeader
