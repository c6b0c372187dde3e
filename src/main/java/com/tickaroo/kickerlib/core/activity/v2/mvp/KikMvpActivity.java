/*
 * Base for Mosby load-content-error activities that takes its dependencies from a Dagger 1 object
 * graph and passes lifecycle and navigation events to a set of delegates. onCreate injects first,
 * then runs super, then registers a kicker delegate and a tracking delegate and calls their
 * onCreate. Every later callback goes through the same manager. The activity is the callback for
 * both delegates and supplies them the tracking tag, the tracking switch and itself. Error
 * messages are derived from the throwable through an error state that maps to a string resource.
 */
package com.tickaroo.kickerlib.core.activity.v2.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.httpkit.HttpKit;
import com.hannesdorfmann.mosby.dagger1.mvp.lce.Dagger1MvpLceActivity;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.delegate.KikActivityDelegatesManager;
import com.tickaroo.kickerlib.core.activity.delegate.impl.KikIvwTrackingDelegate;
import com.tickaroo.kickerlib.core.activity.delegate.impl.KikIvwTrackingDelegateCallback;
import com.tickaroo.kickerlib.core.activity.delegate.impl.KikKickerActivityDelegate;
import com.tickaroo.kickerlib.core.activity.delegate.impl.KikKickerActivityDelegateCallback;
import com.tickaroo.kickerlib.core.error.KikErrorMessageDeterminer;
import com.tickaroo.kickerlib.core.error.KikErrorState;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.tracking.KikIvwTagSearcher;

import javax.inject.Inject;

/**
 * Base MVP activity which injects its dependencies and registers the kicker and tracking delegates.
 */

public abstract class KikMvpActivity<CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>> extends Dagger1MvpLceActivity<CV, M, V, P> implements KikKickerActivityDelegateCallback, KikIvwTrackingDelegateCallback {

    /**
     * Receives the delegates in onCreate; a delegate is only called for the events forwarded after
     * it was added.
     */
    protected KikActivityDelegatesManager delegatesManager = new KikActivityDelegatesManager();

    /**
     * The catalogueHub
     */
    @Inject
    protected KikCatalogueHub catalogueHub;

    /**
     * The navigation hub
     */
    @Inject
    protected KikNavigationHub navigationHub;
    /**
     * Helper for parse tags for different entities
     */
    @Inject
    protected KikIvwTagSearcher ivwTagSearcher;

    /**
     * The ImageLoader for loading images into views
     */
    @Inject
    protected IImageLoader imageLoader;

    /**
     * Injected in onCreate together with the fields above and left for subclasses to use.
     */
    @Inject
    protected KikLinkService linkService;

    @Inject
    protected HttpKit httpKit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Inject dependencies
        getObjectGraph().inject(this);

        // Call super here, because the injection of data must be done before
        // contentview is set.
        super.onCreate(savedInstanceState);

        // Both delegates get this activity as their callback. They are added before the manager's
        // onCreate so that they receive it.
        delegatesManager.addDelegate(new KikKickerActivityDelegate(this));
        delegatesManager.addDelegate(new KikIvwTrackingDelegate(this));

        // Call all delegates
        delegatesManager.onCreate(savedInstanceState);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the way up, delegates run after the framework's start, resume and pause.
        delegatesManager.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegatesManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        delegatesManager.onPause();
    }

    @Override
    protected void onStop() {
        // On the way down the order is reversed: delegates stop before super does.
        delegatesManager.onStop();
        super.onStop();
    }

    @Override
    public void finish() {
        // Delegates see finish, back and every started intent before the framework acts on it.
        delegatesManager.finish();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        delegatesManager.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void startActivity(Intent intent) {
        delegatesManager.startActivity(intent);
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        delegatesManager.startActivityForResult(intent, requestCode);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // Two steps: the throwable becomes an error state, then the state plus the pull-to-refresh
        // flag selects a string resource id, which is resolved here.
        return getString( KikErrorMessageDeterminer.get(KikErrorState.from(e) , pullToRefresh)  );
    }


    @Override
    public void readExtras(Bundle args) {
        // To implement
    }


    public KikCatalogueHub getCatalogueHub() {
        return catalogueHub;
    }

    public KikNavigationHub getNavigationHub() {
        return navigationHub;
    }


    @Override
    public String getIvwTrackingTag() {
        // The tag is looked up for this activity instance, so subclasses get their own tag without
        // overriding.
        return ivwTagSearcher.getIvwTagOfActivity(this);
    }

    @Override
    public boolean isTrackingViewAppearEnabled() {
        // Tracking is switched by a boolean resource, so resource qualifiers or build flavors can
        // change it.
        return getResources().getBoolean(R.bool.tracking_enabled);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean isOveridingFinishTransactionEnabled() {
        return true;
    }


}
