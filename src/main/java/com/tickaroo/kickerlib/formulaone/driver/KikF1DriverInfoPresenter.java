/*
 * Loads a driver's profile through the shared HTTP presenter and hands the result to its view.
 */
package com.tickaroo.kickerlib.formulaone.driver;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1DriverWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the profile of a formula one driver for the {@link KikF1DriverInfoView}.
 */
public class KikF1DriverInfoPresenter extends KikBaseHttpPresenter<KikF1DriverInfoView, KikF1DriverWrapper> {

    public KikF1DriverInfoPresenter(Injector injector, KikF1DriverInfoView view) {
        super(injector, view);
    }

    /**
     * loadOwn runs the driver-info request for driverId; pullToRefresh is passed on, and the
     * encoding exception is not caught here.
     */
    public void loadDriverData(Context context, String driverId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getFormulaOneDriverInfo(context, driverId), pullToRefresh);
    }
}
