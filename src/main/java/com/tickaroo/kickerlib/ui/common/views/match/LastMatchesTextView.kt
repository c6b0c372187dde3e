/*
 * Shows a single result letter centred in white extra-bold 12sp text on a coloured circle, with
 * setResult choosing the circle from the letter.
 */
package com.tickaroo.kickerlib.ui.common.views.match

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.ui.common.views.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

class LastMatchesTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(ContextCompat.getColor(context, R.color.text_white))
        typeface = ViewStyleHelper.getInstance().typefaceNormalExtraBold
    }

    fun setResult(result: String) {
        // A letter other than the three constants keeps whatever background was set before, yet
        // the text is still replaced.
        when (result) {
            RESULT_LOST -> setBackgroundResource(R.drawable.circle_lost)
            RESULT_WON -> setBackgroundResource(R.drawable.circle_won)
            RESULT_DEUCE -> setBackgroundResource(R.drawable.circle_draw)
        }
        text = result
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so only these uppercase letters pick the lost, won
         * and draw circles.
         */
        private const val RESULT_LOST = "N"
        private const val RESULT_WON = "S"
        private const val RESULT_DEUCE = "U"
    }
}
