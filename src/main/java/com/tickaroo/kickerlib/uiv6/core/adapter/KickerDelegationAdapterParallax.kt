/*
 * Adds a parallax effect for the item at the top of a linear list to the delegation adapter. An
 * inner scroll listener shares the adapter's last-top fields to track which item is first visible.
 * When that item changes, it resets the previous top item's offset to 0. It then passes the
 * current top item how many pixels of it have scrolled above the list. Subclasses decide which
 * positions and view types take part and apply the offset themselves.
 */
package com.tickaroo.kickerlib.uiv6.core.adapter

import android.view.View

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.lib.ui.model.core.IUiScreenItem

abstract class KickerDelegationAdapterParallax(
    recyclerView: RecyclerView? = null,
    itemCallback: DiffUtil.ItemCallback<IUiScreenItem> = KickerItemCallback(),
    delegationManager: ScreenItemDelegatesManager,
    useAutoDiffResult: Boolean = true
) : KickerDelegationAdapter(
    itemCallback = itemCallback,
    delegatesManager = delegationManager,
    useAutoDiffResult = useAutoDiffResult
) {

    /**
     * These three fields hold the top item seen in the previous onScrolled call; they start as
     * null and 0, so before the first scroll there is no earlier view to reset.
     */
    private var lastTopView: View? = null
    private var lastViewHolderPosition: Int = 0
    private var lastViewType: Int = 0

    init {
        // With a null RecyclerView nothing is attached here, and the effect only starts once
        // addParallaxScrollListenerToRecyclerView is called with a list.
        addParallaxScrollListenerToRecyclerView(recyclerView)
    }

    /**
     * Each call registers a new listener instance, and all of them read and write the same
     * last-top fields of this adapter.
     */
    fun addParallaxScrollListenerToRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.addOnScrollListener(RecyclerViewParallaxListener())
    }

    inner class RecyclerViewParallaxListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The safe cast limits the effect to LinearLayoutManager and its subclasses; with any
            // other layout manager scrolling does nothing here.
            val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
            linearLayoutManager?.let { llManager ->
                val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
                // The old top view is reset only if it is still a child of this list, so a
                // detached or recycled view is not passed back with offset 0.
                if (lastViewHolderPosition != firstVisible) {
                    if (lastTopView?.parent == recyclerView && isItemParallaxScrollable(lastViewHolderPosition, lastViewType)) {
                        recyclerView.getChildViewHolder(lastTopView!!)?.let { viewHolder ->
                            doParallaxScrolling(viewHolder, lastViewHolderPosition, lastViewType, 0)
                        }
                    }
                }

                // findFirstVisibleItemPosition gives -1 when nothing is visible; then no view or
                // holder is found, and lastViewType keeps its previous value.
                lastTopView = linearLayoutManager.findViewByPosition(firstVisible)
                lastViewHolderPosition = firstVisible
                recyclerView.findViewHolderForLayoutPosition(lastViewHolderPosition)?.let { topViewHolder ->
                    lastViewType = topViewHolder.itemViewType
                    // Only items shorter than the list itself are shifted; the offset is minus the
                    // view's top, so a top at -120 passes 120 and a top at 0 passes 0.
                    if (isItemParallaxScrollable(topViewHolder.layoutPosition, topViewHolder.itemViewType) && topViewHolder.itemView.height < llManager.height) {
                        doParallaxScrolling(
                            topViewHolder,
                            topViewHolder.layoutPosition,
                            topViewHolder.itemViewType,
                            -(lastTopView?.top ?: 0)
                        )
                    }
                }
            }
        }
    }

    abstract fun isItemParallaxScrollable(position: Int, itemViewType: Int) : Boolean

    /**
     * @param pixelAlreadyScrolledOut negative value means, that the top of the view is still visible on the top
     */
    abstract fun doParallaxScrolling(viewHolder: RecyclerView.ViewHolder, position: Int, viewType: Int, pixelAlreadyScrolledOut: Int)

}
