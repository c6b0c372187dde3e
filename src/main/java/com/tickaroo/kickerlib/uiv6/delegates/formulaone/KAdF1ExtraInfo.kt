/*
 * Shows one key/value row for a KUiF1ExtraInfo item in a list adapter. isForViewType claims the
 * item by its type, getViewBinding inflates the row, onCreateViewHolder wraps it in a holder, and
 * each bind copies the item's key and value into the two text views.
 */
package com.tickaroo.kickerlib.uiv6.delegates.formulaone

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowF1ExtraInfoBinding
import com.tickaroo.kickerlib.uiv6.model.formulaone.KUiF1ExtraInfo
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdF1ExtraInfo(adConfig: AdConfig) :
  KAbsAdViewBinding<KUiF1ExtraInfo, KAdF1ExtraInfo.TeamExtraInfoViewHolder, KRowF1ExtraInfoBinding>(adConfig) {

  /**
   * Inflates with attachToRoot false because the RecyclerView attaches the row itself; root only
   * supplies the layout params.
   */
  override fun getViewBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup,
    viewWidth: Int
  ): KRowF1ExtraInfoBinding =
    KRowF1ExtraInfoBinding.inflate(layoutInflater, root, false)

  override fun onCreateViewHolder(parent: ViewGroup, binding: KRowF1ExtraInfoBinding): TeamExtraInfoViewHolder =
    TeamExtraInfoViewHolder(binding)

  override fun onBindViewHolderForSmallLayout(item: KUiF1ExtraInfo, viewHolder: TeamExtraInfoViewHolder, payloads: MutableList<Any>) {
    viewHolder.bindView(item)
  }

  override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean =
    item is KUiF1ExtraInfo

  inner class TeamExtraInfoViewHolder(binding: KRowF1ExtraInfoBinding) :
    KAbsViewBindingViewHolder<KUiF1ExtraInfo, KRowF1ExtraInfoBinding>(binding) {

    /**
     * Both texts are set on every bind, so a reused holder never shows the previous item's key or
     * value.
     */
    override fun KRowF1ExtraInfoBinding.bindView(item: KUiF1ExtraInfo, payloads: List<Any>?) {
      kRowF1ExtraInfoKey.setText(item.key)
      kRowF1ExtraInfoValue.setText(item.value)
    }
  }
}
