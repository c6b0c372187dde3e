/*
 * Host contract for the Kicker activity delegate: object graph, layout to set, extras handler, the
 * activity and the finish-transition switch.
 */
package com.tickaroo.kickerlib.core.activity.delegate.impl;

import android.app.Activity;
import android.os.Bundle;

import dagger.ObjectGraph;

public interface KikKickerActivityDelegateCallback {

    ObjectGraph getObjectGraph();

    void setContentView(int contentViewLayoutRes);

    int getContentViewLayoutRes();

    void readExtras(Bundle extras);

    Activity getActivity();

    boolean isOveridingFinishTransactionEnabled();
}
