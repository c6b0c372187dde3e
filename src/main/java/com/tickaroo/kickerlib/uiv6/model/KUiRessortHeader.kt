/*
 * Describes one section header row in a screen list, with its headline, toolbar title, colour
 * type, optional icon and link reference. The two comparison methods let a list diff decide
 * whether a row is the same item and whether it must be redrawn.
 */
package com.tickaroo.kickerlib.uiv6.model

import androidx.annotation.ColorRes
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiRessortHeader(val headline: CharSequence? = null,
                            val toolbarTitle: String? = null,
                            val moduleId: Int? = null,
                            val ref: IRef? = null,
                            val type: RessortType = RessortType.DEFAULT,
                            val icon: String? = null,
                            val tintIcon: Boolean = false,
                            override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerModule,
                            override val spanSizeInBigLayout: Int = -1) : IUiScreenItem, IUiScreenItemGrid {

    /**
     * Each type pairs a background colour resource with a text colour resource; LIVEBLOG uses a
     * red background with white text.
     */
    enum class RessortType(@ColorRes val backgroundColorRes: Int,
                           @ColorRes val textColorRes: Int) {
        DEFAULT(R.color.tik_background_screen_item, R.color.k_text_headline),
        LIVEBLOG(R.color.k_background_red, R.color.white)
    }

    companion object {
        const val BOXTYPE_ARTIKEL = 0
        const val BOXTYPE_NEWS = 1
        const val BOXTYPE_MATCH = 2
        const val BOXTYPE_DOUBLE = 3
        const val BOXTYPE_DOUBLE_MULTIMEDIA = 4
        const val BOXTYPE_NEWSBLOCK = 5
        const val BOXTYPE_ADDITIONAL_NEWS_BLOG = 45
        const val BOXTYPE_KMD_PODCAST = 97
        const val BOXTYPE_LIVEBLOG = 98
        const val BOXTYPE_PODCAST = 99

        const val BOXTYPE_ZITAT = 101
        const val BOXTYPE_TOPIC = 102
        const val BOXTYPE_RANKING = 103
        const val BOXTYPE_TIMELINE = 104
        const val BOXTYPE_SPONSORS = 105

        const val BOXTYPE_APESTER = 199
    }

    /**
     * Identity rests on moduleId alone, so two headers whose moduleId is null also count as the
     * same item.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiRessortHeader && otherItem.moduleId == moduleId
    }

    /**
     * The headline is compared as plain text, so styling differences are ignored. Refs match
     * whenever they share a class. Type, icon, tintIcon, dividerStyle and span size are not
     * compared.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return otherItem is KUiRessortHeader &&
                headline?.toString() == otherItem.headline?.toString() &&
                toolbarTitle == otherItem.toolbarTitle &&
                moduleId == otherItem.moduleId &&
                ref?.javaClass == otherItem.ref?.javaClass
    }
}
