/*
 * Builds a match-tip card as a ConstraintLayout in code. createView first lets init fill the
 * companion object's cached colours, drawables and pixel sizes. It then creates the child views,
 * which read those cached values, and wires them together with one constraint set. The card is
 * split vertically into a tip area and a result strip in a 2:1 ratio, with a fixed-width "+"
 * column on the left and right. The tip row and the result row each centre a separator on the
 * parent and place the home and guest values on either side of it. The cache lives in the
 * companion, so every instance shares it, and it is refreshed only when the Configuration differs
 * from the last one read.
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
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.group

/**
 * Anko component with no per-instance state; each createView call returns a new view tree, and
 * only the companion cache persists between calls.
 */
class MatchTipableTippResultViewAnko : AnkoComponent<Context> {

    /**
     * Returns the ConstraintLayout built inside the AnkoContext. Every child gets a fixed R.id,
     * which the constraint set and the group's referencedIds below depend on.
     */
    override fun createView(ui: AnkoContext<Context>): View = with(ui) {
        // Must run before any child is built, because the builders below read the companion
        // fields; without it, a first call would see every size and colour as 0 and both drawables
        // as null.
        init(ctx)
        constraintLayout {
            id = R.id.matchTippResult
            // newDrawable gives this view its own Drawable backed by the shared constant state, so
            // state or bounds changes here do not reach other cards. If constantState is null, the
            // cached Drawable itself is used; if that is also null, the background is cleared.
            backgroundDrawable = matchTippViewBackground?.constantState?.newDrawable() ?: matchTippViewBackground
            // Several children have negative top padding and so draw text above their own bounds;
            // turning off clipping on this layout keeps that text from being cut off.
            clipToPadding = false
            clipChildren = false

            // Added first, so it is drawn beneath any later sibling it overlaps. Width and height
            // 0 mean match-constraints, so the constraint set alone sets its size: full height and
            // half the width between the side margins.
            val tipIncreaseHome = textView {
                id = R.id.matchTippTipIncreaseHome
                typeface = ViewStyleHelper.Companion.getInstance().typefaceTipp
                gravity = Gravity.CENTER_VERTICAL
                textColor = textColorBlack
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)

                // increasePaddingTop is negative (−1 dp truncated to px), which nudges the
                // vertically centred text slightly upward.
                topPadding = increasePaddingTop

                text = "+1"
            }.lparams(width = 0, height = 0)

            // Mirror of tipIncreaseHome but end-aligned; the two form a horizontal chain, so each
            // takes half of the width inside the margins.
            val tipIncreaseGuest = textView {
                id = R.id.matchTippTipIncreaseGuest
                typeface = ViewStyleHelper.Companion.getInstance().typefaceTipp
                gravity = Gravity.CENTER_VERTICAL or Gravity.END
                textColor = textColorBlack
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)

                topPadding = increasePaddingTop

                text = "+1"
            }.lparams(width = 0, height = 0)

            // Column tipPlusSize px wide, pinned to the start edge over the full height; its gray
            // background marks the column.
            val tipPlusHome = textView {
                id = R.id.matchTippTipPlusHome
                typeface = ViewStyleHelper.Companion.getInstance().typefaceNormal
                gravity = Gravity.CENTER
                textColor = textColorBlack
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize14Sp)

                text = "+"

