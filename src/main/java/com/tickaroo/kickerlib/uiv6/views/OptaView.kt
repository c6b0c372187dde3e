/*
 * Draws up to three vertical bars whose heights are fractions of the view's usable height, each
 * fraction read from the third element of an entry in the stats value list, and opens a dialog of
 * titled progress rows for the same entries when tapped. bindView stores the stats object and
 * applies it. onMeasure works out bar widths and the maximum bar height from the measured size,
 * then calls bindView again so heights follow the current size. showDialog reads the same stored
 * stats, so a tap shows nothing until bindView has received a non-null value.
 */
package com.tickaroo.kickerlib.uiv6.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.core.utils.setTextSizeOfAllTextViews
import com.tickaroo.kickerlib.uiv6.databinding.KViewOptaBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiOptaStats
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import kotlin.math.max

class OptaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Null until bindView is called. Kept so that onMeasure can re-apply it and showDialog can
     * read it.
     */
    private var optaStats: KUiOptaStats? = null
    private val binding: KViewOptaBinding
    /**
     * One density-independent pixel in pixels, so an entry with a zero or tiny fraction still
     * shows a thin bar.
     */
    private val minBarHeight: Int
    /**
     * Stays 0 until the first onMeasure. Before that, every visible bar gets minBarHeight, because
     * 0 times any fraction is 0.
     */
    private var maxBarHeight: Int = 0

    /**
     * Only list sizes 1, 2 and 3 match a branch. An empty list or one with more than three entries
     * leaves bar visibility and heights as they were. A null argument changes nothing and skips
     * requestLayout.
     */
    fun bindView(optaStats: KUiOptaStats?) {
        this.optaStats = optaStats

        optaStats?.let {
            with(binding) {
                when (it.valueList.size) {
                    1 -> {
                        optaBarOneBlack.visibility = View.VISIBLE
                        // Height is the fraction of maxBarHeight, truncated, and at least
                        // minBarHeight. For example, with maxBarHeight 260 a fraction of 0.35
                        // gives 91, while 0.002 gives 0.52, which truncates to 0 and is raised to
                        // minBarHeight.
                        optaBarOneBlack.layoutParams.height = max((maxBarHeight * it.valueList[0].third).toInt(), minBarHeight)
                        optaBarTwoBlack.visibility = View.GONE
                        optaBarThreeBlack.visibility = View.GONE
                    }
                    2 -> {
                        optaBarOneBlack.visibility = View.VISIBLE
                        optaBarOneBlack.layoutParams.height = max((maxBarHeight * it.valueList[0].third).toInt(), minBarHeight)
                        optaBarTwoBlack.visibility = View.VISIBLE
                        optaBarTwoBlack.layoutParams.height = max((maxBarHeight * it.valueList[1].third).toInt(), minBarHeight)
                        optaBarThreeBlack.visibility = View.GONE
                    }
                    3 -> {
                        optaBarOneBlack.visibility = View.VISIBLE
                        optaBarOneBlack.layoutParams.height = max((maxBarHeight * it.valueList[0].third).toInt(), minBarHeight)
                        optaBarTwoBlack.visibility = View.VISIBLE
                        optaBarTwoBlack.layoutParams.height = max((maxBarHeight * it.valueList[1].third).toInt(), minBarHeight)
                        optaBarThreeBlack.visibility = View.VISIBLE
                        optaBarThreeBlack.layoutParams.height = max((maxBarHeight * it.valueList[2].third).toInt(), minBarHeight)
                    }
                }
            }

            // Needed because the heights were written into the existing layout params in place
            // rather than through setLayoutParams, which would request layout itself.
            requestLayout()
        }
    }

    /**
     * Sets maxBarHeight as well as the widths, using integer division throughout. For example,
     * with width 900, height 300, horizontal padding 30 and vertical padding 20, edgePadding is
     * 100, each bar is (900 - 200 - 60) / 3 = 213 wide and maxBarHeight is 260.
     */
    private fun calculateBarWidths(binding: KViewOptaBinding, width: Int, height: Int) {
        val edgePadding = (width / 3) / 3
        val horizontalPadding = context.dimen(R.dimen.k_padding_horizontal_opta_background)
        val verticalPadding = context.dimen(R.dimen.k_padding_vertical_opta_background)
        val barWidth = (width - (2 * edgePadding) - (2 * horizontalPadding)) / 3
        val availableHeight = height - (2 * verticalPadding)
        maxBarHeight = availableHeight

        binding.optaBarOneBlack.layoutParams.width = barWidth
        binding.optaBarTwoBlack.layoutParams.width = barWidth
        binding.optaBarThreeBlack.layoutParams.width = barWidth
    }

    /**
     * Uses the size from each spec whatever its mode. The order matters: widths and maxBarHeight
     * must be set before bindView turns fractions into heights, and both must happen before
     * super.onMeasure so the children are measured with the updated params.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(width, height)

        calculateBarWidths(binding, width, height)

        bindView(optaStats)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Does nothing while optaStats is null. The dialog layout is inflated without a parent, and
     * its text sizes are scaled from this view's current width.
     */
    private fun showDialog() {

        optaStats?.let {

            val layoutInflater = LayoutInflater.from(context)
            val view = layoutInflater.inflate(R.layout.k_view_opta_dialog, null)

            view.setTextSizeOfAllTextViews(this.width)

            view.findViewById<TextView>(R.id.opta_dialog_title).text = it.title

            // Sizes other than 1, 2 and 3 match no branch, so the rows keep the visibility and
            // text given in the dialog layout.
            when (it.valueList.size) {
                3 -> {
                    view.findViewById<View>(R.id.opta_dialog_value1).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.opta_dialog_value1_title).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.opta_dialog_value1_line).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.opta_dialog_value1_title).text = optaStats?.valueList?.get(0)?.first
                    view.findViewById<TextView>(R.id.opta_dialog_value1).text = optaStats?.valueList?.get(0)?.second
                    // Progress is the fraction times 100, truncated, so 0.42 gives 42. It falls
                    // back to 5 only when the chain yields null, that is, when optaStats or the
                    // entry's third value is null. The chain re-reads the property rather than
                    // using it.
                    view.findViewById<ProgressBar>(R.id.opta_dialog_value1_line).progress = optaStats?.valueList?.get(0)?.third?.times(100)?.toInt()
                        ?: 5

                    view.findViewById<View>(R.id.opta_dialog_value2).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.opta_dialog_value2_title).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.opta_dialog_value2_line).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.opta_dialog_value2_title).text = optaStats?.valueList?.get(1)?.first
                    view.findViewById<TextView>(R.id.opta_dialog_value2).text = optaStats?.valueList?.get(1)?.second
                    view.findViewById<ProgressBar>(R.id.opta_dialog_value2_line).progress = optaStats?.valueList?.get(1)?.third?.times(100)?.toInt()
                        ?: 5

                    view.findViewById<View>(R.id.opta_dialog_value3).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.opta_dialog_value3_title).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.opta_dialog_value3_line).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.opta_dialog_value3_title).text = optaStats?.valueList?.get(2)?.first
                    view.findViewById<TextView>(R.id.opta_dialog_value3).text = optaStats?.valueList?.get(2)?.second
                    view.findViewById<ProgressBar>(R.id.opta_dialog_value3_line).progress = optaStats?.valueList?.get(2)?.third?.times(100)?.toInt()
                        ?: 5
                }
                2 -> {
                    view.findViewById<View>(R.id.opta_dialog_value1).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.opta_dialog_value1_title).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.opta_dialog_value1_line).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.opta_dialog_value1_title).text = optaStats?.valueList?.get(0)?.first
                    view.findViewById<TextView>(R.id.opta_dialog_value1).text = optaStats?.valueList?.get(0)?.second
                    view.findViewById<ProgressBar>(R.id.opta_dialog_value1_line).progress = optaStats?.valueList?.get(0)?.third?.times(100)?.toInt()
                        ?: 5

                    view.findViewById<View>(R.id.opta_dialog_value2).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.opta_dialog_value2_title).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.opta_dialog_value2_line).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.opta_dialog_value2_title).text = optaStats?.valueList?.get(1)?.first
                    view.findViewById<TextView>(R.id.opta_dialog_value2).text = optaStats?.valueList?.get(1)?.second
                    view.findViewById<ProgressBar>(R.id.opta_dialog_value2_line).progress = optaStats?.valueList?.get(1)?.third?.times(100)?.toInt()
                        ?: 5

                    // With two entries, the third row's value, title and line are hidden.
                    view.findViewById<View>(R.id.opta_dialog_value3).visibility = View.GONE
                    view.findViewById<View>(R.id.opta_dialog_value3_title).visibility = View.GONE
                    view.findViewById<View>(R.id.opta_dialog_value3_line).visibility = View.GONE
                }
                1 -> {
                    view.findViewById<View>(R.id.opta_dialog_value1).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.opta_dialog_value1_title).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.opta_dialog_value1_line).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.opta_dialog_value1_title).text = optaStats?.valueList?.get(0)?.first
                    view.findViewById<TextView>(R.id.opta_dialog_value1).text = optaStats?.valueList?.get(0)?.second
                    view.findViewById<ProgressBar>(R.id.opta_dialog_value1_line).progress = optaStats?.valueList?.get(0)?.third?.times(100)?.toInt()
                        ?: 5

                    // With one entry, the second and third rows are hidden.
                    view.findViewById<View>(R.id.opta_dialog_value2).visibility = View.GONE
                    view.findViewById<View>(R.id.opta_dialog_value2_title).visibility = View.GONE
                    view.findViewById<View>(R.id.opta_dialog_value2_line).visibility = View.GONE
                    view.findViewById<View>(R.id.opta_dialog_value3).visibility = View.GONE
                    view.findViewById<View>(R.id.opta_dialog_value3_title).visibility = View.GONE
                    view.findViewById<View>(R.id.opta_dialog_value3_line).visibility = View.GONE
                }
            }
            val alertDialog = AlertDialog.Builder(context)
                .setView(view)
                .create()

            // The window width is set after show(), once the dialog's window has been created.
            alertDialog.show()
            // The dialog width is a share of the screen width. In phone portrait, screens narrower
            // than 1000 px use 90% (720 gives 648) and wider ones 80% (1080 gives 864). Every
            // other case uses 60% (1080 gives 648).
            val dialogWidth = (
                when {
                    ViewStyleHelper.getInstance().isPhonePortrait -> {
                        val width = resources.displayMetrics.widthPixels
                        if (width < 1000) width.toDouble() * 0.9 else width.toDouble() * 0.8
                    }
                    else -> resources.displayMetrics.widthPixels.toDouble() * 0.6
                }
                ).toInt()
            // The width is fixed to the value above, while the height still wraps the dialog
            // content.
            alertDialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    init {
        // Inflating with this as the parent attaches the bar layout's views directly to this
        // ConstraintLayout.
        binding = KViewOptaBinding.inflate(LayoutInflater.from(context), this)
        minBarHeight = context.dip(1)
        setBackgroundResource(R.drawable.k_background_opta_bar)

        // Tapping anywhere on the view opens the stats dialog.
        setOnClickListener {
            showDialog()
        }
    }
}
