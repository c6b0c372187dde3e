/*
 * Shows each KUiPush item as a list row with its date and text, and opens the item's ref through
 * the ref handler when the row is tapped. The adapter first asks isForViewType whether this
 * delegate owns an item. It then inflates the row binding, wraps it in a PushViewHolder along with
 * the delegate's refHandler, and binds each item via bindView.
 */
package com.tickaroo.kickerlib.uiv6.delegates.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowPushBinding
import com.tickaroo.kickerlib.uiv6.model.settings.KUiPush
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdPush(config: AdConfig) :
    KAbsAdViewBinding<KUiPush, KAdPush.PushViewHolder, KRowPushBinding>(config) {

    /**
     * Only the item's type is checked; the list and the position are ignored.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiPush
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowPushBinding {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        return KRowPushBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowPushBinding): PushViewHolder {
        return PushViewHolder(binding, refHandler)
    }

    /**
     * The payloads are not passed on, so every bind redraws both texts.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiPush, viewHolder: PushViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class PushViewHolder(binding: KRowPushBinding, private val refHandler: IRefHandler):
        KAbsViewBindingViewHolder<KUiPush, KRowPushBinding>(binding), PluginClick {
        /**
         * Required by PluginClick; the ripple starts out not applied.
         */
        override var rippleApplied: Boolean = false

        override fun KRowPushBinding.bindView(item: KUiPush, payloads: List<Any>?) {
            kPushDate.text = item.date
            kPushText.text = item.text

            // The row is clickable only when the item has a ref; the safe call inside the lambda
            // also skips handling when ref is null.
            setClickActionOnView(isClickable = item.ref != null, views = arrayOf(root)) {
                item.ref?.let { refHandler.handleRef(it) }
            }
        }

    }

}
