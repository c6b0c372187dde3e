/*
 * Adds ad handling to the list adapter. It keeps a cached set of the banner items in the list and
 * a list of every ad view holder it creates. Pause, resume, regrouping and removal of banners
 * whose load failed all work from these two stores. The cache is rebuilt only by setItems and
 * collectAdBannerItems, so code that edits the item list directly must call collectAdBannerItems
 * afterwards for containsAdBannerItems and updateBannerGroupId to see the change.
 */
package com.tickaroo.kickerlib.core.adapter.recyclerview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.tickaroo.kickerlib.advertisment.odds.KikOddsView;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.listener.KikRecyclerAdBannerListener;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.viewholder.advertisement.KikAdRecyclerViewHolder;
import com.tickaroo.kickerlib.core.viewholder.advertisement.KikOddBannerViewHolder;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.advertisment.KikOddBanner;
import com.tickaroo.kickerlib.news.list.KikAdvertisementOddBannerData;
import com.tickaroo.tiklib.dagger.Injector;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

public abstract class KikBaseRecyclerAdAdapter<M, I> extends KikBaseRecyclerAdapter<M, I> implements KikRecyclerAdBannerListener {
    /**
     * Both ad view types sit just below Integer.MAX_VALUE, and the view types of all other items
     * in this adapter must differ from them.
     */
    public static final int VIEW_TYPE_ADVERTISEMENT = Integer.MAX_VALUE - 2;
    public static final int VIEW_TYPE_ADVERTISEMENT_NEW = Integer.MAX_VALUE - 3;
    private static final String LOG_TAG = "KikBaseRecyclerAdAdapter";
    protected RecyclerView recyclerView;

    /**
     * newAdViewHolder appends each ad holder it creates, and this class never removes one, so
     * pause and resume reach holders that are off screen too; 6 is only the initial capacity.
     */
    private final List<KikAdRecyclerViewHolder> adViewHolders = new ArrayList<>(6);
    /**
     * A HashSet, so banners that are equal collapse into one entry.
     */
    private final HashSet<KikAdBannerItem> bannerItems = new HashSet<>(6);
    /**
     * Handed to every odd banner holder, so they must be injected before newOddBannerViewHolder
     * runs.
     */
    @Inject
    protected OkHttpClient httpClient;
    @Inject
    PublishSubject<List<Call>> callPublishSubject;

    public KikBaseRecyclerAdAdapter(Injector injector, RecyclerView recyclerView) {
        this(injector, recyclerView, null);
    }

    public KikBaseRecyclerAdAdapter(Injector injector, RecyclerView recyclerView, AdapterDelegatesManager<List<I>> delegatesManager) {
        super(injector, delegatesManager);
        this.recyclerView = recyclerView;
    }

    @Override
    public void setItems(List<I> items) {
        // The parent stores the list first, then the cache is rebuilt from scratch. A null list
        // leaves it empty, so containsAdBannerItems then returns false.
        super.setItems(items);
        // data is refreshed with new ad banners -> collect banners
        bannerItems.clear();
        if (items == null) {
            return;
        }
        for(I item : items){
            if(item instanceof KikAdBannerItem) {
                bannerItems.add((KikAdBannerItem) item);
            }
        }
    }

    @Override
    public void onAdFailure(KikAdBannerItem kikAdBannerItem, KikAdRecyclerViewHolder adRecyclerViewHolder) {
        // remove returns false when the banner is already gone, for example on a second failure
        // report, so each banner is removed and announced once.
        if (getItems().remove(kikAdBannerItem)) {
            doAdditionalStuffOnAdFailure(kikAdBannerItem, adRecyclerViewHolder);
            // RecyclerView has not yet been told of the removal, so the holder still reports the
            // banner's former position; the subclass hook runs before that.
            notifyItemRemoved(adRecyclerViewHolder.getAdapterPosition());
            collectAdBannerItems();
        }
    }

    protected void doAdditionalStuffOnAdFailure(KikAdBannerItem kikAdBannerItem, KikAdRecyclerViewHolder adRecyclerViewHolder){}

    /**
     * Add a new AdViewHolder to the internal list for further processing
     *
     * @param adViewHolder the viewholder instance (newly created or retrieved from recycler view)
     */
    protected void addAdViewHolder(KikAdRecyclerViewHolder adViewHolder) {
        adViewHolders.add(adViewHolder);
    }


    /**
     * Rebinds all rows and refreshes the cache, then restarts loading in every recorded ad holder
     * only when KikBaseSharedPrefs.isDeveloperShowAdBanner() is true.
     */
    public void onResumeAdvertisement() {
        notifyDataSetChanged();
        collectAdBannerItems();
        if (KikBaseSharedPrefs.getInstance(context).isDeveloperShowAdBanner()) {
            for (KikAdRecyclerViewHolder adRecyclerViewHolder : adViewHolders){
                adRecyclerViewHolder.startLoading();
            }
        }
    }

    /**
     * Stops all recorded holders regardless of the preference checked in onResumeAdvertisement.
     */
    public void onPauseAdvertisement() {
        for (KikAdRecyclerViewHolder adRecyclerViewHolder : adViewHolders){
            adRecyclerViewHolder.stopLoading();
        }
    }

    protected KikAdRecyclerViewHolder newAdViewHolder(ViewGroup parent) {
        return newAdViewHolder(parent, R.layout.list_advertisment_item);
    }

