/*
 * Screen listing every game of one team in a league season, built on the base recycler fragment
 * with its own presenter and adapter. The builder copies the arguments into fields, loadData
 * passes them to the presenter, and setData scrolls to the first match of the current round before
 * giving the data to the base class. As the adapter's row listener it opens match details and
 * subscribes to or cancels match push through KikPush, showing a toast only on failure. It joins
 * the EventBus in onStart and leaves it in onDestroy, so push changes posted elsewhere update the
 * matching row.
 */
package com.tickaroo.kickerlib.league.allteamgames;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.events.KikPushMatchChangedEvent;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.team.KiKTeamAllGamesItem;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.pusharoo.CancelListener;
import com.tickaroo.pusharoo.SubscribeListener;
import com.tickaroo.pusharoo.model.Subscription;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

public class KikAllTeamGamesFragment
        extends KikBaseRecyclerViewFragment<KikMatchesWrapper, KiKTeamAllGamesItem, KikAllTeamGamesView, KikAllTeamGamesPresenter, KikAllTeamGamesAdapter>
        implements KikAllTeamGamesView, KikMatchItem.KikMatchItemListener {

    /**
     * Must be injected before onStart, which registers this fragment on it.
     */
    @Inject
    protected EventBus eventBus;

    /**
     * Set by injectArguments; currentRound is compared with each match's round id to pick the
     * scroll target.
     */
    String currentRound;
    String leagueId;
    String seasonId;
    String teamId;

    @Override
    public void init(View rootView, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are injected first so the fields are already set when super.init runs.
        KikAllTeamGamesFragmentBuilder.injectArguments(this);
        super.init(rootView, container, savedInstanceState);
    }

    @Override
    protected KikAllTeamGamesPresenter createPresenter(Bundle bundle) {
        return new KikAllTeamGamesPresenter(this, this);
    }

    @Override
    protected KikAllTeamGamesAdapter createAdapter() {
        // The fragment serves both as the Injector and as the row listener; the inflater must be
        // set because onCreateViewHolder inflates rows with it.
        KikAllTeamGamesAdapter adapter = new KikAllTeamGamesAdapter(this, this);
        adapter.setLayoutInflater(getActivity().getLayoutInflater());
        return adapter;
    }

    @Override
    protected void loadData(boolean fromCache) {
        try {
            // An encoding failure while building the request is shown through showError with the
            // same fromCache flag instead of being thrown.
            presenter.loadAllTeamGamesData(getActivity(), teamId, leagueId, seasonId, fromCache);
        } catch (UnsupportedEncodingException e) {
            showError(e, fromCache);
        }
    }

    /**
     * This screen supplies no game, sport or ressort id; these getters return null.
     */
    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        return leagueId;
    }

    @Override
    public void onMatchClicked(Context context, String matchId) {
        // The context argument is not used; the intent is built from the hosting activity.
        startActivity(linkService.getGameDetailsIntent(getActivity(),matchId,false));
    }

    @Override
    public void onTeamIconClicked(Context context, String teamId) {
    }

    @Override
    public void deactivatePush(final KikMatch item) {
        // The application context is taken up front so the failure toast does not hold on to the
        // activity.
        final Context app = getActivity().getApplicationContext();
        KikPush.deactivateMatch(getActivity(), item, new CancelListener() {
            @Override
            public void onSuccessful(List<Subscription> list) {
                // All went fine
            }

            @Override
            public void onError(Exception e, List<Subscription> list) {
                Toast.makeText(app, R.string.push_team_deactivation_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public String getSportId() {
        return null;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public void updateMatch(KikMatch updatedMatch) {
        // The loaded instance is found by id and updated in place with mergeInfo, then the whole
        // list is redrawn; the update is dropped if the adapter does not exist yet or the match is
        // not loaded.
        if (adapter != null) {
            KikMatch match = adapter.getMatchById(updatedMatch.getId());
            if (match != null) {
                match.mergeInfo(updatedMatch);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setData(KikMatchesWrapper matchesWrapper) {
        // pos counts through the wrapper's match list, which the adapter copies in the same order.
        // Example: rounds 1, 1, 2, 3 with currentRound "2" scroll to position 2; if no match has
        // that round, no scroll happens.
        int pos = 0;
        if (matchesWrapper.getMatches() != null && matchesWrapper.getMatches().getMatches() != null) {
            for(KikMatch match : matchesWrapper.getMatches().getMatches()) {
                if(match.getRoundId().equals(currentRound)) {
                    contentView.scrollToPosition(pos);
                    break;
                }
                ++pos;
            }
        }
        super.setData(matchesWrapper);
    }

    @Override
    public void activatePush(final KikMatch match) {
        final Context app = getActivity().getApplicationContext();
        KikPush.getInstance(this).activateMatch(getActivity(), match, new SubscribeListener() {
            @Override
            public void onSuccessful(List<Subscription> subscriptions) {

            }

            @Override
            public void onError(Exception e, List<Subscription> subscriptions) {
                Toast.makeText(app, R.string.push_team_activation_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean isPushActivated() {
        // Reflects the device-wide push switch, not a single match.
        return KikPush.isPushEnabled(getActivity());
    }

    /**
     * EventBus delivers this on the main thread, so the adapter's notify call runs on the UI
     * thread.
     */
    public void onEventMainThread(KikPushMatchChangedEvent event) {
        adapter.updatePushForMatch(event.getMatch(), event.isPushEnabled());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice when onStart runs again after onStop, because
        // unregistering only happens in onDestroy; the fragment stays registered while stopped.
        if (!eventBus.isRegistered(this)) eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }
}
