/*
 * Adds a parallax effect to ad lists when registered as the list's scroll listener. onScroll
 * records the top visible row, derives the scroll direction from changes in its position or top
 * offset, and asks subclasses through isItemParallaxScrollable and doParallaxScrolling to shift
 * rows. getView applies the effect to each row as it is bound. When scrolling comes to rest, the
 * visible rows are reset and the direction baseline is re-taken. An optional extra scroll listener
 * receives the forwarded callbacks.
 */
package com.tickaroo.kickerlib.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;

/**
 * @param <I> The type Kik ad banner item
 */
public abstract class KikAdParallaxAdapter<I extends KikAdBannerItem> extends KikAdBaseAdapter<I>
        implements AbsListView.OnScrollListener {

    public enum ScrollDirection {
        DOWN, UP, NONE
    }

    protected ListView listView;
    /**
     * Top offset in pixels of the top row at the previous onScroll; reset to 0 when a different
     * view becomes the top child.
     */
    private int lastViewsTopValue = 0;
    /**
     * Adapter position of the top row at the previous onScroll or reset.
     */
    private int lastTopChildIndex = 0;
    /**
     * Latest first visible position and visible count from onScroll, used once scrolling stops.
     */
    private int topItemThatScrolls = 0;
    private int visibleItemCount = 0;
    /**
     * Last state from onScrollStateChanged; it starts at 0, which is SCROLL_STATE_IDLE.
     */
    private int scrollState;
    private View lastTopChild;
    /**
     * Null until the first onScroll that finds a child; getView passes it on as it is.
     */
    private ScrollDirection currentScrollDirection;

    private AbsListView.OnScrollListener additionalOnScrollListener;

    public KikAdParallaxAdapter(Context context, ListView listView) {
        super(context, listView);
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        View view;
        if (convertView == null) {
            view = newView(viewType, parent);
        } else {
            view = convertView;
        }

        bindView(position, viewType, view);

        // Rows bound while scrolling up get their last measured height as the offset, and every
        // other row gets 0; a view that has not been laid out yet reports a height of 0.
        if (isItemParallaxScrollable(position, viewType)) {
            if (ScrollDirection.UP == getCurrentScrollDirection()) {
                // Scrolling up: use the last measured height of the view
                doParallaxScrolling(view, position, viewType, view.getHeight(), currentScrollDirection);
            } else {
                doParallaxScrolling(view, position, viewType, 0, currentScrollDirection);
            }
        }

        // Parallax scroll last one thats partially on top and has been handled already
        if (lastTopChildIndex != position && lastTopChild != null) {
            // Whenever a row at another position is bound, the previous top row is shifted again
            // with offset 0.
            int lastTopChildViewType = getItemViewType(lastTopChildIndex);
            if (isItemParallaxScrollable(lastTopChildIndex, lastTopChildViewType)) {
                doParallaxScrolling(lastTopChild, lastTopChildIndex, lastTopChildViewType, 0, currentScrollDirection);
            }
        }

        return view;
    }

    private ScrollDirection determineScrollDirection(int topChild, View child) {
        ScrollDirection scrollDirection;
        // Compares positions first, then the same row's top offset. Example: previous top row 3 at
        // -40; row 3 now at -70 gives DOWN, at -10 gives UP and at -40 gives NONE; a move to row 4
        // gives DOWN whatever its offset.
        if (topChild > lastTopChildIndex) {
            scrollDirection = ScrollDirection.DOWN;
        } else if (topChild < lastTopChildIndex) {
            scrollDirection = ScrollDirection.UP;
        } else { // Same view as before
            if (lastViewsTopValue == child.getTop()) {
                scrollDirection = ScrollDirection.NONE;
            } else if (child.getTop() < lastViewsTopValue) {
                scrollDirection = ScrollDirection.DOWN;
            } else {
                scrollDirection = ScrollDirection.UP;
            }
        }
        return scrollDirection;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        topItemThatScrolls = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;

        // Tracking is skipped unless firstVisibleItem is below getCount().
        if (firstVisibleItem < getCount()) {
            final View child = view.getChildAt(0);

            if (child == null) {
                return;
            }

            // Reset top value if view is recycled
            if (lastTopChild != child) {
                lastViewsTopValue = 0;
            }

            // Determine current scroll direction
            currentScrollDirection = determineScrollDirection(firstVisibleItem, child);

            int viewType = getItemViewType(firstVisibleItem);
            if (isItemParallaxScrollable(firstVisibleItem, viewType)) {
                // The top row gets its negated top offset, e.g. a top of -40 passes 40, the pixels
                // scrolled past the list's upper edge.
                doParallaxScrolling(child, firstVisibleItem, viewType, -child.getTop(), currentScrollDirection);
            }

            // The direction baseline is stored after the effect has been applied.
            lastViewsTopValue = child.getTop();
            lastTopChild = child;
            lastTopChildIndex = firstVisibleItem;

            // Forwarded only inside this branch, so calls with an out-of-range position or no
            // child never reach the extra listener.
            if (additionalOnScrollListener != null) {
                additionalOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }

        // Only enable the SwipeRefreshLayout while the list is scrolled to the top
        if (view.getParent() instanceof SwipeRefreshLayout) {
            // With no children the offset counts as 0; for example, a top row at -1 disables
            // refreshing and one at 0 enables it.
            int topRowVerticalPosition = (view == null || view.getChildCount() == 0) ? 0 : view.getChildAt(0).getTop();
            ((SwipeRefreshLayout) view.getParent()).setEnabled(topRowVerticalPosition >= 0);
        }
    }

    /**
     * Forwards the scroll state and resets the parallax effect once scrolling has stopped.
     *
     * @param view        The view whose scroll state is being reported
     * @param scrollState The current scroll state. One of #SCROLL_STATE_TOUCH_SCROLL or
     *                    #SCROLL_STATE_IDLE.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (additionalOnScrollListener != null) {
            additionalOnScrollListener.onScrollStateChanged(view, scrollState);
        }

        // Only a change from a non-idle state into idle counts as stopping; repeated idle reports
        // do nothing.
        boolean scrollingStopped = this.scrollState != SCROLL_STATE_IDLE && scrollState == SCROLL_STATE_IDLE;
        this.scrollState = scrollState;

        if (scrollingStopped) {
            onNoLongerScrolling(topItemThatScrolls, visibleItemCount);
        }
    }

    protected void onNoLongerScrolling(int firstVisibleItem, int visibleItemCount) {
        resetParallaxEffect(firstVisibleItem, visibleItemCount);
        resetScrollDirection();
    }

    protected void resetParallaxEffect(int firstVisibleItem, int visibleItemCount) {
        // Walks listView's children by index, so visibleItemCount must not exceed its child count.
        // The first row gets its negated top offset as in onScroll and the rest get 0. The view
        // type lookup clamps the position, e.g. with 10 items position 11 uses the type of
        // position 9, but isItemParallaxScrollable still gets 11.
        for (int i = 0; i < visibleItemCount; i++) {
            View child = listView.getChildAt(i);
            int currentIndex = firstVisibleItem + i;
            int currentViewType = getItemViewType(Math.min(currentIndex, getCount() - 1));
            if (isItemParallaxScrollable(currentIndex, currentViewType)) {
                if (i == 0) {
                    doParallaxScrolling(child, currentIndex, currentViewType, -child.getTop(), currentScrollDirection);
                } else {
                    doParallaxScrolling(child, currentIndex, currentViewType, 0, currentScrollDirection);
                }
            }
        }
    }

    public void resetScrollDirection() {
        // After this, the next onScroll compares against the last seen top row and its top value.
        lastTopChildIndex = topItemThatScrolls;
        // With NONE, getView uses offset 0 for newly bound rows until the next onScroll sets a
        // direction.
        currentScrollDirection = ScrollDirection.NONE;
        lastViewsTopValue = lastTopChild != null ? lastTopChild.getTop() : 0;
    }

    public ScrollDirection getCurrentScrollDirection() {
        return currentScrollDirection;
    }

    /**
     * scrollEffectY is chosen by the caller: the negated top for the top row, the row height for a
     * row bound while scrolling up, or 0 otherwise.
     */
    public abstract void doParallaxScrolling(View view, int position, int viewType, int scrollEffectY, ScrollDirection scrollDirection);

    public abstract boolean isItemParallaxScrollable(int position, int viewType);

    /**
     * Not registered on the list; it only receives the callbacks this adapter forwards.
     */
    public void setOnScrollListener(AbsListView.OnScrollListener additionalOnScrollListener) {
        this.additionalOnScrollListener = additionalOnScrollListener;
    }

    public abstract void bindView(int position, int viewType, View view);

    public abstract View newView(int viewType, ViewGroup parent);
}