    protected KikOddBannerViewHolder newOddBannerViewHolder(ViewGroup parent){
        return newOddBannerViewHolder(parent, R.layout.list_odd_banner);
    }

    protected KikOddBannerViewHolder newOddBannerViewHolder(ViewGroup parent, int layoutId){
        // Odd banner holders are not recorded in adViewHolders, so pause and resume don't reach
        // them.
        return new KikOddBannerViewHolder(inflater.inflate(layoutId, parent, false), httpClient, callPublishSubject);
    }

    protected KikAdRecyclerViewHolder newAdViewHolder(ViewGroup parent, int layoutId) {
        // The adapter passes itself as the listener, so a failed load comes back to onAdFailure.
        KikAdRecyclerViewHolder viewHolder = new KikAdRecyclerViewHolder((ViewGroup) inflater.inflate(layoutId, parent, false), this);
        addAdViewHolder(viewHolder);
        return viewHolder;
    }

    /**
     * Binds a ad banner view to adapter view
     */
    protected void bindAdView(int adapterPosition, RecyclerView.ViewHolder viewHolder) {
        // A wrong item or holder is only logged: the holder stays unbound and nothing is thrown.
        I item = getItem(adapterPosition);
        if(item instanceof KikAdBannerItem) {
            KikAdBannerItem bannerItem = (KikAdBannerItem) item;
            if(viewHolder instanceof KikAdRecyclerViewHolder) {
                ((KikAdRecyclerViewHolder) viewHolder).bindView(bannerItem);
            }else{
                // wrong viewholder, should not have happened
                Log.e(LOG_TAG, "Item at position " + adapterPosition + " has wrong viewholder (actual: " + viewHolder +
                        " - expected: KikAdRecyclerViewHolder)");
            }
        }else{
            // wrong item, should not have happened
            Log.e(LOG_TAG, "Item at position " + adapterPosition + " is of wrong type (actual: " + item +
                    " - expected: KikAdBannerItem)");
        }
    }

    /**
     * Binds a odds banner view to adapter view
     */
    protected void bindOddView(int adapterPosition, RecyclerView.ViewHolder viewHolder, final KikOddsView.KikOddsViewClickListener listener) {
        final I item = getItem(adapterPosition);

        // Takes the banner from the item itself or from a KikAdvertisementOddBannerData wrapper;
        // any other item type gives null.
        final KikOddBanner oddBanner;
        if(item instanceof KikOddBanner){
            oddBanner = (KikOddBanner) item;
        }else if(item instanceof KikAdvertisementOddBannerData){
            oddBanner = ((KikAdvertisementOddBannerData) item).oddBanner;
        }else{
            oddBanner = null;
        }

        // Unlike bindAdView, mismatches throw here, including for a wrapper whose oddBanner is
        // null.
        if(oddBanner == null){
            throw new NullPointerException("KikOddBanner is null for item at " + adapterPosition + " = " + item);
        }

        if(viewHolder instanceof KikOddBannerViewHolder){
            ((KikOddBannerViewHolder) viewHolder).bindView(oddBanner, listener);
        }else{
            throw new IllegalArgumentException("ViewHolder was not KikOddBannerViewHolder for item at " + adapterPosition + " = " + item);
        }
    }

    /**
     * Appends the rest banner to a list that has items but no banner yet (neither in it nor as its
     * last item), so repeated calls don't stack banners; the ad fragments call this when their
     * content is shown. A banner is added only when showAdvertisement() is false.
     */
    public void injectRestBannerIfMissing(KikAdManager adManager, KikAdBannerInfoBundle restBannerInfo, Context context, ObjectGraph objectGraph) {
        // The non-empty check comes before reading the last item. The cache is not refreshed after
        // injecting, so until collectAdBannerItems runs, only the last-item check stops a second
        // call from appending another banner.
        if (adManager != null && getItems() != null && !getItems().isEmpty() && !adManager.showAdvertisement()
                && !containsAdBannerItems() && !(getItem(getItemCount() - 1) instanceof KikAdBannerItem)) {
            // The banner is appended straight into the item list, so the full notify below is
            // needed to display it.
            KikAdBannerInjector.getInstance(objectGraph).injectAsLast(restBannerInfo, getItems(), context, null);
            notifyDataSetChanged();
        }
    }

    /**
     * Only cached banners change, so a banner put into the list after the last setItems or
     * collectAdBannerItems keeps its old group id.
     */
    public void updateBannerGroupId(int groupId) {
        for(KikAdBannerItem item : bannerItems) {
            item.setGroupId(groupId);
        }
    }

    /**
     * Scans every position through getItem, so it picks up direct list edits such as the removal
     * in onAdFailure.
     */
    public void collectAdBannerItems() {
        bannerItems.clear();
        // data may contain ad banners
        for(int i = 0; i < getItemCount(); i++){
            I item = getItem(i);
            if(item instanceof KikAdBannerItem) {
                bannerItems.add((KikAdBannerItem) item);
            }
        }
    }

    public boolean containsAdBannerItems() {
        return !bannerItems.isEmpty();
    }

    /**
     * Compares by identity against the views attached right now, so a detached or recycled view
     * gives false.
     */
    protected boolean isViewInAdapterView(View view) {
        for(int i = 0; i < recyclerView.getChildCount(); i++){
            if(recyclerView.getChildAt(i) == view){
                return true;
            }
        }
        return false;
    }
}
