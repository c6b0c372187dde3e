/*
 * Attaches click handling to views for implementers of this interface. setClickActionOnView gives
 * each non-null view either a plain listener or one from getDebounceClickListener, both running f,
 * adds a ripple foreground and sets the clickable flag, or clears the listener when not clickable.
 * The implementer-held rippleApplied flag carries over between calls, so the ripple is normally
 * set once and later calls skip it unless forced.
 */
package com.tickaroo.kickerlib.uiv6.core.adapter.plugins

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import timber.log.Timber

interface PluginClick {

    /**
     * Each call returns a new listener with its own timestamp, so debouncing applies per listener.
     * Clicks under 1500 ms after the last accepted one are dropped, and dropped clicks don't
     * restart the wait: accepted at 10000, ignored at 11000, accepted at 11600.
     */
    fun getDebounceClickListener(clickAction: (view: View) -> Unit): View.OnClickListener = object : View.OnClickListener {
        private var lastTimeClicked: Long = 0
        private val debounceInterval = 1500

        override fun onClick(view: View) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastTimeClicked < debounceInterval)
                return
            lastTimeClicked = SystemClock.elapsedRealtime()
            clickAction(view)
        }
    }

    /**
     * Becomes true after any clickable call and is never reset here.
     */
    var rippleApplied :Boolean

    @Deprecated("You forgot to add at least one View!", ReplaceWith("setClickActionOnView(itemView, isClickable = isClickable, applyRippleColor = applyRippleColor, forceApplyRippleColor = forceApplyRippleColor, backgroundDrawable = backgroundDrawable, backgroundColor = backgroundColor, applyDebounce = applyDebounce, f = f)"))
    fun setClickActionOnView(isClickable: Boolean = true,
                                                 applyRippleColor: Boolean = true,
                                                 forceApplyRippleColor: Boolean = false,
                                                 backgroundDrawable: Drawable? = null,
                                                 backgroundColor: Int? = null,
                                                 applyDebounce: Boolean = false,
                                                 f: () -> Unit) {
        // Only logs an error; no listener, ripple or clickable state is changed.
        Timber.e(Exception("setClickActionOnView() without any Views called"))
    }

    fun setClickActionOnView(vararg views: View?,
                             isClickable: Boolean = true,
                             applyRippleColor: Boolean = true,
                             forceApplyRippleColor: Boolean = false,
                             backgroundDrawable: Drawable? = null,
                             backgroundColor: Int? = null,
                             applyDebounce: Boolean = false,
                             f: () -> Unit) {
        views.forEach { view ->
            if (isClickable) {
                if (applyDebounce) {
                    view?.setOnClickListener(getDebounceClickListener { f() })
                } else {
                    view?.setOnClickListener { f() }
                }
                // rippleApplied is updated only after the loop, so every view in one call gets the
                // ripple, and a later call does not unless forceApplyRippleColor is set.
                if (applyRippleColor && (!rippleApplied || forceApplyRippleColor)) {
                    view?.let {
                        it.foreground = getSelectableDrawable(ViewStyleHelper.getInstance().rippleColorResId, 0, backgroundDrawable = backgroundDrawable)
                    }
                }
            } else {
                view?.setOnClickListener(null)
            }
            // Set last because assigning a click listener, even null, makes an Android view
            // clickable; this restores the requested flag.
            view?.isClickable = isClickable
        }
        // A non-clickable call leaves the flag as it was.
        if (isClickable) rippleApplied = true
    }
}
