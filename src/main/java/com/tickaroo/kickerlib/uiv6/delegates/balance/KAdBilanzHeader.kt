/*
 * Renders a balance header row with a total title count, a fixed caption and up to three league
 * trophy slots. The delegate claims items by type, inflates the row binding and builds a view
 * holder with the image loader and ref handler. Each bind passes the item to the holder's
 * bindView. That method resets the slots, picks text colours and shadow based on whether any top
 * titles exist, and fills one slot per titled entry that has a trophy icon.
 */
package com.tickaroo.kickerlib.uiv6.delegates.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowBalanceTitlesHeaderBinding
import com.tickaroo.kickerlib.uiv6.model.balance.KUiBilanzHeader
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.textColorResource

class KAdBilanzHeader(adConfig: AdConfig) : KAbsAdViewBinding<KUiBilanzHeader, KAdBilanzHeader.BilanzHeaderViewHolder, KRowBalanceTitlesHeaderBinding>(adConfig) {

  /**
   * The row is chosen purely by item type; the list and position are not consulted.
   */
  override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
    return item is KUiBilanzHeader
  }

  override fun getViewBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup,
    viewWidth: Int
  ): KRowBalanceTitlesHeaderBinding {
    // Inflated without attaching to root, because the RecyclerView adds the row view itself.
    return KRowBalanceTitlesHeaderBinding.inflate(layoutInflater, root, false)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup, binding: KRowBalanceTitlesHeaderBinding
  ): BilanzHeaderViewHolder {
    return BilanzHeaderViewHolder(binding, imageLoader, refHandler)
  }

  override fun onBindViewHolderForSmallLayout(
    item: KUiBilanzHeader, viewHolder: BilanzHeaderViewHolder, payloads: MutableList<Any>
  ) {
    viewHolder.bindView(item)
  }

  class BilanzHeaderViewHolder(
    binding: KRowBalanceTitlesHeaderBinding,
    private val imageLoader: IImageLoader,
    private val refHandler: IRefHandler
  ) : KAbsViewBindingViewHolder<KUiBilanzHeader, KRowBalanceTitlesHeaderBinding>(binding), PluginClick {

    init {
      // The caption does not depend on the item, so it is set once per holder; bindView later
      // changes only its colour.
      binding.kRowBalanceTitlesHeaderTitleText.text = itemView.context.getStringFancy(R.string.k_text_tv_channel_dazn_successes)
    }

    override var rippleApplied: Boolean = false

    override fun KRowBalanceTitlesHeaderBinding.bindView(
      item: KUiBilanzHeader, payloads: List<Any>?
    ) {
      // Visibility follows the URL alone, but the image is only loaded in the non-empty branch
      // below.
      kRowBalanceTitlesHeaderFanImage.isVisible = item.backgroundImageUrl != null
      kRowBalanceTitlesHeaderTitleCount.text = item.totalTitleCount.toString()

      // All slots are hidden first because the loop below only ever shows slots. Without this, a
      // recycled holder that showed three slots would keep stale ones when bound to an item with
      // fewer.
      kRowBalanceTitlesHeaderLeague1.isVisible = false
      kRowBalanceTitlesHeaderLeague2.isVisible = false
      kRowBalanceTitlesHeaderLeague3.isVisible = false

      // With titles, the text turns white over the shadow and fan image; otherwise the default
      // text colour is used.
      if (item.topThreeTitles.isNotEmpty()) {
        kRowBalanceTitlesHeaderShadowView.isVisible = true
        kRowBalanceTitlesHeaderTitleCount.textColorResource = R.color.text_white
        kRowBalanceTitlesHeaderTitleText.textColorResource = R.color.text_white

        item.backgroundImageUrl?.let {
          imageLoader.loadImage(kRowBalanceTitlesHeaderFanImage, it)
        }
      } else {
        // INVISIBLE rather than GONE, so the shadow keeps its layout space.
        kRowBalanceTitlesHeaderShadowView.visibility = View.INVISIBLE
        kRowBalanceTitlesHeaderTitleCount.textColorResource = R.color.k_text
        kRowBalanceTitlesHeaderTitleText.textColorResource = R.color.k_text
      }

      // Only titles with a trophy icon fill the three league slots
      item.topThreeTitles.filter { it.trophyIconRes != null }.forEachIndexed { i, title ->
        when(i) {
          // Index i counts only the filtered titles, so for [A without icon, B, C], B fills slot 1
          // and C fills slot 2. The when has no branch past 2, so extra titles are ignored.
          0 -> kRowBalanceTitlesHeaderLeague1.apply {
            isVisible = true
            kRowBalanceTitlesHeaderLeagueCount1.text = title.count
            kRowBalanceTitlesHeaderLeagueName1.text = title.name
            kRowBalanceTitlesHeaderLeagueTrophy1.setImageResource(title.trophyIconRes!!)
            // The filter ensures the icon is non-null here. The slot is made clickable only when
            // the title has a ref, and a click passes that ref to refHandler.
            setClickActionOnView(kRowBalanceTitlesHeaderClick1, isClickable = title.ref != null, forceApplyRippleColor = true) { refHandler.handleRef(title.ref!!) }
          }
          // Same filling as slot one, for the second titled entry.
          1 -> kRowBalanceTitlesHeaderLeague2.apply {
            isVisible = true
            kRowBalanceTitlesHeaderLeagueCount2.text = title.count
            kRowBalanceTitlesHeaderLeagueName2.text = title.name
            kRowBalanceTitlesHeaderLeagueTrophy2.setImageResource(title.trophyIconRes!!)
            setClickActionOnView(kRowBalanceTitlesHeaderClick2, isClickable = title.ref != null, forceApplyRippleColor = true) { refHandler.handleRef(title.ref!!) }
          }
          // Same filling as slot one, for the third titled entry.
          2 -> kRowBalanceTitlesHeaderLeague3.apply {
            isVisible = true
            kRowBalanceTitlesHeaderLeagueCount3.text = title.count
            kRowBalanceTitlesHeaderLeagueName3.text = title.name
            kRowBalanceTitlesHeaderLeagueTrophy3.setImageResource(title.trophyIconRes!!)
            setClickActionOnView(kRowBalanceTitlesHeaderClick3, isClickable = title.ref != null, forceApplyRippleColor = true) { refHandler.handleRef(title.ref!!) }
          }
        }
      }
    }

  }

}
