/*
 * Holds the display data for one statistics card shown as a screen item: name, images, rank and
 * number, a navigation reference, highlight and layout flags, margins, and up to three stats with
 * icons plus an end stat. It fulfils IUiScreenItem only through itemStyle, which falls back to
 * STYLE_DEFAULT.
 */
package com.tickaroo.kickerlib.uiv6.model.player

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Only firstName and surName have no default, so every call must pass them. Equality, hashCode and
 * copy cover every constructor field. In each stat Triple only the middle String is non-null.
 * Margins and teamImageRes default to 0, and usePlaceholder defaults to true.
 */
data class KUiStatisticsCard(
        val firstName: String?,
        val surName: String?,
        val image: String? = null,
        val teamImage: String? = null,
        val info: String? = null,
        val rank: Int? = null,
        val number: Int? = null,
        val ref: IRef? = null,
        val isHighlight: Boolean = false,
        val isSubHighlight: Boolean = false,
        val hasWideImage: Boolean = false,
        val startPosMarginLeft: Int = 0,
        val startPosMarginRight: Int = 0,
        val startPosMarginBottom: Int = 0,
        val startPosMarginTop: Int = 0,
        val marginTop: Int = 0,
        val marginBottom: Int = 0,
        val teamImageRes: Int = 0,
        val usePlaceholder: Boolean = true,
        val stat1Text: Triple<String?, String, String?>? = null,
        val stat1Icon: Int? = null,
        val stat2Text: Triple<String?, String, String?>? = null,
        val stat2Icon: Int? = null,
        val stat3Text: Triple<String?, String, String?>? = null,
        val stat3Icon: Int? = null,
        val statEnd: Triple<String?, String, String?>? = null,
        val alwaysShowInfo: Boolean = false,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.STYLE_DEFAULT
) : IUiScreenItem
