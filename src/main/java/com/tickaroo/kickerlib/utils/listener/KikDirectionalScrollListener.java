package com.tickaroo.kickerlib.utils.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class implements a ScrollListener for RecyclerViews.
 * It helps to access high level scroll events.
 * i.e. if someone needs to know if the user is scrolling
 * upwards or downwards.
 */
public abstract class KikDirectionalScrollListener extends RecyclerView.OnScrollListener{

    public static int SCROLL_DOWN = 1;
    public static int SCROLL_UP = 0;

    protected int previousScrollDirection = SCROLL_DOWN;
    /**
     * -1 means no position has been recorded yet, so any first index of 0 or more compares as
     * greater on the first event.
     */
    protected int previousFirstVisibleIndex = -1;
    protected int previousFirstVisibleTop = -1;
    private long lastTimestamp = 0;

    /**
     * Minimum gap between two updates of the reference position.
     */
    private int timeStampDelta = 10; //ms

    /**
     * Compares against the last recorded position. The first visible index decides first; if it is
     * unchanged, the top offset of the first view decides. An unchanged offset keeps the previous
     * direction. firstVisibleView must be non-null whenever the index equals the previous one.
     */
    public int getScrollDirection(final int firstVisibleIndex, final View firstVisibleView ) {
        int direction;

        if (firstVisibleIndex < previousFirstVisibleIndex) {
            direction = SCROLL_UP;
        } else if (firstVisibleIndex > previousFirstVisibleIndex) {
            direction = SCROLL_DOWN;
        } else if(previousFirstVisibleTop < firstVisibleView.getTop()){
            direction = SCROLL_UP;
        }else if(previousFirstVisibleTop == firstVisibleView.getTop()){
            direction = previousScrollDirection;
        }else {
            // some pixels were scrolled down
            direction = SCROLL_DOWN;
        }
        return direction;
    }

    protected void setAsPrevious(final int firstVisibleIndex, final View firstVisibleView) {
        previousScrollDirection = getScrollDirection(firstVisibleIndex, firstVisibleView);
        previousFirstVisibleIndex = firstVisibleIndex;
        previousFirstVisibleTop = firstVisibleView.getTop();
        // Read by onScrolled to throttle how often the reference position moves.
        lastTimestamp = System.currentTimeMillis();
    }

    @Override public void onScrollStateChanged(final RecyclerView view, final int scrollState) {
        scrollStateChanged(view, scrollState);
    }

    abstract public void scrollStateChanged(final RecyclerView view, final int scrollState);

    @Override public void onScrolled(final RecyclerView view, final int i, int i2) {
        View firstView = view.getChildAt(0);
        // An empty list has no first view to measure, so its events are skipped.
        if (firstView == null) {
            return;
        }
        scroll(view, i, i2);
        // Each event reaches scroll(), but the reference position moves at most once per
        // timeStampDelta ms. Directions within that window are compared against an older position.
        // The layout manager must be a LinearLayoutManager, or the cast throws.
        if(System.currentTimeMillis() - lastTimestamp > timeStampDelta){ //Performance
            setAsPrevious(((LinearLayoutManager)view.getLayoutManager()).findFirstVisibleItemPosition(), firstView);
        }
    }

    abstract public void scroll(final RecyclerView view, final int i, int i2);
}
