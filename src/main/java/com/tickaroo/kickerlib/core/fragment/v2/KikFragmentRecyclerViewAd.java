package com.tickaroo.kickerlib.core.fragment.v2;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.rx.lce.MvpLceRxPresenter;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.v2.KikRecyclerAdapterAd;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;

import java.util.List;

/**
 * Adds an ad banner at the end of the list before content is shown, and pauses or resumes list
 * banners along with the fragment.
 */
public abstract class KikFragmentRecyclerViewAd<M, V extends MvpLceView<List<M>>, P extends MvpLceRxPresenter<V , List<M>>, A extends KikRecyclerAdapterAd<M>>  extends KikFragmentRecyclerView<M , V , P , A> {

  @Override public void onResume() {
    super.onResume();

    // Resume advertisements in the list
    if ( adapter != null ) {
      // Banners in the list follow the fragment lifecycle; onPause mirrors this.
      adapter.onResumeAdvertisment();
    }
  }

  @Override public void onPause() {
    super.onPause();

    // Pause advertisements in the list
    if ( adapter != null ) {
      adapter.onPauseAdvertisment();
    }
  }

  public void onGenerateNewGroupIdRequired() {
    if (adapter != null) {
      ((KikRecyclerAdapterAd) adapter).updateBannerGroupId(KikMathUtils.randomInt());
    }
  }

  /**
   * The banner is added before super.showContent, so it already counts toward the item count that
   * the base uses for the empty view. It is skipped when the list already holds a banner or ends
   * with one, so repeated calls don't stack banners.
   */
  @Override public void showContent() {
    // Configure advertisement
    if (adapter != null && shouldAddAvertisementNoneSpecified() &&
        !((KikRecyclerAdapterAd) adapter).containsAdBannerItems() &&
        ((KikRecyclerAdapterAd) adapter).getItems() != null && adapter.getItemCount() > 0 &&
        !(((KikRecyclerAdapterAd) adapter).getItem(((KikRecyclerAdapterAd) adapter).getItemCount() - 1) instanceof KikAdBannerItem)) {

      // Check if advertisement is enabled

      if (getResources().getBoolean(R.bool.advertisement_enabled) && !getResources().getBoolean(R.bool.tipp)) {
        // Reached only with advertisement_enabled set and tipp unset; the notify below runs either
        // way.
        KikAdBannerInjector.getInstance(getObjectGraph()).injectAsLast(getRestBannerInfo(), ((KikRecyclerAdapterAd) adapter).getItems(), getActivity(),
            null);
      }
      ((KikRecyclerAdapterAd) adapter).notifyDataSetChanged();
    }

    super.showContent();
  }

  /**
   * Banner information for the banner appended at the end of the list<br>
   *
   * @return Bundled the needed information for the banner
   */
  protected KikAdBannerInfoBundle getRestBannerInfo() {


    // The tipp flag picks the banner alias; each call draws a new random group id.
    if(getActivity().getResources().getBoolean(R.bool.tipp)){
      //FOR TIPP REST ADBANNER
      return new KikAdBannerInfoBundle(getObjectGraph()).setAlias("/4444/m.app.droid_kicker_tippspiel_sd/rest_rubrik_b2")
          .setGroupId(KikMathUtils.randomInt())
          .setLeagueId(getLeagueId())
          .setSportId(getSportId());
    }

    // Everything else
    return new KikAdBannerInfoBundle(getObjectGraph()).setAlias("kic_mob_rest_ma-top-5")
        .setGroupId(KikMathUtils.randomInt())
        .setLeagueId(getLeagueId())
        .setSportId(getSportId());
  }

  /**
   * Default value for automatically adding banner is "true".<br>
   * Overriding this method allows developers to add banners manually via {@link KikAdBannerItem} entries in the item list
   *
   * @return False if you want to add the banner manually. True otherwise
   */
  protected boolean shouldAddAvertisementNoneSpecified() {
    return true;
  }

}
