package com.tickaroo.kickerlib.uiv6.model.team

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * A row with 2 pieces of information
 * The first being aligned left, and the second aligned right
 * The right side has a short string content and a long one
 */
data class KUiDualInfo(
        val infoLeft: CharSequence?,
        val infoRightShort: CharSequence?,
        val infoRightLong: CharSequence?=null,
        val ref: IRef?=null
) : IUiScreenItem {

    /**
     * Text is compared through toString, so styling or a different CharSequence type alone never
     * counts as a change. The ref is compared only by its class.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return (otherItem is KUiDualInfo
                && otherItem.infoLeft?.toString() == infoLeft?.toString()
                && otherItem.infoRightShort?.toString() == infoRightShort?.toString()
                && otherItem.infoRightLong?.toString() == infoRightLong?.toString()
                && otherItem.ref?.javaClass == ref?.javaClass)
    }

}
