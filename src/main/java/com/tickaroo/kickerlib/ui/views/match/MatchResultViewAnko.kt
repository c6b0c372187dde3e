/*
 * Builds a black horizontal row that shows a match score: a home value, a separator and a guest
 * value, plus a hidden date label and a hidden black-text label. On its first call, createView
 * reads pixel sizes, colours and font sizes from the current context's resources into the
 * companion and sets isInitialized. Every view built afterwards reads those cached values through
 * non-null assertions. Each child gets a fixed id, and MatchViewAnko places this row as its result
 * box.
 */
package com.tickaroo.kickerlib.ui.views.match

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.resources
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalGravity
import org.jetbrains.anko.wrapContent

class MatchResultViewAnko : AnkoComponent<Context> {

    // Resolved once on first use and shared by all instances
    companion object {
        /**
         * Guards the one-time setup in createView. Once it is true, resources are never read
         * again, so the values taken from the first context are kept for every later view.
         */
        var isInitialized = false
        /**
         * Each value is null until the first createView call, and the !! reads below depend on
         * that call having set it.
         */
        var resultPaddingHorizontal: Int? = null
        var resultPaddingTop: Int? = null
        var resultSeparatorMarginTop: Int? = null
        var textColorBlack: Int? = null
        var textColorWhite: Int? = null
        var textResultFontSize: Float? = null
        var textDateFontSize: Float? = null
        var textFontSize: Float? = null
    }

    /**
     * The initialization block must run before the layout is built, because the text views
     * dereference the cached sizes and colours with !!.
     */
    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        
        if (!isInitialized) {
                // Multiplying by density turns dp into pixels, and toInt truncates the result. For
                // example, at density 2.625 the top padding is 7.875, which becomes 7, and the
                // horizontal padding is 10.5, which becomes 10.
                resultPaddingTop = (3 * resources.displayMetrics.density).toInt()
                resultPaddingHorizontal = (4 * resources.displayMetrics.density).toInt()
                resultSeparatorMarginTop = (-1 * resources.displayMetrics.density).toInt()
                textColorWhite = ContextCompat.getColor(this.ctx, R.color.white)
                textColorBlack = ContextCompat.getColor(this.ctx, R.color.text_black)
                // getDimension returns a Float already in pixels, which is why every setTextSize
                // call below passes COMPLEX_UNIT_PX rather than sp.
                textResultFontSize = resources.getDimension(R.dimen.match_result_font_size)
                textDateFontSize = resources.getDimension(R.dimen.match_date_font_size)
                textFontSize = resources.getDimension(R.dimen.text_size_18sp)
                isInitialized = true
        }
        
        linearLayout{
            id = R.id.matchResultGroup
            backgroundColorResource = R.color.black

            horizontalPadding = resultPaddingHorizontal!!
            verticalGravity = Gravity.CENTER

            // The home and guest score views both have width 0 and weight 1, so they split the
            // space left beside the wrap-content separator equally. This keeps the separator
            // centred between them.
            textView {
                typeface = ViewStyleHelper.getInstance().typefaceNormalBoldCond
                id = R.id.match_result_current_home_team
                gravity = Gravity.CENTER
                maxLines = 1
                textColor = textColorWhite!!

                setTextSize(TypedValue.COMPLEX_UNIT_PX, textResultFontSize!!)

            } .lparams(width = 0, height = wrapContent, weight = 1f){}

            textView {

                typeface = ViewStyleHelper.getInstance().typefaceNormalBoldCond


                id = R.id.match_result_current_separator
                maxLines = 1
                textColor = textColorWhite!!
                text = context.getString(R.string.k_match_result_separator)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textResultFontSize!!)

            } .lparams {}

            textView {
                typeface = ViewStyleHelper.getInstance().typefaceNormalBoldCond
                id = R.id.match_result_current_guest_team
                maxLines = 1
                gravity = Gravity.CENTER
                textColor = textColorWhite!!
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textResultFontSize!!)
            }.lparams(width = 0, height = wrapContent,weight=1f){}

            // The date label and the text label start GONE, so by default the row shows only the
            // score. Both are sized match_parent in each direction for when a caller makes them
            // visible.
            textView{
                typeface = ViewStyleHelper.getInstance().typefaceNormalBoldCond
                id = R.id.match_result_date
                gravity = Gravity.CENTER
                maxLines = 1
                visibility = View.GONE
                textColor = textColorWhite!!
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textDateFontSize!!)
            }.lparams(width = matchParent, height = matchParent){}

            textView{

                typeface = ViewStyleHelper.getInstance().typefaceNormalBoldCond

                id = R.id.match_result_text
                gravity = Gravity.CENTER
                // This is the only label in the row that uses the black text colour and the 18sp
                // text size.
                textColor = textColorBlack!!
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textFontSize!!)
                visibility = View.GONE
            }.lparams(width = matchParent, height = matchParent){}


        }
    }

}
