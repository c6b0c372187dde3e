/*
 * Renders a betting partner's odds row as an ad in a list. The delegate claims every KUiMatchOdd
 * item, inflates a KRowMatchOddsBinding and wraps it in a MatchOddsViewHolder that shares the
 * delegate's refHandler. Each bind fills the odds texts, sets and sizes the partner logo, shows or
 * hides each home, draw and guest cell, and wires the clicks. Every click goes through
 * handleClick, which passes an optional action and then the target ref to the ref handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowMatchOddsBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchOdd
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * An ad delegate for betting partner odds
 *
 */
internal class KAdMatchOdds(
        adConfig: AdConfig
) : KAbsAdViewBinding<KUiMatchOdd, KAdMatchOdds.MatchOddsViewHolder, KRowMatchOddsBinding>(adConfig) {

    /**
     * Matches on the item's type alone; its list position and neighbours play no part.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiMatchOdd

    /**
     * The view is not attached at once (attachToRoot is false), so the list can attach it itself.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowMatchOddsBinding = KRowMatchOddsBinding.inflate(layoutInflater, root, false)
    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowMatchOddsBinding): MatchOddsViewHolder = MatchOddsViewHolder(binding, refHandler)

    override fun onBindViewHolderForSmallLayout(item: KUiMatchOdd, viewHolder: MatchOddsViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    internal class MatchOddsViewHolder(binding: KRowMatchOddsBinding, private val refHandler: IRefHandler) : KAbsViewBindingViewHolder<KUiMatchOdd, KRowMatchOddsBinding>(binding), PluginClick {

        /**
         * The label texts are the same for every item, so they are set once per holder and not on
         * each bind.
         */
        init {
            binding.kRowMatchOddsHomeId.text = itemView.context.getStringFancy(R.string.k_row_match_odds_home_id_text)
            binding.kRowMatchOddsGuestId.text = itemView.context.getStringFancy(R.string.k_row_match_odds_guest_id_text)
            binding.kRowMatchOddsDrawId.text = itemView.context.getStringFancy(R.string.k_row_match_odds_draw_id_text)
            binding.kRowMatchOddsW.text = itemView.context.getStringFancy(R.string.k_ad_disclaimer)
        }

        override var rippleApplied: Boolean = true

        override fun KRowMatchOddsBinding.bindView(item: KUiMatchOdd, payloads: List<Any>?) {
            kRowMatchOddsGuest.text = item.guest
            kRowMatchOddsDraw.text = item.draw

            // Runs on every bind, so a recycled or rebound row hands the same showAction to the
            // handler again.
            item.showAction?.let { showAction ->
                refHandler.handleAction(showAction)
            }
            // The whole row counts as clickable only when the item has a background ref.
            setClickActionOnView(itemView, isClickable = item.bgRef != null) {
                handleClick(item.clickAction, item.bgRef!!)
            }

            // A partnerIcon of -1 clears the image, so a recycled row does not keep an earlier
            // item's logo.
            if (item.partnerIcon != -1) {
                kRowMatchOddsLogo.setImageResource(item.partnerIcon)
            } else {
                kRowMatchOddsLogo.setImageBitmap(null)
            }
            val layoutParams = kRowMatchOddsLogo.layoutParams
            // Converts dp to pixels and truncates, e.g. a width of 33 dp at density 1.5 gives
            // 49.5, stored as 49 px.
            layoutParams.width = (item.partnerIconWidthInDp * itemView.context.resources.displayMetrics.density).toInt()

            // A value equal to "1" hides the cell. INVISIBLE keeps its space, so the other columns
            // do not shift, and the listeners are removed so a reused view keeps no click from an
            // earlier item.
            if (item.home == "1") {
                kRowMatchOddsHome.visibility = View.INVISIBLE
                kRowMatchOddsHomeId.visibility = View.INVISIBLE
                kRowMatchOddsHome.setOnClickListener(null)
                kRowMatchOddsHomeId.setOnClickListener(null)
            } else {
                kRowMatchOddsHome.text = item.home
                kRowMatchOddsHome.visibility = View.VISIBLE
                kRowMatchOddsHomeId.visibility = View.VISIBLE
                // The value and its label share one click target, which is clickable only when
                // homeRef is set.
                setClickActionOnView(kRowMatchOddsHome, kRowMatchOddsHomeId, isClickable = item.homeRef != null) {
                    handleClick(item.clickAction, item.homeRef!!)
                }
            }

            // The guest text was already set above, so only visibility and clicks depend on this
            // check.
            if (item.guest == "1") {
                kRowMatchOddsGuest.visibility = View.INVISIBLE
                kRowMatchOddsGuestId.visibility = View.INVISIBLE
                kRowMatchOddsGuest.setOnClickListener(null)
                kRowMatchOddsGuestId.setOnClickListener(null)
            } else {
                kRowMatchOddsGuest.visibility = View.VISIBLE
                kRowMatchOddsGuestId.visibility = View.VISIBLE
                setClickActionOnView(kRowMatchOddsGuest, kRowMatchOddsGuestId, isClickable = item.guestRef != null) {
                    handleClick(item.clickAction, item.guestRef!!)
                }
            }

            if (item.draw == "1") {
                kRowMatchOddsDraw.visibility = View.INVISIBLE
                kRowMatchOddsDrawId.visibility = View.INVISIBLE
                kRowMatchOddsDraw.setOnClickListener(null)
                kRowMatchOddsDrawId.setOnClickListener(null)
            } else {
                kRowMatchOddsDraw.visibility = View.VISIBLE
                kRowMatchOddsDrawId.visibility = View.VISIBLE
                setClickActionOnView(kRowMatchOddsDraw, kRowMatchOddsDrawId, isClickable = item.drawRef != null) {
                    handleClick(item.clickAction, item.drawRef!!)
                }
            }
        }

        /**
         * Any click action is passed on before the ref, so the action is always handled ahead of
         * the navigation target.
         */
        private fun handleClick(clickAction: IAction?, clickRef: IRef) {
            if (clickAction != null) {
                refHandler.handleAction(clickAction)
            }
            refHandler.handleRef(clickRef)
        }

    }
}
