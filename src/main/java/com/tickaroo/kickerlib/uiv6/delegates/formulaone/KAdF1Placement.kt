/*
 * Displays a KUiF1Placement item as a row of three text cells, filled in order from the first,
 * second and third of the item's values. Matching is by type, and the layout is inflated fresh for
 * each holder. Binding passes the adapter's payloads straight through to the holder.
 */
package com.tickaroo.kickerlib.uiv6.delegates.formulaone

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowF1PlacementBinding
import com.tickaroo.kickerlib.uiv6.model.formulaone.KUiF1Placement
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdF1Placement(adConfig: AdConfig) :
  KAbsAdViewBinding<KUiF1Placement, KAdF1Placement.F1PlacementViewholder, KRowF1PlacementBinding>(adConfig) {
  override fun isForViewType(
    item: IUiScreenItem,
    items: MutableList<IUiScreenItem>,
    position: Int
  ): Boolean =
    item is KUiF1Placement

  override fun getViewBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup,
    viewWidth: Int
  ): KRowF1PlacementBinding =
    KRowF1PlacementBinding.inflate(layoutInflater, root, false)

  override fun onCreateViewHolder(parent: ViewGroup, binding: KRowF1PlacementBinding): F1PlacementViewholder =
    F1PlacementViewholder(binding)

  /**
   * Unlike the other delegates here, this one forwards the payloads. The bind shown still rewrites
   * all three cells whatever they contain.
   */
  override fun onBindViewHolderForSmallLayout(item: KUiF1Placement, viewHolder: F1PlacementViewholder, payloads: MutableList<Any>) {
    viewHolder.bindView(item, payloads)
  }

  /**
   * Nested, not inner, so the holder keeps no reference to the delegate.
   */
  class F1PlacementViewholder(binding: KRowF1PlacementBinding) : KAbsViewBindingViewHolder<KUiF1Placement, KRowF1PlacementBinding>(binding) {
    override fun KRowF1PlacementBinding.bindView(item: KUiF1Placement, payloads: List<Any>?) {
      // Each cell is overwritten on every bind, so a reused row cannot keep an earlier placement's
      // text.
      kRowF1PlacementContentFirst.setText(item.values.first)
      kRowF1PlacementContentSecond.setText(item.values.second)
      kRowF1PlacementContentThird.setText(item.values.third)
    }
  }
}
