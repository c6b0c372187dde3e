/*
 * Adapter delegate that shows a UiTCStandingHeader as a compact header row, and only when
 * ViewStyleHelper reports a phone in portrait. isForViewType decides whether the delegate takes
 * the item, getViewBinding inflates the row layout, onCreateViewHolder wraps that binding in the
 * holder, and each bind writes the item's title into the one title view.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tickaroo.kickerlib.ui.databinding.RowTcStandingHeaderSmallBinding
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCStandingHeader
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdTCStandingHeaderSmall(
    config: AdConfig
) : KAbsAdViewBinding<UiTCStandingHeader, AdTCStandingHeaderSmall.TCStandingHeaderSmallViewHolder, RowTcStandingHeaderSmallBinding>(config) {

    class TCStandingHeaderSmallViewHolder(binding: RowTcStandingHeaderSmallBinding) : KAbsViewBindingViewHolder<UiTCStandingHeader, RowTcStandingHeaderSmallBinding>(binding) {

        override fun RowTcStandingHeaderSmallBinding.bindView(item: UiTCStandingHeader, payloads: List<Any>?) {
            // The title is the only field bound, so any other header data on the item does not
            // show in this row.
            tcStandingHeaderSmallTitle.setText(item.title)
        }
    }

    /**
     * attachToRoot is false because the adapter adds the row to the RecyclerView itself.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowTcStandingHeaderSmallBinding = RowTcStandingHeaderSmallBinding.inflate(layoutInflater, root, false)

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        // Both tests must pass: a UiTCStanding header on a tablet or in landscape is rejected here
        // and left for another delegate.
        return item is UiTCStandingHeader && ViewStyleHelper.getInstance().isPhonePortrait
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowTcStandingHeaderSmallBinding): TCStandingHeaderSmallViewHolder = TCStandingHeaderSmallViewHolder(binding)

    override fun onBindViewHolderForSmallLayout(item: UiTCStandingHeader, viewHolder: TCStandingHeaderSmallViewHolder, payloads: MutableList<Any>) {
        // Passes the item on to the holder's bindView; the payloads list is not forwarded.
        viewHolder.bindView(item)
    }
}
