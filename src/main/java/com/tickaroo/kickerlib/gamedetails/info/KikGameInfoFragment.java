/*
 * Shows a match's info list (result, header, details, events, history and tip game items) in a
 * pull-to-refresh recycler view with ads. loadData asks KikGameInfoPresenter to fetch the match
 * for sspId; the presenter builds the item list and calls back setGameInfoData, which stores the
 * match, adds the ad banner, sets team colours and flags on the adapter, and refreshes it. A
 * second presenter, KikTipGamePresenter, is created next to the main one and uses the adapter as
 * its view, so tip loading and saving from list rows go through it. Click callbacks from the
 * adapter open player, match, login or web view screens through linkService.
 */
package com.tickaroo.kickerlib.gamedetails.info;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import com.tickaroo.kicker.login.LoginActivity;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoEvent;
import com.tickaroo.kickerlib.gamedetails.KikGameDetailsActivity;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipListener;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipGamePresenter;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment, that shows the game_info data
 */
public class KikGameInfoFragment
        extends
        KikBaseRecyclerViewPullToRefreshAdFragment<KikMatchWrapper, KikGameInfoItem, KikGameInfoView, KikGameInfoPresenter, KikGameInfoAdapter>
        implements KikGameInfoView, KikGameInfoAdapter.KikGameInfoAdapterListener {

    // Model
    // --------------------------------------------------------------

    /**
     * The args
     */
    String sspId; // The game to be shown

    // abstract methods
    // ---------------------------------------------------------------------------------------

    @Override
    public void setData(KikMatchWrapper gameInfos) {
        // NOTHING
    }

    // Init
    // ----------------------------------------------------------

    /**
     * The match, manually injected via MVP
     */
    private KikMatch match;

    /**
     * Created in createPresenter and bound to the adapter in init, so init needs both
     * createPresenter and createAdapter to have run first; destroyed in onDestroy.
     */
    protected KikTipGamePresenter tipPresenter;

    @Override
    protected KikGameInfoAdapter createAdapter() {

        // Tip rows in the adapter report back through this listener, which routes everything to
        // tipPresenter.
        KikTipListener tipListener = new KikTipListener() {

            @Override
            public void loadTips(List<KikMatch> matchesWithOneTip, int limit, int offset) {
                // The list, limit and offset passed in are ignored: tips are always reloaded for
                // the single match shown, which relies on match having been set by setGameInfoData
                // before a tip row asks for tips.
                tipPresenter.loadTipForMatch(match.getId());
            }

            @Override
            public void saveTip(KikTipTip tip) {
                tipPresenter.updateTip(tip);
            }
        };
        // The fragment is passed both as the game info listener and in another role; the activity
        // is also set separately as the adapter's context.
        KikGameInfoAdapter adapter = new KikGameInfoAdapter(this, contentView, this, tipListener, getActivity());
        adapter.setContext(getActivity());
        return adapter;
    }

    @Override
    protected KikGameInfoPresenter createPresenter(Bundle savedInstanceState) {
        // The tip presenter is built here, next to the main presenter, so it exists when
        // createAdapter's listener and init use it; its view is only attached later in init.
        tipPresenter = new KikTipGamePresenter(this);
        return new KikGameInfoPresenter(this, this);
    }

    // Injections
    // -------------------------------------------------------------------

    private boolean onEventClickEnabled;
    private boolean onMvpPlayerClickEnabled;

    @Inject
    KikIUserManager userManager;
    /**
     * The user's saved team short name from shared preferences, read in init; it decides whether
     * percent titles show team names.
     */
    private String teamShortname;

    // Listeners
    // ---------------------------------------------------------------

    @Override
    public void init(View mainView, ViewGroup blockedAreaContainerView, Bundle savedInstanceState) {
        super.init(mainView, blockedAreaContainerView, savedInstanceState);

        // Copies sspId and the optional sportId, ressortType and leagueId from the fragment
        // arguments; throws IllegalStateException if no arguments or no sspId were set, so the
        // fragment must be created through KikGameInfoFragmentBuilder.
        KikGameInfoFragmentBuilder.injectArguments(this);
        // Lets tip results from tipPresenter be shown directly by the adapter rather than by this
        // fragment.
        tipPresenter.setView(adapter);

        // Both click switches come from boolean resources, so event and player-of-the-match clicks
        // can be turned on or off per build without code changes.
        onEventClickEnabled = getResources().getBoolean(R.bool.gamedetails_info_event_click_enabled);
        onMvpPlayerClickEnabled = getResources().getBoolean(R.bool.gamedetails_mvp_player_click_enabled);
        teamShortname = KikBaseSharedPrefs.getInstance(getActivity()).getTeamShortname();
    }

    @Override
    protected boolean shouldAddAvertisementNoneSpecified() {
        return false;
    }

    // Presenter callbacks and updates
    // -------------------------------------------------------------------

    @Override
    protected void loadData(boolean pullToRefresh) {
        try {
            // The sspId injected in init selects the match; pullToRefresh is passed on as the
            // presenter's force-online flag, and an encoding failure while building the request is
            // shown as a load error.
            presenter.loadInfoData(getActivity(), sspId, pullToRefresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, pullToRefresh);
        }
    }

    @Override
    public void setGameInfoData(KikMatch match, List<KikGameInfoItem> items) {
        // Keeping the match here lets the getters below and the tip listener use the loaded values
        // instead of the argument fallbacks.
        this.match = match;
        adapter.setMatch(match);

        // The banner is added to items before they reach the adapter; a new banner bundle with a
        // new random group id is built on every data update.
        KikAdBannerInjector.getInstance(getObjectGraph()).injectAsLast(getBannerInfo(match), items, getActivity(), null);

        // When a team has no prime colour, the colour is taken asynchronously from a palette
        // supplied by the host activity, which must be a KikGameDetailsActivity; the adapter may
        // therefore get the colour after the items are already shown.
        if (StringUtils.isEmpty(match.getHomeTeam().getPrimeColor())) {
            ((KikGameDetailsActivity) getActivity()).getHomeColorResId(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    adapter.setHomeColorResId(getBestColor(palette));
                }
            });
        } else {
            adapter.setHomeColorResId(match.getHomeTeam().getPrimeColorResId());
        }
        if (StringUtils.isEmpty(match.getGuestTeam().getPrimeColor())) {
            ((KikGameDetailsActivity) getActivity()).getGuestColorResId(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    adapter.setGuestColorResId(getBestColor(palette));
                }
            });
        } else {
            adapter.setGuestColorResId(match.getGuestTeam().getPrimeColorResId());
        }

        // Only when the user has a saved team: percent titles use team names if that team plays in
        // neither side. For example, saved "ABC" against home "ABC" gives false, while a match
        // between two other teams gives true.
        if (StringUtils.isNotEmpty(teamShortname)) {
            adapter.setShowTeamsAsPercentTitle(!match.getGuestTeam().getShortName().equals(teamShortname) && !match.getHomeTeam().getShortName().equals(teamShortname));
        }
        adapter.setGuestTeam(match.getGuestTeam().getShortName());
        adapter.setHomeTeam(match.getHomeTeam().getShortName());
        adapter.setSoccer(match.isSoccer());
        // The adapter gets the items only after the match, colours and team names are set, so a
        // single notifyDataSetChanged redraws everything with them.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the color of the most populated vibrant swatch, falling back to the palette's vibrant color
     */
    private int getBestColor(Palette palette) {
        // Picks the swatch with the largest population in the order light vibrant, vibrant, dark
        // vibrant, with ties going to the later one. Example: populations 100, 80 and 120 keep
        // light vibrant over vibrant, then dark vibrant wins with 120.
        Palette.Swatch swatch = null;
        int max = 0;
        if (palette.getLightVibrantSwatch() != null) {
            swatch = palette.getLightVibrantSwatch();
            max = palette.getLightVibrantSwatch().getPopulation();
        }
        if (palette.getVibrantSwatch() != null && max <= palette.getVibrantSwatch().getPopulation()) {
            swatch = palette.getVibrantSwatch();
            max = palette.getVibrantSwatch().getPopulation();
        }
        if (palette.getDarkVibrantSwatch() != null && max <= palette.getDarkVibrantSwatch().getPopulation()) {
            swatch = palette.getDarkVibrantSwatch();
        }
        if (swatch != null) {
            return swatch.getRgb();
        } else {
            // With no vibrant swatch at all, the palette's vibrant colour is used with dark gray
            // as the default, which is only possible while the fragment has a context.
            Context context = getContext();
            if (context != null) {
                return palette.getVibrantColor(ContextCompat.getColor(context, R.color.gray_dark));
            }
        }
        // Without a context and without swatches, 0 is returned as the colour.
        return 0;
    }


    private KikAdBannerInfoBundle getBannerInfo(KikMatch match) {
        return new KikAdBannerInfoBundle(getObjectGraph())
                .setAlias("kic_mob_spielinfo_ma-top-5")
                .setGroupId(KikMathUtils.randomInt())
                .setSportId(match.getSportId())
                .setLeagueId(match.getLeagueId());
    }

    // Getters
    // ----------------------------------------------------------------

    @Override
    public String getRessortId() {

        return null;
    }

    @Override
    public String getLeagueId() {
        // The loaded match takes priority; before it arrives, the value injected from the builder
        // arguments is used, which may be null if it was not given.
        if (match != null) {
            return match.getLeagueId();
        }
        return leagueId;
    }

    @Override
    public String getSportId() {
        if (match != null) {
            return match.getSportId();
        }
        return sportId;
    }

    @Override
    public String getGameId() {
        // There is no argument fallback for the game id, so this is null until setGameInfoData has
        // run.
        if (match != null) {
            return match.getId();
        }
        return null;
    }

    // GameInfoListener
    // ---------------------------------------------------------------

    @Override
    public boolean onGameInfoEventClickedEnabled() {
        return onEventClickEnabled;
    }

    @Override
    public void onGameInfoEventClicked(KikGameInfoEvent gameInfoEvent) {

        String player1Id = gameInfoEvent.getPlayer1Id();
        // Player details open only when the event names a player; the team and season from the
        // event go into the intent, otherwise a short message is shown instead.
        if (KikStringUtils.isNotEmpty(player1Id)) {
            startActivity(linkService.getPlayerDetailsIntent(getActivity(), player1Id, gameInfoEvent.getTeamId(), gameInfoEvent.getSeasonIdUrl()));
        } else {
            Toast.makeText(getContext(), "Zu diesem Spieler gibt es leider keine weiteren Details.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onGameInfoMvpClickedEnabled() {
        return onMvpPlayerClickEnabled;
    }

    @Override
    public void onGameInfoMvpClicked(String playerId) {
        // The player-of-the-match click has no team or season at hand, so "0" is passed for both.
        startActivity(linkService.getPlayerDetailsIntent(getActivity(), playerId, "0", "0"));
    }

    @Override
    public void activatePush(KikMatch match) {
    }

    @Override
    public void deactivatePush(KikMatch match) {
    }

    @Override
    public void showTipLogin() {
        startActivity(LoginActivity.startLoginActivity(getActivity(), "tippspiel"));
    }

    @Override
    public void onOddClicked(KikOdd odd) {
        // The odd's own URL, with tracking added for this activity, is opened in the in-app web
        // view; onSpecificOddClicked opens the given URL instead.
        startActivity(linkService.getWebViewIntent(getActivity(), odd.getBwinUrlForOddWithTracking(getActivity()), "bwin"));
    }

    @Override
    public void onSpecificOddClicked(KikOdd odd, String url) {
        startActivity(linkService.getWebViewIntent(getActivity(), url, "bwin"));
    }

    @Override
    public void onTeamIconClicked(Context context, String teamId) {

    }

    @Override
    public void onMatchClicked(Context context, String matchId) {
        startActivity(linkService.getGameDetailsIntent(getActivity(), matchId, false));
    }

    @Override
    public boolean isPushActivated() {
        return KikPush.isPushEnabled(getActivity());
    }

    // Data stuff
    // ---------------------------------------------------------------

    @Override
    public void onDestroy() {
        // The tip presenter is not owned by the base class, so it is shut down here before the
        // base teardown.
        if (tipPresenter != null) {
            tipPresenter.onDestroy(false);
        }
        super.onDestroy();
    }
}
