/*
 * Renders a KUiPlayerStats item as a player statistics row in a recycler list. The delegate claims
 * items by type, inflates the row binding, creates a holder that carries the delegate's
 * refHandler, and forwards each bind to that holder. The holder sets fixed labels once when it is
 * created. On every bind it hides optional sections when their text is blank, fills the stat
 * values with a dash fallback, and connects the show-more button to the item's action.
 */
package com.tickaroo.kickerlib.uiv6.delegates.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowPlayerStatsBinding
import com.tickaroo.kickerlib.uiv6.model.player.KUiPlayerStats
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdPlayerStats(adConfig: AdConfig): KAbsAdViewBinding<KUiPlayerStats, KAdPlayerStats.PlayerStatsViewHolder, KRowPlayerStatsBinding>(adConfig) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is KUiPlayerStats
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowPlayerStatsBinding {
        // attachToParent is false because RecyclerView attaches the row itself; attaching it here
        // would give the view a parent too early.
        return KRowPlayerStatsBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowPlayerStatsBinding
    ): PlayerStatsViewHolder {
        // refHandler comes from the base delegate; the holder needs it to dispatch the show-more
        // action.
        return PlayerStatsViewHolder(binding, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiPlayerStats,
        viewHolder: PlayerStatsViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    class PlayerStatsViewHolder(
        binding: KRowPlayerStatsBinding,
        private val refHandler: IRefHandler,
    ): KAbsViewBindingViewHolder<KUiPlayerStats, KRowPlayerStatsBinding>(binding),
        PluginClick {

        /**
         * Required by PluginClick and starts false for every new holder.
         */
        override var rippleApplied: Boolean = false

        init {
            // Static titles are set once per view holder
            binding.kPlayerStatsGradeTitle.text = itemView.context.getStringFancy(R.string.k_player_stats_grade_title)
            binding.kPlayerStatsGoalsTitle.text = itemView.context.getStringFancy(R.string.k_player_stats_goals_title)
            binding.kPlayerStatsAssistsTitle.text = itemView.context.getStringFancy(R.string.k_player_stats_assists_title)
            binding.kPlayerStatsScoringTitle.text = itemView.context.getStringFancy(R.string.k_player_stats_scoring_title)
            binding.kPlayerStatsPenaltiesTitle.text = itemView.context.getStringFancy(R.string.k_player_stats_penalties_title)
            binding.kPlayerStatsInsTitle.text = itemView.context.getStringFancy(R.string.k_player_stats_ins_title)
            binding.kPlayerStatasOutsTitle.text = itemView.context.getStringFancy(R.string.k_player_stats_outs_title)
            binding.kPlayerStatsCardsTitle.text = itemView.context.getStringFancy(R.string.k_player_stats_cards_title)
            binding.kPlayerStatsButtonShowMore.text = itemView.context.getStringFancy(R.string.k_player_stats_button_show_more)
        }

        override fun KRowPlayerStatsBinding.bindView(item: KUiPlayerStats, payloads: List<Any>?) {
            // The header is shown only when it is non-null and non-blank. Text is written only in
            // that case, so a hidden header may still hold text from an earlier recycled bind.
            val headerVisible = item.header.isNullOrBlank().not()
            kPlayerStatsHeader.visibility = if (headerVisible) View.VISIBLE else View.GONE
            if (headerVisible) kPlayerStatsHeader.text = item.header

            val titleVisible = item.title.isNullOrBlank().not()
            kPlayerStatsTitle.visibility = if (titleVisible) View.VISIBLE else View.GONE
            // The divider follows the title's visibility, so it never shows without a title.
            kPlayerStatsDivider.visibility = if (titleVisible) View.VISIBLE else View.GONE
            if (titleVisible) kPlayerStatsTitle.text = item.title

            kPlayerStatsAssists.text = item.assists
            // A null scoring, goals, subIn or subOut value falls back to the en dash character.
            // For example, goals = null shows "–" and goals = 3 shows "3". Assists and penalties
            // are assigned as they are, with no fallback.
            kPlayerStatsScoring.text = (item.scoring ?: '\u2013').toString()
            kPlayerStatsGoals.text = (item.goals ?: '\u2013').toString()
            kPlayerStatsPenalties.text = item.penalties
            kPlayerStatsIns.text = (item.subIn ?: '\u2013').toString()
            kPlayerStatsOuts.text = (item.subOut ?: '\u2013').toString()

            // The grade value and its average icon appear or hide together, driven by the same
            // blank check.
            val hasGrade = item.grade.isNullOrBlank().not()
            kPlayerStatsGrade.visibility = if (hasGrade) View.VISIBLE else View.GONE
            kPlayerStatsGradeAvgIcon.visibility = if (hasGrade) View.VISIBLE else View.GONE
            if (hasGrade) kPlayerStatsGrade.text = item.grade

            // This replaces the grade title that init set, on every bind, with the item's own
            // gradeTitle.
            kPlayerStatsGradeTitle.text = item.gradeTitle
            kPlayerStatsGradeSubtitle.text = item.gradeSubstring

            // Each card count is converted to a string and passed into the same format resource,
            // for example 2 yellow cards becomes the formatted text with "2".
            kPlayerStatsCardsYellow.text = itemView.context.getStringFancy(R.string.k_player_stats_card_count, item.yellowCards.toString())
            kPlayerStatsCardsRed.text = itemView.context.getStringFancy(R.string.k_player_stats_card_count, item.redCards.toString())
            kPlayerStatsCardsYellowRed.text = itemView.context.getStringFancy(R.string.k_player_stats_card_count, item.yellowRedCards.toString())

            // The button is clickable only when an action exists. The lambda checks the action for
            // null again before handing it to refHandler.
            setClickActionOnView(kPlayerStatsButtonShowMore, isClickable = item.action != null) {
                item.action?.let { refHandler.handleAction(it) }
            }
            // Visibility uses the same null check as clickability, so a row without an action
            // shows no button.
            kPlayerStatsButtonShowMore.visibility = if (item.action != null) View.VISIBLE else View.GONE
        }
    }
}
