package com.tickaroo.kickerlib.clubdetails.calendar;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.tickaroo.kickerlib.core.events.KikMatchUpdatedEvent;
import com.tickaroo.kickerlib.core.model.calendar.KikScheduleWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

/**
 * Loads one month of a team's calendar for the {@link KikTeamCalendarView} and passes match
 * updates from the event bus on to it.
 */
public class KikTeamCalendarPresenter extends KikBaseHttpPresenter<KikTeamCalendarView, KikScheduleWrapper> {

    @Inject
    protected EventBus eventBus;

    public KikTeamCalendarPresenter(Injector injector, KikTeamCalendarView view) {
        super(injector, view);
    }

    /**
     * Starts listening to match updates; called once the view is set up.
     */
    public void init() {
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onDestroy(boolean configChanged) {
        eventBus.unregister(this);
        super.onDestroy(configChanged);
    }

    /**
     * @param month the month, 1 to 12
     * @param year  the calendar year of that month in the season
     */
    public void loadCalendarData(Context context, String teamId, String seasonId, String month, String year,
                                 boolean pullToRefresh) throws UnsupportedEncodingException {
        // the feed is keyed by the team and, as its view, the month of the year ("3_2016")
        HttpGetRequest request = requests.getTeamCalendar(context, teamId, null, null, month + "_" + year);
        // feeds that do not offer the calendar give no request
        if (request != null) {
            request.setOwner(this);
        }
        loadData(request, pullToRefresh);
    }

    public void onEventMainThread(KikMatchUpdatedEvent event) {
        if (isViewAttached()) {
            getView().updateMatch(event.getMatch());
        }
    }
}
