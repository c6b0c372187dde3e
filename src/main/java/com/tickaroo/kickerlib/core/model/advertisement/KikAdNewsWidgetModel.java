package com.tickaroo.kickerlib.core.model.advertisement;

import com.tickaroo.kickerlib.model.news.KikNewsWidgetModel;

/**
 * The ad row among a news document's widgets, carrying the banner that the factory made for it.
 */
public class KikAdNewsWidgetModel extends KikNewsWidgetModel {

    private KikAdBannerItem ad;

    public KikAdBannerItem getAd() {
        return ad;
    }

    public void setAd(KikAdBannerItem ad) {
        this.ad = ad;
    }
}
