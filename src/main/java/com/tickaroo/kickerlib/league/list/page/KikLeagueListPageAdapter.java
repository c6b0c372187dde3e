/*
 * Recycler adapter for a league-list page with three view types, section headers, league rows and
 * ad banners, each drawn by a delegate registered in the constructor. Row clicks come back through
 * the row delegate's listener and are passed to the listener given to the constructor. The ad
 * delegate is also handed to the base class through getAdDelegate.
 */
package com.tickaroo.kickerlib.league.list.page;

import android.app.Activity;

import com.tickaroo.kickerlib.advertisment.KikAdvertisementAdapterDelegate;
import com.tickaroo.kickerlib.core.adapter.recyclerview.v2.KikRecyclerAdapterAd;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.viewholder.advertisement.KikAdRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.league.list.page.delegates.KikLeagueListDelegate;
import com.tickaroo.kickerlib.league.list.page.delegates.KikLeagueListSectionDelegate;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeagueListItem;

import dagger.ObjectGraph;

import java.util.List;

import javax.inject.Inject;

public class KikLeagueListPageAdapter extends KikRecyclerAdapterAd<KikLeagueListItem> implements
        KikLeagueListDelegate.KikLeagueListDelegateListener, KikAdvertisementAdapterDelegate.KikAdvertisementAdapterDelegateListener {

    /**
     * Each delegate is registered with one of these ids, so they must stay distinct.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_ADVERTISEMENT = 2;

  /*
   * DI
   */
    @Inject protected IImageLoader imageLoader;

    private KikAdvertisementAdapterDelegate<List<KikLeagueListItem>> adDelegate;
    private KikLeagueListPageAdapterListener listener;

    public interface KikLeagueListPageAdapterListener {

        void onLeagueItemClicked(KikLeague leagueItem);
    }

    public KikLeagueListPageAdapter(ObjectGraph objectGraph, Activity activity, KikLeagueListPageAdapterListener listener) {
        super(objectGraph);
        this.listener = listener;
        adDelegate = new KikAdvertisementAdapterDelegate<>(activity, VIEW_TYPE_ADVERTISEMENT, this);
        delegatesManager.addDelegate(adDelegate);
        delegatesManager.addDelegate(new KikLeagueListSectionDelegate(VIEW_TYPE_HEADER, activity, imageLoader));
        delegatesManager.addDelegate(new KikLeagueListDelegate(VIEW_TYPE_ITEM, activity, imageLoader, this));
    }

    @Override public void onLeagueItemClicked(KikLeague leagueItem) {
        // A null listener drops the click.
        if (listener != null) {
            listener.onLeagueItemClicked(leagueItem);
        }
    }

    @Override protected KikAdvertisementAdapterDelegate<List<KikLeagueListItem>> getAdDelegate() {
        return adDelegate;
    }

    /**
     * An ad failure triggers nothing beyond the base handling.
     */
    @Override public void doAdditionalStuffOnAdFailure(KikAdBannerItem data, KikAdRecyclerViewHolder viewHolder) {

    }
}
