package com.tickaroo.kickerlib.tippspiel.adapter;

import com.tickaroo.kickerlib.model.match.KikMatch;

import java.util.Collection;
import java.util.List;

/**
 * The adapter that {@link KikTipAdapterDelegate} switches between normal mode and tip mode.
 *
 * @param <T> the item type of the adapter
 */
public interface KikTipAdapterDelegateCallback<T> {

    T getItem(int position);

    int getItemsCount();

    /**
     * Whether the item at the position is switched when changing into (or out of) tip mode.
     */
    boolean isItemChangeable(int position, boolean inTipMode);

    /**
     * The match shown by the item, or null.
     */
    KikMatch getMatchForItem(T item, int position);

    /**
     * The item that replaces the given one in tip mode (or back in normal mode).
     */
    T replaceItemWith(T item, int position, boolean inTipMode);

    void replaceItemAt(T item, int position);

    void removeItem(int position);

    void addAll(int position, Collection<T> items);

    void notifyItemChanged(int position);

    void notifyItemRangeChanged(int positionStart, int itemCount);

    void notifyItemRangeRemoved(int positionStart, int itemCount);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyDataSetChanged();

    void afterChangedToTipMode(int position, List<KikMatch> matches);

    /**
     * @return true if the change back has to wait a moment (e.g. for an animation of the caller)
     */
    boolean beforeChangingBackFromTipModeToNormalMode(int position);

    void afterChangedBackToNormalMode(int position);
}
