/*
 * Adapter delegate that renders the league section entries of a mixed news list as a row with the
 * league's long name and icon. The delegate is picked for any list item that is a
 * KikNewsLeagueSection. It passes its image loader and click listener into each holder it creates.
 * Every bind redraws the row from the section's league and, when a listener exists, routes taps to
 * it with that league.
 */
package com.tickaroo.kickerlib.news.list.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikNewsLeagueSection;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.util.List;

public class AdLeagueSection extends AbsListItemAdapterDelegate<KikNewsLeagueSection, IUiScreenItem, AdLeagueSection.LeagueSectionViewHolder> {

   private IImageLoader imageLoader;
   private AdLeagueSectionListener listener;

   public AdLeagueSection(IImageLoader imageLoader, AdLeagueSectionListener listener) {
      this.imageLoader = imageLoader;
      this.listener = listener;
   }

   @Override
   protected boolean isForViewType(@NonNull IUiScreenItem item, @NonNull List<IUiScreenItem> items, int position) {
      return item instanceof KikNewsLeagueSection;
   }

   @NonNull
   @Override
   public LeagueSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news_league_section, parent, false);
      LeagueSectionViewHolder delayRowHolder = new LeagueSectionViewHolder(view, imageLoader, listener);

      return delayRowHolder;
   }

   @Override
   protected void onBindViewHolder(@NonNull KikNewsLeagueSection leagueSection, @NonNull LeagueSectionViewHolder holder, @NonNull List<Object> payloads) {
      holder.bindView(leagueSection);
   }

   static class LeagueSectionViewHolder extends RecyclerView.ViewHolder {

      private IImageLoader imageLoader;
      private AdLeagueSectionListener listener;
      private ImageView leagueLogo;
      private TextView leagueName;

      public LeagueSectionViewHolder(View itemView, IImageLoader imageLoader, AdLeagueSectionListener listener) {
         super(itemView);
         this.imageLoader = imageLoader;
         this.listener = listener;
         leagueLogo = itemView.findViewById(R.id.news_league_section_logo);
         leagueName = itemView.findViewById(R.id.news_league_section_name);
      }

      public void bindView(KikNewsLeagueSection leagueSection) {
         // Precondition: the section must carry a non-null league, since its fields are read right
         // away.
         final KikLeague league = leagueSection.getLeague();

         leagueName.setText(league.getLongName());

         imageLoader.loadImage(leagueLogo, league.getIcon());

         // The listener is fixed per delegate, so either all rows from it are clickable or none
         // are; a null listener leaves rows without a click handler.
         if (listener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  listener.onLeagueSectionClicked(league);
               }
            });
         }
      }
   }

   /**
    * Callback through which a tap on a section row reports its league.
    */
   public interface AdLeagueSectionListener {
      void onLeagueSectionClicked(KikLeague league);
   }
}
