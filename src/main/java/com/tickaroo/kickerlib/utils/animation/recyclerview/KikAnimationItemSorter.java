/*
 * Reorders the pending added and removed view holder lists before their animations run.
 */
package com.tickaroo.kickerlib.utils.animation.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface KikAnimationItemSorter {

  void sortItems(List<RecyclerView.ViewHolder> pendingAdditions, List<RecyclerView.ViewHolder> pendingRemovals);
}
