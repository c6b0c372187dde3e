/*
 * Shows KUiCustomState items as an icon with an optional headline and an optional text. The
 * delegate matches items by type, inflates the row binding, and forwards both the item and the
 * payloads to the holder. The holder fills the views and hides whichever text is missing.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowCustomStateBinding
import com.tickaroo.kickerlib.uiv6.model.KUiCustomState
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdCustomState(
  adConfig: AdConfig
) : KAbsAdViewBinding<KUiCustomState, KAdCustomState.CustomStateViewHolder, KRowCustomStateBinding>(
  adConfig
) {


  override fun onCreateViewHolder(parent: ViewGroup, binding: KRowCustomStateBinding): CustomStateViewHolder {
    return CustomStateViewHolder(binding)
  }

  override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowCustomStateBinding {
    return KRowCustomStateBinding.inflate(layoutInflater, root, false)
  }

  override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
    return item is KUiCustomState
  }
  override fun onBindViewHolderForSmallLayout(
    item: KUiCustomState,
    viewHolder: CustomStateViewHolder,
    payloads: MutableList<Any>
  ) {
    // Unlike the other delegates here, this one passes the payloads on, though the holder's
    // bindView does not read them.
    viewHolder.bindView(item , payloads)
  }
  class CustomStateViewHolder(binding: KRowCustomStateBinding) : KAbsViewBindingViewHolder<KUiCustomState, KRowCustomStateBinding>(binding) {
    override fun KRowCustomStateBinding.bindView(item: KUiCustomState, payloads: List<Any>?) {
      // Works on the holder's own binding rather than the receiver
      with(binding) {
        kRowCustomStateIcon.setImageResource(item.iconRes)
        kRowCustomStateHeadline.text = item.stateHeadline
        kRowCustomStateText.text = item.stateText
        // Visibility is set both ways on each bind, so a recycled row that hid its headline shows
        // it again when the new item has one. Null and "" both give GONE.
        kRowCustomStateHeadline.visibility = if (item.stateHeadline.isNullOrEmpty()) View.GONE else View.VISIBLE
        kRowCustomStateText.visibility = if (item.stateText.isNullOrEmpty()) View.GONE else View.VISIBLE
      }
    }
  }
}
