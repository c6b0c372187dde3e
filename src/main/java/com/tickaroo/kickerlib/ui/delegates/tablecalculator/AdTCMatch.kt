/*
 * Binds one table-calculator match row and lets the user raise a tip by tapping or swiping a team.
 * The adapter delegate hands each item to the view holder's bindView. bindView sets the team logos
 * or name fallbacks, the gray-out state, the names and colors, and the click handlers, then lets
 * the subclass bind the result area. Swiping goes through translateXTeamTipp while the finger
 * moves and animateBack on release. On success, increment raises the shown tip and its action goes
 * to refHandler. The holder keeps the last bound match in a lateinit field that isTipable and
 * increment read, so bindView must run before either is used.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.databinding.RowTcMatchBinding
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCMatch
import com.tickaroo.kickerlib.ui.utils.IMatchTipp
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder

import org.jetbrains.anko.textColorResource

/**
 * Subclasses choose the view holder type VH and the outer binding B that wraps the shared match
 * row.
 */
abstract class AdTCMatch<VH : AdTCMatch.TCMatchViewHolder<B>, B : ViewBinding>(config: AdConfig) :
        KAbsAdViewBinding<UiTCMatch, VH, B>(config) {

    /**
     * Payloads are not passed on, so every small-layout bind redraws the whole row.
     */
    override fun onBindViewHolderForSmallLayout(item: UiTCMatch, viewHolder: VH, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * matchBinding holds the shared match row. Subclasses supply the tip views, the result binding
     * and the result container views through the abstract hooks at the end of this class.
     */
    abstract class TCMatchViewHolder<B : ViewBinding>(
            binding: B,
            protected val matchBinding: RowTcMatchBinding,
            private val imageLoader: IImageLoader,
            internal val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<UiTCMatch, B>(binding), IMatchTipp, PluginClick {

        /**
         * Set at the start of every bind. Reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var match: UiTCMatch
        override var rippleApplied: Boolean = true
        /**
         * One interpolator is shared by every bounce animator that animateBack creates.
         */
        private val bounceInterPolator: BounceInterpolator = BounceInterpolator()
        /**
         * Saturation 0 turns the icon grayscale. This single filter instance is reused for every
         * grayed icon.
         */
        private val grayColorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })

        /**
         * These three views move together when the home side is swiped. guestViews does the same
         * for the guest side.
         */
        private fun homeViews() = listOf(matchBinding.tcMatchHomeTeam, matchBinding.tcMatchHomeTeamIcon, matchBinding.tcMatchHomeTeamIconName)
        private fun guestViews() = listOf(matchBinding.tcMatchGuestTeam, matchBinding.tcMatchGuestTeamIcon, matchBinding.tcMatchGuestTeamIconName)

        override fun B.bindView(item: UiTCMatch, payloads: List<Any>?) {
            // Stored first because isTipable and the click lambdas below read this field later.
            this@TCMatchViewHolder.match = item
            this@TCMatchViewHolder.loadIcon(
                    matchBinding.tcMatchHomeTeamIcon, matchBinding.tcMatchHomeTeamIconName,
                    item.homeId, item.seasonId, item.homeTeamLogoName)
            this@TCMatchViewHolder.loadIcon(
                    matchBinding.tcMatchGuestTeamIcon, matchBinding.tcMatchGuestTeamIconName,
                    item.guestId, item.seasonId, item.guestTeamLogoName)
            // Each branch sets both the filter and the alpha, so a recycled holder never keeps the
            // gray state of a previous item.
            if (item.grayOutHomeIcon) {
                this@TCMatchViewHolder.grayOutIcon(matchBinding.tcMatchHomeTeamIcon)
            } else {
                this@TCMatchViewHolder.normalHomeIcon(matchBinding.tcMatchHomeTeamIcon)
            }
            if (item.grayOutGuestIcon) {
                this@TCMatchViewHolder.grayOutIcon(matchBinding.tcMatchGuestTeamIcon)
            } else {
                // normalHomeIcon resets whichever icon it is given, here the guest icon.
                this@TCMatchViewHolder.normalHomeIcon(matchBinding.tcMatchGuestTeamIcon)
            }
            matchBinding.tcMatchHomeTeam.text = item.homeTeam
            matchBinding.tcMatchGuestTeam.text = item.guestTeam
            matchBinding.tcMatchHomeTeam.textColorResource = item.textColorResHomeTeam
            matchBinding.tcMatchGuestTeam.textColorResource = item.textColorResGuestTeam
            matchBinding.tcMatchTippHomeIncrease.text = item.tippIncrease
            // Both increase labels get the same text. increment later checks the home label for
            // "0".
            matchBinding.tcMatchTippGuestIncrease.text = item.tippIncrease

            // Subclass hook that fills the result area.
            this@TCMatchViewHolder.bindResults(item)
            // Clickable only when the item has an action or an ivwAction. A tap raises the home
            // tip and sends the returned action, if there is one.
            setClickActionOnView(matchBinding.tcMatchHomeContainer,
                    matchBinding.tcMatchTippHomePlus,
                    isClickable = item.action != null || item.ivwAction != null) {
                val homeTippAction = this@TCMatchViewHolder.increment(matchBinding, true)
                homeTippAction?.let { refHandler.handleAction(it) }
            }
            setClickActionOnView(matchBinding.tcMatchGuestContainer,
                    matchBinding.tcMatchTippGuestPlus,
                    isClickable = item.action != null || item.ivwAction != null) {
                val guestTippAction = this@TCMatchViewHolder.increment(matchBinding, false)
                guestTippAction?.let { refHandler.handleAction(it) }
            }
            // Tapping the result area sends ivwAction first, then action, each only when it is
            // non-null.
            setClickActionOnView(*this@TCMatchViewHolder.resultContainerViews().toTypedArray(),
                    isClickable = item.action != null || item.ivwAction != null
            ) {
                item.ivwAction?.let { refHandler.handleAction(it) }
                item.action?.let { refHandler.handleAction(it) }
            }
        }

        /**
         * Three cases. If logoName is non-null, the name text is shown and the image is made
         * INVISIBLE, so it keeps its space. If teamId is a real id, the logo is loaded. Otherwise
         * a question mark is shown. Example: teamId "0" or null with no logoName gives the
         * question mark.
         */
        private fun loadIcon(
                imageView: ImageView, textView: TextView, teamId: String?, seasonId: String?, logoName: String?) {
            if (logoName != null) {
                imageView.visibility = View.INVISIBLE
                textView.visibility = View.VISIBLE
                textView.text = logoName
            } else if ((teamId ?: "0") != "0") {
                imageView.visibility = View.VISIBLE
                textView.visibility = View.GONE
                imageLoader.loadTeamLogo(imageView, seasonId, teamId)
            } else {
                textView.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.questionmark)
            }
        }

        private fun grayOutIcon(imageView: ImageView) {
            imageView.colorFilter = grayColorFilter
            // 128 of 255 draws the icon at about half opacity.
            imageView.imageAlpha = 128
        }

        /**
         * Clears the gray filter and restores full opacity.
         */
        private fun normalHomeIcon(imageView: ImageView) {
            imageView.colorFilter = null
            imageView.imageAlpha = 255
        }

        /**
         * Always reports tip mode.
         */
        override val isInTipMode: Boolean get() = true

        override val tippView: View get() = itemView

        /**
         * False when either side would show the question mark in loadIcon, meaning its id is null
         * or "0" and it has no logo name.
         */
        override val isTipable: Boolean
            get() {
                if ((match.homeId ?: "0") == "0" && match.homeTeamLogoName == null) return false
                if ((match.guestId ?: "0") == "0" && match.guestTeamLogoName == null) return false
                return true
            }

        override val increaseTippMaxSwipeDistance: Int
            get() {
                // Half the width of the result background. Example: a width of 300 px gives 150
                // px.
                return matchBinding.tcMatchResultBackground.width / 2
            }

        /**
         * Moves the swiped side's team views by x. When translateResultContainer is true, it also
         * moves the result views and both plus views.
         */
        override fun translateXTeamTipp(isHome: Boolean, translateResultContainer: Boolean, x: Float) {
            if (translateResultContainer) {
                (resultContainerViews().asSequence() + sequenceOf(
                        matchBinding.tcMatchTippHomePlus,
                        matchBinding.tcMatchTippGuestPlus
                )).forEach {
                    it.translationX = x
                }
            }
            val teamViews = if (isHome) {
                homeViews()
            } else {
                guestViews()
            }
            teamViews.forEach {
                it.translationX = x
            }
        }

        override fun animateBack(isHome: Boolean, success: Boolean) {
            // The 400 ms duration applies to every child animator played together.
            val animatorSet = AnimatorSet().apply { duration = 400 }
            val list = ArrayList<Animator>()
            (resultContainerViews().asSequence() + sequenceOf(
                    matchBinding.tcMatchTippHomePlus,
                    matchBinding.tcMatchTippGuestPlus
            )).forEach {
                val animator = ObjectAnimator.ofFloat(it, "translationX", 0F).apply {
                    interpolator = bounceInterPolator
                }
                list += animator
            }
            // Resets the team views of the side opposite to isHome, with no interpolator set.
            if (isHome) {
                guestViews().forEach {
                    val animator = ObjectAnimator.ofFloat(it, "translationX", 0F)
                    list += animator
                }
            } else {
                homeViews().forEach {
                    val animator = ObjectAnimator.ofFloat(it, "translationX", 0F)
                    list += animator
                }
            }
            animatorSet.playTogether(list)
            if (success) {
                // The tip text changes right away. The returned action is sent only when the
                // animation ends.
                val tippAction = increment(matchBinding, isHome)
                if (tippAction != null) {
                    animatorSet.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            refHandler.handleAction(tippAction)
                            // The listener removes itself once the action has been sent.
                            animatorSet.removeListener(this)
                        }

                        override fun onAnimationCancel(animation: Animator?) {

                        }

                        override fun onAnimationStart(animation: Animator?) {
                        }

                    })
                }
            }
            animatorSet.start()
        }

        // Raises the shown tipp of the given side by one and returns the action that submits it.
        private fun increment(binding: RowTcMatchBinding, isHome: Boolean): IAction? {
            // ivwAction is sent on every increment, before the tip changes.
            match.ivwAction?.let { refHandler.handleAction(it) }
            // When the home increase label reads "0", both labels become "+1" and both tip views
            // below get the same new value.
            val sameTipps = binding.tcMatchTippHomeIncrease.text == "0"
            var tippAction: IAction? = null
            if (sameTipps) {
                binding.tcMatchTippHomeIncrease.text = "+1"
                binding.tcMatchTippGuestIncrease.text = "+1"
            }
            if (isHome) {
                // Uses the number shown in the tip view, falling back to homeTipp and then -1.
                // Examples: "2" becomes 3; empty text with a null homeTipp becomes 0.
                val origTipp = tipHomeView()?.text.toString().toIntOrNull() ?: match.homeTipp ?: -1
                tipHomeView()?.text = (origTipp + 1).toString()
                if (sameTipps) tipGuestView()?.text = (origTipp + 1).toString()
                // May be null. In that case callers send nothing after the change.
                tippAction = match.homeTippAction
            } else {
                // Mirrors the home branch using the guest view and guestTipp.
                val origTipp = tipGuestView()?.text.toString().toIntOrNull() ?: match.guestTipp ?: -1
                tipGuestView()?.text = (origTipp + 1).toString()
                if (sameTipps) tipHomeView()?.text = (origTipp + 1).toString()
                tippAction = match.guestTippAction
            }
            return tippAction
        }

        /**
         * Forwards every argument unchanged to the superclass and spreads the vararg views back
         * out.
         */
        @Suppress("OVERRIDE_DEPRECATION")
        override fun setClickActionOnView(
                vararg v: View?,
                isClickable: Boolean,
                applyRippleColor: Boolean,
                forceApplyRippleColor: Boolean,
                backgroundDrawable: Drawable?,
                backgroundColor: Int?,
                applyDebounce: Boolean,
                f: () -> Unit
        ) {
            super.setClickActionOnView(*v, isClickable = isClickable, applyRippleColor = applyRippleColor, forceApplyRippleColor = forceApplyRippleColor, backgroundDrawable = backgroundDrawable, backgroundColor = backgroundColor, applyDebounce = applyDebounce, f = f)
        }

        /**
         * Forwards unchanged to the superclass version that takes no views.
         */
        @Suppress("OVERRIDE_DEPRECATION")
        override fun setClickActionOnView(
                isClickable: Boolean,
                applyRippleColor: Boolean,
                forceApplyRippleColor: Boolean,
                backgroundDrawable: Drawable?,
                backgroundColor: Int?,
                applyDebounce: Boolean,
                f: () -> Unit
        ) {
            super.setClickActionOnView(isClickable, applyRippleColor, forceApplyRippleColor, backgroundDrawable, backgroundColor, applyDebounce, f)
        }

        /**
         * May return null. increment then skips writing to that view and uses the tip stored in
         * the match.
         */
        abstract fun tipHomeView(): TextView?
        abstract fun tipGuestView(): TextView?

        abstract fun bindResults(item: UiTCMatch)

        /**
         * These views follow the swipe, bounce back in animateBack and carry the result click.
         */
        abstract fun resultContainerViews(): List<View>
    }


}