                horizontalPadding = tipResultPaddingLeftRight
                backgroundColor = colorGrayUltraLight
            }.lparams(width = tipPlusSize, height = 0)

            // Same as tipPlusHome but pinned to the end edge, so the space between the two columns
            // is symmetric around the parent centre, which lets the separators below centre on the
            // parent.
            val tipPlusGuest = textView {
                id = R.id.matchTippTipPlusGuest
                typeface = ViewStyleHelper.Companion.getInstance().typefaceNormal
                gravity = Gravity.CENTER
                textColor = textColorBlack
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize14Sp)

                text = "+"

                horizontalPadding = tipResultPaddingLeftRight
                backgroundColor = colorGrayUltraLight
            }.lparams(width = tipPlusSize, height = 0)

            // Plain view that only supplies the tip area's background; it is the upper part of the
            // vertical chain with tipResultBackground, and the tip texts use its top and bottom as
            // their own.
            val tipBackgroundContainer = view {
                id = R.id.matchTippTipBackground
                backgroundDrawable = matchTippTipViewBackground?.constantState?.newDrawable() ?: matchTippTipViewBackground
            }.lparams(width = 0, height = 0)

            // maxLines 1 with END gravity keeps the home tip on one line, pressed against the
            // separator.
            val tipHome = textView {
                id = R.id.matchTippTipHome
                typeface = ViewStyleHelper.Companion.getInstance().typefaceTipp
                maxLines = 1
                gravity = Gravity.CENTER_VERTICAL or Gravity.END
                textColor = textColorBlack
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)

                // tipPaddingTop is the largest upward shift (−1.75 dp); for example, density 3
                // gives −5.25, which truncates to −5 px.
                topPadding = tipPaddingTop

                text = "-"
            }.lparams(width = 0, height = 0)

            // Wrap-content width lets its centre, fixed by the parent constraints, stay at the
            // card's centre whatever separator string the resource holds.
            val tipDivider = textView {
                id = R.id.matchTippTipDivider
                typeface = ViewStyleHelper.Companion.getInstance().typefaceTipp
                maxLines = 1
                gravity = Gravity.CENTER_VERTICAL
                textColor = textColorBlack
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)

                topPadding = tipPaddingTop

                textResource = R.string.k_match_result_separator
            }.lparams(width = wrapContent, height = 0)

            val tipGuest = textView {
                id = R.id.matchTippTipGuest
                typeface = ViewStyleHelper.Companion.getInstance().typefaceTipp
                maxLines = 1
                gravity = Gravity.CENTER_VERTICAL
                textColor = textColorBlack
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize18Sp)

                topPadding = tipPaddingTop

                text = "-"
            }.lparams(width = 0, height = 0)

            // Black strip forming the lower third of the card; tipInfo and the three result texts
            // are laid over it.
            val tipResultBackground = view {
                id = R.id.matchTippResultBackground
                backgroundColor = colorBlack
            }.lparams(width = 0, height = 0)

            // Wraps its height and is centred vertically on the result strip. It shares that strip
            // with the result texts, so both show at once unless their visibility is changed.
            val tipInfo = textView {
                id = R.id.matchTippInfo
                typeface = ViewStyleHelper.Companion.getInstance().typefaceNormal
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize10Sp)
                textColor = textColorWhite
                maxLines = 1

                topPadding = tipTextPaddingTop
            }.lparams(width = 0, height = wrapContent)

            // Right padding keeps the home result off the separator; the guest result mirrors this
            // with left padding.
            val tipResultHome = textView {
                id = R.id.matchTippResultHome
                typeface = ViewStyleHelper.Companion.getInstance().typefaceNormalBoldCond
                gravity = Gravity.CENTER_VERTICAL or Gravity.END
                textColor = textColorWhite
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12Sp)

                rightPadding = tipResultPaddingLeftRight
                topPadding = tipResultPaddingTop
            }.lparams(width = 0, height = 0)

            val tipResultDivider = textView {
                id = R.id.matchTippResultDivider
                typeface = ViewStyleHelper.Companion.getInstance().typefaceNormalBoldCond
                gravity = Gravity.CENTER_VERTICAL
                textColor = textColorWhite
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12Sp)

                textResource = R.string.k_match_result_separator

                topPadding = tipResultPaddingTop
            }.lparams(width = wrapContent, height = 0)

            val tipResultGuest = textView {
                id = R.id.matchTippResultGuest
                typeface = ViewStyleHelper.Companion.getInstance().typefaceNormalBoldCond
                gravity = Gravity.CENTER_VERTICAL
                textColor = textColorWhite
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize12Sp)

                leftPadding = tipResultPaddingLeftRight
                topPadding = tipResultPaddingTop
            }.lparams(width = 0, height = 0)

            // The group ties the visibility of the three result texts together, so setting
            // visibility on it shows or hides them as one; tipInfo is not part of it.
            group {
                id = R.id.matchTippResultGroup
                referencedIds = intArrayOf(R.id.matchTippResultHome, R.id.matchTippResultDivider, R.id.matchTippResultGuest)
                visibility = View.VISIBLE
            }.lparams(width = wrapContent, height = wrapContent)

            // Constraints are applied only after all children exist, because connect refers to the
            // views created above.
            applyConstraintSet {
                tipPlusHome {
                    connect(
                            TOP to TOP of PARENT_ID,
                            BOTTOM to BOTTOM of PARENT_ID,
                            START to START of PARENT_ID,
                            END to START of tipBackgroundContainer
                    )
                }

                tipPlusGuest {
                    connect(
                            TOP to TOP of PARENT_ID,
                            BOTTOM to BOTTOM of PARENT_ID,
                            END to END of PARENT_ID,
                            START to END of tipBackgroundContainer
                    )
                }

                // tipIncreaseHome and tipIncreaseGuest point at each other and form a horizontal
                // chain; with both widths 0, the space between the two margins is split evenly.
                tipIncreaseHome {
                    connect(
                            TOP to TOP of PARENT_ID,
                            BOTTOM to BOTTOM of PARENT_ID,
                            START to START of PARENT_ID margin tipMarginLeftRight,
                            END to START of tipIncreaseGuest
                    )
                }

                tipIncreaseGuest {
                    connect(
                            TOP to TOP of PARENT_ID,
                            BOTTOM to BOTTOM of PARENT_ID,
                            START to END of tipIncreaseHome,
                            END to END of PARENT_ID margin tipMarginLeftRight
                    )
                }

                // Together with tipResultBackground, this forms a vertical chain from parent top
                // to parent bottom. With both heights 0, the weights split the height 2:1; for
                // example, a 90 px card gives 60 px here and 30 px to the result strip.
                tipBackgroundContainer {
                    connect(
                            TOP to TOP of PARENT_ID,
                            BOTTOM to TOP of tipResultBackground,
                            START to END of tipPlusHome,
                            END to START of tipPlusGuest
                    )

                    verticalWeight = 2f
                }

                // Fills the gap from the start column to the separator, minus an 8 dp margin, and
                // its END gravity keeps the digits against the separator side.
                tipHome {
                    connect(
                            START to END of tipPlusHome,
                            END to START of tipDivider margin tipMarginLeftRight,
                            TOP to TOP of tipBackgroundContainer,
                            BOTTOM to BOTTOM of tipBackgroundContainer
                    )
                }

                // Centred on the parent rather than on the tip background; because both "+"
                // columns are tipPlusSize wide, the two centres coincide.
                tipDivider {
                    connect(
                            START to START of PARENT_ID,
                            END to END of PARENT_ID,
                            TOP to TOP of tipBackgroundContainer,
                            BOTTOM to BOTTOM of tipBackgroundContainer
                    )
                }

                tipGuest {
                    connect(
                            START to END of tipDivider margin tipMarginLeftRight,
                            END to START of tipPlusGuest,
                            TOP to TOP of tipBackgroundContainer,
                            BOTTOM to BOTTOM of tipBackgroundContainer
                    )
                }

                // Its TOP links back to the tip background's BOTTOM, which completes the chain;
                // vertical weights only take effect inside a chain.
                tipResultBackground {
                    connect(
                            START to END of tipPlusHome,
                            END to START of tipPlusGuest,
                            TOP to BOTTOM of tipBackgroundContainer,
                            BOTTOM to BOTTOM of PARENT_ID
                    )
                    verticalWeight = 1f
                }

                tipInfo {
                    connect(
                            START to END of tipPlusHome,
                            END to START of tipPlusGuest,
                            TOP to TOP of tipResultBackground,
                            BOTTOM to BOTTOM of tipResultBackground
                    )
                }

                tipResultHome {
                    connect(
                            START to END of tipPlusHome,
                            END to START of tipResultDivider,
                            TOP to TOP of tipResultBackground,
                            BOTTOM to BOTTOM of tipResultBackground
                    )
                }

                // Uses the same parent centring as tipDivider, so the tip and result separators
                // line up vertically.
                tipResultDivider {
                    connect(
                            START to START of PARENT_ID,
                            END to END of PARENT_ID,
                            TOP to TOP of tipResultBackground,
                            BOTTOM to BOTTOM of tipResultBackground
                    )
                }

                // No margin on this side; spacing from the separator comes from the view's
                // leftPadding.
                tipResultGuest {
                    connect(
                            END to START of tipPlusGuest,
                            START to END of tipResultDivider,
                            TOP to TOP of tipResultBackground,
                            BOTTOM to BOTTOM of tipResultBackground
                    )
                }
            }
        }
    }

    // Resolves the shared resources and pixel sizes for all instances.
    private fun init(ctx: Context) {
        // Values are read again whenever the configuration differs from the last read, so a
        // change of density or theme while the process runs takes effect.
        if (!isInitialized || lastConfiguration != ctx.resources.configuration) {
            matchTippViewBackground = ContextCompat.getDrawable(ctx, R.drawable.k_background_match_tipp_full)
            matchTippTipViewBackground = ContextCompat.getDrawable(ctx, R.drawable.k_background_match_tipp)
            textColorBlack = ContextCompat.getColor(ctx, R.color.text_black)
            textColorWhite = ContextCompat.getColor(ctx, R.color.text_white)
            colorGrayUltraLight = ContextCompat.getColor(ctx, R.color.gray_ultra_light)
            colorBlack = ContextCompat.getColor(ctx, R.color.black)

            // Text sizes are pixel values: the named size times density, truncated to whole px,
            // then applied with COMPLEX_UNIT_PX. For example, density 2.75 gives 18 × 2.75 = 49.5,
            // which is stored as 49f.
            textSize18Sp = (18 * ctx.resources.displayMetrics.density).toInt().toFloat()
            textSize10Sp = (10 * ctx.resources.displayMetrics.density).toInt().toFloat()
            textSize12Sp = (12 * ctx.resources.displayMetrics.density).toInt().toFloat()
            textSize14Sp = (14 * ctx.resources.displayMetrics.density).toInt().toFloat()
            // toInt truncates toward zero, so small negative values can vanish: at density 1 the
            // −0.75 paddings become 0, while −1 stays −1.
            increasePaddingTop = (ctx.resources.displayMetrics.density * -1f).toInt()
            tipTextPaddingTop = (ctx.resources.displayMetrics.density * -0.75f).toInt()
            tipPaddingTop = (ctx.resources.displayMetrics.density * -1.75f).toInt()
            tipResultPaddingTop = (ctx.resources.displayMetrics.density * -0.75f).toInt()
            // At density 2 this gives 8 px padding, a 16 px margin and "+" columns 40 px wide.
            tipResultPaddingLeftRight = (4 * ctx.resources.displayMetrics.density).toInt()
            tipMarginLeftRight = (8 * ctx.resources.displayMetrics.density).toInt()
            tipPlusSize = (20 * ctx.resources.displayMetrics.density).toInt()

            // Stores a copy rather than the resources' own object; if that same object were kept
            // and updated in place, the comparison would always find it equal and never refresh.
            lastConfiguration = Configuration(ctx.resources.configuration)
            // Set only after every field holds a value.
            isInitialized = true
        }
    }

    /**
     * Cache shared by all instances in the process; fields start as 0 or null and then hold
     * whatever the most recent init call resolved.
     */
    companion object {
        private var isInitialized: Boolean = false
        /**
         * Snapshot that init compares against; null until the first call.
         */
        private var lastConfiguration: Configuration? = null
        private var colorBlack: Int = 0
        private var colorGrayUltraLight: Int = 0
        private var matchTippViewBackground: Drawable? = null
        private var matchTippTipViewBackground: Drawable? = null
        private var textColorBlack: Int = 0
        private var textColorWhite: Int = 0
        private var tipResultPaddingLeftRight: Int = 0
        private var tipMarginLeftRight: Int = 0
        private var textSize18Sp: Float = 0.toFloat()
        private var textSize14Sp: Float = 0.toFloat()
        private var textSize12Sp: Float = 0.toFloat()
        private var textSize10Sp: Float = 0.toFloat()
        private var tipPaddingTop: Int = 0
        private var tipTextPaddingTop: Int = 0
        private var increasePaddingTop: Int = 0
        private var tipPlusSize: Int = 0
        private var tipResultPaddingTop: Int = 0
    }
}
