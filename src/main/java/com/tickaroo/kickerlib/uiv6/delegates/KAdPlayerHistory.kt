/*
 * Renders a player's team history as a list inside one adapter row. KAdPlayerHistory claims
 * KUiPlayerHistory items, inflates the row binding and passes each item to
 * PlayerHistoryViewHolder. That holder clears its container and inflates one item view per
 * teamHistory element, binding each one through a new PlayerHistoryItemViewHolder. The imageLoader
 * and refHandler held by the delegate are handed down through both holders. The item holder fills
 * in the logo, team, duration, and either the game, assist and goal counts or a won/draw/lost
 * summary.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.android.core.ContextExt
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowPlayerHistoryBinding
import com.tickaroo.kickerlib.uiv6.databinding.KViewPlayerHistoryItemBinding
import com.tickaroo.kickerlib.uiv6.model.KUiPlayerHistory
import com.tickaroo.kickerlib.uiv6.model.KUiTeamHistoryElement
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdPlayerHistory(
    adConfig: AdConfig
) : KAbsAdViewBinding<KUiPlayerHistory, KAdPlayerHistory.PlayerHistoryViewHolder, KRowPlayerHistoryBinding>(adConfig) {

    /**
     * The match is on type alone; the list and the position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) =
            item is KUiPlayerHistory

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowPlayerHistoryBinding) =
            PlayerHistoryViewHolder(binding, imageLoader, refHandler)

    /**
     * viewWidth is ignored, so every width gets the same row layout, inflated without being
     * attached to root.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int) =
            KRowPlayerHistoryBinding.inflate(layoutInflater, root, false)

    override fun onBindViewHolderForSmallLayout(
        item: KUiPlayerHistory,
        viewHolder: PlayerHistoryViewHolder,
        payloads: MutableList<Any>
    ) {
        // Only the small-layout bind is overridden, and the payloads are not passed on.
        viewHolder.bindView(item)
    }

    class PlayerHistoryViewHolder(
        binding: KRowPlayerHistoryBinding,
        private val imageLoader: IImageLoader,
        private val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<KUiPlayerHistory, KRowPlayerHistoryBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * Holds the last bound item. The check uses equals, so binding an equal instance again
         * also skips the rebuild.
         */
        var lastItem: KUiPlayerHistory? = null

        /**
         * Created once per holder from the row's context and reused for every element view it
         * inflates.
         */
        private val layoutInflater: LayoutInflater = LayoutInflater.from(itemView.context)

        override fun KRowPlayerHistoryBinding.bindView(item: KUiPlayerHistory, payloads: List<Any>?) {
            // Rebuilding the rows is skipped when the same item is bound again
            if (item == lastItem) return
            lastItem = item
            // Clearing first keeps rows from a different, earlier item from piling up. An empty
            // teamHistory leaves the container empty.
            kRowPlayerHistoryElementsContainer.removeAllViews()
            item.teamHistory.forEach { element ->
                val itemBinding = KViewPlayerHistoryItemBinding.inflate(
                    layoutInflater, kRowPlayerHistoryElementsContainer, false
                )
                // A fresh item holder is made on every rebuild and not kept; only its itemView
                // stays, inside the container.
                val itemHolder = PlayerHistoryItemViewHolder(itemBinding, imageLoader, refHandler)
                itemHolder.bindView(element)
                kRowPlayerHistoryElementsContainer.addView(itemHolder.itemView)
            }
        }
    }

    class PlayerHistoryItemViewHolder(
        binding: KViewPlayerHistoryItemBinding,
        private val imageLoader: IImageLoader,
        private val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<KUiTeamHistoryElement, KViewPlayerHistoryItemBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        override fun KViewPlayerHistoryItemBinding.bindView(item: KUiTeamHistoryElement, payloads: List<Any>?) {
            // The row is clickable only when the entry has a ref, and a click passes that ref to
            // refHandler.
            val hasRef = item.ref != null
            setClickActionOnView(
                root,
                isClickable = hasRef
            ) {
                refHandler.handleRef(item.ref!!)
            }

            imageLoader.loadImage(kViewPlayerDetailsHistoryItemTeamIcon, item.logo)

            // The game count is hidden with INVISIBLE rather than GONE, so it keeps its space in
            // the layout.
            if (item.games != null) {
                kViewPlayerDetailsHistoryItemMatchCount.visibility = View.VISIBLE
                kViewPlayerDetailsHistoryItemMatchCount.text = ContextExt.getQuantityStringFancy(
                    itemView.context,
                    R.plurals.k_statistic_games,
                    item.games!!,
                    item.games
                )
            } else {
                kViewPlayerDetailsHistoryItemMatchCount.visibility = View.INVISIBLE
            }

            // The entry is treated as a player entry only when won, draw and lost are all null.
            // Any single non-null result switches the row to the coach summary.
            if (item.won == null && item.draw == null && item.lost == null) {
                // The coach summary is removed with GONE in this branch, while the assist and goal
                // views stay in the layout either way.
                kViewPlayerDetailsHistoryItemCoachCounts.visibility = View.GONE
                if (item.assists != null) {
                    kViewPlayerDetailsHistoryItemAssistCount.visibility = View.VISIBLE
                    kViewPlayerDetailsHistoryItemAssistCount.text = ContextExt.getQuantityStringFancy(
                        itemView.context,
                        R.plurals.k_statistic_assists_long,
                        item.assists!!,
                        item.assists
                    )
                } else {
                    kViewPlayerDetailsHistoryItemAssistCount.visibility = View.INVISIBLE
                }

                if (item.goals != null) {
                    kViewPlayerDetailsHistoryItemGoalCount.visibility = View.VISIBLE
                    kViewPlayerDetailsHistoryItemGoalCount.text = ContextExt.getQuantityStringFancy(
                        itemView.context,
                        R.plurals.k_statistic_goals,
                        item.goals!!,
                        item.goals
                    )
                } else {
                    kViewPlayerDetailsHistoryItemGoalCount.visibility = View.INVISIBLE
                }
            } else {
                // The summary is built from whichever results are present. A separator is added
                // only when text already precedes it, so won=3, draw=null, lost=2 gives the win
                // text, ", ", then the lost text, with no stray comma.
                var coachCountsString = ""
                item.won?.let {
                    coachCountsString += ContextExt.getQuantityStringFancy(itemView.context, R.plurals.k_history_games_win, it, item.won)
                }
                item.draw?.let {
                    if (coachCountsString.isNotEmpty()) {
                        coachCountsString += ", "
                    }
                    // The draw text comes from a plain string resource rather than a plural, so
                    // its wording does not change with the count.
                    coachCountsString += ContextExt.getStringFancy(itemView.context, R.string.k_history_draw, it)
                }
                item.lost?.let {
                    if (coachCountsString.isNotEmpty()) {
                        coachCountsString += ", "
                    }
                    coachCountsString += ContextExt.getQuantityStringFancy(itemView.context, R.plurals.k_history_lost, it, item.lost)
                }
                kViewPlayerDetailsHistoryItemCoachCounts.text = coachCountsString
                kViewPlayerDetailsHistoryItemCoachCounts.visibility = View.VISIBLE
                // Assist and goal counts are hidden but keep their space, matching the player
                // branch's null case.
                kViewPlayerDetailsHistoryItemAssistCount.visibility = View.INVISIBLE
                kViewPlayerDetailsHistoryItemGoalCount.visibility = View.INVISIBLE
            }

            // The team name and duration are set on every bind, whichever branch ran above.
            kViewPlayerDetailsHistoryItemTeamName.text = item.team
            kViewPlayerDetailsHistoryItemYear.text = item.durationText
        }
    }

}
