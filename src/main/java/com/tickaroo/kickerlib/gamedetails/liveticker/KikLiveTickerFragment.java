/*
 * Shows a match's live ticker as a pull-to-refresh, ad-enabled list whose toolbar match header
 * slides up as the list scrolls. onCreate copies the fragment arguments into fields,
 * createPresenter builds both the ticker presenter and the tip presenter, and init then attaches
 * the tip presenter to the adapter, so createPresenter must have run before init. loadData asks
 * the presenter for data with a fresh banner group id, and setLiveTickerData receives the result,
 * places banners into the item list, hands everything to the adapter, fills in league names and
 * performs any tracking deferred by setUserVisibleHint. The inner scroll listener moves the
 * toolbar match views according to how far the header row has scrolled.
 */
package com.tickaroo.kickerlib.gamedetails.liveticker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kicker.login.LoginActivity;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.gamedetails.KikGameDetailsActivity;
import com.tickaroo.kickerlib.gamedetails.liveticker.viewholder.KikLiveTickerHeaderViewHolder;
import com.tickaroo.kickerlib.model.advertisment.KikAdBanner;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipListener;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipGamePresenter;
import com.tickaroo.kickerlib.tracking.KikOmniture;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.kickerlib.views.match.KikMatchItem;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

public class KikLiveTickerFragment extends KikBaseRecyclerViewPullToRefreshAdFragment<KikMatchWrapper, KikLiveTickerItem, KikLiveTickerView, KikLiveTickerPresenter, KikLiveTickerAdapter<KikMatchWrapper, KikLiveTickerItem>>
        implements KikLiveTickerView, KikLiveTickerAdapter.KikLiveTickerAdapterListener {

    /**
     * Tracking service used both on becoming visible and, when deferred, after data arrives.
     */
    @Inject
    KikOmniture omniture;
    /**
     * Required argument, set by KikLiveTickerFragmentBuilder.injectArguments in onCreate and
     * passed to every presenter load.
     */
    public String matchId;
    /**
     * Latest match delivered to setLiveTickerData; stays null until the first load, so the getters
     * and the tip listener depend on that load having happened.
     */
    protected KikMatch match;
    /**
     * Created in createPresenter, attached to the adapter in init and released in onDestroy.
     */
    protected KikTipGamePresenter tipPresenter;
    /**
     * Optional argument; tracking in setUserVisibleHint waits until it and match are both
     * non-null.
     */
    public KikRessort ressort = null;
    /**
     * The three click flags come from boolean resources in init and are reported to the adapter
     * through the matching onXxxClickedEnabled methods.
     */
    private boolean onPlayerClickEnabled;
    private boolean onImageClickEnabled;
    private boolean onTeamClickEnabled;

    // This flag indicates if the fragment is created for the first time
    private boolean firstOnResume = true;

    /**
     * Cached in onViewInflated, or lazily on the first scroll callback if it was not available
     * then.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Looked up in the host toolbar; stays null when the activity is not a KikBaseActivityToolbar
     * or the views are absent, and the scroll listener then does nothing.
     */
    private KikMatchItem matchItem;
    private LinearLayout matchContainer;

    /**
     * Last header-driven translation, already divided by matchItemScaleY; exposed through
     * getCurrentYTranslation.
     */
    private float currentYTranslation;
    /**
     * Zero means not yet measured; the first scroll sets it to minus the match item's Y times
     * matchItemScaleY, e.g. Y = 40 gives -80.
     */
    private float matchItemMinY = 0;
    /**
     * With a value of 2 the match views move at half the speed the header row scrolls.
     */
    private float matchItemScaleY = 2;

    /**
     * Drawn anew in each loadData so both banner bundles built for that load share one group id.
     */
    private int bannerGroupId;
    /**
     * Set when the fragment became visible before match or ressort was known; setLiveTickerData
     * then tracks and clears it.
     */
    private boolean trackOmniture = false;

    @Override
    protected boolean shouldAddAvertisementNoneSpecified() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException if the fragment has no arguments or no matchId.
        KikLiveTickerFragmentBuilder.injectArguments(this);
    }
    @Override
    public void init(final View rootView, ViewGroup alreadyVisibleContainer, Bundle savedInstanceState) {
        super.init(rootView, alreadyVisibleContainer, savedInstanceState);
        // Tip results are delivered to the adapter; tipPresenter is null here unless
        // createPresenter already ran.
        tipPresenter.setView(adapter);
        onPlayerClickEnabled = getResources().getBoolean(R.bool.gamedetails_liveticker_player_click_enabled);
        onImageClickEnabled = getResources().getBoolean(R.bool.gamedetails_liveticker_image_click_enabled);
        onTeamClickEnabled = getResources().getBoolean(R.bool.gamedetails_liveticker_team_click_enabled);

        // Only a toolbar activity offers the match header views that the scroll listener animates.
        if (getActivity() instanceof KikBaseActivityToolbar) {
            KikBaseActivityToolbar activity = (KikBaseActivityToolbar) getActivity();
            final Toolbar toolbar = activity.getToolbar();
            matchItem = (KikMatchItem) toolbar.findViewById(R.id.matchItem);
            matchContainer = (LinearLayout) toolbar.findViewById(R.id.match_container);
        }
        adapter.setAdditionalOnScrollListener(new KikLiveTickerOnScrollListener());
    }

    @Override
    protected void onViewInflated(View rootView) {
        super.onViewInflated(rootView);

        if(contentView.getLayoutManager() instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager)contentView.getLayoutManager();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume is skipped; every later resume reloads as a pull-to-refresh.
        if (presenter != null && !firstOnResume) {
            loadData(true);
        }

        firstOnResume = false;
    }

    public void scrollToStart() {
        contentView.scrollToPosition(0);
    }

    @Override
    protected KikLiveTickerAdapter<KikMatchWrapper, KikLiveTickerItem> createAdapter() {
        // The listener ignores the match range it is given and always loads the tip for the
        // currently shown match, so match must already be set.
        KikTipListener tipListener =  new KikTipListener() {
            @Override
            public void loadTips(List<KikMatch> matchesToUpdate, int matchesStart, int matchesEnd) {
                tipPresenter.loadTipForMatch(match.getId());
            }

            @Override
            public void saveTip(KikTipTip tipTip) {
                tipPresenter.updateTip(tipTip);
            }
        };

        return new KikLiveTickerAdapter<>(this, contentView,this, tipListener, getActivity());
    }

    @Override
    protected KikLiveTickerPresenter createPresenter(Bundle savedInstanceState) {
        // Created alongside the main presenter so it exists before init attaches it to the
        // adapter.
        tipPresenter = new KikTipGamePresenter(this);
        return new KikLiveTickerPresenter(this, this);
    }

    @Override
    protected void loadData(boolean isPullToRefresh) {
        try {
            // A new group id per load, consumed by getBannerInfo and getPresenterBannerInfo.
            bannerGroupId = KikMathUtils.randomInt();
            presenter.loadLiveTickerData(getActivity(), matchId, isPullToRefresh);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure in the request setup is shown as an error, keeping the
            // pull-to-refresh mode.
            showError(e, isPullToRefresh);
        }
    }

    @Override
    public void setLiveTickerData(KikMatch match, List<KikLiveTickerItem> items) {
        this.match = match;
        if(allowBannerInject()) {

            List<KikAdBanner> kikAdBanners = null;
            if (match.getEvents() != null && match.getEvents().getBanners() != null) {
                kikAdBanners = match.getEvents().getBanners();
            }
            if (kikAdBanners != null && !kikAdBanners.isEmpty() && items != null && items.size() > 0) {
                // Number of items beyond the match's event entries, clamped at zero; e.g. 12 items
                // and 10 events give 2.
                int offset = Math.max(items.size() - match.getEvents().getEvents().size(), 0);

                for (KikAdBanner kikAdBanner : kikAdBanners) {
                    // Hook positions appear to count from the end and are converted to an index
                    // from the start; a banner whose hook exceeds the item count keeps its value.
                    // E.g. hook 3, 12 items, offset 2 gives 12 - 3 - 2 = 7.
                    if(kikAdBanner.getHookAtPostion() <= items.size()) {
                        int newHookAtPosition = items.size() - kikAdBanner.getHookAtPostion() - offset;
                        kikAdBanner.setHookAtPostion(newHookAtPosition);
                    }
                }

                KikAdBannerInfoBundle kikAdBannerInfo = getBannerInfo(match);

                // Injects the match's own banners into items using the ticker controller bundle.
                KikAdBannerInjector.getInstance(getObjectGraph()).inject(kikAdBannerInfo,
                        kikAdBanners, null, items, getActivity(), null);
            }

            // Runs whenever banner injection is allowed, even without match banners, and places
            // this banner at index 1 of items.
            KikAdBannerInjector.getInstance(getObjectGraph()).injectAt(getPresenterBannerInfo(match), items, 1, getActivity(), null);
        }

        ((KikLiveTickerAdapter) this.adapter).setMatch(match, items);
        adapter.notifyDataSetChanged();

        // Long name falls back to the short name, and URL name falls back to the long name just
        // set.
        if (leagueHub != null && KikStringUtils.isNotEmpty(match.getLeagueId())) {
            KikLeague leagueById = leagueHub.getLeagueById(match.getLeagueId());
            if (leagueById != null) {
                match.setLeagueLongName(KikStringUtils.isNotEmpty(leagueById.getLongName())
                        ? leagueById.getLongName() :leagueById.getShortName());
                match.setLeagueUrlName(KikStringUtils.isNotEmpty(leagueById.getUrlName())
                        ? leagueById.getUrlName() : match.getLeagueLongName());
            }
        }
        // Tracking deferred by setUserVisibleHint happens here. The flag is reset once tracked.
        if(this.trackOmniture) {
            omniture.trackLiveticker(getActivity(), match, ressort);
            this.trackOmniture = false;
        }
    }

    @Override
    public boolean onPlayerClickedEnabled() {
        return onPlayerClickEnabled;
    }

    @Override
    public void onPlayerClicked(Context context, String playerId, String playerFirstName, String playerLastName) {
        // Without a player id no details screen can be opened, so a short toast is shown instead.
        if (KikStringUtils.isNotEmpty(playerId)) {
            startActivity(linkService.getPlayerDetailsIntent(context, playerId, playerFirstName, playerLastName));
        } else {
            //TODO Localization
            Toast.makeText(getContext(), "Zu diesem Spieler gibt es leider keine weiteren Details.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onImageClickedEnabled() {
        return onImageClickEnabled;
    }

    @Override
    public void onImageClicked(Context context, String matchId, int position) {
        startActivity(linkService.getLiveTickerMatchSlideshowIntent(context, matchId, position));
    }

    @Override
    public boolean onTeamClickedEnabled() {
        return onTeamClickEnabled;
    }

    @Override
    public void onTeamClicked(String teamId) {
        // Skipped when detached, since getActivity would then have no activity to build the intent
        // from.
        if (isAdded()) {
            Intent intent = linkService.getClubDetailsInfoIntent(getActivity(), teamId);
            startActivity(intent);
        }
    }

    @Override
    public void showTipLogin() {
       startActivity(LoginActivity.startLoginActivity(getActivity(), "tippspiel"));
    }

    @Override
    public void onOddsViewClicked(KikOdd odd) {
        // Opens the odd's tracking URL in the in-app web view.
        startActivity(linkService.getWebViewIntent(getActivity(), odd.getBwinUrlForOddWithTracking(getActivity()), "bwin"));
    }

    @Override
    public void onSpecificOddClicked(KikOdd odd, String url) {
        startActivity(linkService.getWebViewIntent(getActivity(), url, "bwin"));
    }

    @Override
    public void onMatchUpdated(KikMatch match) {
        KikMatch tmpMatch = this.match;
        // Reloads only when the update concerns the match currently shown; the field is read once
        // into a local first.
        if(tmpMatch == null || match == null || !tmpMatch.getId().equals(match.getId())) return;

        loadData(true);
    }

    /**
     * Moves the toolbar match item and container with the header row; it only ever reads and
     * writes fragment state.
     */
    class KikLiveTickerOnScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            // Fallback for when onViewInflated found no LinearLayoutManager yet.
            if(linearLayoutManager == null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            }

            if(linearLayoutManager == null || matchItem == null || matchContainer == null) return;

            if(matchItemMinY == 0) {
                matchItemMinY = -ViewHelper.getY(matchItem) * matchItemScaleY;
            }

            View view = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
            if (view == null) return;

            // Animates only while the live ticker page is the one currently selected in the game
            // details activity.
            if (matchContainer != null && isFragmentVisible()) {

                RecyclerView.ViewHolder holderForAdapterPosition = recyclerView
                        .findViewHolderForPosition(linearLayoutManager.findFirstVisibleItemPosition());

                //we are on the first element (the header)
                //We have a slower animation for the MatchView Vertical Translation
                if (holderForAdapterPosition instanceof KikLiveTickerHeaderViewHolder) {
                    // Clamped so the views never rise above the measured minimum; with
                    // matchItemMinY -80, a header top of -30 gives -15 and a top of -200 gives
                    // max(-200, -90) / 2 = -45.
                    currentYTranslation = Math.max(view.getTop(), matchItemMinY - matchItemScaleY * 5) / matchItemScaleY;

                    // The margin is 5 and starts at 5. We have to subtract 5 for setting the right position
                    if (currentYTranslation < 0) {
                        ViewHelper.setTranslationY(matchItem, currentYTranslation + 5);
                        ViewHelper.setTranslationY(matchContainer, currentYTranslation + 5);
                    } else {
                        ViewHelper.setTranslationY(matchItem, 0);
                        ViewHelper.setTranslationY(matchContainer, 0);
                    }
                } else {
                    // Once the header is off screen the views stay at their highest position, -40
                    // in the example above.
                    ViewHelper.setTranslationY(matchItem, matchItemMinY / matchItemScaleY);
                    ViewHelper.setTranslationY(matchContainer, matchItemMinY / matchItemScaleY);
                }
            }
        }
    }

    public float getCurrentYTranslation() {
        return currentYTranslation;
    }

    private boolean isFragmentVisible() {
        // Assumes the host activity is KikGameDetailsActivity; any other host fails on this cast.
        KikRessort ressort = ((KikGameDetailsActivity)getActivity()).getRessortAtCurrentPosition();
        return KikRessort.TYPE_GAMEDETAILS_LIVETICKER.equals(ressort.getType());
    }

    @Override
    public String getLeagueId() {
        // The three id getters return null until the first data load.
        return match != null ? match.getLeagueId() : null;
    }

    @Override
    public String getSportId() {
        return match != null ? match.getSportId() : null;
    }

    @Override
    public String getGameId() {
        return match != null ? match.getId() : null;
    }
    /**
     * Subclasses may return false to skip all banner injection in setLiveTickerData.
     */
    protected boolean allowBannerInject() {
        return true;
    }

    private KikAdBannerInfoBundle getBannerInfo(KikMatch match) {
        return new KikAdBannerInfoBundle(getObjectGraph())
                .setControllerName("TickerCtrl")
                .setGroupId(bannerGroupId)
                .setLeagueId(match.getLeagueId())
                .setSportId(match.getSportId());
    }

    private KikAdBannerInfoBundle getPresenterBannerInfo(KikMatch match) {
        return new KikAdBannerInfoBundle(getObjectGraph())
                .setAlias("kic_mob_liveticker_pre-top-5")
                .setGroupId(bannerGroupId)
                .setLeagueId(match.getLeagueId())
                .setSportId(match.getSportId())
                .setExternalKeywords(getPresenterExternalKeywords(match));
    }

    /**
     * Produces "homeTeam=1;guestTeam=2;minute=45;event=S" when all parts exist; a separator is
     * added whenever the builder is non-empty, and the event part shares the minute condition.
     */
    private String getPresenterExternalKeywords(KikMatch match) {
        StringBuilder builder = new StringBuilder();

        if (match.getHomeTeam() != null && KikStringUtils.isNotEmpty(match.getHomeTeam().getId())) {
        builder.append("homeTeam=").append(match.getHomeTeam().getId());
        }

        if (KikStringUtils.isNotEmpty(builder.toString())) {
            builder.append(";");
        }

        if (match.getGuestTeam() != null && KikStringUtils.isNotEmpty(match.getGuestTeam().getId())) {
            builder.append("guestTeam=").append(match.getGuestTeam().getId());
        }

        if (KikStringUtils.isNotEmpty(builder.toString())) {
            builder.append(";");
        }

        if (KikStringUtils.isNotEmpty(match.getCurrentMinute())) {
            builder.append("minute=").append(match.getCurrentMinute());
        }

        if (KikStringUtils.isNotEmpty(builder.toString())) {
            builder.append(";");
        }

        if (KikStringUtils.isNotEmpty(match.getCurrentMinute())) {
            builder.append("event=").append(match.getImState());
        }

        return builder.toString();
    }

    @Override
    public String getRessortId() {
        return null;
    }


    @Override
    public void setData(KikMatchWrapper data) {

    }

    @Override
    public void onDestroy() {
        // Released before the base class tears down the fragment.
        if (tipPresenter != null) {
            tipPresenter.onDestroy(false);
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(isVisibleToUser) {
            if(this.match != null && this.ressort != null) {
                omniture.trackLiveticker(getActivity(), this.match, this.ressort);
                this.trackOmniture = false;
            } else {
                this.trackOmniture = true;
            }
        }
    }
}
