/*
 * Shows one match statistic as a row with a home value, a title and a guest value, plus two bars
 * whose widths animate from zero to each side's weight. The delegate takes KUiOpta items, inflates
 * KRowOptaBinding and hands binding to OptaViewHolder, which sizes the views by scaleFactor and
 * registers one-shot pre-draw listeners that start the bar animations once layout is known. The
 * holder keeps its animators and listeners in fields so that detaching can remove the listeners
 * and cancel the animators. The item's animated flag is shared state: after the first run, later
 * binds finish almost at once.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.anim.MaterialInterpolator
import com.tickaroo.kickerlib.uiv6.databinding.KRowOptaBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiOpta
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import kotlin.math.roundToInt

import org.jetbrains.anko.backgroundResource

/**
 * Passes adConfig straight to the ad-aware base class and overrides only the small-layout bind.
 */
class KAdOpta(
    adConfig: AdConfig,
) : KAbsAdViewBinding<KUiOpta, KAdOpta.OptaViewHolder, KRowOptaBinding>(adConfig) {
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int,
    ): Boolean {
        // Matches on type alone, so position and neighbouring items play no part.
        return item is KUiOpta
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int,
    ): KRowOptaBinding {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return KRowOptaBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowOptaBinding,
    ): OptaViewHolder {
        return OptaViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiOpta,
        viewHolder: OptaViewHolder,
        payloads: MutableList<Any>,
    ) {
        // Payloads are not forwarded, so every bind, partial updates included, resets all views
        // and registers new pre-draw listeners.
        viewHolder.bindView(item)
    }

    /**
     * Removing the listeners stops a pending listener from starting an animation after the row has
     * left the window. Android calls onAnimationCancel and then onAnimationEnd on cancel(), so
     * both callbacks set the final scale and mark the item animated.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder as OptaViewHolder

        holder.optaBinding.homeLineGray.viewTreeObserver.removeOnPreDrawListener(holder.homeListener)
        holder.optaBinding.guestLineGray.viewTreeObserver.removeOnPreDrawListener(holder.guestListener)

        // stop possible animations
        holder.homeAnimation?.cancel()
        holder.guestAnimation?.cancel()
    }

    inner class OptaViewHolder(val optaBinding: KRowOptaBinding) :
        KAbsViewBindingViewHolder<KUiOpta, KRowOptaBinding>(optaBinding), PluginClick {

        override var rippleApplied: Boolean = false
        /**
         * These four fields stay null until the first bind and the first pre-draw, hence the safe
         * calls when detaching.
         */
        var homeAnimation: ObjectAnimator? = null
        var guestAnimation: ObjectAnimator? = null
        var homeListener: ViewTreeObserver.OnPreDrawListener? = null
        var guestListener: ViewTreeObserver.OnPreDrawListener? = null

        override fun KRowOptaBinding.bindView(item: KUiOpta, payloads: List<Any>?) {

            // ------------- bind row -------------------------
            homeStat.text = item.homeFormatted
            statTitle.text = item.title
            guestStat.text = item.guestFormatted

            // ------------- adjust row with scalefactor value -------------------------
            homeStat.textSize = item.textSize * scaleFactor
            guestStat.textSize = item.textSize * scaleFactor
            statTitle.textSize = item.textSize * scaleFactor
            // Sizes are rounded half up, for example 25 × 1.3 = 32.5 becomes a height of 33 px.
            optaContainer.layoutParams.height = (item.containerHeight * scaleFactor).roundToInt()

            // ------------- apply typefaces -------------------------
            homeStat.setTypeface(homeStat.typeface, item.homeTypeFace)
            // Keeps the current font family and applies only the style given by the item.
            guestStat.setTypeface(guestStat.typeface, item.guestTypeFace)

            // ------------- prepare bars to be animated -------------------------
            homeLine.alpha = item.homeAlpha
            guestLine.alpha = item.guestAlpha

            homeLineGray.layoutParams.height = (item.backgroundHeight * scaleFactor).roundToInt()
            guestLineGray.layoutParams.height = (item.backgroundHeight * scaleFactor).roundToInt()
            homeLine.layoutParams.height = (item.height * scaleFactor).roundToInt()
            guestLine.layoutParams.height = (item.height * scaleFactor).roundToInt()

            homeLine.visibility = View.VISIBLE
            guestLine.visibility = View.VISIBLE

            // The listener waits for the first pre-draw because pivotX depends on the bar's
            // laid-out left and right edges, which are not valid during bind.
            homeListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first so the animation starts once per bind and
                    // not on every frame.
                    homeLineGray.viewTreeObserver.removeOnPreDrawListener(this)
                    // Home scales around its right edge less marginEnd, and guest (pivotX 0)
                    // scales from its left edge, so the two bars grow in opposite directions.
                    homeLine.pivotX = homeLine.rightWithoutMargin - homeLine.left
                    // The animation scales from 0 to homeWeight, so a weight of 0.6 ends with the
                    // bar drawn at 60% of its laid-out width.
                    homeAnimation = ObjectAnimator.ofFloat(homeLine, "scaleX", 0.toFloat(), item.homeWeight).apply {
                        // Only the first showing takes 1000 ms. Once item.animated is true, later
                        // binds finish in 1 ms and the bar appears at its final size without
                        // replaying.
                        duration = if (!item.animated) 1000.toLong() else 1.toLong()
                        interpolator = MaterialInterpolator()
                        addListener(
                            object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    // Ending and cancelling both commit the target scale, so a bar
                                    // whose animation is cut short still ends at homeWeight.
                                    homeLine.setDrawScale(item.homeWeight, true)
                                    item.animated = true
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    homeLine.setDrawScale(item.homeWeight, true)
                                    item.animated = true
                                }

                                override fun onAnimationStart(animation: Animator) {}
                            },
                        )
                        start()
                    }

                    // Returning true lets the current frame draw.
                    return true
                }
            }

            homeLineGray.viewTreeObserver.addOnPreDrawListener(homeListener)

            guestListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    guestLineGray.viewTreeObserver.removeOnPreDrawListener(this)
                    // A pivot of 0 anchors the guest bar at its left edge.
                    guestLine.pivotX = 0f
                    guestAnimation = ObjectAnimator.ofFloat(guestLine, "scaleX", 0.toFloat(), item.guestWeight).apply {
                        duration = if (!item.animated) 1000.toLong() else 1.toLong()
                        interpolator = MaterialInterpolator()
                        addListener(
                            object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator) {}

                                override fun onAnimationEnd(animation: Animator) {
                                    // The guest bar passes false where the home bar passes true,
                                    // so this flag is the only difference in how the final scale
                                    // is committed.
                                    guestLine.setDrawScale(item.guestWeight, false)
                                    item.animated = true
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                    guestLine.setDrawScale(item.guestWeight, false)
                                    item.animated = true
                                }

                                override fun onAnimationStart(animation: Animator) {}
                            },
                        )
                        start()
                    }
                    return true
                }
            }
            // This is registered on the gray track's observer in the same way as the home
            // listener, and it is removed the same way when the row is detached.
            guestLineGray.viewTreeObserver.addOnPreDrawListener(guestListener)

            // add bar color only if it is present
            item.homeColorInt?.let { color ->
                homeLineGray.backgroundResource = R.drawable.k_background_opta_row_stroke
                homeLine.setBackgroundColor(color)
            }

            item.guestColorInt?.let { color ->
                guestLineGray.backgroundResource = R.drawable.k_background_opta_row_stroke
                guestLine.setBackgroundColor(color)
            }
        }
    }
}
