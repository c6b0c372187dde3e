/*
 * Adds a subclass-chosen fragment into the contentView container on first creation, inside the
 * activity_fragment_with_toolbar layout.
 */
package com.tickaroo.kickerlib.core.activity.v2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.R;

/**
 * Like {@link KikActivityToolbar} but uses one {@link Fragment} as contentView
 */
public abstract class KikActivityToolbarWithFragment extends KikActivityToolbar{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when state is restored, since the fragment manager brings the fragment back
        // itself; a null fragment adds nothing.
        if (savedInstanceState == null) {
            Fragment f = getFragmentToDisplay();
            if (f != null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.contentView, f)
                        .commit();
            }
        }
    }

    protected abstract Fragment getFragmentToDisplay();

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_fragment_with_toolbar;
    }
}
