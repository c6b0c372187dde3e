/*
 * Reports to view holders whether each laid-out child of the nearest ancestor RecyclerView is
 * visible. onAttach counts attached holders and, on the first one, builds an OrientationHelper
 * from that RecyclerView's layout manager and registers a scroll listener. onDetach decrements the
 * count and, at zero, removes the listener and clears the RecyclerView and helper. Every scroll,
 * and every detach, runs notifyVisibleChildren. That method compares each child's decorated extent
 * with the padded viewport and calls the holders that implement IVisibilityListener.
 */
package com.tickaroo.kickerlib.uiv6.core.recyclerview

import android.view.View
import android.view.ViewParent
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * This helper attaches an OnScrollListener on the closest parent recyclerview, in order
 * to notify user on item visibility changes.
 *
 */
class RecyclerViewVisibilityHelper {
    /**
     * Counts onAttach calls that found a RecyclerView, minus onDetach calls. Setup runs only when
     * the count reaches 1, and teardown only when it falls back to 0.
     */
    private var attachedCount = 0
    private var oh: OrientationHelper? = null
    private var rv: RecyclerView? = null
    private var sl: RecyclerView.OnScrollListener? = null


    fun onAttach(viewHolder: RecyclerView.ViewHolder) {
        val recyclerView = getRecyclerView(viewHolder)
        if (recyclerView != null) {
            // Only the first attached holder installs the listener; later holders share it.
            if (++attachedCount == 1) {
                setupRecyclerView(recyclerView)
            }
        }
    }

    fun onDetach(viewHolder: RecyclerView.ViewHolder) {
        if (--attachedCount == 0) {
            if (sl != null) {
                // Falls back to searching upward from the holder when no RecyclerView reference is
                // held.
                val recyclerView = rv ?: getRecyclerView(viewHolder)
                recyclerView?.removeOnScrollListener(sl!!)
            }
            rv = null
            oh = null
        }
        // After teardown, oh is null, so this call reports nothing.
        notifyVisibleChildren()
    }

    private fun getRecyclerView(viewHolder: RecyclerView.ViewHolder): RecyclerView? {
        // Walks up the parent chain. It stops at the root, or at a parent that is not a View,
        // because the safe cast then yields null.
        var p: ViewParent? = viewHolder.itemView.parent
        while (p != null) {
            if (p is RecyclerView) {
                return p
            }
            p = (p as? View)?.parent
        }
        return null
    }

    private fun setupRecyclerView(rv: RecyclerView) {
        this.rv = rv
        val layoutManager = rv.layoutManager
        // Uses the vertical axis when the layout manager scrolls vertically and the horizontal
        // axis otherwise. Without a layout manager, no helper or listener is created, so no
        // visibility is ever reported.
        oh = when {
            (layoutManager == null) -> null
            (layoutManager.canScrollVertically()) -> OrientationHelper.createVerticalHelper(layoutManager)
            else -> OrientationHelper.createHorizontalHelper(layoutManager)
        }

        if (oh != null) {
            sl = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    notifyVisibleChildren()
                }
            }
            rv.addOnScrollListener(sl!!)
        }
    }

    private fun notifyVisibleChildren() {
        oh?.apply {
            val parentStart = startAfterPadding
            val parentEnd = endAfterPadding
            val childCount = layoutManager?.childCount ?: 0
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    layoutManager?.getChildAt(i)?.apply {
                        val childStart = getTransformedStartWithDecoration(this)
                        val childEnd = getTransformedEndWithDecoration(this)
                        val vh = rv?.getChildViewHolder(this)
                        if (vh is IVisibilityListener) {
                            // A child counts as visible when it overlaps the padded area by more
                            // than one pixel. With parentStart 0 and parentEnd 1000, a child at
                            // 998..1200 is visible (998 < 999), while one at 999..1200 is not.
                            vh.onVisibilityChanged(childStart < parentEnd - 1 && childEnd > parentStart + 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Implement this interface on a ViewHolder to get visibility changes updates.
     */
    interface IVisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }
}
