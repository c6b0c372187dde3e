/*
 * Hosts ad banner rows inside a list adapter. Subclasses build their rows through newView and
 * bindView, and use newAdView and bindAdView for ad rows, which keep a KikAdViewHolder in the
 * inflated view's tag. Each holder builds a PublisherAdView for its bound banner item, sets its
 * sizes, unit id and keyword targeting, and loads it. A loaded ad replaces the banner container's
 * contents, while a failed load reaches onAdFailure, which removes the item from getItems() and
 * refreshes the list. notifyDataSetChanged re-collects the banner items, so updateBannerGroupId
 * and containsAdBannerItems see the current contents.
 */
package com.tickaroo.kickerlib.core.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.config.AdConfig;
import com.tickaroo.kickerlib.core.advertisement.config.MoPubAdConfig;
import com.tickaroo.kickerlib.core.listener.KikAdBannerListener;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.tiklib.adapter.TikBaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This abstract class should handle the actual creation of ad banners for the list in which they
 * are integrated.
 *
 * @param <I> banner item
 */
public abstract class KikAdBaseAdapter<I extends KikAdBannerItem> extends TikBaseAdapter implements KikAdBannerListener<I> {

    private static final String LOG_TAG = "KikAdBaseAdapter";

    /**
     * Holders created through newAdView; entries are only ever added in this class.
     */
    private final List<KikAdViewHolder> adViewHolders = new ArrayList<>(6);

    /**
     * Banner items found in the current item set, rebuilt by collectAdBannerItems on each
     * notifyDataSetChanged of this class.
     */
    private final List<I> bannerItems = new ArrayList<>(6);

    /**
     * Used by isViewInAdapterView to check whether a view is currently one of its children.
     */
    protected final AdapterView<?> adapterView;

    public KikAdBaseAdapter(Context context, AdapterView adapterView) {
        super(context);
        this.adapterView = adapterView;
    }

    public abstract List<?> getItems();

    public abstract View newView(int viewType, ViewGroup parent);

    public abstract void bindView(int position, int viewType, View view);

    /**
     * A row is made once per view type by newView and filled by bindView.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        // A recycled convertView is reused unchanged, so bindView must overwrite everything the
        // row shows for the new position.
        View view = convertView != null ? convertView : newView(viewType, parent);
        bindView(position, viewType, view);
        return view;
    }

    protected void addAdViewHolder(KikAdViewHolder adViewHolder) {
        adViewHolders.add(adViewHolder);
    }

    protected View newAdView() {
        return newAdView(R.layout.list_advertisment_item);
    }

    protected View newAdView(int layoutResId) {
        // Inflated without a parent, so layout params declared on the layout's root element are
        // not applied.
        ViewGroup v = (ViewGroup) inflater.inflate(layoutResId, null, false);
        KikAdViewHolder viewHolder = new KikAdViewHolder(v, this);
        // The holder is kept as the tag so bindAdView can get it back from a recycled view.
        v.setTag(viewHolder);
        addAdViewHolder(viewHolder);
        return v;
    }

    @SuppressWarnings("unchecked")
    protected void bindAdView(int position, View view) {
        I bannerItem = (I) getItem(position);
        KikAdViewHolder holder = (KikAdViewHolder) view.getTag();
        holder.bind(bannerItem);
    }

    /**
     * Works on the items collected at the last notifyDataSetChanged and calls the base notify
     * directly, so the collection is not rebuilt.
     */
    public void updateBannerGroupId(int bannerGroupId) {
        for (I bannerItem : bannerItems) {
            bannerItem.setGroupId(bannerGroupId);
        }
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Collection runs after the base notify and scans whatever getCount and getItem report at
        // that point.
        collectAdBannerItems();
    }

    /**
     * Collects all KikAdBannerItems in this adapter
     */
    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    protected void collectAdBannerItems() {
        bannerItems.clear();
        for (int i = 0; i < getCount(); i++) {
            Object item = getItem(i);
            if (item instanceof KikAdBannerItem) {
                bannerItems.add((I) item);
            }
        }
    }

    public boolean containsAdBannerItems() {
        return !bannerItems.isEmpty();
    }

    @Override
    public void onAdFailure(I bannerItem, KikAdViewHolder holder) {
        // Removes the item from the backing list, then this class's notifyDataSetChanged refreshes
        // the rows and drops the item from bannerItems.
        getItems().remove(bannerItem);
        doAdditionalStuffOnAdFailure(bannerItem, holder);
        notifyDataSetChanged();
    }

