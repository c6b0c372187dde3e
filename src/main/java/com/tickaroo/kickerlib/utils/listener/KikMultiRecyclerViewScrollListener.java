/*
 * Fans out RecyclerView scroll callbacks: one instance is registered on the view, and it forwards
 * each scroll-state change and each scroll offset to every listener in its list, in the order they
 * were added.
 */
package com.tickaroo.kickerlib.utils.listener;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class KikMultiRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private List<RecyclerView.OnScrollListener> scrollListenerList = new ArrayList<>();

    /**
     * Duplicates are kept, so a listener added twice is called twice; removeScrollListener drops
     * only the first occurrence.
     */
    public void addScrollListener(RecyclerView.OnScrollListener scrollListener){
        scrollListenerList.add(scrollListener);
    }

    public void removeScrollListener(RecyclerView.OnScrollListener scrollListener){
        scrollListenerList.remove(scrollListener);
    }

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Listeners must not be added or removed from inside a callback, because the for-each
        // iterator over the ArrayList would then throw ConcurrentModificationException.
        for(RecyclerView.OnScrollListener l : scrollListenerList) {
            l.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        for(RecyclerView.OnScrollListener l : scrollListenerList) {
            l.onScrolled(recyclerView, dx, dy);
        }
    }
}
