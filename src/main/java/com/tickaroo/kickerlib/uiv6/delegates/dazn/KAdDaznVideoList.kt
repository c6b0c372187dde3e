/*
 * Shows a DAZN video list row as an ad delegate: rows are picked by type, inflated from
 * KRowDaznVideosBinding, and bound by DaznVideoListViewHolder. The holder's init runs once per
 * holder and fixes what is the same for every item: full span in staggered grids, the horizontal
 * inner list, the logo scale and the promo texts. Each bind fires the item's pending actions and
 * then clears them, sets up the row click, and hands videoList to DaznListAdapter. Its
 * KikDaznListViewHolder cards take their size from the delegate's viewWidth and send clicks to the
 * same refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.dazn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.scaleView
import com.tickaroo.kickerlib.uiv6.databinding.KRowDaznVideosBinding
import com.tickaroo.kickerlib.uiv6.databinding.KRowDaznVideosVideoBinding
import com.tickaroo.kickerlib.uiv6.model.dazn.KUiDaznVideo
import com.tickaroo.kickerlib.uiv6.model.dazn.KUiDaznVideoList
import com.tickaroo.lib.ui.model.core.IUiScreenItem

internal class KAdDaznVideoList(config: AdConfig)
    : KAbsAdViewBinding<KUiDaznVideoList, KAdDaznVideoList.DaznVideoListViewHolder, KRowDaznVideosBinding>(config) {
  /**
   * The choice rests only on the item's type; items and position are not read.
   */
  override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiDaznVideoList

  override fun getViewBinding(layoutInflater: LayoutInflater,
                              root: ViewGroup, viewWidth: Int): KRowDaznVideosBinding {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    return KRowDaznVideosBinding.inflate(layoutInflater, root, false)
  }

  override fun onCreateViewHolder(parent: ViewGroup, binding: KRowDaznVideosBinding): DaznVideoListViewHolder = DaznVideoListViewHolder(binding)

  override fun onBindViewHolderForSmallLayout(item: KUiDaznVideoList, viewHolder: DaznVideoListViewHolder,
                                              payloads: List<Any>) {
    viewHolder.bindView(item)
  }

  inner class DaznVideoListViewHolder internal constructor(binding: KRowDaznVideosBinding)
      : KAbsViewBindingViewHolder<KUiDaznVideoList, KRowDaznVideosBinding>(binding), PluginClick {
    override fun KRowDaznVideosBinding.bindView(item: KUiDaznVideoList, payloads: List<Any>?) {

      daznTitle.text = item.title

      // Actions run as soon as the row is bound, before any click.
      item.actions?.let { actions ->
        actions.forEach { action ->
          refHandler.handleAction(action)
        }
      }
      // Clearing them means a later rebind of the same item object does not run the actions again.
      item.actions = null

      // The row takes clicks only when there is a ref or a clickAction. If both are set, the ref
      // is handled before the action.
      setClickActionOnView(*arrayOf(root),
          isClickable = (item.ref != null || item.clickAction != null),
          backgroundColor = ContextCompat.getColor(itemView.context, R.color.black)) {
        item.ref?.let {
          refHandler.handleRef(it)
        }

        item.clickAction?.let {
          refHandler.handleAction(it)
        }
      }

      // A null videoList leaves the adapter's current items in place.
      item.videoList?.let {
        adapter.items = it
        // The whole inner list is redrawn, because items is replaced without per-item change
        // tracking.
        adapter.notifyDataSetChanged()
      }
    }

    override var rippleApplied: Boolean = false

    private val adapter = DaznListAdapter()

    init {

      @Suppress("RemoveRedundantQualifierName")
      val layoutParams = binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams
      layoutParams?.let {
        it.isFullSpan = true
      }

        binding.daznVideoList.let {
          // Up to 5 cards are prefetched when the row scrolls into view.
          it.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false).apply {
            initialPrefetchItemCount = 5
          }
          // Content changes do not change the inner list's own size.
          it.setHasFixedSize(true)
          it.adapter = adapter
        }

        binding.daznLogo
            .scaleView(viewWidth, 1.1f)

        // The texts do not depend on the item, so they are set once here rather than on each bind.
        binding.kRowDaznVideosTextSubheadline.let{
          it.text = itemView.context.getStringFancy(R.string.k_dazn_ad)
        }

        binding.daznSlogan1.let {
          it.text = itemView.context.getStringFancy(R.string.k_dazn_title)
        }

        binding.kRowDaznVideosFreeMonthText.let {
          it.text = itemView.context.getStringFancy(R.string.k_dazn_free_month)
        }
    }

    inner class DaznListAdapter : RecyclerView.Adapter<DaznListAdapter.KikDaznListViewHolder>() {
      /**
       * The outer holder's bind replaces this list as a whole.
       */
      var items: List<KUiDaznVideo> = emptyList()

      override fun onBindViewHolder(holder: KikDaznListViewHolder, position: Int) {
        holder.bindView(getItem(position))
      }

      private fun getItem(position: Int): KUiDaznVideo {
        return items[position]
      }

      override fun getItemCount(): Int {
        return items.size
      }

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KikDaznListViewHolder {
        val binding: KRowDaznVideosVideoBinding = KRowDaznVideosVideoBinding.inflate(
            LayoutInflater.from(itemView.context),
            parent,
            false)
        // Each card shares the delegate's imageLoader and refHandler.
        return KikDaznListViewHolder(binding, imageLoader, refHandler)
      }

      /* DaznListAdapter.KikDaznListViewHolder class
      ------------------------------------------------------- */

      inner class KikDaznListViewHolder(binding: KRowDaznVideosVideoBinding,
                                           private val imageLoader: IImageLoader,
                                           val refHandler: IRefHandler)
        : KAbsViewBindingViewHolder<KUiDaznVideo, KRowDaznVideosVideoBinding>(binding), PluginClick {

        override fun KRowDaznVideosVideoBinding.bindView(item: KUiDaznVideo, payloads: List<Any>?) {
          daznVideoSportstype.text = item.sport
          daznVideoTime.text = item.time
          daznVideoTitle.text = item.title

          // The cropped image is used when there is one, else the plain image.
          imageLoader.loadImage(daznVideoImage, item.getCroppedImage() ?: item.image)

          setImageRatio(this, 1.77)

          // Here clickAction is a collection, and each action in it is handled in order after the
          // ref.
          setClickActionOnView(*arrayOf(root),
              isClickable = (item.ref != null || item.clickAction != null)) {
            item.ref?.let {
              refHandler.handleRef(it)
            }

            item.clickAction?.let {
              it.forEach { action ->
                refHandler.handleAction(action)
              }
            }
          }
        }

        override var rippleApplied: Boolean = false

        private fun setImageRatio(binding: KRowDaznVideosVideoBinding,
                                  imageRatio: Double) {
          val viewWidth = this@KAdDaznVideoList.viewWidth
          // Dividing the Int viewWidth by a Double gives a Double. For example, viewWidth 1080
          // gives 1080 / 1.75 ≈ 617.1 in the small layout and 1080 / 2.75 ≈ 392.7 in the big one.
          val cardWidth: Double = if (isBigLayout) (viewWidth / 2.75) else viewWidth / 1.75
          // With ratio 1.77, a card width of 617.1 gives a height of about 348.7, which toInt()
          // below cuts to 348.
          val cardHeight: Double = cardWidth / imageRatio

          // The existing layout params are changed in place, and the fractions are dropped.
          binding.root.layoutParams.width = cardWidth.toInt()
          binding.daznVideoImage.layoutParams.height = cardHeight.toInt()
          binding.root.invalidate()
        }


      }
    }
  }
}