    public abstract void doAdditionalStuffOnAdFailure(I bannerItem, KikAdViewHolder holder);

    /**
     * Lets the inner holder refresh rows without re-collecting banner items.
     */
    protected void notifySuperDatasetChanged() {
        super.notifyDataSetChanged();
    }

    protected boolean isViewInAdapterView(View view) {
        boolean result = false;
        // Compares by identity against the attached children only, so a view that is not currently
        // on screen gives false.
        for (int i = 0; i < adapterView.getChildCount(); i++) {
            View childAt = adapterView.getChildAt(i);
            if (childAt == view) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Owns one ad row: its banner container, an optional debug text view and the PublisherAdView
     * most recently created for its bound item.
     */
    public class KikAdViewHolder {

        private ViewGroup bannerContainer;

        private TextView debugTextView;

        private final ViewGroup root;

        private Context rootContext;

        private final KikAdBannerListener listener;

        private I bannerItem;

        /**
         * The newest ad view; callbacks from an ad view that has since been replaced compare
         * against this and are ignored.
         */
        private PublisherAdView currentAdView;

        public KikAdViewHolder(ViewGroup viewGroup, KikAdBannerListener listener) {
            this.root = viewGroup;
            this.bannerContainer = (ViewGroup) viewGroup.findViewById(R.id.bannerContainer);
            this.debugTextView = (TextView) viewGroup.findViewById(R.id.adDebugTextView);
            this.listener = listener;
            this.rootContext = viewGroup.getContext();
        }

        public void bind(final I bannerItem) {

            // Save time by only loading ads if the bannerItem changed.
            boolean createAndLoadAd = bannerItem == this.bannerItem && bannerItem != null ? false : true;

            // A new ad is built when the item differs from the one bound last. Rebinding the same
            // row with the same item keeps the existing ad, while a recycled row given another
            // item first destroys its old ad view.
            if (createAndLoadAd) {
                this.bannerItem = bannerItem;
                if (currentAdView != null) {
                    currentAdView.destroy();
                }
                final PublisherAdView adView = new PublisherAdView(context);
                currentAdView = adView;
                AdConfig config = this.bannerItem.getConfig();

                // Only MoPub configs set ad sizes here; other configs reach loadAd without
                // setAdSizes being called.
                if (config instanceof MoPubAdConfig) {
                    //TODO which size is needed?
                    adView.setAdSizes(((MoPubAdConfig) config).getAdSize().toAdSize());
                }

                // The config alias is used as the ad unit id.
                adView.setAdUnitId(config.getAlias());
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();

                        // Posted to the container's queue so view changes run on its UI thread; an
                        // ad view replaced by a later bind is discarded there.
                        bannerContainer.post(() -> {
                            if (adView != currentAdView) {
                                return;
                            }
                            bannerContainer.removeAllViews();
                            bannerContainer.addView(adView);
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        bannerContainer.post(() -> {
                            if (adView != currentAdView) {
                                return;
                            }
                            bannerContainer.removeAllViews();
                            // Reports the bannerItem captured by this bind call, so the adapter
                            // removes the item this ad was loaded for.
                            listener.onAdFailure(bannerItem, KikAdViewHolder.this);
                        });

                        // Runs at once, before the posted removal has executed.
                        root.requestLayout();
                    }
                });

                adView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // getAdRequest reads this.bannerItem, which was assigned at the start of this
                // branch.
                adView.loadAd(getAdRequest());
            }

            // Runs on every bind, even when no ad was created, and uses the base notify so banner
            // items are not re-collected.
            notifySuperDatasetChanged();

            if (debugTextView != null) {
                // The item's toString is shown only while the developer preference is on.
                if (KikBaseSharedPrefs.getInstance(context).isDeveloperShowBannerInfoText()) {
                    debugTextView.setText(bannerItem.toString());
                    debugTextView.setVisibility(View.VISIBLE);
                } else {
                    debugTextView.setVisibility(View.GONE);
                }
            } else {
                Log.w(LOG_TAG, "No debugView set. If you enabled to show ad banner debug info you will not see it.");
            }
        }

        private PublisherAdRequest getAdRequest() {
            PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();

            // Each keyword entry becomes one custom targeting key/value pair.
            for (Map.Entry<String, String> entry : bannerItem.getConfig().getKeywords().entrySet()) {
                builder.addCustomTargeting(entry.getKey(), entry.getValue());
            }

            return builder.build();
        }
    }
}
