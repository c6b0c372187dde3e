/*
 * Turns RecyclerView's per-event scroll deltas into a running vertical offset and hands that total
 * to the subclass's onScrolled(int).
 */
package com.tickaroo.kickertippspiel.profile;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActiveRecyclerScrollListener extends RecyclerView.OnScrollListener {
    private int currDy = 0;
    private ActiveFragmentScrolledListener listener;

    public ActiveRecyclerScrollListener(ActiveFragmentScrolledListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Summing each dy gives the offset from the start position: scrolls of 30 and then -10
        // report 30 and then 20.
        currDy += dy;
        onScrolled(currDy);
    }

    public abstract void onScrolled(int dy);
}
