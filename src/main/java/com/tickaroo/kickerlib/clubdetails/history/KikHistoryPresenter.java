package com.tickaroo.kickerlib.clubdetails.history;

import android.content.Context;
import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.tickaroo.kickerlib.core.model.history.KikHistorySeasonsWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the past seasons of a club for the {@link KikHistoryView}.
 */
public class KikHistoryPresenter extends KikBaseHttpPresenter<KikHistoryView, KikHistorySeasonsWrapper> {

    public KikHistoryPresenter(Injector injector, KikHistoryView view) {
        super(injector, view);
    }

    public void loadHistorySeasonsData(Context context, String teamId, boolean pullToRefresh) throws UnsupportedEncodingException {
        HttpGetRequest request = requests.getTeamHistory(context, teamId);
        if (request == null) {
            // the feed of this app does not offer it
            if (isViewAttached()) {
                getView().showError(new UnsupportedOperationException("Not offered by this feed"), pullToRefresh);
            }
            return;
        }
        request.setOwner(this);
        loadData(request, pullToRefresh);
    }
}
