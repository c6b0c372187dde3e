/*
 * Renders one tennis match row in an ad-aware list. The delegate claims KUiTennisMatch items,
 * inflates the row binding and wraps it in TennisMatchViewHolder. The small or big bind entry
 * first fills the two player containers and then runs the shared bindView, which draws set scores,
 * the date or result, the live colouring and the click action. Each bind clears and refills the
 * player and set containers, so a recycled row keeps no views from its last item. The nested
 * player and set-result holders are inflated again on every bind.
 */
package com.tickaroo.kickerlib.uiv6.delegates.tennis

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.model.ext.isToday
import com.tickaroo.kickerlib.uiv6.core.model.ext.toDdMmYyyyHhMm
import com.tickaroo.kickerlib.uiv6.core.model.ext.toHhMm
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.core.utils.scaleView
import com.tickaroo.kickerlib.uiv6.databinding.KRowTennisMatchBinding
import com.tickaroo.kickerlib.uiv6.databinding.KRowTennisMatchPlayerBinding
import com.tickaroo.kickerlib.uiv6.databinding.KRowTennisMatchSetresultBinding
import com.tickaroo.kickerlib.uiv6.model.tennis.KUiTennisMatch
import com.tickaroo.kickerlib.uiv6.model.tennis.KUiTennisPlayer
import com.tickaroo.kickerlib.uiv6.model.tennis.KUiTennisSetResult
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import org.jetbrains.anko.textSizeDimen

