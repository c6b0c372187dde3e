/*
 * Lists a match's images as single-image rows, double-image rows and ad rows, with a parallax
 * effect on the image rows. Ad banner items are handled here under view type 2. For every other
 * item, the type, holder and binding come from the base class and the delegates manager passed in,
 * which the fragment fills for types 0 and 1. doParallaxScrolling shifts the pictures of the image
 * holders by half the scroll value.
 */
package com.tickaroo.kickerlib.gamedetails.images;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerParallaxAdAdapter;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.ui.delegates.AdDoubleImage;
import com.tickaroo.kickerlib.ui.delegates.AdSingleImage;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikGameImagesAdapter extends KikBaseRecyclerParallaxAdAdapter<KikMatchWrapper, IUiScreenItem> {

    /**
     * Kept apart from the public types 0 and 1, under which the fragment registers its image
     * delegates.
     */
    private static final int VIEW_TYPE_ADVERTISEMENT = 2;
    public static final int VIEW_TYPE_DOUBLE = 1;
    public static final int VIEW_TYPE_SINGLE = 0;

    public KikGameImagesAdapter(final Injector injector, final RecyclerView recyclerView, AdapterDelegatesManager<List<IUiScreenItem>> adapterDelegatesManager) {
        super(injector, recyclerView, adapterDelegatesManager);
    }

    @Override
    public int getItemViewType(final int position) {
        if (getItem(position) instanceof KikAdBannerItem) {
            return VIEW_TYPE_ADVERTISEMENT;
        } else {
            // Items that are not ads take their view type from the base class.
            return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ADVERTISEMENT:
                return newAdViewHolder(parent);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        switch (viewType) {
            case VIEW_TYPE_ADVERTISEMENT:
                bindAdView(position, holder);
                break;
            default:
                super.onBindViewHolder(holder, position, viewType, payloads);
        }
    }

    @Override
    public void doParallaxScrolling(RecyclerView.ViewHolder holder, int position, int viewType, int scrollValue) {
        // Moves the pictures at half speed: a scroll value of 120 shifts them by 60, so they lag
        // behind their row.
        final float offset = scrollValue * 0.5f;

        // Holders of any other kind, such as ad rows, are left where they are.
        if (holder instanceof AdSingleImage.SingleImageViewHolder) {
            setImageSingleParallaxScrollOffset((AdSingleImage.SingleImageViewHolder) holder, offset);
        } else if (holder instanceof AdDoubleImage.DoubleImageViewHolder) {
            setImageDoubleParallaxScrollOffset((AdDoubleImage.DoubleImageViewHolder) holder, offset);
        }
    }

    private void setImageSingleParallaxScrollOffset(final AdSingleImage.SingleImageViewHolder holder, float offset) {
        ViewHelper.setTranslationY(holder.getImage(), offset);
    }

    private void setImageDoubleParallaxScrollOffset(final AdDoubleImage.DoubleImageViewHolder holder, float offset) {
        ViewHelper.setTranslationY(holder.getImageOne(), offset);
        // Both pictures of a double row get the same offset, so they stay level with each other.
        ViewHelper.setTranslationY(holder.getImageTwo(), offset);
    }

    @Override
    protected List<IUiScreenItem> getListItemsFromModel() {
        return null;
    }

    /**
     * Don't handle ad-items for parallax effect
     */
    @Override
    public boolean isItemParallaxScrollable(int position, int viewType) {
        return viewType == VIEW_TYPE_SINGLE || viewType == VIEW_TYPE_DOUBLE;
    }
}
