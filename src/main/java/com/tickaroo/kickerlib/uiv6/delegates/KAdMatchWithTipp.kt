/*
 * Renders a match row that can flip between its live result face and a prediction ("tip") face,
 * inside a RecyclerView delegate setup. Matches flagged with includeTippResult are claimed here
 * and bound in full, or partly when a Bundle payload arrives. Payload keys trigger a flip
 * animation, an animated score change or a refresh of the tip result. The view holder keeps its
 * own copy of the match, which showTips replaces. Click handlers are reassigned whenever the mode
 * changes, so what a tap does depends on the current face and on whether the match can still be
 * tipped.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.android.core.ContextExt
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowMatchWithTippBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchTippResult
import com.tickaroo.kickerlib.uiv6.plugins.PluginMatch
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * The visibility callback is shared with the delegates manager: it is told about the scores on a
 * full bind and it decides whether a scored goal should be animated.
 */
class KAdMatchWithTipp(config: AdConfig, private val matchVisibilityCallback: ScreenItemDelegatesManager.IMatchVisibilityCallback) : KAbsAdViewBinding<KUiMatch, KAdMatchWithTipp.MatchWithTippViewHolder, KRowMatchWithTippBinding>(config) {

    /**
     * A non-match item, or a match whose includeTippResult is false, is left to other delegates.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return (item as? KUiMatch)?.includeTippResult ?: false
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowMatchWithTippBinding {
        return KRowMatchWithTippBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowMatchWithTippBinding): MatchWithTippViewHolder {
        return MatchWithTippViewHolder(binding, imageLoader)
    }

    /**
     * An empty payload list means a full bind, which first reports the current scores to the
     * callback. A non-empty list always rebinds the match view, then reads only the first payload.
     * If that payload is not a Bundle, or none of its keys changed the layout, the row falls back
     * to a full bindView, which does not report scores again.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiMatch, viewHolder: MatchWithTippViewHolder, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            matchVisibilityCallback.setResultsVisible(item.id, item.results?.currentHomeScore, item.results?.currentGuestScore)
            viewHolder.bindView(item)
        } else {
            viewHolder.bindMatchView(viewHolder.binding.kRowMatchWithTippResultView, item, refHandler, viewHolder.showMoreInfo, isBigLayout)
            var layoutChanged = false
            (payloads[0] as? Bundle)?.let { bundle ->
                if (bundle.containsKey("tipModeEnabled")) {
                    // A missing tipRotateDelay defaults to 0, so the flip starts at once.
                    // changeDisplayMode binds the tip result only when entering tip mode; showTips
                    // then binds it in both directions and stores it on the holder.
                    viewHolder.changeDisplayMode(bundle.getBoolean("tipModeEnabled", false), bundle.getLong("tipRotateDelay", 0))

                    if (item.tipResult != null) {
                        viewHolder.showTips(item.tipResult!!)
                    }
                    layoutChanged = true
                }

                if(bundle.containsKey("homeTeamScored") || bundle.containsKey("guestTeamScored")) {
                    // Missing new scores arrive as -1 and are passed to shouldAnimate as they are.
                    // The cast to PluginMatchResults cannot fail, because MatchWithTippViewHolder
                    // implements that interface. When no animation is wanted, the row is simply
                    // rebound with the item's scores.
                    val newHomeTeamScore = bundle.getInt("homeTeamNewScore", -1)
                    val newGuestTeamScore = bundle.getInt("guestTeamNewScore", -1)
                    if (matchVisibilityCallback.shouldAnimate(item.id, newHomeTeamScore, newGuestTeamScore)) {
                        (viewHolder as PluginMatchResults).animateScoreChange(viewHolder.itemView,
                                bundle.getBoolean("homeTeamScored"),
                                bundle.getBoolean("guestTeamScored"),
                                newHomeTeamScore,
                                newGuestTeamScore,
                                item.results,
                                resultTextColor = item.results?.resultTextColor,
                                textSizeDimen = item.results?.resultTextDimen)
                    } else {
                        viewHolder.bindView(item)
                    }
                    layoutChanged = true
                }

                // tipsLoaded only counts as a layout change when the item actually carries a tip
                // result. Without one, and with no other key handled, the full rebind below runs
                // instead.
                if(bundle.containsKey("tipsLoaded")) {
                    if (item.tipResult != null) {
                        viewHolder.showTips(item.tipResult!!)
                        layoutChanged = true
                    }

                }
            }
            // This fallback ensures a payload update that matched nothing still leaves the row
            // consistent with the item.
            if (!layoutChanged) {
                viewHolder.bindView(item)
            }
        }
    }


    /**
     * Inner class, so it reads the delegate's isBigLayout and refHandler directly. match is
     * lateinit and is set in bindView; showTips, changeDisplayMode and the click lambdas read it,
     * so a payload update on a holder that was never fully bound would throw.
     */
    inner class MatchWithTippViewHolder(binding: KRowMatchWithTippBinding, override val imageLoader: IImageLoader) : KAbsViewBindingViewHolder<KUiMatch, KRowMatchWithTippBinding>(binding), PluginMatch, PluginMatchResults, PluginClick {

        lateinit var match: KUiMatch

        override var rippleApplied: Boolean = false

        /**
         * Evaluated once when the holder is created, so later changes to the layout or orientation
         * flags do not affect an existing holder.
         */
        val showMoreInfo: Boolean = isBigLayout || ViewStyleHelper.getInstance().isTabletPortrait || ViewStyleHelper.getInstance().isPhoneLandscape || ViewStyleHelper.getInstance().isTabletLandscape && isBigLayout

        /**
         * Both faces sit on top of each other. In tip mode the tip face is at rotation 0 and the
         * result face is turned to 180; alpha hides whichever face is turned away. The result face
         * is bound in both modes, so it is current when a later payload flips the row back. Click
         * listeners are set last, because they depend on the mode.
         */
        override fun KRowMatchWithTippBinding.bindView(item: KUiMatch, payloads: List<Any>?) {
            this@MatchWithTippViewHolder.match = item
            if (!item.isInTipMode) {
                // Resetting puts both faces at rotation 0; from then on only alpha decides which
                // one shows.
                resetMatchView(this)
            } else {
                bindTippView(this)
                this.matchTippResultView.setRotationX(0F)
                this.matchResultView.setRotationX(180F)
            }
            bindMatchView(this.kRowMatchWithTippResultView, match, refHandler, showMoreInfo, isBigLayout)
            bindResultsView(this.root, match.results, showMoreInfo)
            this.matchResultView.alpha = if (item.isInTipMode) 0F else 1F
            this.matchTippResultView.alpha = if (item.isInTipMode) 1F else 0F
            item.tipResult?.let {
                showTips(it)
            }
           setClickListener(this, item.isInTipMode)
        }

        /**
         * The plus buttons appear only when the match is tipAble. Names use the long form when
         * showMoreInfo is true, and the knocked-out marker comes from markTeamAsKnockedOut (first
         * for home, second for guest). Icons are requested even when a team is null, with a null
         * id.
         */
        private fun bindTippView(result: KRowMatchWithTippBinding) {
            val item = match
            result.kRowMatchWithTippTippResultView.matchTippPlusHome.visibility = if (item.tipAble) View.VISIBLE else View.GONE
            result.kRowMatchWithTippTippResultView.matchTippPlusGuest.visibility = if (item.tipAble) View.VISIBLE else View.GONE

            item.homeTeam?.run {
                setTeamName(result.kRowMatchWithTippTippResultView.matchTippHomeName, if (showMoreInfo) longName else shortName, item.markTeamAsKnockedOut.first)
            }
            item.guestTeam?.run {
                setTeamName(result.kRowMatchWithTippTippResultView.matchTippGuestName, if (showMoreInfo) longName else shortName, item.markTeamAsKnockedOut.second)
            }
            loadTeamIcon(item.homeTeamIconBigOrSmall, result.kRowMatchWithTippTippResultView.matchTippHomeIcon, item.seasonId, item.homeTeam?.id)
            loadTeamIcon(item.guestTeamIconBigOrSmall, result.kRowMatchWithTippTippResultView.matchTippGuestIcon, item.seasonId, item.guestTeam?.id)
        }


        /**
         * If info or date is present, that text replaces the result group, and info wins over
         * date. With info present, the tip digits are blanked and the separator shows "X";
         * otherwise a missing tip shows an em dash. Results in a live match use the live colour,
         * all others white.
         */
        private fun bindTipResult(result: KRowMatchWithTippBinding, tipResult: KUiMatchTippResult) {
            result.kRowMatchWithTippTippResultView.matchTippResultInfo.visibility = if (tipResult.info != null || tipResult.date != null) View.VISIBLE else View.GONE
            result.kRowMatchWithTippTippResultView.matchTippResultGroup.visibility = if (tipResult.info != null || tipResult.date != null) View.GONE else View.VISIBLE
            result.kRowMatchWithTippTippResultView.matchTippResultInfo.text = tipResult.info ?: tipResult.date ?: ""
            if (tipResult.info != null) {
                result.kRowMatchWithTippTippResultView.matchTippTipHome.text = ""
                result.kRowMatchWithTippTippResultView.matchTippTipSeparator.text = "X"
                result.kRowMatchWithTippTippResultView.matchTippTipGuest.text = ""
            } else {
                result.kRowMatchWithTippTippResultView.matchTippTipHome.text = tipResult.homeTip?.toString() ?: "—"
                result.kRowMatchWithTippTippResultView.matchTippTipSeparator.text = ContextExt.getStringFancy(itemView.context, R.string.k_match_result_separator)
                result.kRowMatchWithTippTippResultView.matchTippTipGuest.text = tipResult.guestTip?.toString() ?: "—"
            }
            result.kRowMatchWithTippTippResultView.matchTippResultHome.text = tipResult.homeResult?.toString() ?: ""
            result.kRowMatchWithTippTippResultView.matchTippResultGuest.text = tipResult.guestResult?.toString() ?: ""

            val resultTextColor = if (tipResult.isLive == true) {
                ContextCompat.getColor(itemView.context, R.color.kicker_live)
            } else {
                ContextCompat.getColor(itemView.context, R.color.text_white)
            }
            result.kRowMatchWithTippTippResultView.matchTippResultHome.setTextColor(resultTextColor)
            result.kRowMatchWithTippTippResultView.matchTippResultSeparator.setTextColor(resultTextColor)
            result.kRowMatchWithTippTippResultView.matchTippResultGuest.setTextColor(resultTextColor)



            // Without both final results, the row uses the default background and black text. With
            // results, the points pick the style only when there is no info and both tips exist.
            // Example: tips 2:1, results 2:1, points 3 gives the exact background with white text;
            // points 0 gives red text on the default background. If a tip or the info is missing,
            // the not-tipped background with white text is used.
            val (tipBackground, tipTextColor) =
                    if(tipResult.homeResult == null || tipResult.guestResult == null) {
                        Pair(ContextCompat.getDrawable(itemView.context, R.drawable.k_background_match_tipp),
                                ContextCompat.getColor(itemView.context, R.color.text_black))
                    } else {
                        if (tipResult.info == null && tipResult.homeTip != null && tipResult.guestTip != null) {
                            when {
                                tipResult.points == 3 -> Pair(ContextCompat.getDrawable(itemView.context, R.drawable.k_background_match_tipp_exact),
                                        ContextCompat.getColor(itemView.context, R.color.text_white))
                                tipResult.points == 2 -> Pair(ContextCompat.getDrawable(itemView.context, R.drawable.k_background_match_tipp_diff),
                                        ContextCompat.getColor(itemView.context, R.color.green_grass))
                                tipResult.points == 1 -> Pair(ContextCompat.getDrawable(itemView.context, R.drawable.k_background_match_tipp),
                                        ContextCompat.getColor(itemView.context, R.color.green_grass))
                                tipResult.points == 0 -> Pair(ContextCompat.getDrawable(itemView.context, R.drawable.k_background_match_tipp),
                                        ContextCompat.getColor(itemView.context, R.color.kicker_red))
                                else -> Pair(ContextCompat.getDrawable(itemView.context, R.drawable.k_background_match_tipp),
                                        ContextCompat.getColor(itemView.context, R.color.text_black))
                            }
                        } else {
                            Pair(ContextCompat.getDrawable(itemView.context, R.drawable.k_background_match_tipp_not_tipped),
                                    ContextCompat.getColor(itemView.context, R.color.text_white))
                        }
                    }

            result.kRowMatchWithTippTippResultView.matchTippTipBackground.background = tipBackground
            result.kRowMatchWithTippTippResultView.matchTippTipHome.setTextColor(tipTextColor)
            result.kRowMatchWithTippTippResultView.matchTippTipGuest.setTextColor(tipTextColor)
            result.kRowMatchWithTippTippResultView.matchTippTipSeparator.setTextColor(tipTextColor)
        }


        /**
         * The tip face's names and icons are rebound before the flip, so it is never shown with
         * stale data. The tip result itself is bound only when switching into tip mode.
         */
        fun changeDisplayMode(tipModeEnabled: Boolean, delay: Long) {
            bindTippView(binding)
            startTippModeChangeAnimation(binding, tipModeEnabled, delay)
            setClickListener(binding, tipModeEnabled)
            if (tipModeEnabled && match.tipResult != null) {
                bindTipResult(binding, match.tipResult!!)
            }
        }


        /**
         * The whole row opens matchRef only outside tip mode, or when the match is not tipAble,
         * and only if a ref exists. So in tip mode on a tipable match, taps on the row outside the
         * tip controls do nothing.
         */
        private fun setClickListener(result: KRowMatchWithTippBinding, tipModeEnabled: Boolean) {
            val item = match
            setClickActionOnView(result.root,
                    isClickable = (!tipModeEnabled || !item.tipAble) && item.matchRef != null) { refHandler.handleRef(item.matchRef!!) }

            // tap on the tip background opens the match tip ref
            setClickActionOnView(result.kRowMatchWithTippTippResultView.matchTippTipBackground,
                    isClickable = tipModeEnabled && item.tipAble && item.matchTipRef != null) { refHandler.handleRef(item.matchTipRef!!) }

            // The spread passes the plus button, icon and name as varargs, so all three act as one
            // target. The lambda reads the holder's match when the tap happens, not when the
            // listener is set, so it sees any tip result stored by showTips. The track action is
            // handled before the tip action, and null actions are dropped.
            setClickActionOnView(*arrayOf(result.kRowMatchWithTippTippResultView.matchTippPlusHome,
                    result.kRowMatchWithTippTippResultView.matchTippHomeIcon, result.kRowMatchWithTippTippResultView.matchTippHomeName),
                    isClickable = tipModeEnabled && item.tipAble) { incrementTip(result, match, true).filterNotNull().forEach { refHandler.handleAction(it) } }

            setClickActionOnView(*arrayOf(result.kRowMatchWithTippTippResultView.matchTippPlusGuest,
                    result.kRowMatchWithTippTippResultView.matchTippGuestIcon, result.kRowMatchWithTippTippResultView.matchTippGuestName),
                    isClickable = tipModeEnabled && item.tipAble) { incrementTip(result, match, false).filterNotNull().forEach { refHandler.handleAction(it) } }

        }

        /**
         * Stores a copy with the new tip result instead of changing the adapter's item. Later
         * clicks and mode changes use this copy.
         */
        fun showTips(tipResult: KUiMatchTippResult) {
            match = match.copy(tipResult = tipResult)
            bindTipResult(binding, tipResult)
        }

        /**
         * Both faces turn through 180 degrees in opposite directions while cross-fading. For
         * example, entering tip mode turns the result face from 0 to 180 and fades it from 1 to 0,
         * while the tip face goes from 180 to 0 and from 0 to 1. The set's 150 ms duration is
         * applied to all four animators, which share the same start delay.
         */
        private fun startTippModeChangeAnimation(kRowMatchWithTippBinding: KRowMatchWithTippBinding, tipModeEnabled: Boolean, delay: Long) {
            val animatorList: List<Animator> = if (tipModeEnabled) {
                listOf(ObjectAnimator.ofFloat(kRowMatchWithTippBinding.matchResultView, "rotationX", 0F, 180F).apply { startDelay = delay },
                        ObjectAnimator.ofFloat(kRowMatchWithTippBinding.matchTippResultView, "rotationX", 180F, 0F).apply { startDelay = delay },
                        ObjectAnimator.ofFloat(kRowMatchWithTippBinding.matchResultView, "alpha", 1F, 0F).apply { startDelay = delay },
                        ObjectAnimator.ofFloat(kRowMatchWithTippBinding.matchTippResultView, "alpha", 0F, 1F).apply { startDelay = delay })
            } else {
                listOf(ObjectAnimator.ofFloat(kRowMatchWithTippBinding.matchTippResultView, "rotationX", 0F, 180F).apply { startDelay = delay },
                        ObjectAnimator.ofFloat(kRowMatchWithTippBinding.matchResultView, "rotationX", 180F, 0F).apply { startDelay = delay },
                        ObjectAnimator.ofFloat(kRowMatchWithTippBinding.matchTippResultView, "alpha", 1F, 0F).apply { startDelay = delay },
                        ObjectAnimator.ofFloat(kRowMatchWithTippBinding.matchResultView, "alpha", 0F, 1F).apply { startDelay = delay })
            }

            AnimatorSet().apply {
                playTogether(animatorList)
                duration = 150L
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        }

        /**
         * The displayed tip rises by one at once, before any action is handled. For example, a
         * home tip of 1 shows "2". The passed match is not changed, so a second tap before a new
         * tip result arrives still shows "2". If the tip is null, the text stays as it is, but
         * both actions are still returned.
         */
        fun incrementTip(result: KRowMatchWithTippBinding, match: KUiMatch, isHomeTeamIncrement: Boolean): List<IAction?> {
            if (isHomeTeamIncrement) {
                match.tipResult?.homeTip?.let {
                    result.kRowMatchWithTippTippResultView.matchTippTipHome?.text = (it + 1).toString()
                }
                return listOf(match.tipResult?.trackAction, match.tipResult?.homeTipAction)
            } else {
                match.tipResult?.guestTip?.let {
                    result.kRowMatchWithTippTippResultView.matchTippTipGuest.text = (it + 1).toString()
                }
                return listOf(match.tipResult?.trackAction, match.tipResult?.guestTipAction)
            }
        }

        /**
         * Restores the plain result face: both faces are upright, and only the result face is
         * visible.
         */
        private fun resetMatchView(kRowMatchWithTippBinding: KRowMatchWithTippBinding) {
            kRowMatchWithTippBinding.matchResultView.rotationX = 0F
            kRowMatchWithTippBinding.matchResultView.alpha = 1F
            kRowMatchWithTippBinding.matchTippResultView.rotationX = 0F
            kRowMatchWithTippBinding.matchTippResultView.alpha = 0F
        }
    }

}
