/*
 * Adds pull-to-refresh on top of the recycler list fragment. A swipe calls onRefreshStarted, which
 * reloads with pullToRefresh set to true; the later showContent stops the spinner and reports the
 * refresh to tracking. A load or error that is not a pull hides the refresh layout so the parent's
 * loading or error view shows instead. refreshLayout is only set in onViewCreated, so the show
 * methods must not run before the view exists.
 */
package com.tickaroo.kickerlib.core.fragment.v2;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.rx.lce.MvpLceRxPresenter;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.adapter.recyclerview.v2.KikRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;

import java.util.List;

/**
 * RecyclerView fragment with pull to refresh support
 *
 * @param <M> Model
 * @param <V> mvp view implementation
 * @param <P> presenter object
 * @param <A> the adapter
 */
public abstract class KikFragmentRecyclerViewPtr<M, V extends MvpLceView<List<M>>, P extends MvpLceRxPresenter<V , List<M>>, A extends KikRecyclerAdapter<M>> extends KikFragmentRecyclerView<M, V , P , A>{

  /* ******************************************
 * Variables
 ********************************************* */
  protected SwipeRefreshLayout refreshLayout;
  boolean showContentFirstTime = true;

  /* ********************************************
   * Override methods
   **********************************************/
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // Super runs first so the empty view, adapter and layout manager are set before the refresh
    // layout is wired.
    super.onViewCreated(view, savedInstanceState);
    refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.pull_to_refresh);
    refreshLayout.setColorSchemeColors(KikThemeHelper.getBackgroundColorResId(getActivity()));
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        onRefreshStarted();
      }
    });
  }

  /**
   * The parent's onCreateView inflates this layout; it must hold both R.id.emptyView and
   * R.id.pull_to_refresh, or onViewCreated throws.
   */
  @Override protected int getLayoutRes(){
    return R.layout.fragment_recyclerview_ptr;
  }

  @Override public void showContent() {
    super.showContent();
    // Shown again because a non-pull load or error may have hidden it.
    refreshLayout.setVisibility(View.VISIBLE);
    setPullToRefreshComplete();
  }

  @Override public void showLoading(boolean pullToRefresh) {
    super.showLoading(pullToRefresh);
    // During a pull the layout stays visible so its own spinner remains over the list.
    if (!pullToRefresh && refreshLayout.getVisibility() == View.VISIBLE) {
      refreshLayout.setVisibility(View.GONE);
    }
  }

  @Override public void showError(Throwable e, boolean pullToRefresh) {
    super.showError(e, pullToRefresh);
    // Hide refresh layout, so that the error message is shown
    if (!pullToRefresh && refreshLayout.getVisibility() == View.VISIBLE) {
      refreshLayout.setVisibility(View.GONE);
    }
  }

  /* ********************************************
   * Helper methods
   **********************************************/
  /**
   * Stops the pull to refresh indicator and tracks the refresh
   */
  private void setPullToRefreshComplete() {
    // Only a running pull counts as a refresh, so a first non-pull load ends here with no
    // tracking.
    if (refreshLayout.isRefreshing()) {
      refreshLayout.setRefreshing(false);

      if (trackingEnabled && shouldBeTracked()) {
        String ivwTag = null;
        if (ivwTagSearcher != null){
          // The ressort type is only known in a tabbed activity; there a null ressort leaves
          // ivwTag null, and viewRefreshed is still called with null.
          if (getActivity() instanceof KikBaseActivityToolbarWithTabs) {
            KikRessort ressort = ((KikBaseActivityToolbarWithTabs) getActivity()).getRessortAtCurrentPosition();
            if (ressort != null){
              ivwTag = ivwTagSearcher.getIvwTagOfFragment(getCatalogueHub(), getNavigationHub(), this, getRessortId(), getLeagueId(), getGameId(), getSportId(), ressort.getType());
            }
          } else {
            ivwTag = ivwTagSearcher.getIvwTagOfFragment(getCatalogueHub(), getNavigationHub(), this, getRessortId(), getLeagueId(), getGameId(), getSportId());
          }
        }
        KikTracking.viewRefreshed(ivwTag, this);
      }
    }
  }
  /* ********************************************
   * Overridable methods
   **********************************************/
  /**
   * Override this method if you want to implement the custom pull to refresh handler
   */
  protected void onRefreshStarted(){
    // Passing true makes showLoading and showError keep the refresh layout visible.
    loadData(true);
  }
}
