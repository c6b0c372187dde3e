/*
 * Loads a club's team roster and switches the club's push messages. loadClubInfo stores the
 * application context and team id, then starts the request. When the request succeeds,
 * onHttpSuccess uses those stored values, together with the sport id from the response, to tell
 * the view whether push is on. loadClubInfo must therefore run before a response arrives. Each
 * push switch goes through KikPush: on success the view shows the new state, and on error it shows
 * the state from before the switch and a failure message.
 */
package com.tickaroo.kickerlib.clubdetails;

import android.app.Activity;
import android.content.Context;

import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.model.team.KikTeamWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.pusharoo.CancelListener;
import com.tickaroo.pusharoo.SubscribeListener;
import com.tickaroo.pusharoo.model.Subscription;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Loads a club and switches its push messages.
 */
public class KikClubDetailsPresenter extends KikBaseHttpPresenter<KikClubDetailsView, KikTeamWrapper> {

    /**
     * Kept so the push calls can pass it to KikPush.getInstance.
     */
    private final Injector injector;
    /**
     * Set in loadClubInfo; stays null until then.
     */
    private Context context;
    private String teamId;

    public KikClubDetailsPresenter(Injector injector, KikClubDetailsView view) {
        super(injector, view);
        this.injector = injector;
    }

    public void loadClubInfo(Context context, String teamId, boolean pullToRefresh) throws UnsupportedEncodingException {
        // Stores the application context, so the presenter keeps no reference to the Activity it
        // was called from.
        this.context = context.getApplicationContext();
        this.teamId = teamId;
        loadOwn(requests.getTeamRoster(context, teamId, null, null), pullToRefresh);
    }

    @Override
    protected void onHttpSuccess(HttpResponse<KikTeamWrapper> response, boolean pullToRefresh) {
        // The base handling runs first, so the view has the team data before the push switch is
        // set.
        super.onHttpSuccess(response, pullToRefresh);
        KikTeamWrapper wrapper = response.getValue();
        // Without a team in the response there is no sport id, so the push state is left
        // untouched.
        if (isViewAttached() && wrapper != null && wrapper.getTeam() != null) {
            getView().setPushEnabled(teamId, KikPush.isEnabledForTeam(context, teamId, wrapper.getTeam().getSportId()));
        }
    }

    /**
     * teamId is final because the listeners capture it; it may differ from the stored field.
     */
    public void activatePush(Activity activity, final String teamId, String sportId) {
        KikPush.getInstance(injector).activateTeam(activity, teamId, sportId, new SubscribeListener() {
            @Override public void onSuccessful(List<Subscription> subscriptions) {
                if (isViewAttached()) {
                    getView().setPushEnabled(teamId, true);
                    getView().showPushActivated(true);
                }
            }

            @Override public void onError(Exception e, List<Subscription> subscriptions) {
                if (isViewAttached()) {
                    // On failure the switch returns to off, the state from before activation, and
                    // showPushFailed(true) reports that activation failed.
                    getView().setPushEnabled(teamId, false);
                    getView().showPushFailed(true);
                }
            }
        });
    }

    public void deactivatePush(Activity activity, final String teamId) {
        KikPush.getInstance(injector).deactivateTeam(activity, teamId, new CancelListener() {
            @Override public void onSuccessful(List<Subscription> subscriptions) {
                if (isViewAttached()) {
                    // showPushActivated(false) reports that push was switched off.
                    getView().setPushEnabled(teamId, false);
                    getView().showPushActivated(false);
                }
            }

            @Override public void onError(Exception e, List<Subscription> subscriptions) {
                if (isViewAttached()) {
                    // On failure the switch returns to on, the state from before deactivation.
                    getView().setPushEnabled(teamId, true);
                    getView().showPushFailed(false);
                }
            }
        });
    }
}