class KAdTennisMatch(config: AdConfig) :
    KAbsAdViewBinding<KUiTennisMatch, KAdTennisMatch.TennisMatchViewHolder, KRowTennisMatchBinding>(
        config
    ) {


    /**
     * Only the item's own type decides; the list and the position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) =
        item is KUiTennisMatch

    /**
     * The row is inflated with attachToParent false, so the adapter keeps control of where it is
     * attached.
     */
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ) = KRowTennisMatchBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowTennisMatchBinding
    ) = TennisMatchViewHolder(binding)

    override fun onBindViewHolderForSmallLayout(
        item: KUiTennisMatch,
        viewHolder: TennisMatchViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindSmallView(item)
    }

    /**
     * The let discards the Unit from bindBigView and returns true as this override's result.
     */
    override fun onBindViewHolderForBigLayout(
        item: KUiTennisMatch,
        viewHolder: TennisMatchViewHolder,
        payloads: MutableList<Any>
    ) = viewHolder.bindBigView(item).let { true }

    inner class TennisMatchViewHolder(binding: KRowTennisMatchBinding) :
        KAbsViewBindingViewHolder<KUiTennisMatch, KRowTennisMatchBinding>(binding),
        PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * This inflater is taken from the item view's context once and reused for every player row
         * and set row that this holder inflates.
         */
        private var layoutInflater: LayoutInflater

        init {
            val context = itemView.context
            layoutInflater = LayoutInflater.from(context)

            // The result block is scaled to viewWidth once, when the holder is created, rather
            // than on every bind.
            binding.kTennisMatchResult.scaleView(viewWidth)
        }

        override fun KRowTennisMatchBinding.bindView(item: KUiTennisMatch, payloads: List<Any>?) {
            // The holder is reused across items, so set rows from the previous bind must be
            // removed before new ones are added.
            kTennisMatchSetContainer.removeAllViews()

            // These are the defaults; the when below may swap them when there is no result to
            // show.
            kTennisMatchResult.visibility = View.VISIBLE
            kTennisMatchDate.visibility = View.GONE

            // One set row is added per set result, in list order. If result or setResults is null,
            // the container stays empty.
            item.result?.setResults?.let { setResults ->
                setResults.forEach { setResult ->
                    kTennisMatchSetContainer.addView(
                        TennisSetViewHolder(
                            KRowTennisMatchSetresultBinding.inflate(
                                layoutInflater,
                                kTennisMatchSetContainer,
                                false
                            )
                        ).apply { bindView(setResult) }.itemView
                    )
                }
            }

            // The date replaces the score only when result is null or hasResults is exactly false.
            // A result whose hasResults is null still takes the false branch and shows the score.
            when ((item.result == null) || (item.result?.hasResults == false)) {
                true -> {
                    kTennisMatchResult.visibility = View.GONE
                    kTennisMatchDate.visibility = View.VISIBLE
                    // The text is empty without a date, a time with " Uhr" when the date is today,
                    // and the full date and time with " Uhr" otherwise.
                    kTennisMatchDate.text = if (item.date == null) {
                        ""
                    } else if (item.date?.isToday() == true) {
                        "${item.date?.toHhMm()} Uhr"
                    } else {
                        "${item.date?.toDdMmYyyyHhMm()} Uhr"
                    }
                }
                false -> {
                    kTennisMatchDate.visibility = View.GONE
                }
            }

            // A dash stands in when the result is missing or one side's value is null.
            kTennisMatchResultTop.text = item.result?.resultA ?: "-"
            kTennisMatchResultBottom.text = item.result?.resultB ?: "-"

            // Both branches set a colour explicitly, so a recycled row that was live does not keep
            // the live colour for a finished or upcoming match.
            if (item.result?.isLive == true) {
                kTennisMatchResultTop.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.kicker_live
                    )
                )
                kTennisMatchResultBottom.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.kicker_live
                    )
                )
            } else {
                kTennisMatchResultTop.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.text_white
                    )
                )
                kTennisMatchResultBottom.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.text_white
                    )
                )
            }


            // The row is clickable only when the item has a ref, and a click passes that ref to
            // refHandler.
            setClickActionOnView(itemView, isClickable = item.ref != null) {
                item.ref?.let { refHandler.handleRef(it) }
            }
        }

        /**
         * The small layout does not touch the containers' orientation and adds no separators
         * between team members.
         */
        fun bindSmallView(item: KUiTennisMatch) {
            addTennisPlayer(binding, item, false)
            bindView(item)
        }

        fun bindBigView(item: KUiTennisMatch) {
            // A horizontal orientation puts both players of a team side by side, joined by the
            // separators that addTennisPlayer adds.
            binding.kTennisMatchPlayerTopContainer.orientation = LinearLayout.HORIZONTAL
            binding.kTennisMatchPlayerBottomContainer.orientation = LinearLayout.HORIZONTAL

            addTennisPlayer(binding, item, true)
            bindView(item)
        }

        /**
         * teamA fills the top container and teamB the bottom one, and both are emptied first so
         * that rebinding does not duplicate players.
         */
        private fun addTennisPlayer(
            binding: KRowTennisMatchBinding,
            item: KUiTennisMatch,
            isBigLayout: Boolean
        ) {
            binding.kTennisMatchPlayerTopContainer.removeAllViews()
            binding.kTennisMatchPlayerBottomContainer.removeAllViews()

            item.teamA?.onEachIndexed { index, player ->
                if (isBigLayout && index > 0) {
                    binding.kTennisMatchPlayerTopContainer.addView(
                        TextView(itemView.context).apply {
                            text = " / "
                            textSizeDimen = R.dimen.k_textSize_16sp
                            typeface = ViewStyleHelper.getInstance().typefaceNormalCond
                            // The view is dimmed to 0.5 only when winner is explicitly false; a
                            // null winner counts as full opacity.
                            alpha = if (player.winner != false) 1f else 0.5f
                            scaleView(viewWidth)
                        })
                }

                val playerViewHolder = TennisPlayerViewHolder(
                    KRowTennisMatchPlayerBinding.inflate(
                        layoutInflater,
                        binding.kTennisMatchPlayerTopContainer,
                        false
                    )
                )
                playerViewHolder.bindView(player)
                binding.kTennisMatchPlayerTopContainer.addView(playerViewHolder.itemView)
            }

            // This block is the same as the teamA block, applied to teamB and the bottom
            // container.
            item.teamB?.onEachIndexed { index, player ->
                if (isBigLayout && index > 0) {
                    binding.kTennisMatchPlayerBottomContainer.addView(
                        TextView(itemView.context).apply {
                            text = " / "
                            textSizeDimen = R.dimen.k_textSize_16sp
                            typeface = ViewStyleHelper.getInstance().typefaceNormalCond
                            alpha = if (player.winner != false) 1f else 0.5f
                            scaleView(viewWidth)
                        })
                }

                val playerViewHolder = TennisPlayerViewHolder(
                    KRowTennisMatchPlayerBinding.inflate(
                        layoutInflater,
                        binding.kTennisMatchPlayerBottomContainer,
                        false
                    )
                )
                playerViewHolder.bindView(player)
                binding.kTennisMatchPlayerBottomContainer.addView(playerViewHolder.itemView)
            }
        }
    }

    inner class TennisPlayerViewHolder(binding: KRowTennisMatchPlayerBinding) :
        KAbsViewBindingViewHolder<KUiTennisPlayer, KRowTennisMatchPlayerBinding>(binding) {

        /**
         * The name is dimmed under the same rule as the separators: half alpha only when winner is
         * false. The icon is loaded only when one is given.
         */
        override fun KRowTennisMatchPlayerBinding.bindView(
            item: KUiTennisPlayer,
            payloads: List<Any>?
        ) {
            kTennisMatchPlayerName.text = item.name
            kTennisMatchPlayerName.alpha = if (item.winner != false) 1f else 0.5f
            if (item.icon != null) {
                imageLoader.loadImage(kTennisMatchPlayerIcon, item.icon)
            }
        }

    }

    /**
     * Each set row is scaled to viewWidth when it is created. Its top and bottom texts hold side
     * A's and side B's score for that set.
     */
    inner class TennisSetViewHolder(binding: KRowTennisMatchSetresultBinding) :
        KAbsViewBindingViewHolder<KUiTennisSetResult, KRowTennisMatchSetresultBinding>(binding) {

        init {
            binding.root.scaleView(viewWidth)
        }


        override fun KRowTennisMatchSetresultBinding.bindView(
            item: KUiTennisSetResult,
            payloads: List<Any>?
        ) {
            kTennisMatchSetResultTop.text = item.resultA
            kTennisMatchSetResultBottom.text = item.resultB
        }

    }
}
