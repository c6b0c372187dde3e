/*
 * Backs the match statistics list of a game details screen: each row is a KikOpta statistic, the
 * closing KikOptaFooter or an ad slot. getItemViewType picks the row type from the item's class,
 * and onCreateViewHolder and onBindViewHolder then match on that type. The two team colors and an
 * animate flag are kept as adapter state and handed to every statistic row at bind time. Changing
 * a color or calling notifyDataSetChanged(boolean) rebinds the whole list, so the rows pick up the
 * new values.
 */
package com.tickaroo.kickerlib.gamedetails.opta;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.viewholder.opta.KikOptaFooterViewHolder;
import com.tickaroo.kickerlib.core.viewholder.opta.KikOptaViewHolder;
import com.tickaroo.kickerlib.gamedetails.opta.model.KikOptaFooter;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.opta.KikOpta;
import com.tickaroo.kickerlib.model.opta.KikOptaItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikGameOptaAdapter extends KikBaseRecyclerAdAdapter<KikMatchWrapper, KikOptaItem> {

   /**
    * Zero means unset; the getters then return a default color from resources instead.
    */
   private int homeColorResId;
   private int guestColorResId;
   /**
    * Set only by notifyDataSetChanged(boolean). The color setters rebind without touching it, so
    * the last value passed stays in effect.
    */
   private boolean animate;

   private static final int VIEW_TYPE_OPTA = 0;
   private static final int VIEW_TYPE_OPTA_FOOTER = 1;
   private static final int VIEW_TYPE_ADVERTISEMENT = 2;

   public KikGameOptaAdapter(Injector injector, RecyclerView recyclerView) {
      super(injector, recyclerView);
   }

   public void setHomeColorResId(int homeColorResId) {
      this.homeColorResId = homeColorResId;
      this.notifyDataSetChanged();
   }

   public void setGuestColorResId(int guestColorResId) {
      this.guestColorResId = guestColorResId;
      this.notifyDataSetChanged();
   }

   /**
    * Returns the stored value unchanged, or a color resolved from resources when it is 0. This
    * makes a stored 0 indistinguishable from never having been set.
    */
   public int getHomeColorResId() {
      if (homeColorResId == 0) {
         return context.getResources().getColor(R.color.kicker_red);
      }

      return homeColorResId;
   }

   public int getGuestColorResId() {
      if (guestColorResId == 0) {
         return context.getResources().getColor(R.color.kicker_blue_dark);
      }

      return guestColorResId;
   }

   public void notifyDataSetChanged(boolean animate) {
      this.animate = animate;

      super.notifyDataSetChanged();
   }

   @Override
   public int getItemViewType(int position) {
      Object item = getItem(position);
      if (item instanceof KikOpta) {
         return VIEW_TYPE_OPTA;
      }

      if (item instanceof KikOptaFooter) {
         return VIEW_TYPE_OPTA_FOOTER;
      }

      // Any item that is neither a statistic nor the footer is treated as an ad slot, so a new
      // item type needs its own branch above this fallback.
      return VIEW_TYPE_ADVERTISEMENT;
   }

   @Override
   protected List<KikOptaItem> getListItemsFromModel() {
      return null;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (viewType) {
         case VIEW_TYPE_OPTA:
            return new KikOptaViewHolder(inflater.inflate(R.layout.list_opta_item, parent, false));
         case VIEW_TYPE_OPTA_FOOTER:
            return new KikOptaFooterViewHolder(inflater.inflate(R.layout.list_opta_footer, parent, false));
         case VIEW_TYPE_ADVERTISEMENT:
            return newAdViewHolder(parent);
         default:
            return super.onCreateViewHolder(parent, viewType);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
      // The casts below rely on the holder having been created in onCreateViewHolder for the same
      // type that getItemViewType gives this position's item.
      switch (viewType) {
         case VIEW_TYPE_OPTA:
            ((KikOptaViewHolder) holder).bindView((KikOpta) getItem(position), context, getHomeColorResId(), getGuestColorResId(), animate);
            break;
         case VIEW_TYPE_OPTA_FOOTER:
            ((KikOptaFooterViewHolder) holder).bindView((KikOptaFooter) getItem(position), context);
            break;
         case VIEW_TYPE_ADVERTISEMENT:
            bindAdView(position, holder);
            break;
         default:
            super.onBindViewHolder(holder, position, viewType, payloads);
      }
   }
}
