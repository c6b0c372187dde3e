package com.tickaroo.kickerlib.imageloader.picasso.recyclerview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso

/**
 * Scroll listener that pauses the picasso loading process while the RecyclerView scrolls and resumes it
 * when the RecyclerView is idle.
 */
open class PicassoRecyclerViewScrollListener(context: Context) : RecyclerView.OnScrollListener() {

    /**
     * The Picasso instance used to pause and resume loading.
     */
    protected val picasso: Picasso = Picasso.with(context)

    /**
     * Any non-idle state, dragging or settling, pauses loading. Only this view is considered, not
     * other scrolling lists.
     */
    override fun onScrollStateChanged(view: RecyclerView, scrollState: Int) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            picasso.resumeTag("PicassoImageLoaderTag")
        } else {
            picasso.pauseTag("PicassoImageLoaderTag")
        }
    }
}
