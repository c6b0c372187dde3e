/*
 * Carries out the shared lifecycle work for a host activity through its callback. On create it
 * sets the layout, reads intent extras and colors the status bar from the theme. On resume and
 * pause it starts and pauses Omniture lifecycle collection. On starting another activity, back and
 * finish it sets slide transitions. The callback supplies the object graph, layout, activity and
 * finish switch.
 */
package com.tickaroo.kickerlib.core.activity.delegate.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.delegate.KikActivityDelegate;
import com.tickaroo.kickerlib.tracking.KikOmniture;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;

import javax.inject.Inject;

public class KikKickerActivityDelegate implements KikActivityDelegate {

    @Inject
    protected KikOmniture omniture;

    private KikKickerActivityDelegateCallback delegateCallback;

    public KikKickerActivityDelegate(KikKickerActivityDelegateCallback delegateCallback) {
        this.delegateCallback = delegateCallback;
        // The callback's object graph must be ready when this delegate is built, since omniture is
        // injected here and used from onResume.
        delegateCallback.getObjectGraph().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before extras are read, so the host's readExtras runs with its views
        // already inflated.
        delegateCallback.setContentView(delegateCallback.getContentViewLayoutRes());

        Activity activity = delegateCallback.getActivity();

        Intent intent = activity.getIntent();
        // Extras reach the host only when both the intent and its bundle exist; otherwise
        // readExtras is not called.
        if (intent != null && intent.getExtras() != null) {
            delegateCallback.readExtras(intent.getExtras());
        }

        // Status bar color comes from the current theme
        Window window = activity.getWindow();
        window.setStatusBarColor(KikThemeHelper.getStatusBarColorResId(activity));
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {
        omniture.collectLifecycleData(delegateCallback.getActivity());
    }

    @Override
    public void onPause() {
        omniture.pauseCollectingLifecycleData();
    }

    @Override
    public void onBackPressed() {
        overrideFinishTransition();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void startActivity(Intent intent) {
        overrideStartTransition();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        overrideStartTransition();
    }

    @Override
    public void finish() {
        overrideFinishTransition();
    }

    private void overrideStartTransition() {
        // Applied on every start, while the reverse slide on back and finish depends on the
        // callback switch.
        delegateCallback.getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    private void overrideFinishTransition() {
        // When the host turns this off, back and finish keep the default window animation.
        if (delegateCallback.isOveridingFinishTransactionEnabled()) {
            delegateCallback.getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }


}
