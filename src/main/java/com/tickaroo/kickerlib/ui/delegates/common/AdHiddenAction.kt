/*
 * Turns a UiHiddenAction screen item into a side effect with no visible content. No layout is
 * inflated, and each holder wraps a bare View made in the parent's context. Binding the item
 * passes its action, when it is non-null, to refHandler of the delegate, so the action runs every
 * time the adapter binds this row.
 */
package com.tickaroo.kickerlib.ui.delegates.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.tickaroo.kickerlib.ui.model.common.UiHiddenAction
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdHiddenAction(
    adConfig: AdConfig
) : KAbsAdViewBinding<UiHiddenAction, AdHiddenAction.HiddenActionViewHolder, ViewBinding?>(adConfig) {

    /**
     * Returning null is why the binding type is nullable. onCreateViewHolder ignores the binding.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): ViewBinding? = null

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiHiddenAction
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: ViewBinding?): HiddenActionViewHolder {
        return HiddenActionViewHolder(View(parent.context))
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiHiddenAction,
        viewHolder: HiddenActionViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bind(item)
    }

    /**
     * Declared inner so that bind can reach refHandler of the enclosing delegate.
     */
    inner class HiddenActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: UiHiddenAction) {
            item.action?.let { action ->
                refHandler.handleAction(action)
            }
        }
    }
}
