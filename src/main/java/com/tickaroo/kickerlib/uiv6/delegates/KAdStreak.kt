/*
 * Shows a KUiStreak as a row of up to ten fixed slots, each a coloured bar with a team logo. The
 * holder works out once how many slots fit, from the enclosing delegate's viewWidth and the width
 * of one slot. bindView then decides each slot: slot i shows streakItems[i] only when more than 9
 * - i slots fit and the list has that index. setStreak hides empty slots. For shown slots it tints
 * the bar by outcome, loads the logo and links a click to that item's ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KItemStreakBinding
import com.tickaroo.kickerlib.uiv6.databinding.KRowStreakBinding
import com.tickaroo.kickerlib.uiv6.model.KUiStreak
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.roundToInt

class KAdStreak(
    adConfig: AdConfig
) : KAbsAdViewBinding<KUiStreak, KAdStreak.StreakViewHolder, KRowStreakBinding>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowStreakBinding): StreakViewHolder =
        StreakViewHolder(binding)

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowStreakBinding {
        return KRowStreakBinding.inflate(layoutInflater, root, false)
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean =
        item is KUiStreak

    override fun onBindViewHolderForSmallLayout(item: KUiStreak, viewHolder: StreakViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item, payloads)
    }

    inner class StreakViewHolder(viewBinding: KRowStreakBinding) :
        KAbsViewBindingViewHolder<KUiStreak, KRowStreakBinding>(viewBinding), PluginClick {
        /**
         * The getter always returns false and the setter discards its value.
         */
        override var rippleApplied: Boolean
            get() = false
            set(value) {}

        /**
         * Width of one slot in pixels: the team icon dimension plus 2dp converted to pixels and
         * rounded. At density 3, for example, the 2dp adds 6px.
         */
        private val itemWidth: Float =
            itemView.context.resources.getDimension(R.dimen.k_iconSize_match_team_icon) +
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, itemView.context.resources.displayMetrics).roundToInt()

        /**
         * Truncating division, so a slot that only partly fits does not count: viewWidth 200 and
         * itemWidth 60 give 3.
         */
        private val maxItems: Int = (viewWidth / itemWidth).toInt()

        override fun KRowStreakBinding.bindView(item: KUiStreak, payloads: List<Any>?) {
            with(binding) {
                // The threshold falls as the index rises, so slot 9 needs one fitting slot and
                // slot 0 needs ten. With maxItems 4, only slots 6 to 9 can show, filled from
                // streakItems[6] to [9]. Indexes past the end of the list give null, and those
                // slots are hidden.
                setStreak(if (maxItems > 9) item.streakItems.getOrNull(0) else null, kRowStreakItem0)
                setStreak(if (maxItems > 8) item.streakItems.getOrNull(1) else null, kRowStreakItem1)
                setStreak(if (maxItems > 7) item.streakItems.getOrNull(2) else null, kRowStreakItem2)
                setStreak(if (maxItems > 6) item.streakItems.getOrNull(3) else null, kRowStreakItem3)
                setStreak(if (maxItems > 5) item.streakItems.getOrNull(4) else null, kRowStreakItem4)
                setStreak(if (maxItems > 4) item.streakItems.getOrNull(5) else null, kRowStreakItem5)
                setStreak(if (maxItems > 3) item.streakItems.getOrNull(6) else null, kRowStreakItem6)
                setStreak(if (maxItems > 2) item.streakItems.getOrNull(7) else null, kRowStreakItem7)
                setStreak(if (maxItems > 1) item.streakItems.getOrNull(8) else null, kRowStreakItem8)
                setStreak(if (maxItems > 0) item.streakItems.getOrNull(9) else null, kRowStreakItem9)
            }
        }

        private fun setStreak(streakItem: KUiStreak.StreakItem?, view: KItemStreakBinding) {
            // A null item only collapses the slot and returns; nothing else in the slot is
            // touched.
            view.root.visibility = if (streakItem == null) View.GONE else View.VISIBLE
            if (streakItem == null) {
                return
            }

            view.kItemStreakBar.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(itemView.context, when (streakItem.outcome) {
                        KUiStreak.StreakOutcome.WIN -> R.color.k_green
                        KUiStreak.StreakOutcome.DRAW -> R.color.k_grey_6
                        KUiStreak.StreakOutcome.LOSE -> R.color.kicker_red
                    })
                )

            imageLoader.loadTeamLogo(view.kItemStreakIcon, streakItem.seasonId, streakItem.teamId, R.drawable.k_logo_klodeckel)

            // Each slot is its own click target and is clickable only when its streak item has a
            // ref, so one row can open several different refs.
            setClickActionOnView(view.root, isClickable = streakItem.ref != null) {
                streakItem.ref?.let {
                    refHandler.handleRef(it)
                }
            }
        }
    }
}
