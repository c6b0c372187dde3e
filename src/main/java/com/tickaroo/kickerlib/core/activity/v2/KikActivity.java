/*
 * Base activity that registers the Kicker and IVW tracking delegates with a delegates manager in
 * onCreate, then forwards lifecycle, start, back and finish calls to that manager. It is the
 * callback for both delegates. It supplies itself as the activity, the tracking switch from
 * resources, the IVW tag from the injected searcher, an empty extras handler and an always-on
 * finish transition. Subclasses supply the layout and may override readExtras.
 */
package com.tickaroo.kickerlib.core.activity.v2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.hannesdorfmann.httpkit.HttpKit;
import com.hannesdorfmann.mosby.dagger1.Dagger1MosbyActivity;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.delegate.KikActivityDelegatesManager;
import com.tickaroo.kickerlib.core.activity.delegate.impl.KikIvwTrackingDelegate;
import com.tickaroo.kickerlib.core.activity.delegate.impl.KikIvwTrackingDelegateCallback;
import com.tickaroo.kickerlib.core.activity.delegate.impl.KikKickerActivityDelegate;
import com.tickaroo.kickerlib.core.activity.delegate.impl.KikKickerActivityDelegateCallback;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.tracking.KikIvwTagSearcher;
import com.tickaroo.tiklib.dagger.Injector;

import javax.inject.Inject;

public abstract class KikActivity extends Dagger1MosbyActivity
        implements KikKickerActivityDelegateCallback, Injector, KikIvwTrackingDelegateCallback {

    protected KikActivityDelegatesManager delegatesManager = new KikActivityDelegatesManager();

    @Inject
    protected KikNavigationHub navigationHub;

    @Inject
    protected KikLinkService linkService;

    @Inject
    protected KikCatalogueHub catalogueHub;

    @Inject
    protected KikIvwTagSearcher ivwTagSearcher;

    @Inject
    protected HttpKit httpKit;

    @Inject
    protected IImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Delegates are added after super.onCreate and before the manager's onCreate, so both
        // exist when the first call is forwarded.
        delegatesManager.addDelegate(new KikKickerActivityDelegate(this));
        delegatesManager.addDelegate(new KikIvwTrackingDelegate(this));
        delegatesManager.onCreate(savedInstanceState);
        if (getResources().getBoolean(R.bool.portrait_only)) {
            // On API level 26 (Android 8.0) the orientation is left unlocked even when
            // portrait_only is set.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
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
        // Unlike the other callbacks, the manager sees stop before the superclass does.
        delegatesManager.onStop();
        super.onStop();
    }

    @Override
    public void finish() {
        // The delegates run after the activity is finished, so their finish transition follows the
        // finish call.
        super.finish();
        delegatesManager.finish();
    }

    @Override
    public void onBackPressed() {
        // Delegates run before the superclass handles the back press.
        delegatesManager.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void startActivity(Intent intent) {
        // The superclass call comes first so the delegates' overridePendingTransition runs right
        // after the start, which is when Android applies it.
        super.startActivity(intent);
        delegatesManager.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        delegatesManager.startActivityForResult(intent, requestCode);
    }

    /**
     * Empty by default; subclasses override it to read intent extras, which the Kicker delegate
     * passes in only when present.
     */
    @Override
    public void readExtras(Bundle extras) {

    }

    public KikCatalogueHub getCatalogueHub() {
        return catalogueHub;
    }

    public KikNavigationHub getNavigationHub() {
        return navigationHub;
    }

    protected void finishBecauseMissingIntentExtras() {
        // Shows a long toast and then finishes, so the finish transition also runs.
        Toast.makeText(this, R.string.error_league_activity_missing_intent_data, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public boolean isTrackingViewAppearEnabled() {
        // Tracking is switched per build through the tracking_enabled boolean resource.
        return getResources().getBoolean(R.bool.tracking_enabled);
    }

    /**
     * @return The IVW tracking tag for the represented screen.
     */
    @Override
    public String getIvwTrackingTag() {
        // Returns null when no tag searcher was injected.
        if (ivwTagSearcher != null) {
            return ivwTagSearcher.getIvwTagOfActivity(this);
        }
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean isOveridingFinishTransactionEnabled() {
        // Always true here, so back and finish slide the screen out unless a subclass overrides
        // this.
        return true;
    }
}
