/*
 * Shows one match in a tip overlay. The user sets home and away goals on two pickers (0–9), and
 * the fragment saves them through one of two paths. In tip-game mode, setMatchId makes
 * onViewCreated ask TipOverlayPresenter to load the match, which arrives in
 * setData(KikMatchWrapper); picker changes are written into baseTip and handed to
 * presenter.updateTip. In "overlay_em" mode, a ParcelableMatch given through setMatch is shown
 * directly; picker changes are written into it and posted on the EventBus as KikTipEMTipUpdated.
 * The setters are read in onViewCreated, so they must be called before the view is created. The
 * host activity must implement TipOverlayClickCallbacks.
 */
package com.tickaroo.kickerlib.tippspiel.tipOverlay;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.squareup.okhttp.OkHttpClient;
import com.tickaroo.kicker.login.LoginActivity;
import com.tickaroo.kicker.login.http.LoginApi;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.advertisment.odds.KikOddsView;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.fragment.KikBaseFragment;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchTeam;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.match.KikStats;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTrend;
import com.tickaroo.kickerlib.tablecalculator.model.ParcelableMatch;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipEngine;
import com.tickaroo.kickerlib.tippspiel.event.KikTipUpdatedEvent;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipBaseView;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;
import com.tickaroo.kickerlib.views.numberpicker.KikNumberPickerComic;
import com.tickaroo.kickerlib.views.tippspiel.KikTipResultBoxView;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for TipOverlayPresenter and as a KikTipBaseView. It is registered on the
 * EventBus between onResume and onPause, so tip changes made elsewhere can update its pickers.
 */
public class TipOverlayFragment extends KikBaseFragment implements TipOverlayView, KikTipBaseView {

    private TipOverlayPresenter presenter;

    private LinearLayout tendenzContainer;
    private View nextMatchContainer;
    private View detailsContainer;
    private TextView nextMatch;
    private ImageView homeIcon;
    private ImageView awayIcon;
    private TextView roundName;
    private TextView homeTeamName;
    private TextView awayTeamName;
    private KikNumberPickerComic homeScore;
    private KikNumberPickerComic awayScore;
    private TextView leagueName;
    private View loadingView;
    private View contentView;

    /**
     * The tip being edited in tip-game mode. It comes from the loaded match, or updateTip creates
     * it as 0:0 when the match has none.
     */
    private KikTipTip baseTip;
    private View lastGamesContainer;
    private LinearLayout homeLastResultsContainer;
    private LinearLayout awayLastResultsContainer;
    private TextView tableHome;
    private TextView tableAway;
    private View tendenzLabel;
    private View details;
    private View tablePlaceContainer;
    private View rootContainer;
    private View notEnoughTippsTextView;
    /**
     * Taken from the ParcelableMatch in setMatch and sent with every KikTipEMTipUpdated so
     * receivers know which match changed.
     */
    private String emMatchId;

    @Inject
    LoginApi loginApi;

    @Inject
    KikIUserManager userManager;
    /**
     * When true, the continue button reads "Fertig". onViewCreated reads it only once, so
     * setIsLast must come first.
     */
    boolean lastItem = false;

    /**
     * When set before view creation, it starts the detail load. It is also the id given to a newly
     * created baseTip and the key checked against incoming KikTipUpdatedEvents.
     */
    String matchId;
    @Inject
    KikTipEngine tipEngine;
    @Inject
    KikAdManager adManager;
    @Inject
    OkHttpClient httpClient;
    @Inject
    EventBus eventBus;

    private KikOddsView oddsView;
    /**
     * The odd whose home and guest results follow the pickers. setData clears it and only fills it
     * when the ad manager allows the banner, so every use checks it for null.
     */
    private KikOdd odd;
    private TipOverlayClickCallbacks clickCallbacks;
    /**
     * Only the exact value "overlay_em" selects the ParcelableMatch path in updateTip; null or any
     * other value uses the tip-game path.
     */
    private String overlayMode;
    private ParcelableMatch match;
    private boolean isEmModeEnabled;

