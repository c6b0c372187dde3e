/*
 * Loads navigation data over HTTP for a navigation view. loadNavigationData asks the shared
 * request factory for a navigation request built from the user and device ids and hands it to
 * loadData. loadData shows loading, runs the request on httpKit and passes the result to the base
 * class's success or failure handler with the same contentPresent flag.
 */
package com.tickaroo.kickerlib.navigation;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

public class KikNavigationPresenter extends KikBaseHttpPresenter<KikNavigationView, KikNavigationWrapper> {

    public KikNavigationPresenter(Injector injector, KikNavigationView view) {
        super(injector, view);
    }

    public void loadNavigationData(Context context, final boolean contentPresent, String userId, String deviceId) throws UnsupportedEncodingException {
        HttpRequest request = requests.getNavigation(context, userId, deviceId);
        loadData(request, contentPresent);
    }

    @Override
    public void loadData(HttpRequest httpRequest, final boolean contentPresent) {
        // Fails fast with a NullPointerException carrying this message if httpKit was never set,
        // before any loading state is shown.
        Objects.requireNonNull(httpKit, "The HttpKit is null - did you forget to set it?");

        if (isViewAttached()) {
            getView().showLoading(contentPresent);
        }

        httpRequest.setOwner(this);
        httpKit.execute(httpRequest, new HttpResponseReceiver<KikNavigationWrapper>() {

            @Override
            public void onSuccess(HttpResponse<KikNavigationWrapper> response) {
                // Copies the response's expiration time onto the wrapper, so the wrapper carries
                // its own expiry once it is passed on.
                response.getValue().setExpiresTimestamp(response.getExpirationTimestamp());
                onHttpSuccess(response, contentPresent);
            }

            @Override
            public void onFailure(HttpRequest request, Exception exception) {
                onHttpFailure(request, exception, contentPresent);
            }
        });
    }
}
