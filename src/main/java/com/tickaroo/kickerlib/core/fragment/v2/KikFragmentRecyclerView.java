package com.tickaroo.kickerlib.core.fragment.v2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.dagger1.mvp.lce.Dagger1MvpLceFragment;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.rx.lce.MvpLceRxPresenter;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.v2.KikRecyclerAdapter;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerFactory;
import com.tickaroo.kickerlib.core.error.KikErrorMessageDeterminer;
import com.tickaroo.kickerlib.core.error.KikErrorState;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.tracking.KikIvwTagSearcher;
import com.tickaroo.kickerlib.tracking.KikTrackingSupport;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.List;

import javax.inject.Inject;

/**
 * A default RecyclerView Fragment that requires a RecyclerView adapter
 *
 * @param <M> a Model type
 * @param <V> the mvp viewinterface
 * @param <P> the mvp presenter
 * @param <A>  RecylerView adapter
 */
public abstract class KikFragmentRecyclerView<M, V extends MvpLceView<List<M>>, P extends MvpLceRxPresenter<V , List<M>>, A extends KikRecyclerAdapter<M>> extends Dagger1MvpLceFragment<RecyclerView , List<M> , V , P> implements KikTrackingSupport {

  /* ********************************************
   * Dependencies
   **********************************************/

  @Inject protected KikLinkService linkService;
  @Inject protected KikIvwTagSearcher ivwTagSearcher;
  @Inject protected KikLeagueHub leagueHub;
  @Inject protected KikCatalogueHub catalogueHub;
  @Inject protected KikNavigationHub navigationHub;
  @Inject protected KikAdBannerFactory adBannerFactory;

  /* ********************************************
   * Variables
   **********************************************/

  protected A adapter;
  protected View emptyView;
  protected boolean trackingEnabled;
  protected boolean trackingDebugEnabled;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fields marked @Inject stay null until this call, so anything in onCreate that uses them has
    // to come after it.
    injectDependencies();

    // Both tracking flags are read from resources once per onCreate; shouldBeTracked only consults
    // trackingEnabled.
    trackingEnabled = getResources().getBoolean(R.bool.tracking_enabled);
    trackingDebugEnabled = getResources().getBoolean(R.bool.tracking_debug);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot must stay false, because the fragment attaches the returned view itself; with
    // true, inflate would return the container instead.
    return inflater.inflate(getLayoutRes(), container,false);
  }

  protected int getLayoutRes(){
    return R.layout.fragment_recyclerview;
  }

  /**
   * Initializes the empty view, the RecyclerView adapter and the layout manager
   * @param view
   * @param savedInstanceState
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Any layout returned by getLayoutRes must contain R.id.emptyView, otherwise view creation
    // fails right here.
    emptyView = view.findViewById(R.id.emptyView);
    if (emptyView == null){
      throw new IllegalStateException("Empty KickerView is null. Do you have a KickerView with id = R.id.emptyView in your xml layout?");
    }
    // Setup recycler view
    adapter = createAdapter();
    // createAdapter may return null, which leaves the RecyclerView without an adapter; setData
    // still needs a non-null adapter.
    if (adapter != null) {
      contentView.setAdapter(adapter);
    }
    // Set layout manager
    if (getRecyclerViewLayoutManager() != null){
      contentView.setLayoutManager(getRecyclerViewLayoutManager());
    }

    // Only a CircularProgressBar gets the theme colors; other loading views keep their own.
    if (loadingView instanceof CircularProgressBar) {
      KikThemeHelper.applyProgressBarColors((ProgressBar) loadingView);
    }
  }

  /**
   * The following method injects the dependencies for this fragment
   */
  protected void injectDependencies() {
    getObjectGraph().inject(this);
  }

  /**
   * {@inheritDoc}
   *
   * This functions adds the provided data to the adapter created in onViewCreated.
   *
   * If you override this method make sure, that "setAdapter()" is called on your RecyclerView first!
   */
  @Override public void setData(List<M> data) {
    // Replaces all items and redraws the whole list; requires the adapter created in
    // onViewCreated.
    adapter.setItems(data);
    adapter.notifyDataSetChanged();
  }

  @Override public void showLoading(boolean pullToRefresh) {
    super.showLoading(pullToRefresh);
    // A pull-to-refresh load keeps the content on screen, so a visible empty view is hidden for
    // the refresh; showContent shows it again if the list is still empty.
    if (pullToRefresh && emptyView.getVisibility() == View.VISIBLE) {
      emptyView.setVisibility(View.GONE);
    }
  }

  @Override public void showContent() {
    super.showContent();
    // Shown only for an adapter with zero items; showContent never hides it, so hiding happens
    // only in the pull-to-refresh paths of showLoading and showError.
    if (emptyView != null && showEmptyView() && adapter != null && adapter.getItemCount() == 0) {
      emptyView.setVisibility(View.VISIBLE);
    }
  }

  @Override public void showError(Throwable e, boolean pullToRefresh) {
    super.showError(e, pullToRefresh);
    if (pullToRefresh && emptyView.getVisibility() == View.VISIBLE) {
      emptyView.setVisibility(View.GONE);
    }
  }

  @Override protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
    // The same throwable can map to a different message depending on pullToRefresh.
    return getString(KikErrorMessageDeterminer.get(KikErrorState.from(e), pullToRefresh));
  }

  // ####################################
  // ########## KICK-TRACKING ###########
  // ####################################

  @Override public boolean shouldBeTracked() {
    return trackingEnabled;
  }

  public String getIvwTag(String ressortId, String leagueId, String gameId, String sportId, String ressortType) {
    return ivwTagSearcher.getIvwTagOfFragment(getCatalogueHub(), getNavigationHub(), this, ressortId, leagueId, gameId, sportId, ressortType);
  }

  /**
   * The ids that this screen's tracking tags are looked up by (null where the screen has none).
   */
  public abstract String getRessortId();

  public abstract String getLeagueId();

  public abstract String getGameId();

  public abstract String getSportId();

  public KikLeagueHub getLeagueHub() {
    return leagueHub;
  }

  public KikCatalogueHub getCatalogueHub() {
    return catalogueHub;
  }

  public KikNavigationHub getNavigationHub() {
    return navigationHub;
  }

  /**
   * Create an instance of a custom layout manager.
   * Override this method if you want to use a different layout manager than the Linear one.
   *
   * @return Custom layout manager. If null no layout manager will be set
   */
  protected RecyclerView.LayoutManager getRecyclerViewLayoutManager(){
    // Builds a new instance on each call.
    return new LinearLayoutManager(getActivity()) {
      @Override
      protected int getExtraLayoutSpace(RecyclerView.State state) {
        // Zero means no extra space beyond the visible area is laid out, even while
        // smooth-scrolling to a target position.
        return 0;
      }
    };
  }

  /* ********************************************
 * Abstract Methods
 **********************************************/

  /**
   * Creates the adapter of the RecyclerView
   *
   * @return a RecyclerView adapter that extends KikRecyclerAdapter
   */
  protected abstract A createAdapter();

  /* *********************************************
   * Optional Methods
   *********************************************/

  /**
   * Override this method to disable showing the EmptyView
   */
  protected boolean showEmptyView() {
    return true;
  }


}
