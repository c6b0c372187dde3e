/*
 * Feeds a RecyclerView with a mixed list of race items and ad banners. getItemViewType marks each
 * position as an ad when the item is a KikAdBannerItem and as a race otherwise. Race rows are
 * inflated from the race layout and filled by KikF1RaceListViewholder. Ad rows go to the base
 * class's newAdViewHolder and bindAdView. Clicks on a race row are passed to the listener given in
 * the constructor, and items are set from outside through setItems.
 */
package com.tickaroo.kickerlib.formulaone.race.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.interfaces.KikF1RaceItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Race;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1RaceWrapper;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

/**
 * Adapter to show a list of formulaone races.
 */

public class KikF1RaceListAdapter extends KikBaseRecyclerAdAdapter<KikF1RaceWrapper, KikF1RaceItem> {

   /**
    * Callback for a tap on a race row; KikF1RaceListFragment implements it to open the race
    * screens.
    */
   public interface KikF1RaceListAdapterListener {
      void onRaceClicked(KikF1Race race);
   }

   private static final int VIEW_TYPE_RACE = 0;
   private static final int VIEW_TYPE_ADVERTISEMENT = 1;

   private KikF1RaceListAdapterListener listener;

   public KikF1RaceListAdapter(Injector injector, RecyclerView rv, KikF1RaceListAdapterListener listener) {
      super(injector, rv);
      this.listener = listener;
   }

   @Override
   public int getItemViewType(int position) {
      // Any item that is not an ad banner is typed as a race, so every such item must be a
      // KikF1Race, or the cast in onBindViewHolder throws ClassCastException.
      return getItem(position) instanceof KikAdBannerItem ? VIEW_TYPE_ADVERTISEMENT : VIEW_TYPE_RACE;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (viewType) {
         case VIEW_TYPE_RACE:
            return new KikF1RaceListViewholder(inflater.inflate(R.layout.list_formulaone_racelist_item, parent, false));
         case VIEW_TYPE_ADVERTISEMENT:
            return newAdViewHolder(parent);
      }
      // Reached only for a view type other than the two above, which getItemViewType never
      // returns.
      return null;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
      switch (viewType) {
         case VIEW_TYPE_RACE:
            // The cast relies on getItemViewType having sent only non-ad items to this branch.
            KikF1Race race = (KikF1Race)getItem(position);
            ((KikF1RaceListViewholder)holder).bindView(race, imageLoader, context, listener);
            break;
         case VIEW_TYPE_ADVERTISEMENT:
            bindAdView(position, holder);
            break;
      }
   }

   @Override
   protected List<KikF1RaceItem> getListItemsFromModel() {
      // Returns null; the items reach the adapter through setItems instead, as
      // KikF1RaceListFragment.setData does.
      return null;
   }

   /**
    * Looks up the image, name and date views once in the constructor, so each bind only sets their
    * content.
    */
   static class KikF1RaceListViewholder extends KikRippleRecyclerViewHolder {

      ImageView trackImage;
      TextView trackName;
      TextView trackDate;

      public KikF1RaceListViewholder(View itemView) {
         super(itemView);
         trackImage = (ImageView)itemView.findViewById(R.id.track_image);
         trackName = (TextView)itemView.findViewById(R.id.track_name);
         trackDate = (TextView)itemView.findViewById(R.id.track_date);
      }

      public void bindView(final KikF1Race f1Race, IImageLoader imageLoader1, Context context, final KikF1RaceListAdapterListener listener) {
         imageLoader1.loadImage(trackImage, f1Race.getIconSmall());

         trackName.setText(f1Race.getLongName());
         // The race date is shown as text produced by KikDateUtils.dateToDdMmYyyyHhMm.
         trackDate.setText(KikDateUtils.dateToDdMmYyyyHhMm(f1Race.getDate()));

         // listener is one adapter-wide value, so either every bind sets a click handler or none
         // does. Each bind replaces the handler, so a recycled row reports the race it now shows.
         if (listener != null) {
            ripple.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  listener.onRaceClicked(f1Race);
               }
            });
         }

      }
   }
}
