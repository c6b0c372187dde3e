/*
 * Renders one adapter row listing TV channels. Channels flagged as DAZN or Sky Ticket switch on
 * prebuilt banner views, while every other channel becomes a logo box built at runtime inside
 * horizontal rows that wrap when the width runs out. The delegate matches KUiTVChannels items and
 * hands each bind to the inner view holder. Its bindView resets all views, walks the channels in
 * list order and finally fills in the "+N" more label and its click. A remaining-width counter and
 * a first-row flag are shared between bindView, addNewRow and displayChannel, so a row must come
 * from addNewRow before displayChannel adds boxes to it.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowTvchannelsBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiTVChannel
import com.tickaroo.kickerlib.uiv6.model.match.KUiTVChannels
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import kotlin.math.roundToInt
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class KAdTVChannels(config: AdConfig) : KAbsAdViewBinding<KUiTVChannels, KAdTVChannels.TVChannelViewHolder, KRowTvchannelsBinding>(config) {
    /**
     * Picks this delegate for every KUiTVChannels item, whatever its position or neighbours.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) = item is KUiTVChannels
    /**
     * The viewWidth argument is ignored here, and the inflated binding is not attached to root.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int) = KRowTvchannelsBinding.inflate(layoutInflater, root, false)
    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowTvchannelsBinding): TVChannelViewHolder {
        return TVChannelViewHolder(binding)
    }

    /**
     * Payloads are not forwarded, so every bind rebuilds the whole row from scratch.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiTVChannels, viewHolder: TVChannelViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    /**
     * Caches density-converted sizes once per holder and rebuilds the channel rows on every bind.
     */
    inner class TVChannelViewHolder(binding: KRowTvchannelsBinding) : KAbsViewBindingViewHolder<KUiTVChannels, KRowTvchannelsBinding>(binding), PluginClick {

        /**
         * Sizes are converted once from dp to pixels and rounded; at density 3 this 4dp padding
         * becomes 12px.
         */
        private val channelPaddingVertical = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, itemView.context.resources.displayMetrics).roundToInt()
        private val channelPaddingHorizontal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, itemView.context.resources.displayMetrics).roundToInt()
        private val channelMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, itemView.context.resources.displayMetrics).roundToInt()
        private val payTVWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, itemView.context.resources.displayMetrics).roundToInt()
        private val channelHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, itemView.context.resources.displayMetrics).roundToInt()
        private val dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, itemView.context.resources.displayMetrics).roundToInt()
        /**
         * The rounded pixel value is later applied with COMPLEX_UNIT_PX, so the conference icon
         * ignores the user's font scale.
         */
        private val conferenceTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f, itemView.context.resources.displayMetrics).roundToInt().toFloat()
        /**
         * This one uses SP and truncates instead of rounding, so the space reserved for "+N" grows
         * with the font scale.
         */
        private val showMoreWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30f, itemView.context.resources.displayMetrics).toInt()
        private val showMoreMargin = channelMargin

        /**
         * Always reads as false and discards writes.
         */
        override var rippleApplied: Boolean
            get() = false
            set(value) {}

        /**
         * Banner texts never change between binds, so they are set once here rather than in
         * bindView.
         */
        init {
            binding.kRowTvchannelsSky.kRowTvchannelsSkyBannerSkySlogan.setText(itemView.context.getStringFancy(R.string.k_sky_title))
            binding.kRowTvchannelsSky.kRowTvchannelsSkyBannerSkyAdInfo.setText(itemView.context.getStringFancy(R.string.k_text_advert))
            binding.kRowTvchannelsDaznContainer.daznAdInfo.setText(itemView.context.getStringFancy(R.string.k_text_advert))
            binding.kRowTvchannelsDaznContainer.daznAustriaInfo.setText(itemView.context.getStringFancy(R.string.k_text_tv_channel_dazn_austria_info))
        }

        override fun KRowTvchannelsBinding.bindView(item: KUiTVChannels, payloads: List<Any>?) {
            // If there are more channels then allot space e.g. for displaying "more"
            val hasFullCount = item.fullCount != null
            // Starts at the full total and drops by one for each counted channel; what is left
            // becomes the "+N" text. A null fullCount gives 0.
            var channelsNotDisplayedCount = item.fullCount ?: 0
            // Width inside the item style's margins and paddings. For example, viewWidth 1080 with
            // 48px on each of the four sides gives 888.
            val spaceForRowNotFromBorderPx = viewWidth - itemView.context.resources.getDimensionPixelSize(item.itemStyle.marginStart) - itemView.context.resources.getDimensionPixelSize(item.itemStyle.marginEnd) - itemView.context.resources.getDimensionPixelSize(item.itemStyle.paddingStart) - itemView.context.resources.getDimensionPixelSize(item.itemStyle.paddingEnd)
            // Room for the "+N" label is reserved only when a full count exists; rowWidth is then
            // reduced by it.
            val showMoreBlockSize = if (hasFullCount) showMoreWidth + showMoreMargin else null

            val rowWidth = spaceForRowNotFromBorderPx - (showMoreBlockSize ?: 0)

            // Recycled holders still carry the rows and banners of their previous item, so
            // everything is cleared or hidden first.
            kRowTvchannelsChannelContainer.removeAllViews()
            kRowTvchannelsDaznContainer.root.visibility = View.GONE
            kRowTvchannelsSky.root.visibility = View.GONE
            kRowTvchannelsShowMore.visibility = View.GONE

            kRowTvchannelsTitle.text = item.channelTypeName
            kRowTvchannelsTitle.visibility = if (item.channelTypeName.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Used as mutable boxes so addNewRow and displayChannel can update the values bindView
            // reads in later iterations.
            val remainingWidthInRow = AtomicInteger(rowWidth)
            val firstNoDaznChannel = AtomicBoolean(true)
            // With a full count, banner channels also clear this flag. After a counted banner, any
            // regular channel that needs a new row is therefore skipped.
            var isFirstRow = true
            // Banners are only shown while no regular channel has been displayed, unless there is no full count
            var noRegularChannelDisplayed = true
            var currentRow: LinearLayout? = null
            // Picks which "more" label gets the count. A DAZN channel always overwrites it, while
            // Sky Ticket only takes it when nothing was chosen before.
            var showMoreView: TextView? = null

            item.channels.forEach { channel ->
                when {
                    channel.isDazn -> {
                        // Without a full count every banner is shown. With one, a banner is shown
                        // only if no logo box was added before it in the list.
                        if (!hasFullCount || noRegularChannelDisplayed) {
                            displayDazn(channel)
                        }
                        if (hasFullCount) {
                            channelsNotDisplayedCount--
                            showMoreView = this.kRowTvchannelsDaznContainer.kRowTvchannelDaznBannerShowMore
                            isFirstRow = false
                        }
                    }
                    channel.isSkyTicket -> {
                        if (!hasFullCount || noRegularChannelDisplayed) {
                            displaySkyTicket(channel)
                        }
                        if (hasFullCount) {
                            channelsNotDisplayedCount--
                            if (showMoreView == null) showMoreView = kRowTvchannelsSky.kRowTvchannelsSkyBannerShowMore
                            isFirstRow = false
                        }
                    }
                    else -> {
                        // Scales the logo to the fixed box height. For example, channelHeight 90px
                        // and logoHeight 60 give a scale of 1.5.
                        val channelScale = channel.logoHeight?.let { channelHeight / it.toFloat() } ?: 1f
                        // Continuing the example: logoWidth 100 becomes 150 plus 2*30 padding,
                        // which is 210. The result is capped at half the row minus two margins, so
                        // rowWidth 1000 caps it at 464. Without a logoWidth the box takes half the
                        // row minus one margin, here 482.
                        val firstChannelWidth = channel.logoWidth?.let { rawWidth ->
                            val scaledWidth = (channelPaddingHorizontal * 2) + (rawWidth * channelScale).roundToInt()
                            min(scaledWidth, (rowWidth / 2) - (channelMargin * 2))
                        } ?: (rowWidth / 2) - channelMargin
                        // Width of the side column for pay or conference markers. At density 3
                        // this is 24 + 2*12 = 48px; free, non-conference channels get 0.
                        val payTVWidth = if (!channel.isFreeTv || channel.isConference) payTVWidth + channelPaddingVertical * 2 else 0
                        // The last two clauses together mean a new row opens whenever the
                        // remaining width is less than width plus one margin. The first regular
                        // channel always opens a row.
                        val openNewRow = firstNoDaznChannel.get() || remainingWidthInRow.get() - firstChannelWidth < 0 || (remainingWidthInRow.get() - (channelMargin + firstChannelWidth) < 0 && remainingWidthInRow.get() >= firstChannelWidth)
                        if (openNewRow) {
                            // With a full count only the first row may be created; further
                            // channels are left to the "+N" total.
                            if (!hasFullCount || isFirstRow) {
                                currentRow = addNewRow(firstNoDaznChannel, remainingWidthInRow, rowWidth, item.rowGravity)
                                isFirstRow = false
                            } else {
                                // Skips only this channel; the loop goes on, so later banners are
                                // still handled.
                                return@forEach
                            }
                        }
                        currentRow?.let { row ->
                            row.displayChannel(channel, firstChannelWidth, payTVWidth, item.rowGravity, newRow = openNewRow, remainingWidthInRow = remainingWidthInRow)
                            // The count drops only after a box was actually added, so skipped
                            // channels stay in "+N".
                            channelsNotDisplayedCount--
                            noRegularChannelDisplayed = false
                        }
                    }
                }
            }

            // Fall back to the row's own "more" label when no banner provides one
            val showMoreLabel = showMoreView ?: kRowTvchannelsShowMore

            // With no full count the label is always hidden.
            if (!hasFullCount) {
                showMoreLabel.visibility = View.GONE
            } else if (channelsNotDisplayedCount > 0) {
                showMoreLabel.text = "+$channelsNotDisplayedCount"
                showMoreLabel.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the width reserved by showMoreBlockSize, so the rows do not
                // shift. Banner labels are removed entirely.
                if (showMoreLabel == kRowTvchannelsShowMore) showMoreLabel.visibility = View.INVISIBLE else showMoreLabel.visibility = View.GONE
            }

            // The row is clickable only when showMoreRef is set, and a click passes that ref to
            // refHandler.
            setClickActionOnView(itemView, showMoreView,
                    isClickable = item.showMoreRef != null,
                    forceApplyRippleColor = true) {
                item.showMoreRef?.let { refHandler.handleRef(it) }
            }
        }

        /**
         * Shows the DAZN banner and wires its click to the channel's ref.
         */
        private fun KRowTvchannelsBinding.displayDazn(channel: KUiTVChannel) {
            kRowTvchannelsDaznContainer.root.visibility = View.VISIBLE
            // Hidden here; bindView may show it again when it picks this label for the count.
            kRowTvchannelsDaznContainer.kRowTvchannelDaznBannerShowMore.visibility = View.GONE
            with(kRowTvchannelsDaznContainer.daznAustriaInfo) {
                visibility = if (channel.isDaznAustria) View.VISIBLE else View.GONE
            }
            // The Austria variant uses the slogan with a star, alongside the visible Austria info
            // text.
            kRowTvchannelsDaznContainer.daznSlogan1.text = if (channel.isDaznAustria) itemView.context.getStringFancy(R.string.k_text_tv_channel_dazn_slogan_with_star) else itemView.context.getStringFancy(R.string.k_text_tv_channel_dazn_slogan)
            setClickActionOnView(kRowTvchannelsDaznContainer.root, isClickable = channel.ref != null) {
                refHandler.handleRef(channel.ref!!)
            }
        }

        /**
         * Toggles the Sky legend markers for the channel and wires the banner click. The local
         * isFreeTv holds the negated flag, so it is true for channels not marked free.
         */
        private fun KRowTvchannelsBinding.displaySkyTicket(channel: KUiTVChannel) {
            val isFreeTv = !channel.isFreeTv
            val isConference = channel.isConference
            kRowTvchannelsSky.kRowTvchannelsSkyBannerShowMore.visibility = View.GONE
            kRowTvchannelsSky.kRowTvchannelSkyBannerLegend.kViewTvchannelsLegendPayTv.setVisibility(if (isFreeTv) View.VISIBLE else View.GONE)
            kRowTvchannelsSky.kRowTvchannelSkyBannerLegend.kViewTvchannelsLegendConference.setVisibility(if (isConference) View.VISIBLE else View.GONE)
            // The divider separates the two markers and appears only when both are visible.
            kRowTvchannelsSky.kRowTvchannelSkyBannerLegend.kViewTvchannelsLegendDivider.setVisibility(if (isConference && isFreeTv) View.VISIBLE else View.GONE)
            // The whole legend disappears only when neither marker applies.
            kRowTvchannelsSky.kRowTvchannelSkyBannerLegend.root.setVisibility(if (!isConference && !isFreeTv) View.GONE else View.VISIBLE)
            kRowTvchannelsSky.root.visibility = View.VISIBLE

            setClickActionOnView(kRowTvchannelsSky.root, isClickable = channel.ref != null) {
                refHandler.handleRef(channel.ref!!)
            }
        }

        /**
         * Appends an empty full-width horizontal row to the channel container. It clears the
         * first-channel flag so later channels only wrap when space runs out.
         */
        private fun KRowTvchannelsBinding.addNewRow(firstNoDaznChannel: AtomicBoolean, remainingWidthInRow: AtomicInteger, rowWidth: Int, rowGravity: Int): LinearLayout {
            firstNoDaznChannel.set(false)
            return kRowTvchannelsChannelContainer.linearLayout {
                lparams(matchParent, wrapContent)
                orientation = LinearLayout.HORIZONTAL
                gravity = rowGravity
            }.apply {
                // A fresh row restores the full width budget.
                remainingWidthInRow.set(rowWidth)
            }
        }

        /**
         * Adds one fixed-size logo box to this row and charges its width against the shared
         * budget.
         */
        private fun LinearLayout.displayChannel(channel: KUiTVChannel, channelLayoutWidth: Int, payTVWidth: Int, rowGravity: Int, newRow: Boolean, remainingWidthInRow: AtomicInteger) {
            // Start-aligned rows drop the left margin and end-aligned rows drop the right one, so
            // the outer edge stays flush.
            val leftMargin = if (rowGravity == Gravity.START) 0 else channelMargin
            val rightMargin = if (rowGravity == Gravity.END) 0 else channelMargin
            // The first box in a row is charged its width alone. Later ones also pay both margins,
            // so the counter slightly overestimates the space left.
            val subWidth = if (newRow) null else leftMargin + rightMargin
            linearLayout {
                // Box height is the logo height plus vertical padding, for example 90 + 24 = 114px
                // at density 3.
                lparams(channelLayoutWidth, channelHeight + 2 * channelPaddingVertical) {
                    marginStart = leftMargin
                    marginEnd = rightMargin
                    verticalMargin = channelMargin
                }
                backgroundResource = R.drawable.k_background_tv_channel

                imageView {
                    // The logo takes what the side column leaves, for example 210 - 48 = 162px.
                    lparams(channelLayoutWidth - payTVWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                    setPadding(channelPaddingHorizontal, channelPaddingVertical, channelPaddingHorizontal, channelPaddingVertical)
                    setClickActionOnView(this, isClickable = channel.ref != null) {
                        refHandler.handleRef(channel.ref!!)
                    }
                    imageLoader.loadImage(this, channel.channelIconUrl)
                }

                // Same condition that produced a non-zero payTVWidth, so the column only exists
                // when width was set aside for it.
                if (!channel.isFreeTv || channel.isConference) {
                    verticalLayout {
                        lparams(payTVWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                        backgroundResource = R.drawable.k_background_rectangle_round_corners_grey3
                        gravity = Gravity.CENTER

                        if (!channel.isFreeTv) {
                            imageView {
                                // Zero height with weight 1 lets the pay icon and the conference
                                // icon split the column height equally.
                                lparams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f)
                                setImageResource(R.drawable.ic_pay_tv)
                                setPadding(channelPaddingVertical, channelPaddingVertical, channelPaddingVertical, channelPaddingVertical)
                                setColorFilter(ContextCompat.getColor(context, R.color.k_grey_7), PorterDuff.Mode.SRC_IN)
                            }
                        }

                        if (channel.isConference) {
                            if (!channel.isFreeTv) {
                                view {
                                    lparams(width = ViewGroup.LayoutParams.WRAP_CONTENT, height = dividerHeight)
                                    backgroundColorResource = R.color.white
                                }
                            }
                            textView {
                                lparams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f)
                                gravity = Gravity.CENTER
                                includeFontPadding = false
                                textColorResource = R.color.k_grey_7
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, conferenceTextSize)
                                typeface = ViewStyleHelper.getInstance().typefaceIcon
                                setText(R.string.k_icon_font_icon_soccer_conference)
                            }
                        }
                    }
                }
            }
            // Example with centre gravity and an 18px margin: the row's first 210px box takes the
            // budget from 1000 to 790, and a second 210px box takes it to 790 - 246 = 544.
            remainingWidthInRow.getAndAdd(-(channelLayoutWidth + (subWidth ?: 0)))
        }
    }

}
