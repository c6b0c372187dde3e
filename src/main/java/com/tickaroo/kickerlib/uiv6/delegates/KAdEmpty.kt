/*
 * Adapter delegate that takes every KUiEmpty screen item and renders it as an inflated
 * BaseEmptyViewBinding row. The base class drives the steps: isForViewType selects the item,
 * getViewBinding inflates the layout, onCreateViewHolder wraps it in EmptyViewHolder, and
 * onBindViewHolderForSmallLayout hands the item to the holder, which reads none of the item's
 * fields.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.model.KUiEmpty
import com.tickaroo.kickerlib.uiv6.resources.databinding.BaseEmptyViewBinding
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdEmpty(adConfig: AdConfig) : KAbsAdViewBinding<KUiEmpty, KAdEmpty.EmptyViewHolder, BaseEmptyViewBinding>(adConfig) {
   override fun onCreateViewHolder(parent: ViewGroup, binding: BaseEmptyViewBinding): EmptyViewHolder {
      return EmptyViewHolder(binding)
   }

   override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): BaseEmptyViewBinding {
      // attachToParent is false because the RecyclerView adds the row itself; root is passed so
      // the layout's params are resolved against it.
      return BaseEmptyViewBinding.inflate(layoutInflater, root, false)
   }

   override fun onBindViewHolderForSmallLayout(item: KUiEmpty, viewHolder: KAdEmpty.EmptyViewHolder, payloads: MutableList<Any>) {
      viewHolder.bindView(item)
   }

   override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
      return item is KUiEmpty
   }

   class EmptyViewHolder(binding: BaseEmptyViewBinding) : KAbsViewBindingViewHolder<KUiEmpty, BaseEmptyViewBinding>(binding) {

      override fun BaseEmptyViewBinding.bindView(item: KUiEmpty, payloads: List<Any>?) {
         // Visibility is set on every bind, so the row shows even if a recycled view was left
         // hidden.
         root.visibility = View.VISIBLE
      }
   }
}
