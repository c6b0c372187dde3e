/*
 * Gives a plain list adapter parallax scrolling for whichever item is the first child of the
 * RecyclerView. After each scroll that item gets an offset equal to how far its top has moved
 * above the list. The item that was first before is reset to 0 once a different item is first.
 * Fields carry the previous top item's view, position and type between events, and other scroll
 * events go to an optional additional listener.
 */
package com.tickaroo.kickerlib.core.adapter.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.imageloader.picasso.recyclerview.PicassoRecyclerViewScrollListener;
import com.tickaroo.tiklib.dagger.Injector;

/**
 * A recyclerview adapter that scrolls the <b>first</b> visible item in an "parallax" like style through manually scrolling.
 *
 */
public abstract class KikBaseRecyclerParallaxAdapter<M, I> extends KikBaseRecyclerAdapter<M, I> {

    private RecyclerView recyclerView;
    private View lastTopView;
    private int lastViewHolderPosition; // for recycle viewholder
    private int lastViewType;
    private RecyclerView.OnScrollListener additionalOnScrollListener;

    public KikBaseRecyclerParallaxAdapter(Injector injector, RecyclerView recyclerView) {
        super(injector);
        this.recyclerView = recyclerView;
        // This image loader listener is not kept in a field, so unlike the ad variant there is no
        // getter for it.
        this.recyclerView.addOnScrollListener(new PicassoRecyclerViewScrollListener(recyclerView.getContext()));
        this.recyclerView.addOnScrollListener(new RecyclerViewParallaxListener());
    }

    public void setAdditionalOnScrollListener(RecyclerView.OnScrollListener listener) {
        this.additionalOnScrollListener = listener;
    }

    public RecyclerView.OnScrollListener getAdditionalOnScrollListener() {
        return additionalOnScrollListener;
    }

    // return true if the item view of that type can be scrolled in parallax style
    public abstract boolean isItemParallaxScrollable(int position, int type);

    // Scrolls the inner view of the item in parallax style, eg translate inner image according to estimated scroll offset
    public abstract void doParallaxScrolling(RecyclerView.ViewHolder viewHolder, int position, int type, int scrollOffsetY);


    private class RecyclerViewParallaxListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            // Any exception raised while computing or applying offsets, including one from the
            // subclass methods, is caught and printed. It does not leave the scroll callback, and
            // the additional listener is skipped for that event.
            try {
                // Checked on every event rather than cached, so a layout manager set later is
                // honoured; with a non-linear one nothing happens.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

                    if (lastTopView != null && isItemParallaxScrollable(lastViewHolderPosition, lastViewType) && lastViewHolderPosition != recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))) {
                        // if the lastTopVisibleItem is no longer the top item, reset its parallax offset
                        RecyclerView.ViewHolder lastviewHolder = recyclerView.getChildViewHolder(lastTopView);
                        if (lastviewHolder != null) {
                            doParallaxScrolling(lastviewHolder, lastViewHolderPosition, lastViewType, 0);
                        }
                    }

                    // lastTopView and the position are overwritten on every event, while
                    // lastViewType keeps its old value when no holder is found.
                    lastTopView = recyclerView.getChildAt(0);
                    lastViewHolderPosition = recyclerView.getChildLayoutPosition(lastTopView);
                    RecyclerView.ViewHolder topViewHolder = recyclerView.findViewHolderForLayoutPosition(lastViewHolderPosition);
                    if (topViewHolder != null) {
                        lastViewType = topViewHolder.getItemViewType();
                    }
                    if (topViewHolder != null && isItemParallaxScrollable(topViewHolder.getLayoutPosition(), topViewHolder.getItemViewType())) {
                        // Negated top of the first child: a top of -80 px gives 80.
                        int offsetY = -recyclerView.getChildAt(0).getTop();
                        doParallaxScrolling(topViewHolder, topViewHolder.getLayoutPosition(), topViewHolder.getItemViewType(), offsetY);
                    }

                    if (additionalOnScrollListener != null) {
                        additionalOnScrollListener.onScrolled(recyclerView, dx, dy);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Forwarded outside the try block and regardless of the layout manager.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (additionalOnScrollListener != null) {
                additionalOnScrollListener.onScrollStateChanged(recyclerView, newState);
            }
        }
    }
}
