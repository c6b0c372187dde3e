/*
 * Screen item for one podcast link: label, icon and optional navigation ref, plus a style type
 * setting text size, colour and background drawable.
 */
package com.tickaroo.kickerlib.uiv6.model.podcast

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.R
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiPodcastLink(
    val label: String,
    val icon: String,
    val ref: IRef?,
    val type: PodlinkType = PodlinkType.DEFAULT
) : IUiScreenItem {
    enum class PodlinkType(
        val textSize: Int = R.dimen.k_textSize_26sp,
        val textColor: Int = R.color.k_white,
        val backgroundDrawable: Int? = R.drawable.k_background_circle_black
    ) {
        DEFAULT,
        /**
         * SPOTIFY uses larger text, another colour and no background drawable.
         */
        SPOTIFY(R.dimen.k_textSize_32sp, R.color.k_text, null)
    }
}
