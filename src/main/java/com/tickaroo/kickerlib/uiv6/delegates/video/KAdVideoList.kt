/*
 * Renders a full-width row that holds a horizontal carousel of videos, within a list built from
 * adapter delegates. KAdVideoList claims KUiVideoList items and inflates the row. The row's holder
 * passes the item's videos to a nested VideoListAdapter, whose one delegate, AdVideoListVideo,
 * builds a VideoListVideoViewHolder for each cell. Each cell sizes itself from the width known
 * when the row holder was created, and it fills in the title, duration, image and an optional
 * match result overlay. A click on a cell is sent to the ref handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.video

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowVideolistBinding
import com.tickaroo.kickerlib.uiv6.databinding.KRowVideolistVideoBinding
import com.tickaroo.kickerlib.uiv6.model.video.KUiRessortVideo
import com.tickaroo.kickerlib.uiv6.model.video.KUiVideoList
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchResults
import com.tickaroo.kickerlib.uiv6.views.plugins.PluginMatchVideo
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.roundToInt
import org.jetbrains.anko.dimen

class KAdVideoList(
    private val adConfig: AdConfig,
) : KAbsAdViewBinding<KUiVideoList, KAdVideoList.VideoListViewHolder, KRowVideolistBinding>(adConfig) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean = item is KUiVideoList

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowVideolistBinding =
        KRowVideolistBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowVideolistBinding): VideoListViewHolder {
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        // viewWidth is read once, here; the nested adapter and every video cell it creates are
        // sized from this value, even if the row is bound again later.
        return VideoListViewHolder(binding, adConfig, viewWidth)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiVideoList, viewHolder: VideoListViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class VideoListViewHolder(
        binding: KRowVideolistBinding,
        adConfig: AdConfig,
        viewWidth: Int
    ) : KAbsViewBindingViewHolder<KUiVideoList, KRowVideolistBinding>(binding) {

        /**
         * Each row holder creates one nested adapter and reuses it on every rebind.
         */
        private val adapter = VideoListAdapter(adConfig, viewWidth)

        init {
            binding.kRowVideoListRecyclerview.apply {
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false).apply {
                    // For a nested horizontal list, this sets how many cells the RecyclerView
                    // prefetches while the outer list scrolls toward the row.
                    initialPrefetchItemCount = 5
                }
                // The inner list's size is treated as independent of its content, so changing the
                // data does not force the whole view to lay out again.
                setHasFixedSize(true)
                adapter = this@VideoListViewHolder.adapter
            }
        }

        override fun KRowVideolistBinding.bindView(item: KUiVideoList, payloads: List<Any>?) {
            // The video list is replaced as a whole, and every cell is redrawn without diffing.
            adapter.setItems(item.videos)
            adapter.notifyDataSetChanged()
        }
    }


    class VideoListAdapter(adConfig: AdConfig, videoListViewWidth: Int) : ListDelegationAdapter<List<IUiScreenItem>>() {
        init {
            // This is the only delegate, so every entry in item.videos must be a KUiRessortVideo.
            delegatesManager.addDelegate(
                AdVideoListVideo(
                    adConfig,
                    videoListViewWidth
                )
            )
        }
    }

    class AdVideoListVideo(
        adConfig: AdConfig,
        private val videoListViewWidth: Int
    ) : KAbsAdViewBinding<KUiRessortVideo, VideoListVideoViewHolder, KRowVideolistVideoBinding>(adConfig) {

        override fun getViewBinding(
            layoutInflater: LayoutInflater,
            root: ViewGroup,
            viewWidth: Int
        ): KRowVideolistVideoBinding = KRowVideolistVideoBinding.inflate(layoutInflater, root, false)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            binding: KRowVideolistVideoBinding
        ): VideoListVideoViewHolder = VideoListVideoViewHolder(binding, videoListViewWidth,refHandler, imageLoader)

        override fun onBindViewHolderForSmallLayout(item: KUiRessortVideo, viewHolder: VideoListVideoViewHolder, payloads: MutableList<Any>) {
            viewHolder.bindView(item)
        }

        /**
         * Accepts any item type, because the nested adapter has no other delegate to choose from.
         */
        override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = true
    }


    class VideoListVideoViewHolder(
        binding: KRowVideolistVideoBinding,
        private val videoListViewWidth: Int,
        private val refHandler: IRefHandler,
        private val imageLoader: IImageLoader,
    ) : KAbsViewBindingViewHolder<KUiRessortVideo, KRowVideolistVideoBinding>(binding), PluginClick, PluginMatchResults, PluginMatchVideo {
        override var rippleApplied = false
        /**
         * Holds the last image ratio that was applied. It starts at 0.0, so the first bind with a
         * nonzero ratio always sizes the cell.
         */
        private var imageRatioTmp: Double = 0.0
        private var margin: Int
        private var isBigLayout = false
        /**
         * Height of the title area below the image. It is added to the image height to get the
         * full cell height.
         */
        private var titlePlusSeparatorHeight: Int

        init {
            // Converts 10dp to pixels (for example, 30px at density 3.0) and falls back to 0 when
            // there is no context.
            margin = (itemView.context?.let {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, it.resources.displayMetrics)
            } ?: 0f).roundToInt()
            titlePlusSeparatorHeight = itemView.context.resources.getDimensionPixelSize(R.dimen.k_video_list_bottom_container_height_small)
            // On wide screens the cell uses a taller bottom area, an 18sp title and duration, and
            // a badge with a fixed size of 261x135 pixels.
            if (ViewStyleHelper.getInstance().useBigLayout(videoListViewWidth)) {
                isBigLayout = true
                titlePlusSeparatorHeight = itemView.context.dimen(R.dimen.k_video_list_bottom_container_height_big)
                binding.kRowVideoListVideoTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.context.resources.getDimension(R.dimen.k_textSize_18sp))
                binding.kRowVideoListVideoBadge.layoutParams.height = 135
                binding.kRowVideoListVideoBadge.layoutParams.width = 261
                binding.kVideoListVideoDuration.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
            }
            // Clipping to the outline lets the image and the result overlay follow the rounded
            // corners of their backgrounds.
            binding.kRowVideoListVideoImage.clipToOutline = true
            binding.kViewMatchVideoTransparentHolder.kViewMatchVideoTransparentHolder.clipToOutline = true
            binding.kViewMatchVideoTransparentHolder.kViewMatchVideoTransparentHolder.setBackgroundResource(R.drawable.k_background_rectangle_round_corners_large_black)
        }

        override fun KRowVideolistVideoBinding.bindView(item: KUiRessortVideo, payloads: List<Any>?) {
            // The overlay is shown only when the item has a match that has results; with no match
            // or no results it is hidden.
            kViewMatchVideoTransparentHolder.kViewMatchVideoTransparentHolder.visibility = if (item.match?.results != null) View.VISIBLE else View.GONE
            with(binding) {
                kRowVideoListVideoTitle.text = item.title
                kVideoListVideoDuration.text = item.duration
                // The duration text and its badge are shown or hidden together, depending on
                // whether the duration is non-blank.
                val hasVideoDuration = !item.duration.isNullOrBlank()
                kVideoListVideoDuration.isVisible = hasVideoDuration
                kRowVideoListVideoBadge.isVisible = hasVideoDuration
            }

            item.match?.let { match ->
                bindResultsView(
                    itemView,
                    match.results,
                    false,
                    R.id.k_view_match_video_result_container,
                    overrideBackgroundDrawable = R.color.black
                )
                bindMatchVideo(itemView, videoListViewWidth, item.match!!, imageLoader)
                match.results?.let {
                    // The width of the result overlay comes from the number of digits in each
                    // score. For example, 2:1 gives 30%, 10:2 gives 38% and 100:0 gives 50%. The
                    // big layout always uses 30%.
                    val (homeScoreLength, awayScoreLength) =
                        Pair(it.currentHomeScore.toString().length, it.currentGuestScore.toString().length)
                    when {
                        isBigLayout || (homeScoreLength == 1 && awayScoreLength == 1) -> setMatchResultWidth(0.30f)
                        homeScoreLength <= 2 && awayScoreLength <= 2 -> setMatchResultWidth(0.38f)
                        else -> setMatchResultWidth(0.5f)
                    }
                }
            }

            // Layout sizes are recalculated only when the ratio differs from the previous bind, so
            // rebinding with the same ratio skips the extra layout work.
            if (item.imageRatio != imageRatioTmp) {
                setImageRatio(item.imageRatio, titlePlusSeparatorHeight)
                imageRatioTmp = item.imageRatio
            }

            imageLoader.loadImage(
                kRowVideoListVideoImage,
                item.imageUrl
            )

            setClickActionOnView(itemView) { refHandler.handleRef(item.ref) }
            // The first cell gets a margin on both sides and every later cell only a trailing
            // margin. This gives a single margin between cells and an edge margin at each end.
            if (adapterPosition!=0){
                (itemView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, margin, 0)
            } else {
                (itemView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, 0, margin, 0)
            }
        }

        /**
         * Sets the overlay's percentage width inside its ConstraintLayout parent. Assigning the
         * layoutParams back makes the view apply the new value.
         */
        private fun setMatchResultWidth(factor: Float) {
            with(binding.kViewMatchVideoTransparentHolder.kViewMatchVideoTransparentHolder) {
                with(this.layoutParams as ConstraintLayout.LayoutParams) {
                    matchConstraintPercentWidth = factor
                    layoutParams = this
                }
            }
        }

        /**
         * The cell is 60% of the list width. For example, a width of 1080 gives 648px, a ratio of
         * 16/9 gives an image 364px high, and the cell is 364px plus titlePlusSeparatorHeight
         * high.
         */
        private fun setImageRatio(imageRatio: Double, titlePlusSeparatorHeight: Int) {
            val calculatedWidth = videoListViewWidth * 0.6
            // A ratio of 0.0 makes this division infinite before the conversion to Int; the check
            // against the cached ratio in bindView only skips this call when the ratio matches the
            // last one applied.
            val imageHeight = (calculatedWidth / imageRatio).toInt()
            itemView.layoutParams.width = calculatedWidth.toInt()
            binding.kRowVideoListVideoImage.layoutParams.height = imageHeight
            itemView.layoutParams.height = imageHeight + titlePlusSeparatorHeight
            itemView.invalidate()
        }
    }
}
