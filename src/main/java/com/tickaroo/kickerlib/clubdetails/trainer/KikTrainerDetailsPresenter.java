/*
 * Fetches a coach profile over HTTP and turns the feed's list of coaches into a one-coach model
 * for the view. loadCoachData shows loading and runs the request. An OK or not-modified answer has
 * its first coach wrapped and routed through onHttpSuccess. Other status codes and transport
 * failures go to onHttpFailure with the same pullToRefresh flag. The onHttpSuccess override then
 * hands the coach to the view as a one-item list before the base class's own success handling
 * runs.
 */
package com.tickaroo.kickerlib.clubdetails.trainer;

import android.content.Context;

import com.hannesdorfmann.httpkit.exception.UnexpectedHttpStatusCodeException;
import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.core.model.coach.KikCoachWrapper;
import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikPlayerItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the profile of a coach for the {@link KikTrainerDetailsView}.
 */
public class KikTrainerDetailsPresenter<V extends KikTrainerDetailsView> extends KikBaseHttpPresenter<V, KikCoachWrapper> {

    public KikTrainerDetailsPresenter(Injector injector, V view) {
        super(injector, view);
    }

    /**
     * The CoachInfo feed sends the coach as a list ({@link com.tickaroo.kickerlib.model.person.KikCoachWrapper}); its first coach is
     * handed to the view as the screen's model, a {@link KikCoachWrapper} of one coach.
     */
    public void loadCoachData(Context context, String coachId, final boolean pullToRefresh) throws UnsupportedEncodingException {
        HttpGetRequest request = requests.getCoachInfo(context, coachId);
        request.setOwner(this);
        // The loading state is shown only while a view is attached, so starting a load with no
        // view attached does not fail.
        if (isViewAttached()) {
            getView().showLoading(pullToRefresh);
        }
        httpKit.execute(request, new HttpResponseReceiver<com.tickaroo.kickerlib.model.person.KikCoachWrapper>() {
            @Override
            public void onSuccess(HttpResponse<com.tickaroo.kickerlib.model.person.KikCoachWrapper> response) {
                if (!response.isResponseOkOrNotModified()) { // a coach that the feed does not know: the error, as loadData gives it
                    onHttpFailure(request, new UnexpectedHttpStatusCodeException(response), pullToRefresh);
                    return;
                }
                KikCoachWrapper wrapper = new KikCoachWrapper();
                // A null body or a null or empty coach list leaves the wrapper empty, and any
                // coaches after the first are dropped; a list of two coaches yields only the
                // first.
                List<KikCoach> coaches = response.getValue() != null ? response.getValue().getCoach() : null;
                if (coaches != null && !coaches.isEmpty()) {
                    wrapper.setCoach(coaches.get(0));
                }
                // Keeps the original response code but swaps the body for the one-coach wrapper,
                // so the override below receives the converted model.
                onHttpSuccess(new HttpResponse<KikCoachWrapper>(response.getResponseCode(), wrapper), pullToRefresh);
            }

            @Override
            public void onFailure(HttpRequest failedRequest, Exception e) {
                onHttpFailure(failedRequest, e, pullToRefresh);
            }
        });
    }

    @Override
    protected void onHttpSuccess(HttpResponse<KikCoachWrapper> response, boolean pullToRefresh) {
        // An empty wrapper skips setItems but still reaches the base success handling below.
        if (isViewAttached() && response.getValue() != null && response.getValue().getCoach() != null) {
            List<KikPlayerItem> items = new ArrayList<KikPlayerItem>();
            items.add(response.getValue().getCoach());
            getView().setItems(items);
        }
        super.onHttpSuccess(response, pullToRefresh);
    }
}
