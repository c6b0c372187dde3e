/*
 * RecyclerView adapter that passes binding and view-type lookup to the delegates manager and keeps
 * its items in one of two ways, chosen by useAutoDiffResult. When the flag is true, lists go to an
 * AsyncListDiffer, which computes the changes and dispatches them to the adapter. When it is
 * false, a private copy is stored and the whole list is refreshed. Counting, binding and view-type
 * lookup all read the current list for the active mode.
 */
package com.tickaroo.kickerlib.uiv6.core.adapter

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.tickaroo.lib.ui.model.core.IUiScreenItem

open class KickerDelegationAdapter(
    itemCallback: DiffUtil.ItemCallback<IUiScreenItem> = KickerItemCallback(),
    delegatesManager: AdapterDelegatesManager<List<IUiScreenItem>>,
    var useAutoDiffResult: Boolean = true
) : AsyncListDifferDelegationAdapter<IUiScreenItem>(itemCallback, delegatesManager) {

    private var _items : List<IUiScreenItem> = emptyList()

    var screenItemCallback = itemCallback
        set(value) {
            field = value
            // The new differ starts with an empty list, so items shown through the old differ
            // disappear until setItems is called again.
            asyncListDiffer = AsyncListDiffer(this, field)
        }

    /**
     * Starts as the differ the base class built from the constructor callback.
     */
    private var asyncListDiffer = differ

    init {
        if (useAutoDiffResult) {
            // At construction the differ's list is still empty, so this copies an empty list.
            _items = differ.currentList
        }
    }

    override fun getItems(): List<IUiScreenItem> =
        if (useAutoDiffResult) {
            asyncListDiffer.currentList
        } else {
            // Each call returns a fresh mutable copy, so callers that change it do not touch the
            // stored list.
            _items.toMutableList()
        }

    override fun setItems(items: List<IUiScreenItem>?) {
        if (useAutoDiffResult) {
            // The two modes keep separate lists, so flipping useAutoDiffResult later shows
            // whichever list the other mode last stored.
            asyncListDiffer.submitList(items)
        } else {
            _items = items?.toList() ?: emptyList()
            notifyDataSetChanged()
        }
    }

    /**
     * callNotifyDataSetChanged matters only when the flag is false. Passing false leaves the
     * RecyclerView unaware of the new list until the caller notifies it.
     */
    fun setItems(items: List<IUiScreenItem>?, callNotifyDataSetChanged: Boolean = true) {
        if (useAutoDiffResult) {
            asyncListDiffer.submitList(items)
        } else {
            _items = items?.toList() ?: emptyList()
            if (callNotifyDataSetChanged) {
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return if (useAutoDiffResult) {
            asyncListDiffer.currentList.size
        } else {
            getItems().size
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A null payload makes the delegate perform a full bind.
        delegatesManager.onBindViewHolder(getItems(), position, holder, null)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        delegatesManager.onBindViewHolder(getItems(), position, holder, payloads)
    }

    override fun getItemViewType(position: Int): Int =
        delegatesManager.getItemViewType(getItems(), position)



}
