/*
 * Renders a match row in an ad-aware list and updates it live when scores change. KAdMatch claims
 * only KUiMatch items without tipp results, inflates KRowMatchBinding and hands the delegate's
 * image loader to each MatchViewHolder. A bind without payloads reports the current scores to the
 * visibility callback and fills the whole row. A bind with payloads first refreshes the match
 * view, then either animates a score change, if the callback allows it, or falls back to a full
 * bind.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowMatchBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import com.tickaroo.kickerlib.uiv6.plugins.PluginMatch
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdMatch(config: AdConfig, private val matchVisibilityCallback: ScreenItemDelegatesManager.IMatchVisibilityCallback):
        KAbsAdViewBinding<KUiMatch, KAdMatch.MatchViewHolder, KRowMatchBinding>(config) {

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowMatchBinding): MatchViewHolder {
        return MatchViewHolder(binding, imageLoader)
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiMatch && !item.includeTippResult
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowMatchBinding {
        return KRowMatchBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiMatch, viewHolder: MatchViewHolder, payloads: List<Any>) {
        // An empty payload list means a full bind, so the callback learns the current home and
        // guest scores before the views are filled.
        if(payloads.isNullOrEmpty()) {
            // FIRST BIND
            matchVisibilityCallback.setResultsVisible(item.id,item.results?.currentHomeScore, item.results?.currentGuestScore)
            viewHolder.bindView(item)
        } else {
            viewHolder.bindMatchView(viewHolder.binding.matchResultView, item, refHandler, viewHolder.showMoreInfo, isBigLayout)
            // Only the first payload is read; anything that is not a Bundle becomes null here and
            // leads to a full bind.
            val payload = payloads[0] as? Bundle
            if(payload == null){
                viewHolder.bindView(item)
            } else if (payload.containsKey("homeTeamScored") ||
                    payload.containsKey("guestTeamScored")) {
                // A missing key yields -1, which is passed unchanged to both shouldAnimate and
                // animateScoreChange.
                val homeTeamNewScore = payload.getInt("homeTeamNewScore", -1)
                val guestTeamNewScore = payload.getInt("guestTeamNewScore", -1)

                // The callback decides per match id and new scores whether to animate; if it
                // declines, the row is simply rebound with the new data.
                if(matchVisibilityCallback.shouldAnimate(item.id, homeTeamNewScore, guestTeamNewScore)) {
                    viewHolder.animateScoreChange(viewHolder.itemView, payload.getBoolean("homeTeamScored"), payload.getBoolean("guestTeamScored"),
                            homeTeamNewScore, guestTeamNewScore, item.results,
                            resultTextColor = item.results?.resultTextColor,
                            textSizeDimen = item.results?.resultTextDimen)
                } else {
                    viewHolder.bindView(item)
                }
            } else {
                viewHolder.bindView(item)
            }
        }
    }

    inner class MatchViewHolder(binding: KRowMatchBinding, override val imageLoader: IImageLoader) :
            KAbsViewBindingViewHolder<KUiMatch, KRowMatchBinding>(binding), PluginMatch, PluginMatchResults, PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * Evaluated once when the holder is created, so existing holders keep the value even if
         * the layout or device flags change later.
         */
        val showMoreInfo = isBigLayout || ViewStyleHelper.getInstance().isTabletPortrait || ViewStyleHelper.getInstance().isPhoneLandscape ||
                (ViewStyleHelper.getInstance().isTabletLandscape && isBigLayout)

        override fun KRowMatchBinding.bindView(item: KUiMatch, payloads: List<Any>?) {
            bindMatchView(matchResultView, item, refHandler, showMoreInfo, isBigLayout)
            bindResultsView(itemView, item.results, showMoreInfo)

            // The row is clickable only when a match ref exists, which is what keeps the non-null
            // assertion in the handler from throwing.
            setClickActionOnView(itemView, isClickable = item.matchRef != null) {
                refHandler.handleRef(item.matchRef!!)
            }
        }
    }
}
