/*
 * Adds parallax scrolling on top of the ad adapter. On each scroll event the top item of the list
 * gets an offset equal to how far its top edge has moved above the list. The item that was on top
 * before is reset to offset 0 once another item replaces it. Subclasses choose which items take
 * part and apply the offset through the two abstract methods, and scroll events are also passed to
 * an optional additional listener.
 */
package com.tickaroo.kickerlib.core.adapter.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.kickerlib.imageloader.picasso.recyclerview.PicassoRecyclerViewScrollListener;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public abstract class KikBaseRecyclerParallaxAdAdapter<M, I> extends KikBaseRecyclerAdAdapter<M, I> {

    /**
     * Cached on the first scroll event if the layout manager is a LinearLayoutManager. With any
     * other layout manager it stays null and onScrolled does nothing, not even forwarding to the
     * additional listener.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Together with the two fields below, records the top item seen on the previous event so its
     * offset can be reset once it is no longer on top.
     */
    private View lastTopView;
    private int lastViewHolderPosition; // for recycle viewholder
    private int lastViewType;
    private RecyclerView.OnScrollListener additionalOnScrollListener;
    private RecyclerView.OnScrollListener onScrollListener;

    public KikBaseRecyclerParallaxAdAdapter(Injector injector, RecyclerView recyclerView) {
        this(injector, recyclerView, null);
    }

    public KikBaseRecyclerParallaxAdAdapter(Injector injector, RecyclerView recyclerView, AdapterDelegatesManager<List<I>> delegatesManager) {
        super(injector, recyclerView, delegatesManager);
        // Both listeners are registered once on the RecyclerView given here, and the image loader
        // listener is kept so getOnScrollListener can return it.
        onScrollListener = new PicassoRecyclerViewScrollListener(recyclerView.getContext());
        this.recyclerView.addOnScrollListener(onScrollListener);
        this.recyclerView.addOnScrollListener(new RecyclerViewParallaxListener());
    }

    public void setAdditionalOnScrollListener(RecyclerView.OnScrollListener listener) {
        this.additionalOnScrollListener = listener;
    }

    public RecyclerView.OnScrollListener getAdditionalOnScrollListener() {
        return additionalOnScrollListener;
    }

    public RecyclerView.OnScrollListener getOnScrollListener() {
        return onScrollListener;
    }

    // return true if the item view of that type can be scrolled in parallax style
    public abstract boolean isItemParallaxScrollable(int position, int type);

    // Scrolls the inner view of the item in parallax style, eg translate inner image according to estimated scroll offset
    public abstract void doParallaxScrolling(RecyclerView.ViewHolder viewHolder, int position, int type, int scrollOffsetY);

    public class RecyclerViewParallaxListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (linearLayoutManager == null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            }

            if (linearLayoutManager != null) {

                if (lastTopView != null && isItemParallaxScrollable(lastViewHolderPosition, lastViewType) && lastViewHolderPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    // if the lastTopVisibleItem is no longer the top item, reset its parallax offset
                    doParallaxScrolling(recyclerView.getChildViewHolder(lastTopView), lastViewHolderPosition, lastViewType, 0);
                }

                // With nothing on screen this is RecyclerView.NO_POSITION and no holder is found,
                // so lastTopView and lastViewType keep their previous values while the position is
                // overwritten.
                int newTopViewPosition = linearLayoutManager.findFirstVisibleItemPosition();
                lastViewHolderPosition = newTopViewPosition;
                RecyclerView.ViewHolder topViewHolder = recyclerView.findViewHolderForPosition(lastViewHolderPosition);
                if (topViewHolder != null) {
                    View topView = topViewHolder.itemView;
                    lastTopView = topView;
                    lastViewType = topViewHolder.getItemViewType();
                    if (isItemParallaxScrollable(topViewHolder.getPosition(), topViewHolder.getItemViewType())) {
                        // getTop turns negative as the item slides above the list, so the offset
                        // is positive: a top at -120 px gives 120, and an item flush with the top
                        // gives 0.
                        int offsetY = -topView.getTop();
                        doParallaxScrolling(topViewHolder, topViewHolder.getPosition(), topViewHolder.getItemViewType(), offsetY);
                    }
                }

                if (additionalOnScrollListener != null) {
                    additionalOnScrollListener.onScrolled(recyclerView, dx, dy);
                }
            }
        }

        /**
         * State changes are forwarded even when no LinearLayoutManager was found, unlike
         * onScrolled.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (additionalOnScrollListener != null) {
                additionalOnScrollListener.onScrollStateChanged(recyclerView, newState);
            }
        }
    }
}
