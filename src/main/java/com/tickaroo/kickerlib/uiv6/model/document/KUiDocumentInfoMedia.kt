/*
 * Models a media screen item with an optional id, a url, a title, an image ratio, an optional
 * reference and an icon, with no divider and double horizontal padding by default.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.resources.IconFontIcon
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiDocumentInfoMedia(
    val id: Long?,
    val url: String,
    val title: CharSequence,
    val imageRatio : Double,
    val ref: IRef?,
    val icon: IconFontIcon,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDoublePaddingHorizontal
) : IUiScreenItem {

    /**
     * Any other item type gives false; the title matches by its characters alone, and refs match
     * when both are null or share a runtime class.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return if (otherItem is KUiDocumentInfoMedia) {
            otherItem.id == id
                    && otherItem.url == url
                    && otherItem.title.toString() == title.toString()
                    && otherItem.imageRatio == imageRatio
                    && otherItem.ref?.javaClass == ref?.javaClass
                    && otherItem.icon == icon
        } else false
    }
}
