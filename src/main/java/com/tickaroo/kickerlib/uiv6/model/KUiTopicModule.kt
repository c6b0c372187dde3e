/*
 * Holds the data for one screen item that groups a title, a subtitle, image variants and nested
 * screen items, with an optional reference; as a grid item it also carries a span size for the big
 * layout.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Nested topicItems are themselves screen items, so any item type can sit inside; title, subtitle
 * and topicRef may be null.
 */
data class KUiTopicModule(
    val title: String?,
    val subtitle: String?,
    val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>,
    val topicItems: List<IUiScreenItem>,
    val topicRef: IRef?,

    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleNoPadding,

    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerModule,

    override val spanSizeInBigLayout: Int = -1
) : IUiScreenItem, IUiScreenItemGrid
