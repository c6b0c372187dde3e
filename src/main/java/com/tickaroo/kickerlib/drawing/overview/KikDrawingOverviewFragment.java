/*
 * Shows one drawing, looked up by the auaId argument, as a pull-to-refresh list whose data comes
 * from KikDrawingOverviewPresenter. Arguments are injected in onCreate, init builds the adapter
 * and only then allows loading, and setUserVisibleHint starts a load once the fragment is both
 * initialized and visible. The presenter hands converted data back through setDrawingOverviewData.
 * That method sets the toolbar title, stores leagueId, sends tracking if visible, puts an ad
 * banner in front of the items, and refreshes the adapter. The stored leagueId is shared by the
 * tracking tag, the ad banner bundle and getLeagueId.
 */
package com.tickaroo.kickerlib.drawing.overview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.core.adapter.listview.KikBaseListAdapter;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.KikBaseListViewPullToRefreshFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingOverviewData;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingOverviewItem;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingWrapper;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * Drawing overview Fragment, displays tables like "2. Hauptrunde", with teams
 */
public class KikDrawingOverviewFragment extends
    KikBaseListViewPullToRefreshFragment<KikDrawingWrapper, KikDrawingOverviewItem, KikDrawingOverviewView, KikDrawingOverviewPresenter, KikBaseListAdapter<KikDrawingWrapper, KikDrawingOverviewItem>> implements
    KikDrawingOverviewView, AdapterView.OnItemClickListener {

  /**
   * Arguments
   */
  String auaId;

  /**
   * Listadapter
   */
  protected KikDrawingOverviewAdapter<KikAdBannerItem> adapter;

  /**
   * Stays false until init has created the adapter, so a visibility hint that arrives before the
   * views exist does not start a load.
   */
  private boolean shouldLoadWhenVisible = false;

  /**
   * Indicates of fragment is visible to user, e.g. on current viewpager page
   * -> used for tracking
   */
  private boolean isVisibleToUser;

  /**
   * LeagueId of current Drawing, use for tracking & ads
   */
  private String leagueId;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    /* Inject arguments */
    KikDrawingOverviewFragmentBuilder.injectArguments(this);
  }

  @Override
  public void init(View view, ViewGroup container, Bundle savedInstanceState) {
    super.init(view, container, savedInstanceState);

    /* Init adapter & list */
    adapter = new KikDrawingOverviewAdapter<KikAdBannerItem>(getActivity(), contentView, this);
    // The adapter is created here rather than through createAdapter, and setDrawingOverviewData
    // later writes into this same instance.
    contentView.setAdapter(adapter);

    /* Drawing elements are not clickable, so use just simple OnItemClickListener */
    contentView.setOnItemClickListener(this);

    /* Start loading data when Fragment is visible -> only for viewpagers */
    shouldLoadWhenVisible = true;

  }

  @Override
  protected KikDrawingOverviewPresenter createPresenter(Bundle savedInstanceState) {
    return new KikDrawingOverviewPresenter(this, this);
  }

  @Override
  protected void loadData(boolean pullToRefresh) {

    /* Try to load data */
    try {
      presenter.loadDrawingOverviewData(getActivity(), auaId, pullToRefresh);
    } catch (UnsupportedEncodingException e) {
      // The encoding failure comes from building the request URL in the presenter, so it is shown
      // in the same way as a failed download.
      showError(e, pullToRefresh);
    }

  }

  /**
   * Starts loading when the Fragment becomes visible (e.g. its page in a
   * viewpager) after it has been initialized
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Kept so that setDrawingOverviewData, which may run later, knows whether to send tracking.
    this.isVisibleToUser = isVisibleToUser;

    if (isVisibleToUser && shouldLoadWhenVisible) {
      // The load is passed as a pull-to-refresh, so content that is already shown stays in place
      // while reloading.
      loadData(true);
    }

  }

  @Override
  public void setDrawingOverviewData(KikDrawingOverviewData drawingInfo) {

    // The hosting activity must be a KikBaseActivityToolbar, or this cast throws
    // ClassCastException.
    KikBaseActivityToolbar activity = (KikBaseActivityToolbar) getActivity();
    activity.getToolbar().setTitle(drawingInfo.getName().toUpperCase(Locale.GERMANY));

    // Stored before tracking and ad setup because getIvwTag and getPresenterBannerInfo both read
    // it.
    leagueId = drawingInfo.getLeagueId();

    /* Send tracking */
    if (isVisibleToUser) {
      // If the data arrives while the fragment is not visible, no tracking is sent here.
      KikTracking.viewAppeared(getIvwTag(leagueId), KikDrawingOverviewFragment.this);
    }

    /* Do ad stuff */
    KikAdBannerInjector.getInstance(getObjectGraph()).injectAsFirst(getPresenterBannerInfo(), drawingInfo.getDrawingItems(), getActivity());

    /* Refresh drawing data */
    adapter.setDrawingOverviewData(drawingInfo);
    // The adapter only redraws after this call, once the ad banner has been injected and the new
    // data is set.
    adapter.notifyDataSetChanged();
  }

  private KikAdBannerInfoBundle getPresenterBannerInfo() {

    // Each call draws a new random group id, so every data delivery builds a fresh banner bundle.
    return new KikAdBannerInfoBundle(getObjectGraph()).setAlias("kic_mob_liveticker_pre-top-5")
        .setLeagueId(leagueId).setGroupId(KikMathUtils.randomInt());
  }

  /*
   * Maps a league id to its ivw tracking tag
   */
  public String getIvwTag(String auaId) {

    // equals is called on the argument, so it must not be null; an id that matches none of the
    // five cases, such as "105", gets the final default tag.
    if (auaId.equals("102")) {
      return "6101,fu_dfbpokal_auslosung";
    } else if (auaId.equals("103")) {
      return "9801,fu_cl_auslosung";
    } else if (auaId.equals("104")) {
      return "11801,fu_el_auslosung";
    } else if (auaId.equals("107")) {
      return "28101,fu_em_auslosung";
    } else if (auaId.equals("101")) {
      return "12101,fu_wm_auslosung";
    } else {
      return "30001,ki_def";
    }
  }

  /* ********************************************************************** */
  /* Methods for ErrorViewOnClickListener */
  /* ********************************************************************** */

  @Override
  public void onErrorViewClicked() {
    // Retrying from the error view is not a pull-to-refresh, unlike the load started by
    // visibility.
    loadData(false);
  }

  @Override
  protected KikBaseListAdapter<KikDrawingWrapper, KikDrawingOverviewItem> createAdapter() {
    return null;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

  }

  @Override
  public String getLeagueId() {
    return leagueId;
  }

  @Override
  public String getGameId() {
    return null;
  }

  @Override
  public String getRessortId() {
    return null;
  }

  @Override
  public String getSportId() {
    return null;
  }

  @Override
  public boolean shouldBeTracked() {
    return false;
  }
}
