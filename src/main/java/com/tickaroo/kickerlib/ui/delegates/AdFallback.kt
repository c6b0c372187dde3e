/*
 * Catch-all adapter delegate that accepts any screen item and inflates a plain fallback row. Its
 * holder shows the item's string form and logs an error through Timber naming the item's class.
 * Items that no other delegate handles therefore still appear in the list, and their appearance is
 * recorded.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.ui.databinding.RowFallbackBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import timber.log.Timber

class AdFallback(adConfig: AdConfig) :
    KAbsAdViewBinding<IUiScreenItem, AdFallback.FallbackViewHolder, RowFallbackBinding>(adConfig) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: RowFallbackBinding
    ): FallbackViewHolder {
        return FallbackViewHolder(binding)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): RowFallbackBinding {
        return  RowFallbackBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(
        item: IUiScreenItem,
        viewHolder: FallbackViewHolder,
        payloads: List<Any?>
    ) {
        viewHolder.bindView(item)
    }

    /**
     * Accepts every item whatever its type, list or position, so it claims anything that is put to
     * it.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        return true
    }

    class FallbackViewHolder(binding: RowFallbackBinding) : KAbsViewBindingViewHolder<IUiScreenItem, RowFallbackBinding>(binding) {
        override fun RowFallbackBinding.bindView(item: IUiScreenItem, payloads: List<Any>?) {
            // Shows the text that the item's toString returns.
            fallbackText.text = "${item}"
            // The exception is created only to carry a stack trace into the error log; it is never
            // thrown, so the bind completes.
            Timber.e(Exception("We are using AdFallback for " + item.javaClass.canonicalName + " because no AdapterDelegate is avaiable"))

        }
    }
}
