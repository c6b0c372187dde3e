/*
 * A ConstraintLayout that shows a user's tip (home and guest numbers) for a match, plus either an
 * info text, a date, or the actual result. The inflated binding is the view's own content, and the
 * view resizes itself through a ViewStyle chosen by the caller with styleView. bindView fills the
 * texts and picks one of three branches, with info first, then date, then results. Each branch
 * chooses a background drawable and a tip text color, which styleResultView applies to the tip
 * container. styleView and bindView can be called in either order, because neither reads state
 * that the other writes.
 */
package com.tickaroo.kickerlib.ui.common.views.match

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.ui.common.views.R
import com.tickaroo.kickerlib.ui.common.views.databinding.MatchTippResultBinding
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchTippResult
import org.jetbrains.anko.dimen
import org.jetbrains.anko.setTextSizeDimen

class MatchTippResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Two-argument inflate with this as parent means the layout's children are attached directly
     * to this view, so binding.root is this view itself and the styles resize it.
     */
    val binding = MatchTippResultBinding.inflate(LayoutInflater.from(context), this)

    init {
        background = ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_full)
        // Disabling clipping lets children drawn outside the bounds stay visible, such as those
        // moved up by the negative top margins some styles set.
        this.clipToPadding = false
        clipChildren = false
    }

    /**
     * Remembers the last style passed to styleView; until then it holds the small style, which is
     * never applied automatically.
     */
    private var viewStyle: ViewStyle = ViewStyle.MatchTippResultSmall()

    /**
     * Configuration parameter for the view
     */
    sealed class ViewStyle {

        // Only MatchTippResultBig returns true here.
        public open fun showHalftimeContainer() = false

        // Implementations change sizes, text sizes and margins in place; they do not undo what a
        // previously applied style changed.
        public abstract fun applyStyle(binding: MatchTippResultBinding)

        class MatchTippResultSmall : ViewStyle() {

            override fun applyStyle(binding: MatchTippResultBinding) {
                // Existing params are kept and resized, so margins from the parent are preserved.
                binding.root.layoutParams = (binding.root.layoutParams ?: ViewGroup.LayoutParams(0, 0)).apply {
                    width = binding.root.context.dimen(R.dimen.k_width_match_result_box_small)
                    height = binding.root.context.dimen(R.dimen.k_height_match_result_box_small)
                }
            }
        }

        class MatchTippResultBig : ViewStyle() {

            /**
             * Resizes to the big box and pulls the result container up by 1dp converted to pixels,
             * truncated by toInt: density 2.0 gives -2 px, 1.5 gives -1 px.
             */
            override fun applyStyle(binding: MatchTippResultBinding) {

                binding.root.layoutParams = (binding.root.layoutParams ?: ViewGroup.LayoutParams(0, 0)).apply {
                    width = binding.root.context.dimen(R.dimen.k_match_result_box_width_big)
                    height = binding.root.context.dimen(R.dimen.k_match_result_box_height_big)
                }

                (binding.matchTippResultContainer.layoutParams as ViewGroup.MarginLayoutParams)
                    .topMargin =
                    (-1 * binding.root.context.resources.displayMetrics.density).toInt()
            }

            override fun showHalftimeContainer(): Boolean {
                return true
            }
        }

        class MatchTippResultTendenceBig : ViewStyle() {

            override fun applyStyle(binding: MatchTippResultBinding) {
                // Unlike the small and big styles, this uses the root's existing layout params
                // with no fallback, so the view needs params, for example from being added to a
                // parent, before this style is applied.
                binding.root.layoutParams.apply {
                    width = binding.root.context.dimen(R.dimen.k_width_match_result_box_tendence_big)
                    height = binding.root.context.dimen(R.dimen.k_height_match_result_box_tendence_big)
                }

                // Enlarges the tip digits to 20sp and the info text to 12sp, then shifts the info
                // text up by 3dp in pixels.
                binding.matchTippInfo.setTextSizeDimen(R.dimen.k_textSize_12sp)
                binding.matchTippTipHome.setTextSizeDimen(R.dimen.k_textSize_20sp)
                binding.matchTippTipDivider.setTextSizeDimen(R.dimen.k_textSize_20sp)
                binding.matchTippTipGuest.setTextSizeDimen(R.dimen.k_textSize_20sp)

                (binding.matchTippInfo.layoutParams as ViewGroup.MarginLayoutParams).topMargin = (-3 * binding.root.context.resources.displayMetrics.density).toInt()
            }
        }

        class MatchTippResultTendenceSmall : ViewStyle() {

            override fun applyStyle(binding: MatchTippResultBinding) {
                // Same approach as the big tendence style, but with the small width and a 2dp
                // upward shift of the info text.
                binding.root.layoutParams.apply {
                    width = binding.root.context.dimen(R.dimen.k_width_match_result_box_small)
                    height = binding.root.context.dimen(R.dimen.match_result_box_height_tendence)
                }

                binding.matchTippInfo.setTextSizeDimen(R.dimen.k_textSize_12sp)
                binding.matchTippTipHome.setTextSizeDimen(R.dimen.k_textSize_20sp)
                binding.matchTippTipDivider.setTextSizeDimen(R.dimen.k_textSize_20sp)
                binding.matchTippTipGuest.setTextSizeDimen(R.dimen.k_textSize_20sp)

                (binding.matchTippInfo.layoutParams as ViewGroup.MarginLayoutParams).topMargin = (-2 * binding.root.context.resources.displayMetrics.density).toInt()
            }
        }
    }

    /**
     * Method to apply your custom style.
     */
    fun styleView(viewStyle: ViewStyle) {
        // Applying a second style overwrites only the values that style sets, so text sizes from a
        // tendence style remain after switching to a small or big style.
        this.viewStyle = viewStyle
        viewStyle.applyStyle(binding)
    }

    fun bindView(data: KUiMatchTippResult) {
        // A missing tip is shown as an em dash; the date branch later checks for this exact text.
        binding.matchTippTipHome.text = data.homeTip?.toString() ?: "\u2014"
        binding.matchTippTipGuest.text = data.guestTip?.toString() ?: "\u2014"
        // Reset on every bind because the info branch replaces the divider with "X".
        binding.matchTippTipDivider.text = context.getString(R.string.k_match_result_separator)

        // increase text
        if (data.homeTip == null || data.guestTip == null) {
            binding.matchTippTipIncreaseHome.text = "0"
            binding.matchTippTipIncreaseGuest.text = "0"
        } else {
            binding.matchTippTipIncreaseHome.text = "+1"
            binding.matchTippTipIncreaseGuest.text = "+1"
        }


        //this has priority
        if (data.info != null) {
            binding.matchTippResultContainer.visibility = View.GONE
            binding.matchTippInfo.visibility = View.VISIBLE
            binding.matchTippInfo.text = data.info

            // The tip digits are cleared in this branch, so the "not tipped" background is shown
            // with only "X" in it.
            binding.matchTippTipHome.text = ""
            binding.matchTippTipGuest.text = ""
            binding.matchTippTipDivider.text = "X"

            styleResultView(
                ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_not_tipped),
                ContextCompat.getColor(context, R.color.text_white),
                3f
            )

        } else if (data.date != null) {
            binding.matchTippResultContainer.visibility = View.GONE
            binding.matchTippInfo.visibility = View.VISIBLE
            binding.matchTippInfo.text = data.date


            // Maps points to a background, tip color and margin; for example, points 2 gives the
            // diff background with green text, and null or any unlisted value falls to else.
            val (background, textColor, marginTop) = when(data.points){

                3->{

                    Triple(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_exact),
                        ContextCompat.getColor(context, R.color.text_white),
                        0f)
                }
                2->{

                    Triple(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_diff),
                        ContextCompat.getColor(context, R.color.green_grass),
                        0f)
                }

                1->{

                    Triple(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp),
                        ContextCompat.getColor(context, R.color.green_grass),
                        2.5f)
                }

                0->{
                    Triple(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp),
                        ContextCompat.getColor(context, R.color.kicker_red),
                        2.5f)
                }

                else ->{

                    // The em dash text means homeTip was null, which selects 4f; any numeric home
                    // tip gives 2.5f.
                    val margin = if(binding.matchTippTipHome.text == "\u2014") 4f else 2.5f

                    Triple(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp),
                        ContextCompat.getColor(context, R.color.text_black),
                        margin)
                }
            }

            styleResultView(background,textColor,marginTop)

        } else if (data.homeResult != null && data.guestResult != null ) {
            // Reached only when both results are set; the result container replaces the info text.
            binding.matchTippResultContainer.visibility = View.VISIBLE

            binding.matchTippInfo.visibility = View.GONE
            binding.matchTippResultHome.text = data.homeResult?.toString()
            binding.matchTippResultGuest.text = data.guestResult?.toString()


            // isLive is compared with true, so null is treated as not live and gives white digits.
            if (data.isLive == true) {
                binding.matchTippResultHome.setTextColor(ContextCompat.getColor(context, R.color.kicker_live))
                binding.matchTippResultDivider.setTextColor(ContextCompat.getColor(context, R.color.kicker_live))
                binding.matchTippResultGuest.setTextColor(ContextCompat.getColor(context, R.color.kicker_live))
            } else {
                binding.matchTippResultHome.setTextColor( ContextCompat.getColor(context, R.color.text_white))
                binding.matchTippResultDivider.setTextColor( ContextCompat.getColor(context, R.color.text_white))
                binding.matchTippResultGuest.setTextColor( ContextCompat.getColor(context, R.color.text_white))
            }

            val (background, textColor, marginTop) =

            if (data.homeTip != null && data.guestTip != null) {
                when(data.points){
                    3-> Triple(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_exact),
                        ContextCompat.getColor(context, R.color.text_white),
                        1f)

                    2->{
                        Triple(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_diff),
                            ContextCompat.getColor(context, R.color.green_grass),
                            0f)
                    }

                    1-> Triple(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp),
                        ContextCompat.getColor(context, R.color.green_grass),
                        2.5f)

                    else ->    Triple(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp),
                        ContextCompat.getColor(context, R.color.kicker_red),
                        2.5f)
                }
            }else{
                Triple(ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_not_tipped),
                    ContextCompat.getColor(context, R.color.text_white),
                    3f)
            }

            styleResultView(background,textColor,marginTop)
        }
    }

    private fun styleResultView(backgroundDrawable: Drawable?, resultTextColor: Int, marginTop: Float) {
        // Background goes on the tip container, not on the whole view, whose background stays the
        // one set in init.
        binding.matchTippTipContainer2.background = backgroundDrawable

        ViewStyleHelper.instance.isPhonePortrait

        binding.matchTippTipHome.setTextColor(resultTextColor)
        binding.matchTippTipDivider.setTextColor(resultTextColor)
        binding.matchTippTipGuest.setTextColor(resultTextColor)
    }
}
