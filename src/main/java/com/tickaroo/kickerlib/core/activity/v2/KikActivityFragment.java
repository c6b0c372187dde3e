/*
 * Activity base that shows one subclass-chosen fragment in the contentView container of the
 * activity_fragment layout.
 */
package com.tickaroo.kickerlib.core.activity.v2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.R;

public abstract class KikActivityFragment extends KikActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only on a fresh start; after recreation the fragment manager restores the
        // fragment, so adding again would stack a duplicate. A null fragment leaves the container
        // empty.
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
        return R.layout.activity_fragment;
    }
}
