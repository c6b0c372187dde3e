package com.tickaroo.kickerlib.core.advertisement;

import android.content.Context;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decides whether ads and the betting odds banner are shown: the app must enable advertisement
 * (R.bool.advertisement_enabled) and the catalogue must not switch it off; the odds banner follows
 * the catalogue's flag.
 */
@Singleton
public class KikAdManager {

    private final boolean advertisementEnabledInApp;
    private volatile boolean advertisementEnabled = true;
    private volatile boolean bwinEnabled = true;

    @Inject
    public KikAdManager(Context context, KikCatalogueHub catalogueHub) {
        advertisementEnabledInApp = context.getResources().getBoolean(R.bool.advertisement_enabled);
        catalogueHub.advertisementEnabled().subscribe(enabled -> advertisementEnabled = enabled);
        catalogueHub.bwinEnabled().subscribe(enabled -> bwinEnabled = enabled);
    }

    public boolean showAdvertisement() {
        return advertisementEnabledInApp && advertisementEnabled;
    }

    public boolean showBwinBanner() {
        return bwinEnabled;
    }
}
