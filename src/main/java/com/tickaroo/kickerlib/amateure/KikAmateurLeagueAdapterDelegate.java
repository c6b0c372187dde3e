/*
 * Shows the state, precise-item, level and association entries of the amateur league list as
 * one-line text rows and reports row clicks. The owning adapter's delegate manager calls
 * isForViewType for each position. It inflates new rows in onCreateViewHolder and fills them in
 * onBindViewHolder. Binding passes the listener stored at construction to the holder, which
 * enables the ripple only when that listener is non-null.
 */
package com.tickaroo.kickerlib.amateure;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates.AbsAdapterDelegate;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.model.amateure.KikAmateurItem;
import com.tickaroo.kickerlib.model.amateure.KikAmateurPreciseItem;
import com.tickaroo.kickerlib.model.amateure.KikAssociation;
import com.tickaroo.kickerlib.model.amateure.KikLevel;
import com.tickaroo.kickerlib.model.amateure.KikState;

import java.util.List;

/**
 * AdapterDelegate for the amateur league screen adapter
 */
public class KikAmateurLeagueAdapterDelegate extends AbsAdapterDelegate<List<KikAmateurItem>> {

   /**
    * This view holder listener is fired when an item is clicked
    */
   public interface KikAmateurViewHolderListener {

      /**
       * Fired when the amateurleague name is clicked
       *
       * @param amateurItem The clicked amateurleague name
       */
      public abstract void onAmateurItemClicked(KikAmateurItem amateurItem);
   }

   /**
    * Taken from the activity once in the constructor, so every onCreateViewHolder call reuses the
    * same inflater.
    */
   private LayoutInflater              inflater;
   /**
    * May be null; bindView then disables the ripple so rows cannot be clicked.
    */
   private KikAmateurViewHolderListener listener;

   public KikAmateurLeagueAdapterDelegate(Activity context, int viewType, KikAmateurViewHolderListener listener) {
      super(viewType);
      inflater = context.getLayoutInflater();
      this.listener = listener;
   }

   static class KikAmateurViewHolder extends KikRippleRecyclerViewHolder {

      TextView leagueName;

      public KikAmateurViewHolder(View itemView) {
         super(itemView);
         leagueName = (TextView) itemView.findViewById(R.id.name);

      }

      /**
       * Each bind sets a fresh click listener that captures this exact item, so a recycled holder
       * reports the item it currently shows, not the one it showed before.
       */
      public void bindView(final KikAmateurItem aI, final KikAmateurViewHolderListener listener) {
         leagueName.setText(aI.getName());

         if (listener != null) {
            ripple.setEnabled(true);
            ripple.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  listener.onAmateurItemClicked(aI);
               }
            });

         } else {
            // A recycled row that was clickable before is disabled here, so its old listener
            // cannot fire.
            ripple.setEnabled(false);
         }
      }
   }

   /**
    * Only these four subtypes are claimed; any other item at this position is left to another
    * delegate registered with the same manager.
    */
   @Override public boolean isForViewType(List<KikAmateurItem> items, int position) {
      KikAmateurItem aItem = items.get(position);
      return aItem instanceof KikState ||
          aItem instanceof KikAmateurPreciseItem ||
          aItem instanceof KikLevel ||
          aItem instanceof KikAssociation;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
      // Passing the parent with attachToRoot false applies the layout params from the XML, while
      // the RecyclerView still attaches the row itself.
      return new KikAmateurViewHolder(inflater.inflate(R.layout.list_amateur_item, parent, false));
   }

   @Override
   public void onBindViewHolder(List<KikAmateurItem> items, int position, RecyclerView.ViewHolder holder) {
      ((KikAmateurViewHolder) holder).bindView(items.get(position), listener);
   }
}
