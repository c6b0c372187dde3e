package com.tickaroo.kickerlib.statistics.playerranking;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Loads one statistics ranking; the subclasses name its feed.
 */
public abstract class KikStatisticBasePresenter extends KikBaseHttpPresenter<TikMvpView<KikStatisticsModel>, KikStatisticsModel> {

    public KikStatisticBasePresenter(Injector injector, TikMvpView<KikStatisticsModel> view) {
        super(injector, view);
    }

    protected void load(HttpGetRequest request, boolean contentPresent) {
        // feeds that do not offer the ranking give no request
        if (request != null) {
            request.setOwner(this);
        }
        loadData(request, contentPresent);
    }
}
