/*
 * Inflates, sizes and binds statistic card rows for a RecyclerView adapter, with ad support from
 * the base class. onCreateViewHolder scales the player image, team logo and rank views from
 * dimension resources, then works out from the available width whether the big layout applies. It
 * hands that flag and the phone-landscape state to StatisticCardViewHolder, which keeps them for
 * every later bind. The mutable isHighlight and hasWideImage flags are read only while a holder is
 * created, so they must be set before holders exist; this class's isForViewType accepts only items
 * with neither flag.
 */
package com.tickaroo.kickerlib.uiv6.delegates.player

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowStatisticCardBinding
import com.tickaroo.kickerlib.uiv6.model.player.KUiStatisticsCard
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.dimen
import org.jetbrains.anko.setMargin

open class KAdStatisticsCard(
    adConfig: AdConfig
) : KAbsAdViewBinding<KUiStatisticsCard, KAdStatisticsCard.StatisticCardViewHolder, KRowStatisticCardBinding>(adConfig) {

    /**
     * Widens the player image by 1.5 in onCreateViewHolder; it is not compared with the item's own
     * hasWideImage.
     */
    var hasWideImage: Boolean = false
    /**
     * When true, the card gets the full width instead of half, sizes scaled by 1.3, bigger text
     * and a reduced root margin.
     */
    var isHighlight: Boolean = false
    override val scaleTextSize: Boolean = false

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiStatisticsCard && !item.hasWideImage && !item.isHighlight
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowStatisticCardBinding {
        return KRowStatisticCardBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowStatisticCardBinding
    ): StatisticCardViewHolder {

        // Non-highlight cards take half the width, so a 1000 px list gives 500 px for
        // useBigLayout.
        val widthFactor = if (isHighlight) 1 else 2
        // The division applies to the whole when result; if no width is known, 0 is passed on.
        val finalViewWidth = when {
            viewWidth > 0 -> viewWidth
            parent.parent is RecyclerView -> (parent.parent as RecyclerView).width
            else -> 0
        } / widthFactor

        val playerImageWidth = binding.root.context.dimen(R.dimen.k_width_player_image)
        val playerImageHeight = binding.root.context.dimen(R.dimen.k_height_player_image)
        val teamLogoSize = binding.root.context.dimen(R.dimen.k_size_statistic_card_team_logo)
        val rankSize = binding.root.context.dimen(R.dimen.k_size_statistic_card_rank)

        // Example: scaleFactor 1.0 and a 100 px image width give 130 px for a highlight, and 195
        // px with hasWideImage. Width is truncated to Int before the 1.5 factor.
        val localScaleFactor = (if (isHighlight) scaleFactor * 1.3f else scaleFactor)
        val scaledPlayerImageWidth = (playerImageWidth * localScaleFactor).toInt().let { width -> if (hasWideImage) (width * 1.5f).toInt() else width }
        val scaledPlayerImageHeight = (playerImageHeight * localScaleFactor).toInt()
        val scaledTeamLogoSize = (teamLogoSize * localScaleFactor).toInt()
        val scaledRankSize = (rankSize * localScaleFactor).toInt()

        // These sizes are fixed once per holder and do not change per item on rebinding.
        binding.statisticPlayerImage.layoutParams.width = scaledPlayerImageWidth
        binding.statisticPlayerImage.layoutParams.height = scaledPlayerImageHeight
        binding.statisticPlayerTeamImage.layoutParams.width = scaledTeamLogoSize
        binding.statisticPlayerTeamImage.layoutParams.height = scaledTeamLogoSize
        binding.statisticPlayerRank.layoutParams.width = scaledRankSize
        binding.statisticPlayerRank.layoutParams.height = scaledRankSize

        // bindView later sets all four root margins from the item, so this margin holds only until
        // the first bind.
        if (isHighlight) {
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).setMargin(binding.root.context.dimen(R.dimen.tik_margin_screen_item_horizontal) / 2)
            // textSize is in pixels, so the result is set with COMPLEX_UNIT_PX. The rank scales
            // with the layout factor, while names and info grow by a fixed 1.25.
            binding.statisticPlayerRank.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.statisticPlayerRank.textSize * localScaleFactor)
            binding.statisticPlayerFirstName.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.statisticPlayerFirstName.textSize * 1.25f)
            binding.statisticPlayerSurName.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.statisticPlayerSurName.textSize * 1.25f)
            binding.statisticPlayerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.statisticPlayerInfo.textSize * 1.25f)
        }

        // Big-layout and landscape state are captured here and are not recomputed on bind.
        return StatisticCardViewHolder(
            binding,
            imageLoader,
            refHandler,
            ViewStyleHelper.instance.useBigLayout(finalViewWidth),
            ViewStyleHelper.instance.isPhoneLandscape
        )
    }

    override fun onBindViewHolderForSmallLayout(item: KUiStatisticsCard, viewHolder: StatisticCardViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class StatisticCardViewHolder(
        binding: KRowStatisticCardBinding,
        private val imageLoader: IImageLoader,
        private val refHandler: IRefHandler,
        private val isBigLayout: Boolean,
        private val isPhoneLandscape: Boolean
    ) : KAbsViewBindingViewHolder<KUiStatisticsCard, KRowStatisticCardBinding>(binding), PluginClick {
        override var rippleApplied: Boolean = false

        override fun KRowStatisticCardBinding.bindView(item: KUiStatisticsCard, payloads: List<Any>?) {
            // Without a placeholder, a transparent colour is shown while loading or on failure.
            imageLoader.loadImage(
                statisticPlayerImage,
                item.image,
                if (item.usePlaceholder) R.drawable.k_player_default else R.color.transparent
            )

            // A non-zero local drawable resource takes priority over the team image URL.
            if (item.teamImageRes != 0) {
                statisticPlayerTeamImage.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, item.teamImageRes)
                )
            } else {
                imageLoader.loadImage(statisticPlayerTeamImage, item.teamImage)
            }

            statisticPlayerFirstName.visibility = if (item.firstName != null) View.VISIBLE else View.GONE
            statisticPlayerSurName.visibility = if (item.surName != null) View.VISIBLE else View.GONE

            // Text is only set when present; a missing name keeps the old recycled text but stays
            // hidden.
            item.firstName?.let { statisticPlayerFirstName.text = it }
            item.surName?.let { statisticPlayerSurName.text = it }

            // alwaysShowInfo shows the info view even when info is null. Otherwise info needs both
            // a value and a highlight or sub-highlight item.
            val showInfo = item.alwaysShowInfo || (item.info != null && (item.isHighlight || item.isSubHighlight))
            statisticPlayerInfo.visibility = if (showInfo) View.VISIBLE else View.GONE

            // Team logo visibility is set on every path because recycled rows may have had it
            // hidden.
            if (showInfo) {
                statisticPlayerInfo.text = item.info
                // With info shown, a sub-highlight in phone landscape hides the team logo.
                if (item.isSubHighlight && isPhoneLandscape) {
                    statisticPlayerTeamImage.visibility = View.GONE
                } else {
                    statisticPlayerTeamImage.visibility = View.VISIBLE
                }
            } else {
                statisticPlayerTeamImage.visibility = View.VISIBLE
            }

            // Selects which variant of the stat texts is shown: 0 = first, 1 = second, 2 = third
            val statType = when {
                // && binds tighter than ||, so the next case reads (highlight && !big) ||
                // !landscape. A highlight in big layout gets 2, a non-highlight in portrait gets
                // 1, and a non-highlight in landscape gets 0.
                item.isHighlight && isBigLayout -> 2
                item.isHighlight && !isBigLayout || !isPhoneLandscape -> 1
                else -> 0
            }

            // Each of the three stat slots uses the same text variant.
            renderStat(item.stat1Text, item.stat1Icon, statisticPlayerStatText1, statisticPlayerStatIcon1, statType)
            renderStat(item.stat2Text, item.stat2Icon, statisticPlayerStatText2, statisticPlayerStatIcon2, statType)
            renderStat(item.stat3Text, item.stat3Icon, statisticPlayerStatText3, statisticPlayerStatIcon3, statType)

            statisticPlayerStatTextEnd.visibility = if (item.statEnd != null) View.VISIBLE else View.GONE

            // The end stat has only two variants: the second for type 2 and the first for types 0
            // and 1.
            item.statEnd?.let {
                statisticPlayerStatTextEnd.text = if (statType == 2) it.second else it.first
            }

            statisticPlayerRank.visibility = if (item.rank != null) View.VISIBLE else View.GONE
            item.rank?.also {
                statisticPlayerRank.text = it.toString()
                // Rank 1 gets the red circle and all other ranks the black one; the background is
                // reset on each bind.
                if (it == 1) {
                    statisticPlayerRank.background = ContextCompat.getDrawable(itemView.context, R.drawable.red_circle)
                } else {
                    statisticPlayerRank.background = ContextCompat.getDrawable(itemView.context, R.drawable.k_background_circle_black)
                }
            }

            statisticPlayerNumber.visibility = if (item.number != null) View.VISIBLE else View.GONE
            item.number?.let { statisticPlayerNumber.text = it.toString() }

            // Clickability follows whether the item has a ref; the action dereferences ref with
            // !!.
            setClickActionOnView(root, isClickable = item.ref != null) {
                refHandler.handleRef(item.ref!!)
            }

            // The cast requires the root to sit in a parent that uses margin layout params.
            val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
            if (isBigLayout) {
                // Big layout adds start-position and item margins vertically and clears the sides.
                // For example, startPosMarginTop 8 and marginTop 4 give a top margin of 12.
                layoutParams.bottomMargin = item.startPosMarginBottom + item.marginBottom
                layoutParams.topMargin = item.startPosMarginTop + item.marginTop
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
            } else {
                // Small layout uses the item's vertical margins and the start-position side
                // margins.
                layoutParams.topMargin = item.marginTop
                layoutParams.bottomMargin = item.marginBottom
                layoutParams.leftMargin = item.startPosMarginLeft
                layoutParams.rightMargin = item.startPosMarginRight
            }
            // Reassigning the params makes the changed margins take effect.
            root.layoutParams = layoutParams
        }

        private fun renderStat(
            statText: Triple<String?, String, String?>?,
            statIcon: Int?,
            statTextView: TextView,
            statIconView: ImageView,
            showTextType: Int
        ) {
            // Text and icon visibility are set independently. The icon resource is applied
            // whenever an icon is given.
            statTextView.visibility = if (statText != null) View.VISIBLE else View.GONE
            statIconView.visibility = if (statIcon != null) View.VISIBLE else View.GONE

            if (statText != null) {
                // Type 0 picks the first text, type 1 the second, and any other value the third.
                // The first and third are nullable, so a visible view may end up with null text.
                statTextView.text = when (showTextType) {
                    0 -> statText.first
                    1 -> statText.second
                    else -> statText.third
                }
            }
            // A null icon leaves the old image resource on the hidden view.
            statIcon?.also { statIconView.setImageResource(it) }
        }
    }
}
