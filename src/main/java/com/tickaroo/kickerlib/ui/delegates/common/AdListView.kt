/*
 * Shows a UiListView item as a nested vertical RecyclerView whose rows are drawn by the given
 * delegates manager. isForViewType stores each matching item's overrideWidth in a field of the
 * delegate, and the holder's init reads that field to set a width tag on the inner list. bindView
 * then rewrites the tag from the item itself, loads the item's rows and sets the bottom margin.
 * The field is shared by all holders of this delegate, so it only holds the value from the item
 * matched most recently.
 */
package com.tickaroo.kickerlib.ui.delegates.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.model.common.UiListView
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowGridviewBinding
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdListView(
    val delegatesManager: AdapterDelegatesManager<List<IUiScreenItem>>,
    adConfig: AdConfig
) : KAbsAdViewBinding<UiListView, AdListView.ListViewHolder, KRowGridviewBinding>(adConfig) {

    /**
     * -1 means no override. Any value above -1 is used as the width tag.
     */
    var overrideWidth = -1

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowGridviewBinding {

        return KRowGridviewBinding.inflate(layoutInflater, root, false)
    }

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean {

        // remembers the item's width override for the view holder created next
        return if (item is UiListView) {
            overrideWidth = item.overrideWidth
            true

        } else {
            false
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowGridviewBinding
    ): AdListView.ListViewHolder {

        return ListViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiListView,
        viewHolder: ListViewHolder,
        payloads: List<Any>
    ) {

        viewHolder.bindView(item)
    }

    /**
     * Declared inner so that init can read overrideWidth and delegatesManager of the delegate.
     */
    inner class ListViewHolder(
        binding: KRowGridviewBinding
    ) : KAbsViewBindingViewHolder<UiListView, KRowGridviewBinding>(binding) {

        init {
            // The binding's root is itself the RecyclerView, which is why bindView casts itemView
            // to RecyclerView.
            with(binding.root) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = ListDelegationAdapter(delegatesManager)
                isNestedScrollingEnabled = false
                // Set when the holder is created, from the last item matched, and again on each
                // bind. For example, overrideWidth 300 gives a tag of 300. 0 is kept because it is
                // above -1. Only -1 or below falls back to viewWidth.
                setTag(R.id.k_full_view_width, overrideWidth.takeIf { it > -1 } ?: viewWidth)
            }
        }

        override fun KRowGridviewBinding.bindView(item: UiListView, payloads: List<Any>?) {
            (itemView as RecyclerView).setTag(R.id.k_full_view_width, item.overrideWidth.takeIf { it > -1 } ?: viewWidth)
            with((itemView as RecyclerView).adapter as ListDelegationAdapter<Any>) {
                setItems(item.items)
                // setItems only replaces the adapter's list, so a full refresh is needed to redraw
                // the inner rows.
                notifyDataSetChanged()
            }
            ((itemView as RecyclerView).layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = item.marginBottom
        }
    }
}
