package com.tickaroo.kickerlib.core.listener;

import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.viewholder.advertisement.KikAdRecyclerViewHolder;

/**
 * Told by a recycler view's ad row when its banner could not be loaded.
 */
public interface KikRecyclerAdBannerListener {

    void onAdFailure(KikAdBannerItem adBannerItem, KikAdRecyclerViewHolder adRecyclerViewHolder);
}
