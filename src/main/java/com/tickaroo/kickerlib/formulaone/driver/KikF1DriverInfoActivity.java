/*
 * Hosts the driver profile screen: it reads a driver id from its launch extras, sets a fixed
 * toolbar title and passes the id to the fragment it displays, which does all loading and binding.
 */
package com.tickaroo.kickerlib.formulaone.driver;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;

public class KikF1DriverInfoActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> {

    public static final String KEY_EXTRA_DRIVER_ID = "driver_info_activity_driver_id";

    private String driverId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("Fahrer-Info");
    }

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        // Bundle.getString yields null when the extra is absent, and that null is still passed on,
        // because the fragment's argument check only tests that the key exists.
        driverId = extras.getString(KEY_EXTRA_DRIVER_ID);
    }

    @Override
    protected Fragment getFragmentToDisplay() {
        return new KikF1DriverInfoFragmentBuilder(driverId).build();
    }

    @Override
    public KikBaseHttpPresenter createPresenter() {
        // nop
        return null;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        //nop
    }

    @Override
    public void setData(Object data) {
        // nop
    }
}