    /**
     * Binds every view, then creates the presenter. After that it either starts a detail load
     * (matchId) or binds a ParcelableMatch (match), depending on which setter ran earlier.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingView = view.findViewById(R.id.loadingView);
        contentView = view.findViewById(R.id.contentView);

        oddsView = (KikOddsView) view.findViewById(R.id.odds_view);
        // Both odd callbacks open a web view. One uses the tracked link built from the odd, the
        // other uses the exact link the odds view passes in.
        oddsView.setClickListener(new KikOddsView.KikOddsViewClickListener() {
            @Override public void onOddClicked(KikOdd odd) {
                startActivity(
                        linkService.getWebViewIntent(getActivity(), odd.getBwinUrlForOddWithTracking(getActivity()), "bwin"));
            }
            @Override public void onSpecificOddClicked(KikOdd odd, String url) {
                startActivity(linkService.getWebViewIntent(getActivity(), url, "bwin"));
            }
        });
        leagueName = (TextView) view.findViewById(R.id.fragment_overlay_item_leagueName);
        roundName = (TextView) view.findViewById(R.id.fragment_overlay_item_roundName);
        tableHome = (TextView) view.findViewById(R.id.fragment_overlay_item_table_home);
        tableAway = (TextView) view.findViewById(R.id.fragment_overlay_item_table_away);
        nextMatch = (TextView) view.findViewById(R.id.fragment_overlay_item_next);
        nextMatchContainer = view.findViewById(R.id.fragment_overlay_item_next_container);
        tendenzLabel = view.findViewById(R.id.fragment_overlay_item_tendenzLabel);
        rootContainer = view.findViewById(R.id.rootContainer);
        tendenzContainer = (LinearLayout) view.findViewById(R.id.fragment_overlay_item_tendenzContainer);
        homeIcon = (ImageView) view.findViewById(R.id.fragment_overlay_item_homelogo);
        awayIcon = (ImageView) view.findViewById(R.id.fragment_overlay_item_awaylogo);
        details = view.findViewById(R.id.fragment_overlay_item_more);
        detailsContainer = view.findViewById(R.id.fragment_overlay_item_more_container);
        homeTeamName = (TextView) view.findViewById(R.id.fragment_overlay_item_hometeam);
        awayTeamName = (TextView) view.findViewById(R.id.fragment_overlay_item_awayname);
        homeScore = (KikNumberPickerComic) view.findViewById(R.id.fragment_overlay_item_homescore);
        awayScore = (KikNumberPickerComic) view.findViewById(R.id.fragment_overlay_item_awayscore);
        homeLastResultsContainer = (LinearLayout) view.findViewById(R.id.fragment_overlay_item_home_lastResultsContainer);
        awayLastResultsContainer = (LinearLayout) view.findViewById(R.id.fragment_overlay_item_away_lastResultsContainer);
        lastGamesContainer = view.findViewById(R.id.fragment_overlay_item_lastResultsContainer);
        tablePlaceContainer = view.findViewById(R.id.fragment_overlay_item_tablePlaceContainer);
        notEnoughTippsTextView = view.findViewById(R.id.fragment_overlay_item_notEnoughTippsTextView);
        // The presenter gets this fragment both in its constructor and through setView.
        presenter = new TipOverlayPresenter(this);
        presenter.setView(this);

        // Limits each score to 0–9. Tips and popular results are pushed into these pickers with
        // setValue.
        homeScore.setMinValue(0);
        homeScore.setMaxValue(9);

        awayScore.setMinValue(0);
        awayScore.setMaxValue(9);

        // Only runs when setMatchId came before view creation. A fragment without a matchId skips
        // the load, as in the ParcelableMatch flow.
        if (matchId != null) {
            presenter.loadMatchDetails(matchId, true);
        }
        nextMatchContainer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                clickCallbacks.onContinueClicked();
            }
        });
        detailsContainer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                clickCallbacks.onMoreInfosClicked(matchId);
            }
        });

        // Reacting only when scrolling becomes idle saves the tip once per finished gesture, not
        // for every value the picker passes through.
        homeScore.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker numberPicker, int i) {
                if (i == SCROLL_STATE_IDLE) {
	                if (getResources().getBoolean(R.bool.tipp)) {
		                KikTracking.viewAppeared("65000,tipp", this);
	                }
                    updateTip();
                }
            }
        });
        awayScore.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker numberPicker, int i) {
                if (i == SCROLL_STATE_IDLE) {
	                if (getResources().getBoolean(R.bool.tipp)) {
		                KikTracking.viewAppeared("65000,tipp", this);
	                }
                    updateTip();
                }
            }
        });
        // A tap on the content area, like a tap on the root container below, ends the overlay
        // through onFinishDialog.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                clickCallbacks.onFinishDialog();
            }
        });

        if (lastItem) {
            nextMatch.setText("Fertig");
        }
        if (isEmModeEnabled) {
            nextMatch.setBackgroundColor(getContext().getResources().getColor(R.color.em_2016_blue));
        }
        // A ParcelableMatch needs no loading, so its data is bound as soon as the views exist.
        if (match != null) {
            setData(match);
        }

        rootContainer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                clickCallbacks.onFinishDialog();
            }
        });
    }

    @Override public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so KikTipUpdatedEvents only reach a resumed
        // fragment.
        eventBus.unregister(this);
    }

    /**
     * A pager page that becomes visible saves its current picker values. This can happen before
     * onViewCreated, which is why updateTip checks the pickers for null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            updateTip();
        }
    }

    /**
     * Copies the picker values into the tip or match object, into the odd, and into the odds view.
     * In "overlay_em" mode they are posted as a KikTipEMTipUpdated event; otherwise baseTip goes
     * to presenter.updateTip.
     */
    private void updateTip() {
        if (overlayMode != null && overlayMode.equals("overlay_em")) {
            if (match != null) {
                if (homeScore != null && awayScore != null) {

                    // With the home picker at 2 and the away picker at 1, the match, a new
                    // KikTipResultTip and the odd all become 2:1. The tip is then posted with
                    // emMatchId.
                    match.setHomeResult(homeScore.getValue());
                    match.setAwayResult(awayScore.getValue());

                    KikTipResultTip tip = new KikTipResultTip();
                    tip.setAwayResult(awayScore.getValue());
                    tip.setHomeResult(homeScore.getValue());
                    if (odd != null) {
                        odd.setHomeResult(homeScore.getValue());
                        odd.setGuestResult(awayScore.getValue());
                    }
                    eventBus.post(new KikTipEMTipUpdated(tip, emMatchId));
                }
                // -1 marks a score that was never set. When the pickers are not yet bound, the
                // match and the odd get 0 instead, so the odds view shows a concrete result.
                if (match.getAwayResult() == -1) {
                    match.setAwayResult(0);
                    if (odd != null) {
                        odd.setGuestResult(0);
                    }
                }
                if (match.getHomeResult() == -1) {
                    match.setHomeResult(0);
                    if (odd != null) {
                        odd.setHomeResult(0);
                    }
                }
                if (oddsView != null && odd != null) {
                    oddsView.bindView(odd);
                }
            }
            // Tracked on every call in this mode, including calls made from setUserVisibleHint.
            KikTracking.viewAppeared("28199,fu_em_tabellenrechner", this);

        } else {
            // With no existing tip, a 0:0 tip for matchId is created and the odd is reset to 0:0.
            // The picker copy below then always has a target.
            if (baseTip == null || baseTip.getTip() == null) {
                baseTip = new KikTipTip();
                baseTip.setId(matchId);
                KikTipResultTip tip = new KikTipResultTip();
                tip.setAwayResult(0);
                tip.setHomeResult(0);
                baseTip.setTip(tip);

                if (odd != null) {
                    odd.setHomeResult(0);
                    odd.setGuestResult(0);
                }
            }
            // When the views do not exist yet, only baseTip is prepared and nothing is sent to the
            // presenter.
            if (homeScore != null && awayScore != null) {
                baseTip.getResult().setHomeResult(homeScore.getValue());
                baseTip.getResult().setAwayResult(awayScore.getValue());
                if (odd != null) {
                    odd.setHomeResult(homeScore.getValue());
                    odd.setGuestResult(awayScore.getValue());
                }
                presenter.updateTip(baseTip);
            }
            if (oddsView != null && odd != null) {
                oddsView.bindView(odd);
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override public void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The click listeners call clickCallbacks without a null check, so a host without the
        // interface is rejected as soon as the fragment attaches.
        if (!(context instanceof TipOverlayClickCallbacks)) {
            throw new IllegalArgumentException(
                    context + " must implement " + TipOverlayClickCallbacks.class.getSimpleName());
        } else {
            clickCallbacks = (TipOverlayClickCallbacks) context;
        }
    }

    @Override protected int getLayout() {
        return R.layout.fragment_overlay_item;
    }
    /**
     * INVISIBLE rather than GONE keeps the content's layout space while the loading view shows.
     */
    @Override public void showLoading(boolean pullToRefresh) {
        loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.INVISIBLE);
    }

    @Override public void showContent() {
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override public void showError(Exception e, boolean pullToRefresh) {
    }

    /**
     * Fills the layout for a ParcelableMatch. It hides the odds, table places, last games and
     * trend sections, shows a fixed league label, and loads each logo only when the match allows
     * logos and the URL is not empty.
     */
    private void setData(ParcelableMatch match) {
        showContent();
        nextMatch.setBackgroundColor(getResources().getColor(R.color.em_2016_blue));
        details.setVisibility(View.INVISIBLE);

        oddsView.setVisibility(View.GONE);
        lastGamesContainer.setVisibility(View.GONE);
        tablePlaceContainer.setVisibility(View.GONE);
        tendenzContainer.setVisibility(View.GONE);
        tendenzLabel.setVisibility(View.GONE);

        leagueName.setText("EURO 2016");
        roundName.setText(match.getRoundName());
        homeTeamName.setText(match.getHomeTeamName());
        awayTeamName.setText(match.getGuestTeamName());

        String logoUrl = match.getHomeTeamLogo();
        if (match.showLogos() && KikStringUtils.isNotEmpty(logoUrl)) {
            imageLoader.loadImage(homeIcon, logoUrl);
        }

        String logoUrlAway = match.getGuestTeamLogo();
        if (match.showLogos() && KikStringUtils.isNotEmpty(logoUrlAway)) {
            imageLoader.loadImage(awayIcon, logoUrlAway);
        }

        // A result of -1 leaves the picker as it is, which starts at the minimum of 0.
        if (match.getHomeResult() != -1) {
            homeScore.setValue(match.getHomeResult());
        }

        if (match.getAwayResult() != -1) {
            awayScore.setValue(match.getAwayResult());
        }
    }

    /**
     * Fills the tip-game layout from a loaded match: the saved tip, the odd, labels, table places,
     * last results, popular tips and team logos. If the wrapper holds no match, nothing changes.
     */
    @Override public void setData(KikMatchWrapper matchWrapper) {
        KikMatch match = matchWrapper.getMatch();
        if (match != null) {
            baseTip = match.getTip();
            // Reset first, so a banner refused now cannot leave an odd from an earlier load.
            odd = null;
            if (adManager != null && adManager.showBwinBanner()) {
                odd = match.getOdd();
            }
            KikTipResultTip tip = match.getTipResult();
            if (tip != null) {
                // The pickers get the stored tip before updateTip runs, so the save below repeats
                // the existing tip rather than 0:0.
                homeScore.setValue(tip.getHomeResult());
                awayScore.setValue(tip.getAwayResult());
            }

            oddsView.bindView(odd);
            // Only the page the user currently sees saves its tip. Hidden pager pages wait for
            // setUserVisibleHint.
            if (getUserVisibleHint()) {
                updateTip();
            }


            leagueName.setText(match.getLeagueLongName());
            roundName.setText(match.getRoundName());
            homeTeamName.setText(match.getHomeTeam().getShortName());
            awayTeamName.setText(match.getGuestTeam().getShortName());
            KikStats stats = match.getStats();
            if (stats != null) {
                // The places row stays hidden only when both places are empty. For example, "3"
                // for home becomes "3.".
                if (KikStringUtils.isEmpty(stats.getaPlace()) && KikStringUtils.isEmpty(stats.gethPlace())) {
                    tablePlaceContainer.setVisibility(View.INVISIBLE);
                } else {
                    tablePlaceContainer.setVisibility(View.VISIBLE);

                    tableHome.setText(stats.gethPlace() + ".");
                    tableAway.setText(stats.getaPlace() + ".");
                }

                if (KikStringUtils.isEmpty(stats.getaLastMatches()) && KikStringUtils.isEmpty(stats.gethLastMatches())) {
                    lastGamesContainer.setVisibility(View.INVISIBLE);
                } else {
                    lastGamesContainer.setVisibility(View.VISIBLE);
                    addLastMatchesHome(stats.gethLastMatches());
                    addLastMatchesAway(stats.getaLastMatches());
                }
            }

            KikTipTrend trend = match.getTipTrend();
            if (trend != null) {

                List<KikTipResultTip> topResults = trend.getTopResult().getTopResults();
                // Fewer than four popular results shows a message instead of boxes. A trend that
                // is missing entirely does the same below.
                if (topResults.size() >= 4) {

                    // Boxes are removed before adding, so repeated loads do not stack duplicates.
                    tendenzContainer.removeAllViews();
                    for (final KikTipResultTip tipResult : topResults) {
                        KikTipResultBoxView boxView = new KikTipResultBoxView(getActivity());
                        boxView.bindView(tipResult);
                        tendenzContainer.addView(boxView);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) boxView.getLayoutParams();
                        // Before layout the measured width is 0, so the fixed 54 dp width also
                        // applies then. The 8 margins are raw pixels.
                        if (tendenzContainer.getMeasuredWidth() < 400) {
                            lp.width =  KikDimensionConverter.dpToPx(getContext(), 54.0F);
                        }
                        lp.leftMargin = 8;
                        lp.rightMargin = 8;
                        boxView.setLayoutParams(lp);
                        boxView.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(View view) {
                                // Tapping a popular result copies it into the pickers and saves it
                                // as the user's tip.
                                setScore(tipResult);
                            }
                        });
                    }
                } else {
                    notEnoughTippsTextView.setVisibility(View.VISIBLE);
                }
            } else {
                notEnoughTippsTextView.setVisibility(View.VISIBLE);
            }

            KikMatchTeam home = match.getHomeTeam();
            boolean isBig = false;
            // League ids "1" and "2" count as big. In the tip game their logos are hidden, as the
            // comment below states.
            if (match.getLeagueId().contentEquals("1") || match.getLeagueId().contentEquals("2")) {
                isBig = true;
            }
            if (home != null) {
                String urlHome = home.getIcon();
                // In the tip game, logos of leagues 1 and 2 are always hidden
                if ((!getContext().getResources().getBoolean(R.bool.tipp))
                        || (!isBig && match.showLogos())) {
                    homeIcon.setVisibility(View.VISIBLE);
                    // With an icon URL, the big icon is preferred and the small one is the
                    // fallback. Without one, a team id made only of digits loads the logo by
                    // season and team id.
                    if (urlHome != null) {
                        if (imageLoader != null) {
                            if (KikStringUtils.isNotEmpty(match.getHomeTeam().getIconBig())) {
                                imageLoader.loadImage(homeIcon, match.getHomeTeam().getIconBig());
                            } else if (KikStringUtils.isNotEmpty(match.getHomeTeam().getIconSmall())) {
                                imageLoader.loadImage(homeIcon, match.getHomeTeam().getIconSmall());
                            }
                        }
                    } else if (KikStringUtils.isNotEmpty(home.getId())) {
                        if (imageLoader != null && TextUtils.isDigitsOnly(home.getId())) {
                            imageLoader.loadTeamLogo(homeIcon, match.getSeasonId(), home.getId(), R.color.transparent, 4,
                                    false);
                        }
                    }
                } else {
                    homeIcon.setVisibility(View.GONE);
                }
            }
            KikMatchTeam guest = match.getGuestTeam();

            if (guest != null) {
                String urlGuest = guest.getIcon();
                if ((!getContext().getResources().getBoolean(R.bool.tipp))
                        || (!isBig && match.showLogos())) {
                    awayIcon.setVisibility(View.VISIBLE);
                        if (urlGuest != null) {
                            if (imageLoader != null) {
                                if (KikStringUtils.isNotEmpty(match.getGuestTeam().getIconBig())) {
                                    imageLoader.loadImage(awayIcon, match.getGuestTeam().getIconBig());
                                } else if (KikStringUtils.isNotEmpty(match.getGuestTeam().getIconSmall())) {
                                    imageLoader.loadImage(awayIcon, match.getGuestTeam().getIconSmall());
                                }
                            }
                        } else if (KikStringUtils.isNotEmpty(guest.getId())) {
                            if (imageLoader != null && TextUtils.isDigitsOnly(guest.getId())) {
                                imageLoader.loadTeamLogo(awayIcon, match.getSeasonId(), guest.getId(), R.color.transparent, 4,
                                        false);
                            }
                        }
                } else {
                    awayIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Calling setValue does not fire the scroll listener, so updateTip is called here to save the
     * chosen score.
     */
    private void setScore(KikTipResultTip tipResult) {
        homeScore.setValue(tipResult.getHomeResult());
        awayScore.setValue(tipResult.getAwayResult());
        updateTip();
    }

    private void addLastMatchesHome(String res) {
        if (KikStringUtils.isNotEmpty(res)) {
            addLastMatchesToContainer(res, homeLastResultsContainer, false);
        }
    }

    private void addLastMatchesAway(String res) {
        if (KikStringUtils.isNotEmpty(res)) {
            addLastMatchesToContainer(res, awayLastResultsContainer, true);
        }
    }

    /**
     * Splits the string on "-" and adds one result view per part. For example, "a-b-c" gives three
     * views. Clearing the container first keeps repeated loads from adding more.
     */
    private void addLastMatchesToContainer(String res, LinearLayout container, boolean rightToLeft) {
        if (KikStringUtils.isNotEmpty(res)) {
            String[] resultSplit = res.split("-");
            container.removeAllViews();
            for (String result : resultSplit) {
                TipOverlayMatchResultView view = new TipOverlayMatchResultView(getActivity());
                view.setResult(result);
                container.addView(view);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                // The away side gets its 6 px gap on the left and the home side gets it on the
                // right.
                if (rightToLeft) {
                    lp.leftMargin = 6;
                } else {
                    lp.rightMargin = 6;
                }
                view.setLayoutParams(lp);
            }
        }
    }

    /**
     * Opens the login screen with "tippspiel" as its source.
     */
    @Override public void showTipLogin() {
        startActivity(LoginActivity.startLoginActivity(getActivity(), "tippspiel"));
    }

    public void setIsLast(boolean lastItem) {
        this.lastItem = lastItem;
    }

    /**
     * EventBus calls this method on the main thread because of its name. When the event's tip id
     * matches matchId (ignoring case), the pickers and the odd take the new score. updateTip is
     * not called, so no new save is triggered.
     */
    public void onEventMainThread(KikTipUpdatedEvent event) {
        if (matchId.equalsIgnoreCase(event.getTip().getId() )) {
            homeScore.setValue(event.getTip().getTip().getHomeResult());
            awayScore.setValue(event.getTip().getTip().getAwayResult());
            if (odd != null) {
                odd.setHomeResult(event.getTip().getTip().getHomeResult());
                odd.setGuestResult(event.getTip().getTip().getAwayResult());
                oddsView.bindView(odd);
            }
        }
    }

    @Override public void updateTip(KikTipTip tip) {

    }

    public void setOverlayMode(String mode) {
        overlayMode = mode;
    }

    /**
     * Reads the match id straight away, so the match must not be null. It must be set before view
     * creation to be shown.
     */
    public void setMatch(ParcelableMatch match) {
        this.match = match;
        emMatchId = match.getMatchId();
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    /**
     * When true, onViewCreated colours the continue button with the em_2016_blue colour.
     * setData(ParcelableMatch) sets that colour regardless.
     */
    public void setEmModeEnabled(boolean emMode) {
        isEmModeEnabled =  emMode;
    }
}
