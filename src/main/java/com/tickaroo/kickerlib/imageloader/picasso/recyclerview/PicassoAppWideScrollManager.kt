package com.tickaroo.kickerlib.imageloader.picasso.recyclerview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso

/**
 * Pauses Picasso requests tagged "PicassoImageLoaderTag" while tracked RecyclerViews scroll, and
 * resumes them once every tracked view is idle.
 */
object PicassoAppWideScrollManager {

    private var applicationContext: Context? = null

    private val recyclerViews = HashSet<RecyclerView>()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(view: RecyclerView, scrollState: Int) {
            // Any non-idle state pauses loading. A view that goes idle while another still
            // scrolls leaves loading paused.
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                if (shouldPicassoResume()) {
                    resumePicasso()
                } else {
                    pausePicasso()
                }
            } else {
                pausePicasso()
            }
        }
    }

    /*
     * Keeps the set of tracked RecyclerViews in sync with the ones currently attached to a window,
     * so detached RecyclerViews are not held on to.
     */
    private val windowAttachedListener = object : View.OnAttachStateChangeListener {
        override fun onViewDetachedFromWindow(v: View?) {
            if (v is RecyclerView) {
                recyclerViews.remove(v)
            }
        }

        override fun onViewAttachedToWindow(v: View?) {
            if (v is RecyclerView) {
                recyclerViews.add(v)
            }
        }
    }

    private fun pausePicasso() {
        // The !! throws if this runs before add() has stored a context.
        Picasso.with(applicationContext!!).pauseTag("PicassoImageLoaderTag")
    }

    private fun resumePicasso() {
        Picasso.with(applicationContext!!).resumeTag("PicassoImageLoaderTag")
    }

    private fun shouldPicassoResume(): Boolean {
        // resume only if every tracked recyclerview is idle
        return recyclerViews.filter { it.scrollState == RecyclerView.SCROLL_STATE_IDLE }.size == recyclerViews.size

    }

    fun add(recyclerView: RecyclerView) {
        if (applicationContext == null) {
            // Only the first view's application context is kept, so no Activity is held here.
            applicationContext = recyclerView.context.applicationContext
        }

        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            pausePicasso()
        }

        // Keeps the set in step with window attachment; the set ignores a repeated add of the same
        // view.
        recyclerView.addOnAttachStateChangeListener(windowAttachedListener)
        recyclerView.addOnScrollListener(scrollListener)
        recyclerViews.add(recyclerView)
    }
}
