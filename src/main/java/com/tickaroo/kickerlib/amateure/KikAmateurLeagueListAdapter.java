/*
 * Builds the amateur list adapter from two delegates in the base class's delegate manager: league
 * rows (view type 0) and advertisements (view type 1). The adapter passes itself as the listener
 * to both delegates and relays league row clicks to the outer listener it was given. Failed ads
 * get no extra handling here.
 */
package com.tickaroo.kickerlib.amateure;

import android.app.Activity;

import com.tickaroo.kickerlib.advertisment.KikAdvertisementAdapterDelegate;
import com.tickaroo.kickerlib.core.adapter.recyclerview.v2.KikRecyclerAdapterAd;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.viewholder.advertisement.KikAdRecyclerViewHolder;
import com.tickaroo.kickerlib.model.amateure.KikAmateurItem;

import dagger.ObjectGraph;

import java.util.List;

/**
 * Adapter for amateur league list
 */
public class KikAmateurLeagueListAdapter extends KikRecyclerAdapterAd<KikAmateurItem> implements KikAmateurLeagueAdapterDelegate.KikAmateurViewHolderListener,
                                                                                                KikAdvertisementAdapterDelegate.KikAdvertisementAdapterDelegateListener {

   private static final int VIEW_TYPE_LEAGUE = 0;
   private static final int VIEW_TYPE_ADVERTISEMENT = 1;

   private KikAmateurLeagueListAdapterListener listener;
   private KikAdvertisementAdapterDelegate<List<KikAmateurItem>> adDelegate;

   /**
    * League rows are registered before ads. The ad delegate is kept in a field so that
    * getAdDelegate returns the same instance the manager uses.
    */
   public KikAmateurLeagueListAdapter(ObjectGraph injectionGraph, Activity context, KikAmateurLeagueListAdapterListener listener) {
      super(injectionGraph);
      this.listener = listener;
      adDelegate = new KikAdvertisementAdapterDelegate<>(context, VIEW_TYPE_ADVERTISEMENT, this);
      delegatesManager.addDelegate(new KikAmateurLeagueAdapterDelegate(context, VIEW_TYPE_LEAGUE, this));
      delegatesManager.addDelegate(adDelegate);
   }

   @Override
   public void onAmateurItemClicked(KikAmateurItem amateurItem) {
      // The row delegate always gets this adapter as a non-null listener, so rows stay clickable.
      // A click is simply dropped when the outer listener is null.
      if (listener != null) {
         listener.onAmateurItemClicked(amateurItem);
      }
   }

   /**
    * This interface has to be implemented by someone who wants to be notified when the amateur leagues have been
    * clicked
    */
   public static interface KikAmateurLeagueListAdapterListener {
      /**
       * Fired when the amateurleague links have been clicked
       *
       * @param amateurItem the amateitem
       */
      public abstract void onAmateurItemClicked(KikAmateurItem amateurItem);
   }

   @Override
   protected KikAdvertisementAdapterDelegate<List<KikAmateurItem>> getAdDelegate() {
      return adDelegate;
   }

   /**
    * Left empty: a failed ad needs nothing beyond what the base adapter does.
    */
   @Override
   public void doAdditionalStuffOnAdFailure(KikAdBannerItem failedAd, KikAdRecyclerViewHolder viewHolder) {

   }
}
