/*
 * Keeps one app-wide holder of view styling: color resource IDs, lazily loaded fonts and
 * device-class flags read from resource booleans and dimensions. Callers must run init once, which
 * builds the holder from the application context and stores it in the companion's instance. Later
 * lookups go through getInstance or the static useBigLayout, both of which read that stored
 * holder.
 */
package com.tickaroo.kickerlib.uiv6.core.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.tickaroo.kickerlib.uiv6.common.R
import kotlin.properties.Delegates

class ViewStyleHelper private constructor(val context: Context){

    /**
     * Each color ID goes through ViewStyleDelegateExt.colorPreference with its own key and a
     * default color resource, so keys must stay unique per property.
     */
    var textColorResId by ViewStyleDelegateExt.colorPreference(context, "sp_style_textcolor_resid", R.color.kicker_red)
    var textInBackgroundColorResId by ViewStyleDelegateExt.colorPreference(context, "sp_style_textinbackgroundcolor_resid", R.color.white)
    var backgroundColorResId by ViewStyleDelegateExt.colorPreference(context, "sp_style_backgroundcolor_resid", R.color.kicker_red)
    var iconFilterColorResId by ViewStyleDelegateExt.colorPreference(context, "sp_style_iconfiltercolor_resid", R.color.white)
    var iconBackgroundColorResId by ViewStyleDelegateExt.colorPreference(context, "sp_style_iconbackgroundcolor_resid", R.color.kicker_red)
    var backgroundWithTextColorResId by ViewStyleDelegateExt.colorPreference(context, "sp_style_backgroundwithtextcolor_resid", R.color.black)
    var numberBoxBackgroundColorResId by ViewStyleDelegateExt.colorPreference(context, "sp_style_numberboxbackgroundcolor_resid", R.color.kicker_red)
    var numberBoxTextInBackgroundColorResId by ViewStyleDelegateExt.colorPreference(context, "sp_style_numberboxtextinbackground_resid", R.color.white)
    var imageSubtitleBackgroundColorResId by ViewStyleDelegateExt.colorPreference(context, "sp_style_imagesubtitlebackgroundcolor_resid", R.color.black)
    var imageSubtitleTextInBackgroundColorResId by ViewStyleDelegateExt.colorPreference(context, "sp_style_imagesubtitletextinbackgroundcolor_resid", R.color.white)
    var rippleColorResId by ViewStyleDelegateExt.colorPreference(context, "sp_style_ripplecolor_resid", R.color.k_background_red)
    var lineColorResId by ViewStyleDelegateExt.colorPreference(context, "sp_style_linecolor_resid", R.color.k_background_red)

    /**
     * Each font is loaded on first access and then reused; the type is nullable because
     * ResourcesCompat.getFont may return null.
     */
    val typefaceIcon: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.icomoon)}
    val typefaceTipp: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.tippspiel_comic)}
    val typefaceNormal: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.ringside_narrow_book)}
    val typefaceNormalItalic: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.ringside_narrow_book_italic)}
    val typefaceNormalCond: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.ringside_condensed_book)}
    val typefaceNormalBold: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.ringside_narrow_semibold)}
    val typefaceNormalBoldCond: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.ringside_condensed_semibold)}
    val typefaceNormalExtraBoldCond: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.ringside_condensed_bold)}
    val typefaceNormalExtraBold: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.ringside_narrow_bold)}
    val typefaceHeadlineNormal: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.knockout_htf29_junior_liteweight)}
    val typefaceHeadlineBold: Typeface? by lazy { ResourcesCompat.getFont(context, R.font.knockout_htf50_welterweight)}

    /**
     * Resolved once to the kicker_red color value, so it does not follow later changes to
     * textColorResId or the other color IDs.
     */
    val iconFontColor: Int by lazy {
        ContextCompat.getColor(context, R.color.kicker_red)
    }

    /**
     * These flags re-read resources on every access instead of caching, so they reflect whatever
     * qualifiers the held context's resources resolve at that moment.
     */
    val isPhone: Boolean
        get() = context.resources.getBoolean(R.bool.isPhone)

    /**
     * Always the negation of isPhone.
     */
    val isTablet: Boolean
        get() = !context.resources.getBoolean(R.bool.isPhone)

    val isPortrait: Boolean
        get() = context.resources.getBoolean(R.bool.isPortrait)

    val useMarginal: Boolean
        get() = context.resources.getBoolean(R.bool.useMarginal)

    val showMatchdayAd: Boolean
        get() = context.resources.getBoolean(R.bool.showMatchdayAd)

    /**
     * For any pair of isPhone and isPortrait values, exactly one of these four combined getters
     * returns true.
     */
    val isPhonePortrait: Boolean
        get() = context.resources.getBoolean(R.bool.isPhone) && isPortrait

    val isPhoneLandscape: Boolean
        get() = context.resources.getBoolean(R.bool.isPhone) && !isPortrait

    val isTabletPortrait: Boolean
        get() = !context.resources.getBoolean(R.bool.isPhone) && isPortrait

    val isTabletLandscape: Boolean
        get() = !context.resources.getBoolean(R.bool.isPhone) && !isPortrait

    /**
     * getDimension returns pixels as a float, so the width must be in pixels and strictly greater;
     * with a 600px minimum, 600 gives false and 601 gives true.
     */
    fun useBigLayout(viewWidth: Int): Boolean {
        return viewWidth > context.resources.getDimension(R.dimen.k_width_min_for_big_layout)
    }

    companion object {
        /**
         * Delegates.notNull makes any read before init throw IllegalStateException; the JVM name
         * keeps this getter from clashing with the explicit getInstance function below.
         */
        @JvmStatic
        @get:JvmName("instanceValue")
        var instance : ViewStyleHelper by Delegates.notNull()

        // Callers in Kotlin and Java ask for the singleton as getInstance().
        @JvmStatic
        fun getInstance(): ViewStyleHelper = instance

        @JvmStatic
        fun init(context: Context) {
            // Using the application context keeps the singleton from holding onto an Activity;
            // calling init again replaces the previous instance.
            with(context.applicationContext) {
                instance = ViewStyleHelper(this)
            }
        }

        /**
         * Forwards to the current instance, so it also throws if init has not run yet.
         */
        fun useBigLayout(viewWidth: Int): Boolean {
            return instance.useBigLayout(viewWidth)
        }
    }
}
