package com.tickaroo.kickerlib.core.fragment.v2;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.rx.lce.MvpLceRxPresenter;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.v2.KikRecyclerAdapterAd;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;

import java.util.List;

/**
 * RecyclerView fragment with pull to refresh and support of advertisement
 *
 * @param <M> Model
 * @param <V> mvp view implementation
 * @param <P> presenter object
 * @param <A> the adapter
 */
public abstract class KikFragmentRecyclerViewPtrAd<M, V extends MvpLceView<List<M>>, P extends MvpLceRxPresenter<V , List<M>>, A extends KikRecyclerAdapterAd<M>> extends KikFragmentRecyclerViewPtr<M, V , P , A>{

  /**
   * getLeagueId and getSportId return these fields, which stay null until a caller assigns them.
   */
  public String leagueId;
  public String sportId;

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
   * Uses this fragment's own ids, with only the ressort type supplied.
   */
  public String getIvwTag(String ressortType) {
    return getIvwTag(getRessortId(), getLeagueId(), getGameId(), getSportId() , ressortType);
  }

  /**
   * Unlike the non-refresh variant, super runs first, so the empty-view check sees the list before
   * any banner is added. No advertisement_enabled, tipp or last-item check is made, and only
   * existing banners stop a second insert.
   */
  @Override public void showContent() {
    super.showContent();

    // Configure advertisement
    if (adapter != null && shouldAddAvertisementNoneSpecified() &&
        !((KikRecyclerAdapterAd) adapter).containsAdBannerItems() &&
        ((KikRecyclerAdapterAd) adapter).getItems() != null) {

        // The notify below makes the RecyclerView show the newly appended banner.
        KikAdBannerInjector.getInstance(getObjectGraph()).injectAsLast(getRestBannerInfo(), ((KikRecyclerAdapterAd) adapter).getItems(), getActivity(),
            null);

      ((KikRecyclerAdapterAd) adapter).notifyDataSetChanged();
    }
  }

  @Override public String getLeagueId() {
    return leagueId;
  }

  @Override public String getSportId() {
    return sportId;
  }

  /**
   * Banner information for the banner appended at the end of the list<br>
   *
   * @return Bundled the needed information for the banner
   */
  protected KikAdBannerInfoBundle getRestBannerInfo() {
    // The tipp flag picks the banner alias; each call draws a new random group id.
    return new KikAdBannerInfoBundle(getObjectGraph())
        .setAlias(getResources().getBoolean(R.bool.tipp) ? "/4444/m.app.droid_kicker_tippspiel_sd/rest_rubrik_b2" : "kic_mob_rest_ma-top-5")
        .setGroupId(KikMathUtils.randomInt())
        .setLeagueId(getLeagueId())
        .setSportId(getSportId());
  }

  /**
   * Default value for automatically adding banner is "true".<br>
   * Overriding this method allows developers to add banners manually via KikAdBannerItem entries in the item list
   *
   * @return False if you want to add the banner manually. True otherwise
   */
  protected boolean shouldAddAvertisementNoneSpecified() {
    return true;
  }

}
