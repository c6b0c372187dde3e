/*
 * Shows the tennis ranking list with pull-to-refresh and ads. init copies the required opt value
 * and the optional sport, ressort and league values from the arguments. loadData then requests the
 * ranking for opt, and setData passes the result to the adapter. After content is shown, the
 * adapter's items are handed to the ad banner injector and the list is redrawn. Tapping a player
 * starts an intent built from that player's id.
 */
package com.tickaroo.kickerlib.tennis.player.playerranking;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.interfaces.KikTennisRankingItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisPlayer;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisRanking;

import java.io.UnsupportedEncodingException;

public class KikTennisRankingFragment
      extends KikBaseRecyclerViewPullToRefreshAdFragment<KikTennisRanking, KikTennisRankingItem, KikTennisRankingView, KikTennisRankingPresenter, KikTennisRankingAdapter>
      implements KikTennisRankingView, KikTennisRankingAdapter.KikTennisRankingAdapterListener {

   String opt;


   @Override public void init(View view, ViewGroup container, Bundle savedInstanceState) {
      super.init(view, container, savedInstanceState);
      // This throws IllegalStateException when the arguments or the opt key are missing. sportId,
      // ressortType and leagueId are set only when the builder supplied them.
      KikTennisRankingFragmentBuilder.injectArguments(this);
   }

   @Override protected KikTennisRankingPresenter createPresenter(Bundle savedInstanceState) {
      return new KikTennisRankingPresenter(this, this);
   }

   @Override protected KikTennisRankingAdapter createAdapter() {
      // The fragment serves as both the injector and the click listener, and contentView is the
      // RecyclerView the adapter draws into.
      return new KikTennisRankingAdapter(this, contentView, this);
   }

   @Override protected void loadData(boolean pullToRefresh) {
      try {
         presenter.loadTennisRankingData(getActivity(), opt, pullToRefresh);
      } catch (UnsupportedEncodingException e) {
         showError(e, pullToRefresh);
      }

   }

   @Override public void showContent() {
      super.showContent();
      // The injector gets the adapter's live items list. notifyDataSetChanged afterwards redraws
      // the list with whatever the injector changed.
      KikAdBannerInjector.getInstance(getObjectGraph())
            .injectPresenter(getPresenterBannerInfo(), adapter.getItems(), getActivity());
      adapter.notifyDataSetChanged();
   }

   private KikAdBannerInfoBundle getPresenterBannerInfo() {
      // The alias is fixed, the group id comes from the inherited adGroupId, and the sport id is
      // this fragment's constant.
      return new KikAdBannerInfoBundle(getObjectGraph()).setAlias("kic_mob_ranking_pre-top-5")
            .setGroupId(adGroupId)
            .setSportId(getSportId());
   }


   @Override public void setData(KikTennisRanking data) {
      // The adapter rebuilds its items from the new ranking, and the notify redraws every row.
      adapter.setData(data);
      adapter.notifyDataSetChanged();
   }

   @Override public void onTennisPlayerClicked(KikTennisPlayer tennisPlayer) {
      // The link service builds the intent from the tapped player's id.
      startActivity(linkService.getTennisPlayerInfoIntent(getActivity(), tennisPlayer.getId()));
   }

   @Override public boolean shouldBeTracked() {
      return true;
   }

   @Override public String getSportId() {
      // This fixed value is returned even when the builder supplied a sportId argument.
      return "8";
   }

   @Override public String getGameId() {
      return null;
   }

   @Override public String getLeagueId() {
      return null;
   }

   @Override public String getRessortId() {
      return null;
   }

}
