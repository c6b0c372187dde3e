/*
 * Intercepts horizontal swipes on RecyclerView rows whose view holder implements IMatchTipp. The
 * tip views follow the finger up to a distance set per row, and on release they animate back with
 * a flag saying whether that distance was passed. ACTION_DOWN in onInterceptTouchEvent records the
 * start point and the holder, and stops ViewPager or FrameLayout ancestors from intercepting.
 * ACTION_MOVE claims the gesture once the horizontal movement passes the slop, and from then on
 * onTouchEvent drives the drag. The start coordinates, the holder and the max distance are shared
 * across calls and cleared on up or cancel.
 */
package com.tickaroo.kickerlib.ui.utils

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewParent
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import kotlin.math.min

/**
 * handles a swipe gesture on view holder, which based on [IMatchTipp]
 *
 */

@Suppress("DEPRECATION")
@Deprecated(message = "Was replaced by plus icons. Do not use anymore")
class MatchTippSwipeListener(context: Context) : RecyclerView.SimpleOnItemTouchListener() {

    /**
     * A quarter of the platform touch slop, so a horizontal drag is claimed after a shorter
     * movement than usual.
     */
    private var touchSlop: Int

    /**
     * Both the clamp for the drag distance and the threshold for a successful tip. It is copied
     * from the holder on ACTION_DOWN and keeps its last value for rows not in tip mode.
     */
    private var increaseMaxSwipeDistance: Int = 0
    private var xStart: Float = 0.toFloat()
    private var yStart: Float = 0.toFloat()

    /**
     * Row under the first touch. It is set on each ACTION_DOWN over an IMatchTipp holder and
     * cleared by reset().
     */
    private var startViewHolder: IMatchTipp? = null

    init {
        val vc = ViewConfiguration.get(context)
        touchSlop = vc.scaledTouchSlop / 4
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                xStart = e.x
                yStart = e.y

                // A touch that lands on no child is never intercepted.
                val childViewUnder = rv.findChildViewUnder(e.x, e.y) ?: return false
                val vh = rv.getChildViewHolder(childViewUnder)
                val viewHolder = (vh as? IMatchTipp)

                if (viewHolder != null) {
                    startViewHolder = viewHolder

                    if (viewHolder.isTipable && viewHolder.isInTipMode) {
                        increaseMaxSwipeDistance = viewHolder.increaseTippMaxSwipeDistance
                        // Walks up from the tip view's parent so enclosing pagers do not take over
                        // the horizontal swipe.
                        requestDisallowInterceptTouchEventForViewPager(viewHolder.tippView.parent)
                    }
                }

            }

            MotionEvent.ACTION_MOVE -> {
                if (startViewHolder != null && startViewHolder!!.isTipable && startViewHolder!!.isInTipMode) {

                    val xDiff = Math.abs(xStart - e.x)
                    val yDiff = Math.abs(yStart - e.y)
                    // Claims the gesture only when the move is mostly horizontal. For example,
                    // with a slop of 4 px, xDiff 10 and yDiff 3 intercept, while xDiff 10 and
                    // yDiff 12 do not.
                    if (xDiff >= touchSlop && xDiff > yDiff) {
                        return true
                    }
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                reset()
            }
        }

        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val xDiff = e.x - xStart
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {

                // left swipe
                if (xDiff < 0) {
                    val viewHolderXX = startViewHolder ?: return
                    viewHolderXX.translateXTeamTipp(isHome = false, translateResultContainer = false, x = 0f)

                    // The home side follows the finger, clamped: with a max of 100, an xDiff of
                    // -150 becomes -100. The away side is held at 0.
                    viewHolderXX.translateXTeamTipp(isHome = true, translateResultContainer = true, x = maxOf(xDiff, -increaseMaxSwipeDistance.toFloat()))
                } else if (xDiff > 0) {
                    val viewHolderXX = startViewHolder ?: return
                    // Mirror case: the away side follows a right swipe up to plus
                    // increaseMaxSwipeDistance, and the home side returns to 0.
                    viewHolderXX.translateXTeamTipp(isHome = false, translateResultContainer = true, x = min(xDiff, increaseMaxSwipeDistance.toFloat()))

                    viewHolderXX.translateXTeamTipp(isHome = true, translateResultContainer = false, x = 0f)
                } else {
                    val viewHolderXX = startViewHolder ?: return
                    // With no net movement, both sides go back to 0, using the interface default
                    // for translateResultContainer.
                    viewHolderXX.translateXTeamTipp(isHome = true, x = 0f)
                    viewHolderXX.translateXTeamTipp(isHome = false, x = 0f)
                }
            }

            // On release, the last horizontal offset chooses the side and decides success.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> animateToStartState(xDiff)
        }
    }

    private fun requestDisallowInterceptTouchEventForViewPager(v: ViewParent?) {
        v?.let {
            val parent = v.parent
            if (parent != null) {
                // Each ViewPager or FrameLayout ancestor is told not to intercept. The recursion
                // goes on up to the root whatever the parent's type.
                if (parent is ViewPager || parent is FrameLayout) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                requestDisallowInterceptTouchEventForViewPager(parent)
            }

        }
    }

    private fun reset() {
        xStart = 0f
        yStart = 0f
        startViewHolder = null
    }

    /**
     * A negative offset animates the away side and any other offset the home side. Success needs
     * the truncated offset strictly past the max. With a max of 100, -150 succeeds, -100 does not,
     * and 0 takes the home branch without success.
     */
    private fun animateToStartState(xDiff: Float) {
        if (xDiff < 0) {
            startViewHolder?.animateBack(
                    isHome = false,
                    success = xDiff.toInt() < -increaseMaxSwipeDistance)
        } else {
            startViewHolder?.animateBack(
                    isHome = true,
                    success = xDiff.toInt() > increaseMaxSwipeDistance)
        }
        // Clears the shared state so the next gesture starts fresh.
        reset()
    }
}
