package com.tickaroo.kickerlib.uiv6.core.layoutmanager

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

class KickerLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    /*
     * IndexOutOfBoundsException and IllegalArgumentException thrown while laying out the children
     * are suppressed and logged to Timber instead.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Only these two exception types are caught. The layout pass then ends without rethrowing,
        // so the list is not crashed by them; any other exception still propagates.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The wrapper copies the message and takes the caught exception as its cause. Its own
            // stack trace starts here, and the original one stays reachable through cause.
            Timber.e(KickerLinearLayoutManagerOnLayoutChildrenException(e.message, e), "KickerLinearLayoutManager(recycler=$recycler, state=$state)")
        } catch (e: IllegalArgumentException) {
            Timber.e(KickerLinearLayoutManagerOnLayoutChildrenException(e.message, e), "KickerLinearLayoutManager(recycler=$recycler, state=$state)")
        }
    }

    /*
     * Enables predictive animations (i.e. adding/removing items to/from the RV adapter)
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return true
    }

    /*
     * Extra layout space (i.e. when all items of the adapter are displayed and you can scroll down
     * for a bit, the empty space then belongs to the "extra layout space").
     * If set, it is used instead of the default one.
     */
    private var extraLayoutSpace: Int? = null

    fun getExtraLayoutSpace(): Int? {
        return extraLayoutSpace
    }

    fun setExtraLayoutSpace(extraLayoutSpace: Int?) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // Setting null restores the default extra layout space from LinearLayoutManager.
        return extraLayoutSpace ?: super.getExtraLayoutSpace(state)
    }

    class KickerLinearLayoutManagerOnLayoutChildrenException(message: String?, override val cause: Throwable?) : Throwable(message, cause)

}
