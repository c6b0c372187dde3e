/*
 * Loads one ad-manager banner into a recycler row and keeps only the newest load visible. bindView
 * checks whether the bound item is new and sets the container height to 150 or 50 dp. For a new
 * item it either calls startLoading or clears and hides the container, depending on a developer
 * preference. startLoading creates a fresh PublisherAdView and stores it in currentAdView. The
 * load callbacks post back to the container and compare against currentAdView, so only the latest
 * request may attach an ad or hide the row. stopLoading clears that field and destroys whatever is
 * attached.
 */
package com.tickaroo.kickerlib.core.viewholder.advertisement;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.config.AdConfig;
import com.tickaroo.kickerlib.core.advertisement.config.MoPubAdConfig;
import com.tickaroo.kickerlib.core.listener.KikRecyclerAdBannerListener;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;

import java.util.Map;

public class KikAdRecyclerViewHolder extends RecyclerView.ViewHolder {
    private String LOG_TAG = KikAdRecyclerViewHolder.class.getCanonicalName();

    private final KikRecyclerAdBannerListener listener;
    private Context context;

    public TextView debugTextView;
    public FrameLayout bannerContainer;

    /**
     * Item last accepted by bindView; it is compared by identity so the same instance is not
     * loaded twice.
     */
    private KikAdBannerItem bannerItem;

    /**
     * View of the latest load request; callbacks from any other view are stale, and null means no
     * load is wanted.
     */
    private PublisherAdView currentAdView;

    public KikAdRecyclerViewHolder(ViewGroup view, KikRecyclerAdBannerListener listener) {
        super(view);
        debugTextView = (TextView) view.findViewById(R.id.adDebugTextView);
        bannerContainer = (FrameLayout) view.findViewById(R.id.bannerContainer);
        this.listener = listener;
        context = view.getContext();
    }

    public void startLoading() {
        // Does nothing until bindView has stored an item, so getAdRequest can rely on bannerItem
        // being non-null.
        if (bannerItem != null && bannerContainer != null) {
            itemView.setVisibility(View.VISIBLE);
            bannerContainer.setVisibility(View.VISIBLE);
            PublisherAdView adView = new PublisherAdView(context);
            // Recorded before loadAd, so a callback that arrives after a later startLoading or
            // stopLoading sees a mismatch.
            currentAdView = adView;
            AdConfig config = bannerItem.getConfig();
            // Only a MoPubAdConfig supplies an ad size; other configs leave the sizes unset.
            if(config instanceof MoPubAdConfig){
                adView.setAdSizes(((MoPubAdConfig)config).getAdSize().toAdSize());
            }
            adView.setAdUnitId(config.getAlias());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The check runs inside the posted block because stopLoading or a new bind may
                    // run between the callback and the post.
                    bannerContainer.post(() ->{
                        // Example: load X starts, then a rebind starts load Y; when X finishes
                        // later, X != Y, so X is destroyed and the container keeps Y.
                        if (adView != currentAdView) {
                            adView.destroy();
                            return;
                        }
                        // Clears the previous ad first, so the container holds at most one ad
                        // view.
                        destroyAdViews();
                        bannerContainer.addView(adView);
                    });
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    bannerContainer.post(() ->{
                        // The failed view is always destroyed, but only the current request may
                        // hide the row.
                        adView.destroy();
                        if (adView != currentAdView) {
                            return;
                        }
                        destroyAdViews();
                        itemView.setVisibility(View.GONE);
                        bannerContainer.setVisibility(View.GONE);
                    });
                    // This runs at once rather than in the posted block, so it comes before the
                    // posted hide takes effect.
                    itemView.requestLayout();
                }
            });
            // The ad fills the container, whose height bindView sets.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            adView.setLayoutParams(layoutParams);
            adView.loadAd(getAdRequest());
        }
    }

    private PublisherAdRequest getAdRequest() {
        PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();
        // Every keyword becomes a custom targeting pair; an empty map builds a request without
        // targeting.
        Map<String, String> keywords = bannerItem.getConfig().getKeywords();
        for (Map.Entry<String, String> keyValue : keywords.entrySet()) {
            adRequestBuilder.addCustomTargeting(keyValue.getKey(), keyValue.getValue());
        }
        return adRequestBuilder.build();
    }

    private void destroyAdViews() {
        for (int i = 0; i < bannerContainer.getChildCount(); i++) {
            View child = bannerContainer.getChildAt(i);
            // Attached ad views are destroyed before removal, and any other children are only
            // removed.
            if (child instanceof PublisherAdView) {
                ((PublisherAdView) child).destroy();
            }
        }
        bannerContainer.removeAllViews();
    }


    /**
     * Only drops the shown ad and the one still loading. bannerItem is kept, so rebinding the same
     * instance does not load again.
     */
    public void stopLoading() {
        // Clearing this first makes pending callbacks for a view still loading take their stale
        // branch and destroy that view.
        currentAdView = null;
        destroyAdViews();
    }

    /**
     * Binds a banner object to banner view.
     *
     * @param item the banner object which can be null.
     */
    public void bindView(KikAdBannerItem item) {
        if (item == null) {
            return;
        }

        // Identity, not equals: an equal but distinct item counts as new and loads again.
        boolean isNewItem = !(bannerItem != null && item == bannerItem);

        Log.d(LOG_TAG, "onBind: " + isNewItem);

        // Any height other than 150 falls back to 50 dp; for example, 250 gives 50 dp. The height
        // is reset on every bind, even for the same item.
        if (item.getHeight() == 150) {
            bannerContainer.getLayoutParams().height = KikDimensionConverter.dpToPx(context, 150);
        } else {
            bannerContainer.getLayoutParams().height = KikDimensionConverter.dpToPx(context, 50);
        }

        if (isNewItem) {
            bannerContainer.setVisibility(View.VISIBLE);
            bannerItem = item;

            if (KikBaseSharedPrefs.getInstance(context).isDeveloperShowAdBanner()) {
                startLoading();
            } else {
                // Same steps as stopLoading, plus hiding the container.
                currentAdView = null;
                destroyAdViews();
                bannerContainer.setVisibility(View.GONE);
            }

            if (debugTextView != null) {
                if (KikBaseSharedPrefs.getInstance(context).isDeveloperShowBannerInfoText()) {
                    debugTextView.setText(item.toString());
                    debugTextView.setVisibility(View.VISIBLE);
                } else {
                    debugTextView.setVisibility(View.GONE);
                }
            } else {
                Log.w(LOG_TAG, "No debugView set. If you enabled to show ad banner debug info you will not see it.");
            }
        } else {
            // Same item: the existing ad is kept and only the container is shown again; itemView
            // keeps whatever visibility the last load left it.
            bannerContainer.setVisibility(View.VISIBLE);
        }
    }
}
