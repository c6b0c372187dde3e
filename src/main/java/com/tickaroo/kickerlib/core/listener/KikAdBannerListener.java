package com.tickaroo.kickerlib.core.listener;

import com.tickaroo.kickerlib.core.adapter.KikAdBaseAdapter;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;

/**
 * Told by a list adapter's ad row when its banner could not be loaded.
 */
public interface KikAdBannerListener<I extends KikAdBannerItem> {

    void onAdFailure(I bannerItem, KikAdBaseAdapter<I>.KikAdViewHolder holder);
}
