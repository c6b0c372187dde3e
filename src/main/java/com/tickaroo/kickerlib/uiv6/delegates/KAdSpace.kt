/*
 * Renders an empty spacer row. isForViewType claims KUiSpace items, the row is inflated without
 * being attached, and SpaceViewHolder sets the height and background from the item's style on each
 * bind.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowSpaceBinding
import com.tickaroo.kickerlib.uiv6.model.KUiSpace
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.backgroundColorResource

class KAdSpace(config: AdConfig) : KAbsAdViewBinding<KUiSpace, KAdSpace.SpaceViewHolder, KRowSpaceBinding>(config) {

  override fun onCreateViewHolder(parent: ViewGroup, binding: KRowSpaceBinding): SpaceViewHolder {
    return SpaceViewHolder(binding)
  }

  override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int) = KRowSpaceBinding.inflate(layoutInflater, root, false)

  override fun onBindViewHolderForSmallLayout(item: KUiSpace, viewHolder: SpaceViewHolder, payloads: MutableList<Any>) {
    viewHolder.bindView(item)
  }

  override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
    return item is KUiSpace
  }

  inner class SpaceViewHolder(binding: KRowSpaceBinding) : KAbsViewBindingViewHolder<KUiSpace, KRowSpaceBinding>(binding) {
    override fun KRowSpaceBinding.bindView(item: KUiSpace, payloads: List<Any>?) {
      // getDimension returns pixels as a float for the current density, and toInt truncates, so
      // 7.5 px becomes a height of 7. The existing layout params are changed in place rather than
      // replaced.
      root.layoutParams.height = itemView.context.resources.getDimension(item.style.height).toInt()
      // Set on every bind, because a recycled holder would otherwise keep the previous spacer's
      // color.
      root.backgroundColorResource = item.style.backgroundColor
    }
  }

}
