/*
 * Builds a match-tip result card in code with Anko's ConstraintLayout DSL. The top area holds home
 * and guest tip texts around a centred separator, with "+1" labels hugging both edges. The bottom
 * is a black strip holding an info line and a home/guest result row. createView first calls init,
 * which resolves colours, drawables, pixel text sizes and paddings into companion-level fields
 * shared by every instance, and refreshes them only when the Configuration differs from the last
 * one seen. All children are created first and then positioned in one applyConstraintSet block,
 * because that block refers to the views by their local names.
 */
package com.tickaroo.kickerlib.ui.views.match

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.group
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Instances hold no state of their own: every value the builder reads lives in the companion, so
 * all instances and calls share one cache.
 */
class MatchTippResultViewAnko:AnkoComponent<Context> {
    companion object {
        /**
         * Stays false until init has assigned every field below, which forces the first resolve.
         */
        private var isInitialized: Boolean = false
        /**
         * A snapshot of the configuration used for the last resolve; init compares it with equals
         * against the current one.
         */
        private var lastConfiguration: Configuration? = null
        /**
         * Template drawables; createView gives each view a new Drawable from their constant state
         * rather than attaching these instances directly.
         */
        private var matchTippViewBackground: Drawable? = null
        private var matchTippTipViewBackground: Drawable? = null
        private var textColorBlack: Int = 0
        private var textColorWhite: Int = 0
        private var colorBlack: Int = 0
        /**
         * Pixel sizes rather than sp, computed from density and truncated; e.g. density 2.75 gives
         * 18*2.75=49.5, stored as 49F.
         */
        private var textSize18Sp: Float = 0F
        private var textSize10Sp: Float = 0F
        private var textSize12Sp: Float = 0F
        /**
         * Negative top paddings that pull text upward, truncated toward zero; e.g. density 2.0
         * gives -1.0 here but -0.75*2.0=-1.5 becomes -1 for the tip text.
         */
        private var increasePaddingTop: Int = 0
        private var tipTextPaddingTop: Int = 0
        private var tipPaddingTop: Int = 0
        private var tipResultPaddingTop: Int = 0
        private var tipResultPaddingLeftRight: Int = 0
        /**
         * Internal, so other code in the module can read it; it stays 0 until init has run at
         * least once.
         */
        internal var tipMarginLeftRight: Int = 0

    }

