/*
 * Renders the header row of the table calculator's standing list, for a UiTCStandingHeader item.
 * getViewBinding inflates the header layout and onCreateViewHolder wraps it in a holder with no
 * other dependencies. onBindViewHolderForSmallLayout passes the item to bindView, which fills the
 * title and three column labels.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tickaroo.kickerlib.ui.databinding.RowTcStandingHeaderBinding
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCStandingHeader
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdTCStandingHeader(
  config: AdConfig
) :
  KAbsAdViewBinding<UiTCStandingHeader, AdTCStandingHeader.TCStandingHeaderViewHolder, RowTcStandingHeaderBinding>(
    config
  ) {
  /**
   * Uses the same rule as AdTCStanding, so the header and the standing rows are both claimed only
   * outside phone portrait.
   */
  override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) =
    item is UiTCStandingHeader && !ViewStyleHelper.instance.isPhonePortrait

  override fun getViewBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup,
    viewWidth: Int
  ): RowTcStandingHeaderBinding {
    return RowTcStandingHeaderBinding.inflate(
      layoutInflater,
      root,
      false
    )
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    binding: RowTcStandingHeaderBinding
  ): TCStandingHeaderViewHolder {

    return TCStandingHeaderViewHolder(
      binding
    )
  }

  override fun onBindViewHolderForSmallLayout(
    item: UiTCStandingHeader,
    viewHolder: TCStandingHeaderViewHolder,
    payloads: MutableList<Any>
  ) {
    viewHolder.bindView(item)
  }


  class TCStandingHeaderViewHolder(
    binding: RowTcStandingHeaderBinding
  ) : KAbsViewBindingViewHolder<UiTCStandingHeader, RowTcStandingHeaderBinding>(binding) {

    override fun RowTcStandingHeaderBinding.bindView(
      item: UiTCStandingHeader,
      payloads: List<Any>?
    ) {
      // The four strings are copied unchanged; a null value leaves its TextView empty.
      tcStandingHeaderTitle.text = item.title
      tcStandingHeaderGames.text = item.games
      tcStandingHeaderDiff.text = item.diff
      tcStandingHeaderPoints.text = item.points
    }
  }


}
