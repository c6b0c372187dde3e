/*
 * Renders a matchday ad row in a RecyclerView and animates its layers while the row scrolls
 * through the list. The delegate creates a MatchdayAdViewHolder for each row. Binding fires the
 * item's impression action once, measures the matchday icon to get a horizontal translation
 * target, and wires the image click. Attach and detach add and remove one scroll listener on the
 * row's ViewTreeObserver, so handleScroll runs only while the row is attached. handleScroll turns
 * the row's vertical position into a 0–1 fraction and derives alpha, scale and translation for
 * each layer from fixed thresholds.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowMatchdayAdBinding
import com.tickaroo.kickerlib.uiv6.model.KUiMatchdayAd
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.abs
import kotlin.math.roundToInt

class KAdMatchdayAd(
    config: AdConfig
) : KAbsAdViewBinding<KUiMatchdayAd, KAdMatchdayAd.MatchdayAdViewHolder, KRowMatchdayAdBinding>(config) {

    /**
     * Selects this delegate for KUiMatchdayAd items only; the list and position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem?>, position: Int) =
        item is KUiMatchdayAd

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowMatchdayAdBinding {

        // Passing false leaves adding the view to the RecyclerView itself, which is required for
        // item views.
        return KRowMatchdayAdBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowMatchdayAdBinding): MatchdayAdViewHolder {
        // The parent is kept so that handleScroll can read the list's current height.
        return MatchdayAdViewHolder(binding, parent)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiMatchdayAd,
        viewHolder: MatchdayAdViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    /**
     * Removing the listener here keeps a detached or recycled holder from animating on scrolls of
     * the list.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? MatchdayAdViewHolder)?.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Paired with the detach removal, so each attached holder has one listener registered.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? MatchdayAdViewHolder)?.onAttached()
        super.onViewAttachedToWindow(holder)
    }

    inner class MatchdayAdViewHolder(binding: KRowMatchdayAdBinding, val parent: ViewGroup) :
        KAbsViewBindingViewHolder<KUiMatchdayAd, KRowMatchdayAdBinding>(binding), PluginClick {

        private val toolbarHeight: Int
        /**
         * Null when the platform status_bar_height resource id lookup returns 0.
         */
        private var statusbarHeight: Int?
        private val defaultStatusBarHeight: Int
        /**
         * A negative pixel offset added to the player translation.
         */
        private val magicNumber: Int
        /**
         * Created once so that the same instance can be both added and removed.
         */
        private val scrollChangedListener: ViewTreeObserver.OnScrollChangedListener

        /**
         * Both stay 0 until the icon is measured, and handleScroll skips the icon translation
         * while either is 0.
         */
        var matchdayIconWidth = 0
        var matchdayTranslationTarget = 0f

        init {
            // The disclaimer does not depend on the item, so it is set once per holder rather than
            // on every bind.
            binding.kRowMatchdayAdDisclaimer.text = itemView.context.getStringFancy(R.string.k_ad_disclaimer)

            toolbarHeight = itemView.context.resources.getDimensionPixelSize(R.dimen.k_height_tablayout)

            /**
             * A REAL STAND-ALONE STATUSBAR HEIGHT CALCULATION
             */
            statusbarHeight = itemView.context.resources
                .getIdentifier("status_bar_height", "dimen", "android")
                .takeIf { it > 0 }
                ?.let { itemView.context.resources.getDimensionPixelSize(it) }

            // A 25dp fallback, also used as the baseline the real status bar height is compared
            // with.
            val defaultStatusBarHeightInPixels =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    25f,
                    itemView.context.resources.displayMetrics
                )

            defaultStatusBarHeight = defaultStatusBarHeightInPixels.roundToInt()
            /**
             * A REAL STAND-ALONE STATUSBAR HEIGHT CALCULATION
             */

            val heightDifferenceStatusBar = (statusbarHeight ?: defaultStatusBarHeight) - defaultStatusBarHeight
            // Example at density 2 with a 60px status bar: the default is 50px and the difference
            // is 10, 1dp is 2px, so the margin is -(10 + 2) = -12.
            val playerTopMargin = - (heightDifferenceStatusBar + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                itemView.context.resources.displayMetrics
            ).roundToInt())
            magicNumber = playerTopMargin

            scrollChangedListener = object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    // Delegates to handleScroll using the binding captured at construction.
                    handleScroll(binding)
                }
            }
        }

        override var rippleApplied = false

        override fun KRowMatchdayAdBinding.bindView(
            item: KUiMatchdayAd,
            payloads: List<Any>?
        ) {
            // The impression action is nulled after it runs, so rebinding the same item does not
            // report it again.
            item.impressionAction?.let { refHandler.handleAction(it) }
            item.impressionAction = null

            val matchdayIcon: View = kRowMatchdayAdMatchdayIcon
            // A zero width and zero height mean the icon has not been laid out yet, so the target
            // cannot be computed now.
            if (matchdayIcon.width <= 0 && matchdayIcon.height <= 0) {
                // wait until the icon has been measured before computing its target translation
                matchdayIcon.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    // Guards against computing the target a second time if onPreDraw fires again
                    // before the removal takes effect.
                    var isKilled = false
                    override fun onPreDraw(): Boolean {
                        if(!isKilled && (matchdayIcon.width > 0 || matchdayIcon.height > 0)) {
                            isKilled = true
                            matchdayIcon.viewTreeObserver.removeOnPreDrawListener(this)

                            matchdayIconWidth = (matchdayIcon as ImageView).measuredWidth
                            // This moves the icon's center from the row's center to the left
                            // margin. Example: viewWidth 1000, icon 100 and margin 32 give -(500 -
                            // 50) + 32 = -418, which puts the icon's left edge at 32.
                            matchdayTranslationTarget = (-(viewWidth / 2f - matchdayIconWidth / 2f) +
                                matchdayIcon.context.resources.getDimensionPixelSize(R.dimen.tik_margin_screen_item_horizontal))
                        } else if(isKilled && matchdayIcon.isAttachedToWindow) {
                            matchdayIcon.viewTreeObserver.removeOnPreDrawListener(this)
                        }
                        // Returning true lets the pending draw go ahead.
                        return true
                    }
                })
            } else {
                // The icon is already measured, so the same target formula is applied immediately.
                matchdayIconWidth = (matchdayIcon as ImageView).measuredWidth
                matchdayTranslationTarget = (-(viewWidth / 2f - matchdayIconWidth / 2f) +
                    matchdayIcon.context.resources.getDimensionPixelSize(R.dimen.tik_margin_screen_item_horizontal))
            }

            kRowMatchdayAdImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, item.backgroundRes))
            // No ripple is applied. On a click, the ref is handled before the click action.
            setClickActionOnView(kRowMatchdayAdImage, applyRippleColor = false) {
                refHandler.handleRef(item.ref)
                refHandler.handleAction(item.clickAction)
            }
        }

        /**
         * The scroll fraction is (y + height) / (parent height + height). Example: parent 1000,
         * row 200, y 400 gives 600 / 1200 = 0.5. An unmeasured or off-screen row falls to the else
         * branch, which resets the layers to their resting alphas and returns without computing
         * any scale or translation.
         */
        internal fun handleScroll(binding: KRowMatchdayAdBinding) {
            /**
             * SCROLL 0.0 - the viewholder is just above the viewport (hidden top edge)
             * SCROLL 1.0 - the viewholder is just under the viewport (hidden bottom edge)
             */

            val scroll = if (parent.height > 0 && itemView.height > 0 &&
                -itemView.height <= itemView.y.toInt() && itemView.y.toInt() <= parent.height) {
                (itemView.y + (itemView.height * 1.0f)) /
                    ((parent.height + itemView.height) * 1.0f)
            } else {
                binding.kRowMatchdayAdKickerBackground.alpha = 0.7f
                binding.kRowMatchdayAdKickerIcon.alpha = 0f
                binding.kRowMatchdayAdMatchdayButton.alpha = 0f
                binding.kRowMatchdayAdMatchdayIcon.alpha = 0f
                return
            }

            val screenHeight = itemView.context.resources.displayMetrics.heightPixels
            // Example: screenHeight 2000 at scroll 0.5 with the sizes above gives 1000 - 600 +
            // toolbarHeight + magicNumber.
            val translationY = (screenHeight / 2) - ((parent.height + itemView.height) * scroll) + toolbarHeight + magicNumber

            // Each when block interpolates linearly between two thresholds and clamps outside
            // them. Because scroll is between 0 and 1 here, abs changes nothing. Example: scroll
            // 0.66 gives a kicker icon alpha of 0.5.
            fadeView(binding.kRowMatchdayAdKickerIcon, when {
                abs(scroll) <= abs(0.65f) -> 0f
                abs(scroll) >= abs(0.67f) -> 1f
                else -> 0f + ((scroll - 0.65f) / (0.67f - 0.65f)) * (1f - 0f)
            })

            fadeView(binding.kRowMatchdayAdMatchdayIcon, when {
                abs(scroll) <= abs(0.370f) -> 1f
                abs(scroll) >= abs(0.400f) -> 0f
                else -> 1f + ((scroll - 0.370f) / (0.400f - 0.370f)) * (0f - 1f)
            })

            fadeView(binding.kRowMatchdayAdMatchdayButton, when {
                abs(scroll) <= abs(0.26f) -> 1f
                abs(scroll) >= abs(0.29f) -> 0f
                else -> 1f + ((scroll - 0.26f) / (0.29f - 0.26f)) * (0f - 1f)
            })

            // The background ramps from 0 at 0.63 up to 0.7 at 0.66.
            var kickerBackgroundAlpha = when {
                abs(scroll) <= abs(0.63f) -> 0f
                abs(scroll) >= abs(0.66f) -> 0.7f
                else -> 0f + ((scroll - 0.63f) / (0.66f - 0.63f)) * (0.7f - 0f)
            }

            // At or below 0.63, a second ramp takes over: 0.7 up to 0.33, falling to 0 at 0.40.
            // The background is therefore hidden between 0.40 and 0.63. Example: scroll 0.365
            // gives 0.35.
            if (kickerBackgroundAlpha == 0f) {
                kickerBackgroundAlpha = when {
                    abs(scroll) <= abs(0.33f) -> 0.7f
                    abs(scroll) >= abs(0.400f) -> 0f
                    else -> 0.7f + ((scroll - 0.330f) / (0.400f - 0.330f)) * (0f - 0.7f)
                }
            }
            fadeView(binding.kRowMatchdayAdKickerBackground, kickerBackgroundAlpha)

            // The player scales from 1 to 3 between 0.52 and 0.62. Example: scroll 0.57 gives a
            // scale of 2.
            val playerScale = when {
                abs(scroll) <= abs(0.52f) -> 1f
                abs(scroll) >= abs(0.62f) -> 3f
                else -> 1f + ((scroll - 0.52f) / (0.62f - 0.52f)) * (3f - 1f)
            }
            scalePlayer(binding, playerScale)

            fadeView(binding.kRowMatchdayAdPlayerIcon, when {
                abs(scroll) <= abs(0.550f) -> 1f
                abs(scroll) >= abs(0.620f) -> 0f
                else -> 1f + ((scroll - 0.550f) / (0.620f - 0.550f)) * (0f - 1f)
            })

            // This uses the same curve as the player icon fade. Multiplying translationY by it
            // shrinks the player's offset to 0 as scroll goes from 0.55 to 0.62.
            val playerAlpha = when {
                abs(scroll) <= abs(0.550f) -> 1f
                abs(scroll) >= abs(0.620f) -> 0f
                else -> 1f + ((scroll - 0.550f) / (0.620f - 0.550f)) * (0f - 1f)
            }
            translatePlayer(binding, translationY * playerAlpha)

            // The icon moves from the target at 0.26 back to 0 at 0.35, and 0.09 is the width of
            // that range. Example: scroll 0.305 gives half the target.
            if (matchdayIconWidth > 0 && viewWidth > 0 && matchdayTranslationTarget != 0f)  {
                val matchdayIconAlpha = when {
                    abs(scroll) <= abs(0.260f) -> matchdayTranslationTarget
                    abs(scroll) >= abs(0.350f) -> 0f
                    else -> matchdayTranslationTarget + ((scroll - 0.260f) / 0.09f) * (0f - matchdayTranslationTarget)
                }
                translateMatchdayIcon(binding, matchdayIconAlpha)
            }
        }

        private fun fadeView(view: View, alpha: Float) {
            view.alpha = alpha
        }

        private fun scalePlayer(binding: KRowMatchdayAdBinding, scale: Float) {
            binding.kRowMatchdayAdPlayerIcon.scaleX = scale
            binding.kRowMatchdayAdPlayerIcon.scaleY = scale
        }

        private fun translatePlayer(binding: KRowMatchdayAdBinding, translationY: Float) {
            binding.kRowMatchdayAdPlayerIcon.translationY = translationY
        }

        private fun translateMatchdayIcon(binding: KRowMatchdayAdBinding, translationX: Float) {
            binding.kRowMatchdayAdMatchdayIcon.translationX = translationX
        }

        /**
         * Called from the delegate's onViewAttachedToWindow.
         */
        fun onAttached() {
            binding.root.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
        }

        /**
         * Called from the delegate's onViewDetachedFromWindow. It removes the same listener
         * instance that onAttached added.
         */
        fun onDetached() {
            binding.root.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        }
    }
}
