/*
 * Base MVP activity that wires injected services and drives the screen's startup and lifecycle
 * tracking. onCreate runs in a fixed order: intent extras, status bar and progress bar theming,
 * presenter creation, the onPresenterCreated hook, the first non-refresh load, then the tracking
 * flags. onResume reports the view to IVW and resumes Omniture lifecycle data, and onPause pauses
 * it. onStart and onStop bracket KikTracking. startActivity, finish and back presses add slide
 * transitions.
 */
package com.tickaroo.kickerlib.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.hannesdorfmann.httpkit.HttpKit;
import com.hannesdorfmann.mosby.dagger1.Injector;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.delegate.impl.KikIvwTrackingDelegateCallback;
import com.tickaroo.kickerlib.core.error.KikErrorMessageDeterminer;
import com.tickaroo.kickerlib.core.error.KikErrorState;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.tracking.KikIvwTagSearcher;
import com.tickaroo.kickerlib.tracking.KikOmniture;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.dagger.mvp.TikDaggerMvpActivity;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import javax.inject.Inject;

public abstract class KikBaseActivity<P extends TikPresenter, V extends View, D> extends TikDaggerMvpActivity<V, D>
    implements Injector, KikIvwTrackingDelegateCallback {

  // Tracking
  public static final String KEY_EXTRA_IVW_TAG = "base_activity_ivw_tag";

  /**
   * Used by clearCache to reach the HTTP cache.
   */
  @Inject protected HttpKit httpKit;
  @Inject protected KikCatalogueHub catalogueHub;
  @Inject protected KikNavigationHub navigationHub;
  @Inject protected IImageLoader imageLoader;
  @Inject protected KikLinkService linkService;
  @Inject protected KikOmniture omniture;
  /**
   * Read with null checks here and in subclasses, so tag lookups tolerate it being absent.
   */
  @Inject protected KikIvwTagSearcher ivwTagSearcher;

  /**
   * Stays null if createPresenter returns null, and then onCreate skips the initial loadData call.
   */
  protected P presenter;
  /**
   * False until the end of onCreate, when it is read from resources.
   */
  protected boolean trackingEnabled;
  protected boolean trackingDebugEnabled;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Read extras
    if (getIntent() != null && getIntent().getExtras() != null) {
      // Runs before createPresenter, so subclasses can store extras that their presenter or
      // onPresenterCreated need.
      readExtras(getIntent().getExtras());
    }

    getWindow().setStatusBarColor(KikThemeHelper.getStatusBarColorResId(this));

    // Only a CircularProgressBar gets the themed colors; any other loading view keeps its own.
    if (loadingView instanceof CircularProgressBar) {
      KikThemeHelper.applyProgressBarColors((ProgressBar) loadingView);
    }

    // Create Presenter
    presenter = createPresenter();

    // Call post-create-callback
    onPresenterCreated();

    // Load data, if a presenter has been created
    if (presenter != null) {
      // The first load is never a pull-to-refresh.
      loadData(false);
    }

    trackingEnabled = getResources().getBoolean(R.bool.tracking_enabled);
    trackingDebugEnabled = getResources().getBoolean(R.bool.tracking_debug);
  }

  @Override protected void onResume() {
    super.onResume();

    // Runs on every resume, so returning to the screen counts as a new view appearance.
    trackIvwViewAppeared();
    omniture.collectLifecycleData(this);
  }

  // Called in onCreate right after the presenter has been created
  protected void onPresenterCreated() {
  }

  protected void readExtras(Bundle extras) {

  }

  @Override protected void onPause() {
    super.onPause();

    omniture.pauseCollectingLifecycleData();
  }

  @Override protected void injectViews() {
    // The subclass layout is set before the parent's view injection runs.
    setContentView(getContentViewLayoutRes());
    super.injectViews();
  }

  @Override protected void onErrorViewClicked() {
    // Retrying from the error view repeats the initial, non-refresh load.
    loadData(false);
  }

  @Override protected TikPresenter getPresenter() {
    return presenter;
  }

  /**
   * Returns the layout resource id which is set as content view in {@link #injectViews()}.
   *
   * @see #injectViews()
   */
  public abstract Integer getContentViewLayoutRes();

  /**
   * Creates the presenter
   *
   * @return The new presenter
   */
  public abstract P createPresenter();

  @Override protected String getErrorMessage(Exception e, boolean pullToRefresh) {
    // The exception is mapped to an error state, then to a string resource that depends on whether
    // the load was a pull-to-refresh.
    return getString(KikErrorMessageDeterminer.get(KikErrorState.from(e, this), pullToRefresh));
  }

  /**
   * Loads data. Called in case of creating presenter for the first time and clicking
   * on error view.
   */
  public abstract void loadData(boolean pullToRefresh);

  @Override protected void onStart() {
    super.onStart();

    trackActivityStart();
  }

  protected void trackActivityStart() {
    KikTracking.activityStart();
  }

  @Override protected void onStop() {
    // Tracking stops before the superclass handles onStop.
    KikTracking.activityStop();
    super.onStop();
  }

  @Override public boolean isTrackingViewAppearEnabled() {
    return trackingEnabled;
  }

  @Override public String getIvwTrackingTag() {
    // An explicit tag in the launching intent wins; the searcher is asked only when the extra is
    // missing. The result may still be null.
    String type = getIntent().getStringExtra(KEY_EXTRA_IVW_TAG);
    if (type == null) {
      if (ivwTagSearcher != null) {
        type = ivwTagSearcher.getIvwTagOfActivity(this);
      }
    }
    return type;
  }

  protected final void trackIvwViewAppeared() {
    if (isTrackingViewAppearEnabled()) {
      // Does nothing unless tracking is enabled.
      KikTracking.viewAppeared(getIvwTrackingTag(), this);
    }
  }

  /**
   * Shows an error as a short toast while the content stays visible.
   */
  protected void showLightError(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  protected void finishBecauseMissingIntentExtras() {
    Toast.makeText(this, R.string.error_league_activity_missing_intent_data, Toast.LENGTH_LONG)
        .show();
    finish();
  }

  public KikCatalogueHub getCatalogueHub() {
    return catalogueHub;
  }

  public KikNavigationHub getNavigationHub() {
    return navigationHub;
  }

  public void clearCache() {
    try {
      // With no cache there is nothing to clear.
      if (httpKit.getCache() != null) {
        httpKit.getCache().clear();
      }
    } catch (Exception e) {
      // Failures while clearing are printed and never reach the caller.
      e.printStackTrace();
    }
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    overrideFinishTransition();
  }

  @Override public void startActivity(Intent intent) {
    // An intent that no installed activity can handle is dropped without starting anything or
    // playing a transition.
    if (intent.resolveActivity(getPackageManager()) != null) {
      super.startActivity(intent);
      overrideStartTransition();
    }
  }

  protected void overrideStartTransition() {
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
  }

  protected void overrideFinishTransition() {
    // Subclasses can turn off the exit slide by returning false.
    if (isOveridingFinishTransactionEnabled()) {
      overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }
  }

  @Override public void finish() {
    // The exit animation is overridden after finishing, so it replaces the default close
    // transition.
    super.finish();
    overrideFinishTransition();
  }

  protected boolean isOveridingFinishTransactionEnabled() {
    return true;
  }
}
