package com.tickaroo.kickerlib.utils.animation.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts item for bottom up animations
 */
public class KikNewsListAdapterItemSorter implements KikAnimationItemSorter {

  /**
   * Orders holders by descending adapter position, so the bottom item comes first.
   */
  private final Comparator<RecyclerView.ViewHolder> bottomUpComparator = new Comparator<RecyclerView.ViewHolder>() {
    @Override
    public int compare(RecyclerView.ViewHolder lhs, RecyclerView.ViewHolder rhs) {
      //compare with position if both have already been detached from recyclerview
      if (rhs.getAdapterPosition() == RecyclerView.NO_POSITION && lhs.getAdapterPosition() == RecyclerView.NO_POSITION) {
        //lhs and rhs Item was already removed from recycler view. So check tag data to get real position
        Object rhsPos = rhs.itemView.getTag(R.id.kikTipAdapterDelegate_viewholer_adapter_position);
        Object lhsPos = lhs.itemView.getTag(R.id.kikTipAdapterDelegate_viewholer_adapter_position);
        // Detached holders report NO_POSITION, so the position stored as a view tag is used
        // instead. If either tag is missing, the fallback subtracts two NO_POSITION values and
        // yields 0.
        if (rhsPos != null && lhsPos != null) {
          return (Integer) rhsPos - (Integer) lhsPos;
        }
      }

      //PENDING CHANGES MUST BE CALCULATED FROM HIGHEST ADAPTER POSITION TO LOWEST
      return rhs.getAdapterPosition() - lhs.getAdapterPosition();
    }
  };


  @Override
  public void sortItems(List<RecyclerView.ViewHolder> pendingRemovals, List<RecyclerView.ViewHolder> pendingAdditions) {
    Collections.sort(pendingRemovals, bottomUpComparator);
    Collections.sort(pendingAdditions, bottomUpComparator);
  }
}
