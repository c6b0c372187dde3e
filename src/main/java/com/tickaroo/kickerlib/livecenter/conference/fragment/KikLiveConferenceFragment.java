/*
 * Shows one league's live conference, a single list of live ticker items across that league's
 * matches with ad banners mixed in. init copies the fragment arguments through
 * KikLiveConferenceFragmentBuilder and reads the click-enable flags from boolean resources.
 * loadData draws a fresh banner group id and asks the presenter for the data. The presenter
 * answers through onLeagueDataLoaded, which injects banners into the league's event list and hands
 * the league to the adapter. updateMatch merges incoming match updates into the adapter's match
 * objects. Click callbacks open screens through linkService intents.
 */
package com.tickaroo.kickerlib.livecenter.conference.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.gamedetails.liveticker.KikLiveTickerAdapter;
import com.tickaroo.kickerlib.livecenter.conference.KikLiveConferenceView;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.kickerlib.utils.push.KikPush;

import java.io.UnsupportedEncodingException;

public class KikLiveConferenceFragment extends KikBaseRecyclerViewPullToRefreshAdFragment<KikLeagueWrapper, KikLiveTickerItem, KikLiveConferenceView, KikLiveConferencePresenter, KikLiveConferenceAdapter>
        implements KikLiveConferenceView, KikLiveConferenceAdapter.KikLiveConferenceAdapterListener, KikLiveTickerAdapter.KikLiveTickerAdapterListener {

    /**
     * Stays true until the first onLeagueDataLoaded call, including one without matches. While it
     * is true, onResume skips its reload, so a load that never arrives means no reload on resume.
     */
    private boolean firstLoad = true;
    /**
     * These flags are read once in init and are only returned by the matching ...ClickedEnabled
     * methods; the fragment's own click handlers do not check them.
     */
    private boolean onMatchClickEnabled;
    private boolean onPlayerClickEnabled;
    private boolean onImageClickEnabled;
    private boolean onTeamClickEnabled;
    /**
     * Set to a new random value on each loadData and used by both banner bundles built in the
     * following onLeagueDataLoaded, so the banners of one load share a group.
     */
    private int bannerGroupId;

    @Override
    public void init(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.init(rootView, container, savedInstanceState);
        // Fills leagueId, sportId and ressortType from the arguments bundle; it throws
        // IllegalStateException when the fragment has none. It must run before loadData uses
        // leagueId.
        KikLiveConferenceFragmentBuilder.injectArguments(this);
        onMatchClickEnabled = getResources().getBoolean(R.bool.liveconference_conference_match_click_enabled);
        onPlayerClickEnabled =getResources().getBoolean(R.bool.gamedetails_liveticker_player_click_enabled);
        onImageClickEnabled = getResources().getBoolean(R.bool.gamedetails_liveticker_image_click_enabled);
        onTeamClickEnabled =getResources().getBoolean(R.bool.gamedetails_liveticker_team_click_enabled);
    }

    @Override
    public void onResume() {
        super.onResume();
        // reload on every resume after the first load
        if (!firstLoad) {
            loadData(true);
        }
    }

    @Override
    protected KikLiveConferencePresenter createPresenter(Bundle savedState) {
        return new KikLiveConferencePresenter(this, this);
    }

    @Override
    protected KikLiveConferenceAdapter createAdapter() {
        return new KikLiveConferenceAdapter(this, contentView, this, this, getActivity());
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        // Drawn before the request so that the banner bundles built when the response arrives
        // carry this load's group id.
        bannerGroupId=KikMathUtils.randomInt();
        try {
            // An UnsupportedEncodingException raised while starting the request is reported
            // through showError with the same pullToRefresh flag.
            presenter.loadLiveConferenceData(getActivity(), leagueId, pullToRefresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, pullToRefresh);
        }
    }

    @Override
    public void onLeagueDataLoaded(KikLeague league) {
        firstLoad = false;
        // A league without matches leaves the adapter untouched, so the list keeps its previous
        // content.
        if (league.getMatches()!=null) {
            if (league.getEvents()!=null&&league.getEvents().getEvents()!=null) {
                // Banners are injected only when both the events wrapper and its event list exist.
                // Both calls get the same event list: first with the controller-named bundle and
                // the league's own banner list, then with the alias-based bundle.
                KikAdBannerInjector.getInstance(getObjectGraph()).inject(getBannerInfo(), league.getEvents().getBanners(), league.getEvents().getEvents(), getActivity());
                KikAdBannerInjector.getInstance(getObjectGraph()).injectPresenter(getBannerPresenter(), league.getEvents().getEvents(), getActivity());
            }
            adapter.setData(league);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setData(KikLeagueWrapper data) {
        //not implemented
    }

    @Override
    public String getLeagueId() {
        return leagueId;
    }

    @Override
    public String getSportId() {
        // Returns null while the league hub is not ready or does not know leagueId, so banner
        // bundles can carry a null sport id.
        if (KikLeagueHub.getInstance(getObjectGraph()).isReady()) {
            KikLeague league = getLeagueHub().getLeagueById(leagueId);
            if (league != null) {
                return league.getSportId();
            }
        }
        return null;
    }

    /**
     * Identifies its banner slot by controller name and shares bannerGroupId, sport and league
     * with getBannerPresenter.
     */
    private KikAdBannerInfoBundle getBannerInfo() {
        KikAdBannerInfoBundle bannerInfoBundle = new KikAdBannerInfoBundle(getObjectGraph())
                .setControllerName("ConferenceCtrl")
                .setGroupId(bannerGroupId)
                .setSportId(getSportId())
                .setLeagueId(getLeagueId());
        return bannerInfoBundle;
    }

    /**
     * Identifies its slot by a fixed alias instead of a controller name; the remaining fields
     * match getBannerInfo.
     */
    private KikAdBannerInfoBundle getBannerPresenter() {
        KikAdBannerInfoBundle bannerInfoBundle = new KikAdBannerInfoBundle(getObjectGraph())
                .setAlias("kic_mob_liveticker_pre-top-5")
                .setGroupId(bannerGroupId)
                .setSportId(getSportId())
                .setLeagueId(getLeagueId());
        return bannerInfoBundle;
    }

    @Override
    public boolean shouldBeTracked() {
        return true;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public void updateMatch(KikMatch match) {
        if (adapter != null) {
            // The match is looked up by id in the adapter. Updates for ids the adapter does not
            // hold are dropped.
            KikMatch oldMatch = getMatchById(match.getId());
            if (oldMatch != null) {
                // The stored match is updated in place, so the adapter keeps the same object and
                // only needs a full redraw.
                oldMatch.mergeInfo(match);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onMatchClicked(Context context, String matchId) {
        Intent intent = linkService.getGameDetailsIntent(context, matchId, false);
        startActivity(intent);
    }

    @Override
    public boolean isPushActivated() {
        // Read from KikPush on every call rather than cached.
        return KikPush.isPushEnabled(getActivity());
    }

    @Override
    public String getGameId() {
        return null;
    }
    
    @Override
    public void activatePush(final KikMatch match) {
        //no push activation
    }

    @Override
    public void deactivatePush(final KikMatch match) {
        //no push deactivation
    }

    @Override
    public KikMatch getMatchById(String matchId) {
        // Needs the adapter to exist; updateMatch checks for it before it calls here.
        return adapter.getMatchById(matchId);
    }

    @Override
    public boolean onMatchClickedEnabled() {
        return onMatchClickEnabled;
    }

    @Override
    public boolean onPlayerClickedEnabled() {
        return onPlayerClickEnabled;
    }

    @Override
    public void onPlayerClicked(Context context, String matchId, String playerId, String teamId) {
        Intent intent = linkService.getPlayerDetailsIntent(context, matchId, playerId, teamId);
        startActivity(intent);
    }

    @Override
    public void onTeamClicked(String teamId) {
        // Uses the hosting activity as context because this callback is not given one.
        Intent intent = linkService.getClubDetailsInfoIntent(getActivity(), teamId);
        startActivity(intent);
    }

    @Override
    public boolean onImageClickedEnabled() {
        return onImageClickEnabled;
    }

    @Override
    public void onImageClicked(Context context, String matchId, int imagePosition) {
        Intent intent = linkService.getLiveTickerMatchSlideshowIntent(context, matchId, imagePosition);
        startActivity(intent);
    }

    @Override
    public boolean onTeamClickedEnabled() {
        return onTeamClickEnabled;
    }

    /**
     * The odds, team-icon and tip-login callbacks are empty, so these interactions do nothing on
     * this screen.
     */
    @Override
    public void onOddsViewClicked(KikOdd odd) {
    }

    @Override
    public void onSpecificOddClicked(KikOdd odd, String bookmaker) {
    }

    @Override
    public void onTeamIconClicked(Context context, String id) {
    }

    @Override
    public void showTipLogin() {
    }
}
