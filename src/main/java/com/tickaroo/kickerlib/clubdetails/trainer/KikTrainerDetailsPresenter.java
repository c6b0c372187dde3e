package com.tickaroo.kickerlib.clubdetails.trainer;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.core.model.coach.KikCoachWrapper;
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

    public void loadCoachData(Context context, String coachId, boolean pullToRefresh) throws UnsupportedEncodingException {
        HttpGetRequest request = requests.getCoachInfo(context, coachId);
        request.setOwner(this);
        loadData(request, pullToRefresh);
    }

    @Override
    protected void onHttpSuccess(HttpResponse<KikCoachWrapper> response, boolean pullToRefresh) {
        if (isViewAttached() && response.getValue() != null && response.getValue().getCoach() != null) {
            List<KikPlayerItem> items = new ArrayList<KikPlayerItem>();
            items.add(response.getValue().getCoach());
            getView().setItems(items);
        }
        super.onHttpSuccess(response, pullToRefresh);
    }
}
