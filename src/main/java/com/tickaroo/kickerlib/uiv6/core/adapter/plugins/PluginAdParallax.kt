package com.tickaroo.kickerlib.uiv6.core.adapter.plugins

import androidx.recyclerview.widget.RecyclerView

/**
 * A delegate whose rows take part in the parallax scrolling of KickerDelegationAdapterParallax.
 */
interface PluginAdParallax {

    fun isItemParallaxScrollable(position: Int, viewType: Int): Boolean

    /**
     * @param pixelAlreadyScrolledOut negative value means, that the top of the view is still visible on the top
     */
    fun doParallaxScrolling(viewHolder: RecyclerView.ViewHolder, position: Int, viewType: Int, pixelAlreadyScrolledOut: Int)
}
