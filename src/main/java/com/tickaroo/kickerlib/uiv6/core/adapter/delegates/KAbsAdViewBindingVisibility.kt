/*
 * Adds visibility tracking to the view-binding ad delegate. It forwards each holder's attach and
 * detach events to a RecyclerViewVisibilityHelper. On detach, a holder that implements the
 * helper's listener is told it is no longer visible.
 */
package com.tickaroo.kickerlib.uiv6.core.adapter.delegates

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.recyclerview.RecyclerViewVisibilityHelper
import com.tickaroo.lib.ui.model.core.IUiScreenItem

abstract class KAbsAdViewBindingVisibility<I : IUiScreenItem, VH : RecyclerView.ViewHolder, VB : ViewBinding>(
    config: AdConfig
) : KAbsAdViewBinding<I, VH, VB>(config = config) {

    /**
     * One helper per delegate instance, shared by all holders this delegate attaches and detaches.
     */
    private val helper : RecyclerViewVisibilityHelper = RecyclerViewVisibilityHelper()

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        helper.onAttach(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? RecyclerViewVisibilityHelper.IVisibilityListener)?.onVisibilityChanged(false)
        helper.onDetach(holder)
    }
}