    /**
     * Resolves resources on the first call and again whenever the configuration changes, and
     * stores them in the companion. Later calls with the same configuration reuse the values.
     */
    private fun init(context: Context){
        // Resolves on the first call, or when any Configuration field differs from the snapshot,
        // for example orientation, density or night mode.
        if (!isInitialized || lastConfiguration != context.resources.configuration){
            // Every view this component builds gets its own copy of these Drawables as backgrounds.
            matchTippViewBackground = ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp_full)
            matchTippTipViewBackground = ContextCompat.getDrawable(context, R.drawable.k_background_match_tipp)
            textColorBlack = ContextCompat.getColor(context, R.color.text_black)
            textColorWhite = ContextCompat.getColor(context, R.color.text_white)
            colorBlack = ContextCompat.getColor(context, R.color.black)
            // Uses density, not scaledDensity, so the user's font scale has no effect on these
            // sizes; toInt truncates before the value is converted back to Float for setTextSize
            // in pixels.
            textSize18Sp = (18*context.resources.displayMetrics.density).toInt().toFloat()
            textSize10Sp = (10*context.resources.displayMetrics.density).toInt().toFloat()
            textSize12Sp = (12*context.resources.displayMetrics.density).toInt().toFloat()

            increasePaddingTop = (context.resources.displayMetrics.density * -1.0F).toInt()
            // At density 1.0, -0.75 truncates to 0, so this padding only takes effect from density
            // 2.0 upward.
            tipTextPaddingTop = (context.resources.displayMetrics.density * -0.75F).toInt()
            tipPaddingTop = (context.resources.displayMetrics.density * -1.75F).toInt()
            tipResultPaddingTop = (context.resources.displayMetrics.density * -0.75F).toInt()
            // Padding between the result numbers and their separator; e.g. density 3.0 gives 12px.
            tipResultPaddingLeftRight = (4*context.resources.displayMetrics.density).toInt()
            tipMarginLeftRight = (8*context.resources.displayMetrics.density).toInt()

            // Stores a copy, so the next comparison is made against the values from this resolve
            // rather than against an object Resources may later update.
            lastConfiguration = Configuration(context.resources.configuration)
            // Set last, so the flag is only true once every field above has been assigned.
            isInitialized =true
        }

    }

    override fun createView(ui: AnkoContext<Context>): View {
        // Must run before the DSL lambdas below, because they read the companion fields it fills.
        init(ui.ctx)
        return with(ui){
            constraintLayout{
                id = R.id.matchTippResult
                // newDrawable gives this view its own Drawable sharing the constant state. It
                // falls back to the shared instance when there is no constant state, and to no
                // background when the resource resolved to null.
                backgroundDrawable = matchTippViewBackground?.constantState?.newDrawable() ?: matchTippViewBackground
                // Turning clipping off lets children draw outside their own bounds and this
                // layout's padding area.
                clipToPadding = false
                clipChildren = false
                //tipIncreaseHome
                val tipIncreaseHome = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceTipp
                    id = R.id.matchTippTipIncreaseHome
                    gravity = Gravity.CENTER_VERTICAL
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)
                    topPadding = increasePaddingTop
                    text = "+1"
                }.lparams{
                    // A size of 0 means match-constraint, so the constraint set below decides both
                    // dimensions.
                    width = 0
                    height = 0

                }
                //tipIncreaseGuest
                val tipIncreaseGuest = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceTipp
                    id = R.id.matchTippTipIncreaseGuest
                    // END gravity pushes the guest "+1" against the right side of its half.
                    gravity = Gravity.CENTER_VERTICAL or Gravity.END
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)
                    topPadding = increasePaddingTop
                    text = "+1"
                }.lparams{
                    width= 0
                    height = 0
                }
                //tipBackground
                val tipBackgroundContainer = view{
                    id = R.id.matchTippTipBackground
                    // Same per-view copy rule as the root background.
                    backgroundDrawable = matchTippTipViewBackground?.constantState?.newDrawable() ?: matchTippTipViewBackground
                }.lparams {
                    width = 0
                    height = 0
                }
                //tipHome
                val tipHome = textView{
                    typeface = ViewStyleHelper.getInstance().typefaceTipp
                    id = R.id.matchTippTipHome
                    // The tip texts use a single line, with home aligned to the end and guest to
                    // the start, so both sit against the separator.
                    maxLines = 1
                    gravity = Gravity.CENTER_VERTICAL or Gravity.END
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)
                    topPadding = tipPaddingTop
                    text = "-"
                }.lparams{
                    width = 0
                    height = 0
                }
                // tipDivider
                val tipDivider = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceTipp
                    id = R.id.matchTippTipDivider
                    maxLines = 1
                    gravity = Gravity.CENTER_VERTICAL
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)
                    topPadding = tipPaddingTop
                    // The same separator string is reused by the result row below.
                    textResource = R.string.k_match_result_separator
                }.lparams {
                    width = wrapContent
                    height = 0
                }
                // tipGuest
                val tipGuest = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceTipp
                    id = R.id.matchTippTipGuest
                    maxLines = 1
                    gravity = Gravity.CENTER_VERTICAL
                    textColor = textColorBlack
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)
                    topPadding = tipPaddingTop
                    text = "-"
                }.lparams{
                    width = 0
                    height = 0
                }
                //tipResultBackground
                val tipResultBackground = view{
                    id = R.id.matchTippResultBackground
                    // Solid black strip behind the info line and the result row.
                    backgroundColor = colorBlack
                }.lparams{
                    width = 0
                    height = 0
                }
                //tipInfo
                val tipInfo = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceNormal
                    id = R.id.matchTippInfo
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize10Sp)
                    textColor = textColorWhite
                    maxLines = 1
                    // Unlike its siblings, this view has a wrap-content height and is centred in
                    // the strip by its top and bottom constraints.
                    topPadding = tipTextPaddingTop
                }.lparams{
                    width = 0
                    height = wrapContent
                }
                // tipResultHome
                val tipResultHome = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceNormalBoldCond
                    id = R.id.matchTippResultHome
                    gravity = Gravity.CENTER_VERTICAL or Gravity.END
                    textColor = textColorWhite
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12Sp)
                    // Right padding on home and left padding on guest keep the result numbers
                    // apart from the centred divider.
                    rightPadding = tipResultPaddingLeftRight
                    topPadding = tipResultPaddingTop
                }.lparams{
                    width =0
                    height = 0
                }
                // tipResultDivider
                val tipResultDivider = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceNormalBoldCond
                    id = R.id.matchTippResultDivider
                    gravity = Gravity.CENTER_VERTICAL
                    textColor = textColorWhite
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12Sp)
                    textResource = R.string.k_match_result_separator
                    topPadding = tipResultPaddingTop
                }.lparams{
                    width = wrapContent
                    height = 0
                }
                // tipResultGuest
                val tipResultGuest = textView {
                    typeface = ViewStyleHelper.getInstance().typefaceNormalBoldCond
                    id = R.id.matchTippResultGuest
                    gravity = Gravity.CENTER_VERTICAL
                    textColor = textColorWhite
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12Sp)
                    leftPadding = tipResultPaddingLeftRight
                    topPadding = tipResultPaddingTop
                }.lparams{
                    width =0
                    height = 0
                }
                //tip result Group
                group {
                    id = R.id.matchTippResultGroup
                    // A constraint Group applies its own visibility to all three referenced result
                    // views, so they can be shown or hidden together; it starts visible.
                    referencedIds = intArrayOf(R.id.matchTippResultHome,R.id.matchTippResultDivider, R.id.matchTippResultGuest)
                    visibility = View.VISIBLE
                }.lparams{
                    width = wrapContent
                    height = wrapContent
                }

                // Placed after every child has been created, because each block below refers to
                // the views by their local names.
                applyConstraintSet {

                    tipIncreaseHome {
                        // Home and guest "+1" point at each other and form a horizontal chain.
                        // With both widths at 0, each takes half of the width left after the 8dp
                        // edge margins. Both span the full height of the parent.
                        connect(
                            TOP to TOP of PARENT_ID,
                            BOTTOM to BOTTOM of PARENT_ID,
                            START to START of PARENT_ID margin tipMarginLeftRight,
                            END to START of tipIncreaseGuest
                        )
                    }
                    tipIncreaseGuest{
                        connect(
                            TOP to TOP of PARENT_ID,
                            BOTTOM to BOTTOM of PARENT_ID,
                            START to END of tipIncreaseHome,
                            END to END of PARENT_ID margin tipMarginLeftRight
                        )
                    }
                    // This view and tipResultBackground are linked both ways, forming a vertical
                    // chain. Weights 2 and 1 split the height, e.g. a 90px card gives 60px on top
                    // and 30px for the strip.
                    tipBackgroundContainer{
                        connect(
                            TOP to TOP of PARENT_ID,
                            BOTTOM to TOP of tipResultBackground,
                            START to START of PARENT_ID,
                            END to END of PARENT_ID
                        )
                        verticalWeight =2.0F
                    }
                    // Home fills from the parent start to the divider's start, less
                    // tipMarginLeftRight, and is centred vertically within the top area only.
                    tipHome {
                        connect(
                            START to START of PARENT_ID,
                            END to START of tipDivider margin tipMarginLeftRight,
                            TOP to TOP of tipBackgroundContainer,
                            BOTTOM to BOTTOM of tipBackgroundContainer
                        )
                    }
                    // Attached to both parent edges with wrap-content width, so the separator sits
                    // at the horizontal centre.
                    tipDivider{
                        connect(
                            START to START of PARENT_ID,
                            END to END of PARENT_ID,
                            TOP to TOP of tipBackgroundContainer,
                            BOTTOM to BOTTOM of tipBackgroundContainer
                        )
                    }
                    // Mirrors tipHome on the right side of the divider, with the same margin.
                    tipGuest{
                        connect(
                            START to END of tipDivider margin tipMarginLeftRight,
                            END to END of PARENT_ID,
                            TOP to TOP of tipBackgroundContainer,
                            BOTTOM to BOTTOM of tipBackgroundContainer
                        )
                    }
                    // The second half of the vertical chain; its bottom is tied to the parent.
                    tipResultBackground{
                        connect(
                            START to START of PARENT_ID,
                            END to END of PARENT_ID,
                            TOP to BOTTOM of tipBackgroundContainer,
                            BOTTOM to BOTTOM of PARENT_ID
                        )
                        verticalWeight =1.0F
                    }
                    // Spans the full strip width and occupies the same area as the result row, so
                    // the two overlap when both are visible.
                    tipInfo{
                        connect(
                            START to START of PARENT_ID,
                            END to END of PARENT_ID,
                            TOP to TOP of tipResultBackground,
                            BOTTOM to BOTTOM of tipResultBackground
                        )
                    }
                    // No margin is set here; the gap to the divider comes from the right padding
                    // set earlier.
                    tipResultHome {
                        connect(
                            START to START of PARENT_ID,
                            END to START of tipResultDivider,
                            TOP to TOP of tipResultBackground,
                            BOTTOM to BOTTOM of tipResultBackground
                        )
                    }
                    // Centred between the parent edges like tipDivider, and it anchors both result
                    // numbers.
                    tipResultDivider {
                        connect(
                            START to START of PARENT_ID,
                            END to END of PARENT_ID,
                            TOP to TOP of tipResultBackground,
                            BOTTOM to BOTTOM of tipResultBackground
                        )
                    }
                    // Mirrors tipResultHome, filling from the divider's end to the parent end.
                    tipResultGuest {
                        connect(
                            END to END of PARENT_ID,
                            START to END of tipResultDivider,
                            TOP to TOP  of tipResultBackground,
                            BOTTOM to BOTTOM  of tipResultBackground
                        )
                    }
                }
            }
        }
    }
}
