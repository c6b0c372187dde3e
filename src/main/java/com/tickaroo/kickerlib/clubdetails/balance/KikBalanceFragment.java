/*
 * Shows a team's league balance as a pull-to-refresh list. The team, league and season ids are
 * injected from the fragment arguments, the presenter loads the data, and setData hands it to the
 * adapter. The adapter draws rows through two delegates registered under view types 7 and 8. Row
 * animation is tied to refreshes: a refresh arms isFirstAnimation, and the next time the page
 * becomes visible it triggers one animated notify. Click callbacks open other screens through
 * linkService. The game, league, sport and ressort getters return null, and the push toggles do
 * nothing.
 */
package com.tickaroo.kickerlib.clubdetails.balance;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.kickerlib.clubdetails.balance.delegates.AdBalanceLeagueStats;
import com.tickaroo.kickerlib.clubdetails.balance.delegates.AdBalanceLeagueStatsList;
import com.tickaroo.kickerlib.clubdetails.balance.model.KikBalanceWrapper;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshFragment;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.model.balance.KikBalanceItem;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Display current league data tied to teams performance.
 */
public class KikBalanceFragment extends KikBaseRecyclerViewPullToRefreshFragment<KikBalanceWrapper, KikBalanceItem, KikBalanceView, KikBalancePresenter, KikBalanceAdapter> implements KikBalanceView, KikBalanceAdapter.KikBalanceAdapterListener {
    /**
     * Holds the last value passed to setUserVisibleHint and decides whether setData asks for an
     * animated refresh.
     */
    private boolean isVisibileToUser;
    /**
     * This field and the two ids below are filled by KikBalanceFragmentBuilder.injectArguments in
     * init.
     */
    String seasonId;
    String leagueId;
    String teamId;
    /**
     * Set when a refresh starts and cleared the first time the page becomes visible afterwards, so
     * each refresh gives at most one animated notify from that path; it starts out false.
     */
    boolean isFirstAnimation;

    @Override
    public void init(View view, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before super.init, because createAdapter and loadData read these id
        // fields.
        KikBalanceFragmentBuilder.injectArguments(this);
        super.init(view, container, savedInstanceState);
    }

    @Override
    protected KikBalanceAdapter createAdapter() {
        AdapterDelegatesManager<List<KikBalanceItem>> delegatesManager = new AdapterDelegatesManager<List<KikBalanceItem>>();
        // Both delegates choose their items by type; AdBalanceLeagueStats takes the
        // UiBalanceLeagueStats rows.
        delegatesManager.addDelegate(7, new AdBalanceLeagueStats());
        delegatesManager.addDelegate(8, new AdBalanceLeagueStatsList());

        return new KikBalanceAdapter(this, this, leagueId, teamId, delegatesManager);
    }

    @Override
    protected KikBalancePresenter createPresenter(Bundle arguments) {
        return new KikBalancePresenter(this, this);
    }


    @Override
    protected void loadData(boolean isPulltoRefresh) {
        try {
            // An encoding failure from the request is shown as an error, with the same
            // pull-to-refresh flag the load had.
            presenter.loadBalanceData(getActivity(), teamId, leagueId, seasonId, isPulltoRefresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, isPulltoRefresh);
        }
    }

    @Override
    public void setData(KikBalanceWrapper data) {
        adapter.setData(data);
        // Animates only while the page is visible to the user, and only when the adapter then
        // holds at least one item.
        notifyAdapter(isVisibileToUser);
    }

    @Override
    public void onMatchClicked(Context context, String gameId) {
        startActivity(linkService.getGameDetailsIntent(context, gameId, false));
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        return null;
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
    public void onTeamIconClicked(Context context, String teamId) {

    }


    @Override
    public boolean shouldBeTracked() {
        return false;
    }

    @Override
    public void activatePush(KikMatch match) {

    }

    @Override
    public void deactivatePush(KikMatch match) {

    }

    @Override
    public boolean isPushActivated() {
        return KikPush.isPushEnabled(getActivity());
    }


    @Override
    public void onPlayerClicked(Context context, String playerId, String teamId, String seasonId) {
        // Missing ids from the clicked row fall back to this fragment's own team and season, so
        // the player screen always gets the context of this balance page.
        if (StringUtils.isEmpty(teamId)) {
            teamId = this.teamId;
        }
        if (StringUtils.isEmpty(seasonId)) {
            seasonId = this.seasonId;
        }
        startActivity(linkService.getPlayerDetailsIntent(context, playerId, teamId, seasonId));
    }


    @Override
    public void onTitleClicked(Context context, String id, ArrayList<KikLeague> leagues, String title) {
        // The intent is built with the fragment's activity rather than the context passed in.
        startActivity(linkService.getBalanceTitleIntent(getActivity(), id, leagues, title));
    }

    /**
     * Nothing is notified while there is no adapter. An empty list is notified without animation,
     * so it never starts the animated refresh.
     */
    private void notifyAdapter(boolean animate) {
        if (adapter != null) {
            adapter.notifyDataSetChanged(animate && adapter.getItemCount() > 0);
        }
    }


    @Override
    public void onEndlessTableClicked(String tableId) {
        startActivity(linkService.getEndlessTableIntent(getActivity(), tableId));
    }

    @Override
    public void onMostGoalsClicked(String leagueId, String seasonId) {
        startActivity(linkService.getBalanceDetailsIntent(getActivity(), leagueId, seasonId, KikRessort.TYPE_BALANCE_MOST_GOALS));
    }

    @Override
    public void onMostCardsClicked(String leagueId, String seasonId) {
        startActivity(linkService.getBalanceDetailsIntent(getActivity(), leagueId, seasonId, KikRessort.TYPE_BALANCE_MOST_CARDS));
    }

    @Override
    public void onMostGamesClicked(String leagueId, String seasonId) {
        startActivity(linkService.getBalanceDetailsIntent(getActivity(), leagueId, seasonId, KikRessort.TYPE_BALANCE_MOST_GAMES));
    }

    @Override
    public void onHighestWinsHomeClicked(String leagueId, String seasonId) {
        startActivity(linkService.getBalanceDetailsIntent(getActivity(), leagueId, seasonId, KikRessort.TYPE_BALANCE_HIGHEST_HOME_WINS));
    }

    @Override
    public void onHighestWinsAwayClicked(String leagueId, String seasonId) {
        startActivity(linkService.getBalanceDetailsIntent(getActivity(), leagueId, seasonId, KikRessort.TYPE_BALANCE_HIGHEST_AWAY_WINS));
    }

    @Override
    public void onHighestLostsHomeClicked(String leagueId, String seasonId) {
        startActivity(linkService.getBalanceDetailsIntent(getActivity(), leagueId, seasonId, KikRessort.TYPE_BALANCE_HIGHEST_HOME_LOSTS));
    }

    @Override
    public void onHighestLostsAwayClicked(String leagueId, String seasonId) {
        startActivity(linkService.getBalanceDetailsIntent(getActivity(), leagueId, seasonId, KikRessort.TYPE_BALANCE_HIGHEST_AWAY_LOSTS));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibileToUser = isVisibleToUser;
        // Example: a refresh sets isFirstAnimation, and the page later becomes visible; this call
        // clears the flag and notifies with animation, and later visibility changes do not animate
        // until the next refresh.
        if (isVisibleToUser && isFirstAnimation) {
            isFirstAnimation = false;
            notifyAdapter(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds rows on each resume through the plain notify, without asking for animation.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshStarted() {
        // The flag is armed before the base refresh runs, so the page can animate again the next
        // time it becomes visible.
        isFirstAnimation = true;
        super.onRefreshStarted();
    }
}
