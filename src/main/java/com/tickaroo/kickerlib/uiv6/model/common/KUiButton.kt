/*
 * Describes a screen item shown as a button, with a title, an optional navigation ref and optional
 * actions. Its ButtonType bundles the look of the button into one choice: an optional background
 * colour, a background drawable, a text colour and a ButtonSize factor. It also serves as a screen
 * item, a divider item and a grid item. By default it uses the default style, no divider and a
 * span of 1 in both small and big layouts.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.kickerlib.uiv6.model.R
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItemDivider

/**
 * A button as specified for the kicker screens.
 *
 */
data class KUiButton(
    val title: CharSequence,
    val ref: IRef? = null,
    val actions: List<IAction>? = null,
    val type: ButtonType = ButtonType.GREY,
    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.STYLE_DEFAULT,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.ScreenItemDividerStyle.DividerNone,
    override val spanSizeInSmallLayout: Int = 1,
    override val spanSizeInBigLayout: Int = 1
) : IUiScreenItem, IUiScreenItemDivider, IUiScreenItemGrid {

    enum class ButtonType(val backgroundColorRes: Int?, @DrawableRes val backgroundDrawableRes: Int, @ColorRes val textColorRes: Int, val size: KUiButton.ButtonSize ) {
        GREY(null, R.drawable.k_button_round_corners_grey, R.color.k_text, ButtonSize.FULL),
        GREY_SMALL(null, R.drawable.k_button_round_corners_grey, R.color.k_text, ButtonSize.HALF),
        GREY_TWOTHIRD(null, R.drawable.k_button_round_corners_grey, R.color.k_text, ButtonSize.TWOTHIRD),
        RED(null, R.drawable.k_button_round_corners_red, R.color.text_white, ButtonSize.FULL),
        /**
         * Carries the same values as RED, so the two differ only by enum identity.
         */
        BULLET_LINE(null, R.drawable.k_button_round_corners_red, R.color.text_white, ButtonSize.FULL),
        RED_SMALL(null, R.drawable.k_button_round_corners_red, R.color.text_white, ButtonSize.HALF),
        MAGAZINE(R.color.tik_background_screen_item, R.drawable.k_button_round_corners_red, R.color.text_white, ButtonSize.HALF),
        GREY_RED_STROKE(null, R.drawable.k_button_round_corners_grey_red_stroke, R.color.kicker_red_fix, ButtonSize.FULL),
        BLACK(null, R.drawable.k_button_round_corners_black, R.color.text_white, ButtonSize.FULL),
        /**
         * Uses the grey drawable like GREY but with kicker_red text instead of k_text.
         */
        CONFERENCE(null, R.drawable.k_button_round_corners_grey, R.color.kicker_red, ButtonSize.FULL),
        CONFERENCE_SMALL(null, R.drawable.k_button_round_corners_grey, R.color.kicker_red, ButtonSize.HALF),
        TIPPSPIEL(null, R.drawable.tippapp_button_link, R.color.kicker_red, ButtonSize.FULL),

        /**
         * All three EXTERNAL entries use the TWOTHIRD size.
         */
        EXTERNAL(R.color.tik_background_screen_item, R.drawable.k_button_round_corners_grey_red_stroke, R.color.kicker_red_fix, ButtonSize.TWOTHIRD),
        EXTERNAL_RED(R.color.tik_background_screen_item, R.drawable.k_button_round_corners_red, R.color.text_white, ButtonSize.TWOTHIRD),
        EXTERNAL_RED_DARK(null, R.drawable.k_button_round_corners_red_dark, R.color.text_white, ButtonSize.TWOTHIRD),
    }

    /**
     * Factors run from 0.5 up to 1.0 for FULL; TWOTHIRD stores 2/3 rounded to float precision.
     */
    enum class ButtonSize(val factor: Float) {
        HALF(0.5f),
        TWOTHIRD(0.6666667f),
        FULL(1.0f);

    }
}
