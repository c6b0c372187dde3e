/*
 * Renders a KUiF1InfoSeason item as a single title row that may be tappable. The delegate matches
 * items by type, inflates the row and creates a holder. On bind, the holder writes the title and
 * wires a click on the whole row to the item's action, if the item has one.
 */
package com.tickaroo.kickerlib.uiv6.delegates.formulaone

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowF1InfoSeasonBinding
import com.tickaroo.kickerlib.uiv6.model.formulaone.KUiF1InfoSeason
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdF1InfoSeason(adConfig: AdConfig) :
  KAbsAdViewBinding<KUiF1InfoSeason, KAdF1InfoSeason.F1InfoSeasonViewHolder, KRowF1InfoSeasonBinding>(adConfig) {

  override fun getViewBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup,
    viewWidth: Int
  ): KRowF1InfoSeasonBinding =
    KRowF1InfoSeasonBinding.inflate(layoutInflater, root, false)

  override fun onCreateViewHolder(parent: ViewGroup, binding: KRowF1InfoSeasonBinding): F1InfoSeasonViewHolder =
    F1InfoSeasonViewHolder(binding)

  override fun onBindViewHolderForSmallLayout(item: KUiF1InfoSeason, viewHolder: F1InfoSeasonViewHolder, payloads: MutableList<Any>) {
    viewHolder.bindView(item)
  }

  override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean =
    item is KUiF1InfoSeason

  inner class F1InfoSeasonViewHolder(binding: KRowF1InfoSeasonBinding) :
    KAbsViewBindingViewHolder<KUiF1InfoSeason, KRowF1InfoSeasonBinding>(binding), PluginClick {

    /**
     * Property required by PluginClick; each new holder starts with false.
     */
    override var rippleApplied: Boolean = false

    override fun KRowF1InfoSeasonBinding.bindView(item: KUiF1InfoSeason, payloads: List<Any>?) {
      kRowF1SeasonInfoValue.setText(item.title)
      // Clickability is decided again on each bind. An item with a null action sets isClickable to
      // false, so a recycled row does not keep the previous item's tap. The lambda reads
      // item.action again and passes it to refHandler only when it is non-null.
      setClickActionOnView(itemView, isClickable = item.action != null) {
        item.action?.let { refHandler.handleAction(it) }
      }
    }
  }
}
