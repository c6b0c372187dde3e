/*
 * Shows a match's statistics list. loadData asks the presenter for the match using the match id
 * read from the fragment arguments, and setData turns the result into adapter rows followed by a
 * footer. Team colors come from the teams' prime colors, or from a Palette generated by the
 * hosting game details activity when a team has none; getBestColor scores that Palette and the
 * result reaches the adapter asynchronously. Row animation follows the fragment's visibility hint.
 * Once a match is loaded, its league, sport and game ids replace the argument values.
 */
package com.tickaroo.kickerlib.gamedetails.opta;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.palette.graphics.Palette;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.gamedetails.KikGameDetailsActivity;
import com.tickaroo.kickerlib.gamedetails.opta.model.KikOptaFooter;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.opta.KikOptaItem;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class KikGameOptaFragment extends KikBaseRecyclerViewPullToRefreshAdFragment<KikMatchWrapper, KikOptaItem, KikGameOptaView, KikGameOptaPresenter, KikGameOptaAdapter>
          implements KikGameOptaView {

   /**
    * Package-private so the fragment builder can assign it from the arguments.
    */
   String matchId;

   private boolean isVisibleToUser;
   private KikMatch match;

   @Override
   public void init(final View view, final ViewGroup container, final Bundle savedInstanceState) {
      super.init(view, container, savedInstanceState);
      // Fills matchId and any present sportId, ressortType and leagueId from the arguments. Throws
      // IllegalStateException when there are no arguments or no matchId key.
      KikGameOptaFragmentBuilder.injectArguments(this);
   }

   @Override
   protected KikGameOptaPresenter createPresenter(Bundle savedInstanceState) {
      return new KikGameOptaPresenter(this, this);
   }

   @Override
   protected KikGameOptaAdapter createAdapter() {
      return new KikGameOptaAdapter(this, contentView);
   }

   @Override
   protected void loadData(boolean pullToRefresh) {
      try {
         presenter.loadOptaData(getActivity(), matchId, pullToRefresh);
      } catch (UnsupportedEncodingException e) {
         showError(e, false);
      }
   }

   @Override
   public String getRessortId() {
      return null;
   }

   /**
    * Each id getter prefers the loaded match and falls back to the argument value until setData
    * has run.
    */
   @Override
   public String getLeagueId() {
      if (match != null) {
         return match.getLeagueId();
      }
      return leagueId;
   }

   @Override
   public String getSportId() {
      if (match != null) {
         return match.getSportId();
      }
      return sportId;
   }

   @Override
   public String getGameId() {
      if (match != null) {
         return match.getId();
      }
      return matchId;
   }

   @Override
   public void setData(final KikMatchWrapper wrapper) {
      this.match = wrapper.getMatch();
      // An empty prime color means the color must be derived from a Palette. The host activity,
      // which must be a KikGameDetailsActivity, generates it, and the callback sets the adapter
      // color later, after this method has returned.
      if (StringUtils.isEmpty(wrapper.getMatch().getHomeTeam().getPrimeColor())) {
         ((KikGameDetailsActivity) getActivity()).getHomeColorResId(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
               int color = getBestColor(palette);
               adapter.setHomeColorResId(color);
            }
         });
      } else {
         adapter.setHomeColorResId(wrapper.getMatch().getHomeTeam().getPrimeColorResId());
      }

      if (StringUtils.isEmpty(wrapper.getMatch().getGuestTeam().getPrimeColor())) {
         ((KikGameDetailsActivity) getActivity()).getGuestColorResId(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
               int color = getBestColor(palette);
               adapter.setGuestColorResId(color);
            }
         });
      } else {
         adapter.setGuestColorResId(wrapper.getMatch().getGuestTeam().getPrimeColorResId());
      }

      // Copied into a new list so that appending the footer leaves the match's own list unchanged.
      // The footer always ends up as the last row.
      List<KikOptaItem> items = new ArrayList<>(wrapper.getMatch().getOptas().getOptas());
      items.add(new KikOptaFooter("Quelle Statistiken:"));
      adapter.setItems(items);
      // Rows animate only if the page is currently visible to the user.
      notifyAdapter(isVisibleToUser);
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      // Stored so that later setData calls animate according to the latest hint.
      this.isVisibleToUser = isVisibleToUser;
      notifyAdapter(isVisibleToUser);
   }

   private void notifyAdapter(boolean animate) {
      // Skipped when the adapter does not exist yet or has no rows, as when the hint arrives
      // before any data.
      if (adapter != null && adapter.getItemCount() > 0) {
         adapter.notifyDataSetChanged(animate);
      }
   }

   /**
    * Picks among the light vibrant, vibrant and dark vibrant swatches by pixel population, and a
    * later swatch wins a tie because of <=. Example: populations 120, 80 and 200 first select
    * light vibrant. Vibrant is skipped because 80 < 120, and dark vibrant then wins because 200 >=
    * 120. A missing light swatch leaves population at 0, so any vibrant swatch that is present
    * takes over.
    */
   private int getBestColor(Palette palette) {
      Palette.Swatch swatch = null;
      int population = 0;
      if (palette.getLightVibrantSwatch() != null) {
         swatch = palette.getLightVibrantSwatch();
         population = palette.getLightVibrantSwatch().getPopulation();
      }

      if (palette.getVibrantSwatch() != null && population <= palette.getVibrantSwatch().getPopulation()) {
         swatch = palette.getVibrantSwatch();
         population = palette.getVibrantSwatch().getPopulation();
      }

      if (palette.getDarkVibrantSwatch() != null && population <= palette.getDarkVibrantSwatch().getPopulation()) {
         swatch = palette.getDarkVibrantSwatch();
      }

      if (swatch != null) {
         return swatch.getRgb();
      } else {
         // Reached only when all three swatches are missing. Read through the list, as the palette
         // can arrive after the fragment left its activity.
         return palette.getVibrantColor(contentView.getResources().getColor(R.color.gray_dark));
      }
   }
}
