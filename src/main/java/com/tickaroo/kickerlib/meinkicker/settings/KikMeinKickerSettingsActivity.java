/*
 * Shows the settings fragment in a toolbar activity whose action bar shows a large logo instead of
 * the title text; the activity loads no data of its own.
 */
package com.tickaroo.kickerlib.meinkicker.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;

public class KikMeinKickerSettingsActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> {

    @Override
    protected Fragment getFragmentToDisplay() {
        // Builds a new fragment through its factory method each time it is called, rather than
        // reusing a shared one.
        return KikMeinKickerSettingsFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setIcon(R.drawable.meinkicker_logo_big);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public KikBaseHttpPresenter createPresenter() {
        return null;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

}
