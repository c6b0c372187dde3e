package com.tickaroo.kickerlib.utils.listener;

import android.view.View;

/**
 * This class extends the KikDirectionalScrollListener
 * it used basicly for tracking the current direction
 * and it adds an delta functionality.
 */
public abstract class KikDeltaDirectionalScrollListener extends KikDirectionalScrollListener {
    /**
     * Holds the current direction and how many pixels have been scrolled in it since it last
     * changed.
     */
    private ScrollState scrollState = new ScrollState();

    @Override protected void setAsPrevious(final int firstVisibleIndex, final View firstVisibleView) {
        // The overridden getScrollDirection below already resets the delta and stores the new
        // direction when it differs.
        int direction = getScrollDirection(firstVisibleIndex, firstVisibleView);

        if (scrollState.direction == direction) { //Will only calculate the delta of the current direction
            // The two top offsets only belong to the same view while the same item stays first, so
            // a step across an item change is not counted.
            if (previousFirstVisibleIndex == firstVisibleIndex) { //Will only calculate the delta if the index is the same, which leads to accurate results
                int deltaStep = 0;
                if (scrollState.direction == SCROLL_DOWN) {
                    // Both branches add a positive step for movement in the current direction,
                    // e.g. top 40 -> 25 while scrolling down adds 15, and top 25 -> 40 while
                    // scrolling up also adds 15.
                    deltaStep = -(firstVisibleView.getTop() - previousFirstVisibleTop);
                } else {
                    deltaStep = (firstVisibleView.getTop() - previousFirstVisibleTop);
                }
                scrollState.delta += deltaStep;
            }
        } else { //If the direction is new, reset the delta and set the direction
            scrollState.direction = direction;
            scrollState.delta = 0;
        }
        // super must run last because it overwrites previousFirstVisibleIndex and
        // previousFirstVisibleTop, which the step above reads.
        super.setAsPrevious(firstVisibleIndex, firstVisibleView);
    }

    public int getScrollDeltaForCurrentDirection(){
        return scrollState.delta;
    }

    @Override public int getScrollDirection(int firstVisibleIndex, View firstVisibleView) {
        int resultDirection = super.getScrollDirection(firstVisibleIndex, firstVisibleView);
        if(resultDirection != scrollState.direction){
            scrollState.delta = 0;
            scrollState.direction = resultDirection;
        }
        return resultDirection;
    }

    private static class ScrollState {
        /**
         * Starts as SCROLL_DOWN, the same as previousScrollDirection in the base class.
         */
        public int direction = SCROLL_DOWN;
        public int delta = 0;
    }
}
