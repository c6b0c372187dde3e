/*
 * Binds one row of a player's per-match statistics into a list adapter. The delegate claims only
 * KUiPlayerStatsMatch items, inflates the row binding and builds a holder that gets its
 * isBigLayout flag, image loader and ref handler. The small path binds only the shared fields. The
 * big path first fills the substitution, goal and card widgets and then binds the shared fields.
 * Those five widgets show only when isBigLayout is true, and whether a match was played decides
 * whether the grade and result or the reason text is shown.
 */
package com.tickaroo.kickerlib.uiv6.delegates.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowPlayerStatsMatchBinding
import com.tickaroo.kickerlib.uiv6.model.player.KUiPlayerStatsMatch
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class KAdPlayerStatsMatch(adConfig: AdConfig) :
    KAbsAdViewBinding<KUiPlayerStatsMatch, KAdPlayerStatsMatch.PlayerStatsMatchViewHolder, KRowPlayerStatsMatchBinding>(
        adConfig
    ) {
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiPlayerStatsMatch
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowPlayerStatsMatchBinding {
        return KRowPlayerStatsMatchBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowPlayerStatsMatchBinding
    ): PlayerStatsMatchViewHolder {
        // The holder is created with the layout flag it has now, so every row it binds later uses
        // that same visibility for the big-only widgets.
        return PlayerStatsMatchViewHolder(binding, isBigLayout, imageLoader, refHandler)
    }

    public override fun onBindViewHolderForSmallLayout(
        item: KUiPlayerStatsMatch,
        viewHolder: PlayerStatsMatchViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    public override fun onBindViewHolderForBigLayout(
        item: KUiPlayerStatsMatch,
        viewHolder: PlayerStatsMatchViewHolder,
        payloads: List<Any>
    ): Boolean {
        viewHolder.bindViewBig(item)
        // bindViewBig already binds the shared fields as well, so this path does not call bindView
        // itself.
        return true
    }

    class PlayerStatsMatchViewHolder(
        binding: KRowPlayerStatsMatchBinding,
        private val isBigLayout: Boolean,
        private val imageLoader: IImageLoader,
        private val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<KUiPlayerStatsMatch, KRowPlayerStatsMatchBinding>(binding),
        PluginClick {

        /**
         * Starts false for each new holder.
         */
        override var rippleApplied: Boolean = false

        override fun KRowPlayerStatsMatchBinding.bindView(
            item: KUiPlayerStatsMatch,
            payloads: List<Any>?
        ) {
            // A non-null reason means the player did not play. The grade and result are then
            // hidden and the reason is shown in their place.
            val notPlayed = item.notPlayedReason != null
            kPlayerStatsMatchHomeAway.text = item.location
            kPlayerStatsMatchOpponent.text = item.opponent
            kPlayerStatsMatchGrade.visibility = if (notPlayed) View.GONE else View.VISIBLE
            kPlayerStatsMatchGrade.text = item.grade
            kPlayerStatsMatchResult.visibility = if (notPlayed) View.GONE else View.VISIBLE
            kPlayerStatsMatchResult.text = item.result
            // A lost match draws the result in light gray, and any other match uses the normal
            // text color.
            kPlayerStatsMatchResult.textColorResource =
                if (item.hasLost) R.color.kicker_gray_light else R.color.k_text
            kPlayerStatsMatchNotPlayedReason.visibility =
                if (notPlayed) View.VISIBLE else View.GONE
            kPlayerStatsMatchNotPlayedReason.text = item.notPlayedReason
            imageLoader.loadTeamLogo(
                kPlayerStatsMatchOpponentIcon,
                item.seasonId,
                item.opponentId
            )

            // The row is clickable only when item.ref is set. The callback's item.ref!! relies on
            // that same check.
            setClickActionOnView(
                itemView,
                isClickable = item.ref != null,
                f = {
                    refHandler.handleRef(item.ref!!)
                }
            )

            // In the small layout the substitution, goal and card widgets are hidden. Their
            // content is set only in bindViewBig, so showing them without it would leave them
            // empty.
            kPlayerStatsMatchSubIcon.visibility =
                if (isBigLayout) View.VISIBLE else View.GONE
            kPlayerStatsMatchSubMinute.visibility =
                if (isBigLayout) View.VISIBLE else View.GONE
            kPlayerStatsMatchGoalsIcon.visibility =
                if (isBigLayout) View.VISIBLE else View.GONE
            kPlayerStatsMatchYellowIcon.visibility =
                if (isBigLayout) View.VISIBLE else View.GONE
            kPlayerStatsMatchRedIcon.visibility =
                if (isBigLayout) View.VISIBLE else View.GONE
        }

        /**
         * Sets the big-only icons and the substitution minute first, then binds the shared fields.
         */
        fun bindViewBig(item: KUiPlayerStatsMatch) {
            binding.kPlayerStatsMatchSubIcon.imageResource = item.subIcon
            binding.kPlayerStatsMatchSubMinute.text = item.subText
            binding.kPlayerStatsMatchGoalsIcon.imageResource = item.goals
            binding.kPlayerStatsMatchYellowIcon.imageResource = item.yellow
            binding.kPlayerStatsMatchRedIcon.imageResource = item.red
            bindView(item)
        }
    }
}
