package com.tickaroo.kickerlib.uiv6.core.adapter.delegates;

import java.util.List;

/**
 * The two layout bindings of {@link IKListItemAd}. They are declared in Java, like the adapter delegate's
 * own onBindViewHolder, so that the delegates may take the payloads as List or as MutableList.
 */
public interface IKListItemAdLayouts<I, VH> {

  void onBindViewHolderForSmallLayout(I item, VH viewHolder, List<Object> payloads);

  /** @return true if onBindViewHolderForBigLayout was handled */
  default boolean onBindViewHolderForBigLayout(I item, VH viewHolder, List<Object> payloads) {
    return false;
  }
}
