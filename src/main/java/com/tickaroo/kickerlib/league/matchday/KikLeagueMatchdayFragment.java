/*
 * Shows one league matchday as a pull-to-refresh list of matches, with a matchday chooser row, an
 * optional tipping-game button, injected ad banners, an odds bar and a push-alarm button. loadData
 * first loads the league through the presenter. setLeagueData then picks the matchday to show and
 * starts loadMatchdayData. setData turns the returned matchday into the adapter's item list. The
 * selected matchday, the league and the push state are shared by these steps, so selectedGameDay
 * must be set before any matchday load or push check. EventBus events, registered only between
 * onStart and onStop, react to matchday picks, logins and push changes by reloading data or
 * refreshing the alarm clock.
 */
package com.tickaroo.kickerlib.league.matchday;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.tickaroo.kicker.login.LoginActivity;
import com.tickaroo.kicker.login.event.LoginSuccessfulEvent;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.advertisment.odds.KikOddsView;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.events.KikPushLeagueChangedEvent;
import com.tickaroo.kickerlib.core.events.KikPushMatchdayChangedEvent;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGlobalScoreWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.league.gamedaychooser.KikGameDayChooserHelper;
import com.tickaroo.kickerlib.league.gamedaychooser.events.KikMatchdayChosenEvent;
import com.tickaroo.kickerlib.league.gamedaychooser.model.KikGameDayChooserItem;
import com.tickaroo.kickerlib.league.pushdialog.KikMatchdaySeasonPushSettingsDialog;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.advertisment.KikOddBanner;
import com.tickaroo.kickerlib.model.gameday.KikGameDay;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.KikOddBannerGenerator;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipListener;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipGamedayPresenter;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockView;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.kickerlib.views.match.listener.KikEndAnimationListener;
import com.tickaroo.pusharoo.CancelListener;
import com.tickaroo.pusharoo.SubscribeListener;
import com.tickaroo.pusharoo.model.Subscription;
import com.tickaroo.tiklib.string.StringUtils;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the MVP view for the matchday presenter, as listener for its own adapter and as click
 * target for the matchday chooser dialog.
 */
public class KikLeagueMatchdayFragment extends
		KikBaseRecyclerViewPullToRefreshAdFragment<KikMatchesWrapper, KikScheduleItem, KikLeagueMatchdayView<KikMatchesWrapper>, KikLeagueMatchdayPresenter<KikLeagueMatchdayView<KikMatchesWrapper>>, KikLeagueMatchdayAdapter>
		implements KikLeagueMatchdayView<KikMatchesWrapper>,
		KikLeagueMatchdayAdapter.KikLeagueMatchdayAdapterListener,
		KikGameDayChooserHelper.GamedayClickedListener {

	@Inject
	KikIUserManager userManager;

	@Inject
	KikAdManager adManager;

	// common
	private KikLeague league;

	// tipSpiel
	protected KikTipGamedayPresenter tipPresenter;
	/**
	 * True once every match of the shown matchday is completed; the push dialog gets its negation.
	 */
	private boolean isHistoryGameday = false;

	/**
	 * Cutoff used by showTippspielInfo; a match only counts as upcoming if it is dated after this
	 * moment.
	 */
	private Date tippDate;

	// push
	private View pushFab;

	/**
	 * Shows on the push button whether league or matchday push is on; updated by
	 * setAlarmClockViewPush.
	 */
	private AlarmClockView alarmClockView;

	@Inject
	protected EventBus eventBus;

	/**
	 * Guards showFab and hideFab so a new slide animation never starts while one is running;
	 * cleared in the animation end callbacks.
	 */
	private boolean isAnimating = false;

	/**
	 * Odds bar at the bottom of the screen, kept hidden until the adapter switches into tip mode.
	 */
	private KikOddsView oddsView;

	// Team specific fields
	@Arg
	boolean showTeamSpecific;

	@Arg
	String teamId;

	/**
	 * Matchday id to preselect on the first league load; if no matchday of the league has this id,
	 * the current matchday is used.
	 */
	@Arg
	String currentRoundId;

	@Arg
	String ressortId;

	@Arg
	String seasonId;

	/**
	 * Remembered from loadData so that the matchday load started later from setLeagueData uses the
	 * same flag.
	 */
	boolean contentPresent;

	/**
	 * Match list of the last matchday that had one; it is not cleared when a wrapper arrives
	 * without matches.
	 */
	private List<KikMatch> matches;

	/**
	 * One random group id per fragment instance, shared by the top and footer banner bundles so
	 * both belong to the same ad group.
	 */
	private int bannerGroupId = KikMathUtils.randomInt();

	/**
	 * Matchday currently shown; null until setLeagueData or a chooser event sets it, and
	 * dereferenced by the loaders, the push checks and the chooser.
	 */
	private KikGameDay selectedGameDay;

	@Inject
	KikCatalogueHub catalogueHub;

	/**
	 * Read from a boolean resource in createAdapter; when false, taps on matches do nothing.
	 */
	private boolean onMatchClickedEnabled = false;

	// net advertisement
	private String betAdExternalKeywords;

	/**
	 * Kept so onGameDayClicked can close the chooser after a matchday is picked.
	 */
	private MaterialDialog gamedayDialog;

	@Override
	protected KikLeagueMatchdayPresenter<KikLeagueMatchdayView<KikMatchesWrapper>> createPresenter(
			Bundle savedInstanceState) {
		// The tip presenter is built here next to the main presenter; init later gives it the
		// adapter as its view.
		tipPresenter = new KikTipGamedayPresenter(this);
		return new KikLeagueMatchdayPresenter<>(this, this);
	}

	@Override
	protected Integer getLayoutRes() {
		return R.layout.fragment_league_matchday;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The push button stays hidden by the layout until setLeagueData makes it visible with a
		// click handler.
		pushFab = view.findViewById(R.id.matchday_push_fab);

		alarmClockView = (AlarmClockView) view
				.findViewById(R.id.alarmClockView);
		alarmClockView.setDrawMode(AlarmClockView.DrawMode.FAB_CLOCK);

		oddsView = (KikOddsView) view.findViewById(R.id.matchday_odds);
		oddsView.setClickListener(new KikOddsView.KikOddsViewClickListener() {

			@Override
			public void onOddClicked(KikOdd odd) {
				// Opens the odd's tracked link in an in-app web view; same behavior as the
				// fragment's own onOddClicked.
				startActivity(linkService.getWebViewIntent(getActivity(),
						odd.getBwinUrlForOddWithTracking(getActivity()), "bwin"));

			}

			@Override
			public void onSpecificOddClicked(KikOdd odd, String marketLink) {
				startActivity(linkService.getWebViewIntent(getActivity(),
						marketLink, "bwin"));
			}
		});

		// Hides the push button while the list scrolls down and brings it back on scroll up; dy of
		// zero changes nothing.
		contentView.addOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView,
					int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if (dy > 0) // scroll down
				{
					// The visibility checks stop the animation from replaying on every scroll
					// event in the same direction.
					if (pushFab.getVisibility() == View.VISIBLE)
						hideFab();
				} else if (dy < 0) // scroll up
				{
					if (pushFab.getVisibility() != View.VISIBLE)
						showFab();

				}

				super.onScrolled(recyclerView, dx, dy);
			}

		});

	}

	private void hideFab() {
		if (!isAnimating) {
			// Slides the button out, and only at the end makes it INVISIBLE so the animation stays
			// visible while it runs.
			Animation slideDown = AnimationUtils.loadAnimation(getContext(),
					R.anim.slide_bottom_out);
			slideDown.setAnimationListener(new KikEndAnimationListener() {

				@Override
				public void onAnimationEnd(Animation animation) {
					isAnimating = false;
					pushFab.setVisibility(View.INVISIBLE);
				}
			});
			pushFab.startAnimation(slideDown);
			isAnimating = true;
		}
	}

	private void showFab() {
		if (!isAnimating) {
			Animation slideUp = AnimationUtils.loadAnimation(getContext(),
					R.anim.slide_bottom_in);
			// Made visible before the slide-in starts, otherwise the incoming animation would not
			// be drawn.
			pushFab.setVisibility(View.VISIBLE);
			slideUp.setAnimationListener(new KikEndAnimationListener() {

				@Override
				public void onAnimationEnd(Animation animation) {
					isAnimating = false;
				}
			});
			pushFab.startAnimation(slideUp);
			isAnimating = true;
		}
	}

	@Override
	protected KikLeagueMatchdayAdapter createAdapter() {
		// Must be read before the adapter is built because the flag is passed into its
		// constructor.
		onMatchClickedEnabled = getResources().getBoolean(
				R.bool.league_matchday_match_click_enabled);
		KikTipListener tipListener = new KikTipListener() {

			@Override
			public void loadTips(List<KikMatch> matches, int leagueId,
					int gameDayId) {
				// Uses the fragment's league and selected matchday rather than the arguments
				// passed in, so selectedGameDay must be set by the time tips load.
				tipPresenter.loadTipsForGameday(KikLeagueMatchdayFragment.this.leagueId, seasonId,
						selectedGameDay.getId(), matches);
			}

			@Override
			public void saveTip(KikTipTip tip) {
				tipPresenter.updateTip(tip);
			}
		};
		return new KikLeagueMatchdayAdapter(this, getActivity(), contentView,
				tipListener, sportId, this, onMatchClickedEnabled);
	}

	@Override
	public void init(View view, ViewGroup container, Bundle savedInstanceState) {
		// Fills the @Arg fields before the base init runs, so any work it triggers already sees
		// teamId, seasonId and the other arguments.
		KikLeagueMatchdayFragmentBuilder.injectArguments(this);
		super.init(view, container, savedInstanceState);
		Calendar cal = Calendar.getInstance();
		// Fixed cutoff day; the time-of-day fields keep the values of the current clock taken by
		// getInstance.
		cal.set(2015, 6, 7);
		tippDate = cal.getTime();

		// Relies on tipPresenter from createPresenter and on the adapter already being created, so
		// tip results are written into the list.
		tipPresenter.setView(adapter);
	}

	@Override
	protected RecyclerView.LayoutManager getRecyclerViewLayoutManager() {
		return new LinearLayoutManager(getActivity());
	}

	@Override
	protected void loadData(boolean contentPresent) {
		this.contentPresent = contentPresent;
		// Every reload, including pull-to-refresh, goes through the league load first; the
		// matchday load follows from setLeagueData.
		loadLeagueMatchdays(contentPresent);
	}

	@Override
	public void onStart() {
		super.onStart();
		eventBus.register(this);
		// The adapter is registered too so it receives the same events as the fragment; both are
		// unregistered in onStop before the base class stops.
		eventBus.register(adapter);
	}

	@Override
	public void onStop() {
		eventBus.unregister(this);
		eventBus.unregister(adapter);
		super.onStop();
	}

	public void onEventMainThread(KikMatchdayChosenEvent event) {
		// Reloads only when a different matchday id is chosen; picking the shown matchday again
		// does nothing. loadData(false) reloads the league, and setLeagueData then keeps this new
		// selection because it is no longer null.
		if (selectedGameDay == null
				|| !selectedGameDay.getId().equals(
						event.getGameDay().getId())) {
			setSelectedGameDay(event.getGameDay());
			loadData(false);
		}

	}

	/*
	 * ==============================================================
	 * Advertisement
	 * ==============================================================
	 */

	@Override
	protected boolean shouldAddAvertisementNoneSpecified() {
		// Turns off the base class's default ad handling; banners are placed by setData through
		// the injector instead.
		return false;
	}

	private KikAdBannerInfoBundle getPresenterBannerInfo() {
		KikAdBannerInfoBundle bundle = new KikAdBannerInfoBundle(
				getObjectGraph()).setAlias("kic_mob_spieltag_pre-top-5")
				.setGroupId(bannerGroupId).setLeagueId(leagueId);

		// The sport id is added only when the league hub is ready and knows the league; otherwise
		// the bundle goes out without it.
		if (KikLeagueHub.getInstance(getObjectGraph()).isReady()) {
			KikLeague tmpLeague = getLeagueHub().getLeagueById(leagueId);
			if (tmpLeague != null)
				bundle.setSportId(tmpLeague.getSportId());
		}

		return bundle;
	}

	private KikAdBannerInfoBundle getFooterBannerInfo() {
		KikAdBannerInfoBundle bundle = new KikAdBannerInfoBundle(
				getObjectGraph()).setGroupId(bannerGroupId)
				.setControllerName("GamedayCtrl").setLeagueId(leagueId)
				.setExternalKeywords(this.betAdExternalKeywords);

		if (KikLeagueHub.getInstance(getObjectGraph()).isReady()) {
			KikLeague tmpLeague = getLeagueHub().getLeagueById(leagueId);

			if (tmpLeague != null)
				bundle.setSportId(tmpLeague.getSportId());
		}

		return bundle;
	}

	/**
	 * checks all matches inside the list provided if at least one of them
	 * indicates that there is a bet update
	 * 
	 * @param items
	 *            the matches of the current gameday to include
	 */
	private void setBetAdExternalKeywords(List<KikScheduleItem> items) {
		// A null list leaves the previous keywords untouched; any other list first resets them to
		// null.
		if (items == null)
			return;
		betAdExternalKeywords = null;
		for (int i = 0; i < items.size(); i++) {
			if (!(items.get(i) instanceof KikMatch))
				continue;

			KikMatch matchEntry = (KikMatch) items.get(i);
			// Live wins over preview: for matches [preview, live] the result is live, for
			// [preview, finished] it is preview, and with no bet state at all it stays null.
			if (matchEntry.isBetLive()) {
				betAdExternalKeywords = "matchstate=live";
				return;
			}
			if (matchEntry.isBetPreview()) {
				betAdExternalKeywords = "matchstate=preview";
				// Continue looping as it might be live as well!
			}
		}
	}

	@Override
	public void updateMatch(KikMatch updateMatch) {
		if (adapter != null) {
			// Merges into the instance already held by the adapter so existing list items see the
			// new data; ids the adapter doesn't know are ignored.
			KikMatch oldMatch = adapter.getMatchById(updateMatch.getId());
			if (oldMatch != null) {
				oldMatch.mergeInfo(updateMatch);
				adapter.notifyDataSetChanged();
			}
		}
	}

	private void showGameDayChooser() {
		String ivwTag = null;
		// The view is tracked before the dialog opens, and only when an ivw tag searcher is
		// present; otherwise the dialog gets a null tag.
		if (ivwTagSearcher != null) {
			ivwTag = ivwTagSearcher.getIvwTagOfFragment(catalogueHub,
					navigationHub, this, getRessortId(), getLeagueId(),
					getGameId(), getSportId(), ressortType);
			KikTracking.viewAppeared(ivwTag, this);
		}

		// Requires selectedGameDay to be set, since its numeric id marks the current entry in the
		// chooser.
		gamedayDialog = KikGameDayChooserHelper.showGamedayChooser(this, getActivity(), league, selectedGameDay.getIdInt(),
				ivwTag, this);
		gamedayDialog.show();

	}

	/*
	 * =========================================================
	 * Matchday/League Networkcall
	 * ==============================================================
	 */

	private void loadLeagueMatchdays(boolean contentPresent) {
		try {
			// Team mode loads the league data for one team, otherwise for the whole league; both
			// use the season from the arguments.
			if (showTeamSpecific) {
				presenter.loadLeagueTeamMatchdaysData(getActivity(), teamId,
						leagueId, seasonId, contentPresent);
			} else {
				presenter.loadLeagueMatchdaysData(getActivity(), leagueId,
						seasonId, contentPresent);
			}
		} catch (UnsupportedEncodingException e) {
			// Encoding failures while building the request are shown as an error with
			// contentPresent forced to false here.
			showError(e, false);
		}
	}

	@Override
	public void setLeagueData(KikLeagueWrapper returnedLeague) {
		this.league = returnedLeague.getLeague();

		// The push button becomes usable only once the league is known, because its dialog needs
		// the league and the selected matchday.
		pushFab.setVisibility(View.VISIBLE);
		pushFab.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The league's sport id is refreshed right before the dialog so it matches
				// getSportId, which prefers the league hub's value.
				league.setSportId(getSportId());
				KikMatchdaySeasonPushSettingsDialog.show(getActivity(),
						selectedGameDay, league, !isHistoryGameday,
						new KikMatchdaySeasonPushSettingsDialog.KikMatchdaySeasonPushSettingsDialogListener() {

							@Override
							public void onPushStateChanged(String matchdayId) {
							}
						});
			}
		});

		// Only the first load picks a matchday: the one matching currentRoundId if present, else
		// the league's current matchday; later loads keep the existing choice.
		if (selectedGameDay == null) {
			if (StringUtils.isNotEmpty(currentRoundId)
					&& returnedLeague.getGameDays() != null) {

				boolean found = false;
				for (KikGameDay gd : returnedLeague.getGameDays()) {
					if (gd.getId().equals(currentRoundId)) {
						setSelectedGameDay(gd);
						found = true;
						break;
					}
				}
				if (!found)
					setSelectedGameDay(KikGameDayChooserHelper
							.findCurrentMatchday(league));
			} else {
				setSelectedGameDay(KikGameDayChooserHelper
						.findCurrentMatchday(league));
			}
		} else {
			setSelectedGameDay(selectedGameDay);
		}

		// Rebuilds the options menu now that league data is present.
		getActivity().supportInvalidateOptionsMenu();
		// Starts the matchday load only after the matchday is chosen, because the request needs
		// selectedGameDay's id.
		loadMatchdayData(contentPresent);
	}

	/*
	 * =========================================================
	 * GlobalScore Networkcall
	 * ==============================================================
	 */

	@Override
	public void setGlobalScoreData(KikTipGlobalScoreWrapper wrapper) {
		// Ignores wrappers without a global score or without a score list, so the adapter never
		// gets an empty score.
		if (wrapper.getGlobalScore() != null
				&& wrapper.getGlobalScore().getGlobalScores() != null) {
			adapter.showGlobalScore(wrapper.getGlobalScore());
		}

	}

	// ==============================================================
	// Matchday data loading
	// ==============================================================

	private void loadMatchdayData(boolean contentPresent) {
		try {
			// Loads the matches of the selected matchday; fails with a null pointer if no matchday
			// was chosen.
			presenter.loadMatchdayData(getActivity(), leagueId, seasonId,
					selectedGameDay.getId(), contentPresent);
		} catch (UnsupportedEncodingException e) {
			showError(e, contentPresent);
		}
	}

	private void setSelectedGameDay(KikGameDay currentGameDay) {
		selectedGameDay = currentGameDay;
	}

	@Override
	public void setData(KikMatchesWrapper matchday) {

		// Builds a fresh item list each time: matches first, then the chooser row at the top, the
		// tip button after the last match, and ad banners.
		List<KikScheduleItem> items = new ArrayList<KikScheduleItem>();
		if (matchday != null && matchday.getMatches() != null
				&& matchday.getMatches().getMatches() != null) {
			items.addAll(matchday.getMatches().getMatches());
			matches = matchday.getMatches().getMatches();
		}

		// Adding GameDayChooser
		if (selectedGameDay != null
				&& selectedGameDay.getTitle() != null
				&& !selectedGameDay.getTitle().contains(
						"Relegation")) {

			// Push counts as possible only if push is enabled on the device and the first match
			// has the data needed for push; later matches are not checked.
			boolean isPushActive = KikPush.isPushEnabled(getActivity())
					&& matches != null
					&& matches.isEmpty() == false
					&& matches.get(0).canPushBeEnabled(); // also check
															// necessary data
															// in match
			KikGameDayChooserItem gamedayItem = new KikGameDayChooserItem(
					selectedGameDay.getTitle(), isPushActive);

			gamedayItem.setPushActiveForMatchdayOrLeague(isPushEnabledForMatchday(leagueId,
					getSeasonIdForPush(),
						sportId) || isPushEnabledForLeague(leagueId, sportId));
			items.add(0, gamedayItem);
		}

		// Adding Tippspiel Button if necessary
		if (showTipButton() && matchday != null && matchday.getMatches() != null && matchday.getMatches().getMatches() != null) {
			if (showTippspielInfo(matchday.getMatches().getMatches())) {
				// Walks from the end to find the last match; for items [chooser, m1, m2, m3] it
				// finds m3 at index 3 and puts the button at index 4.
				for (int i = items.size() - 1; i >= 0; i--) {
					if (items.get(i) instanceof KikMatch) {

						if (adManager != null && adManager.showBwinBanner()) {
							KikOddBanner oddBanner = KikOddBannerGenerator.forMatches(matches);

							if(oddBanner != null) {
								oddsView.bindView(oddBanner.getOdds());
								// Odds are bound here but stay GONE; afterChangedToTipMode slides
								// them in.
								oddsView.setVisibility(View.GONE);
								adapter.setOddBanner(oddBanner);
							}
						}

						KikTipButtonItem button = new KikTipButtonItem(
								getTipSpielButtonText(matchday.getMatches()
										.getMatches()));
						items.add(i + 1, button);
						break;
					}
				}
			}
		}

		// push state per match; a gameday is history once all matches are completed
		boolean isHistoryGameDay = true;
		// With no matches at all the matchday still counts as history, since nothing clears the
		// flag.
		for (KikScheduleItem tmpItem : items) {
			if (tmpItem instanceof KikMatch) {
				// Under this resource flag each match also gets its own league and matchday push
				// state, read per match from its own league, season and round.
				if(getResources().getBoolean(R.bool.mein_verein)) {
					((KikMatch) tmpItem).setPushLeague(KikPush.isEnabledForLeague(getContext(), ((KikMatch) tmpItem).getLeagueId(),
							((KikMatch) tmpItem).getSportId()));
					((KikMatch) tmpItem).setPushMatchday(KikPush.isEnabledForMatchday(getContext(), ((KikMatch) tmpItem).getLeagueId(),
							((KikMatch) tmpItem).getSeasonId(), ((KikMatch) tmpItem).getRoundId(), ((KikMatch) tmpItem).getSportId()));
				}


				if (((KikMatch) tmpItem).getCompleted() == 0) {
					isHistoryGameDay = false;
				}
			}
		}

		isHistoryGameday = isHistoryGameDay;

		// Banners are injected only when the developer ad-banner preference is set and the list is
		// not empty.
		if (KikBaseSharedPrefs.getInstance(getActivity())
				.isDeveloperShowAdBanner() && !items.isEmpty()) {
			// Runs before the footer bundle is built so that bundle carries the current keywords.
			setBetAdExternalKeywords(items);
			KikAdBannerInjector.getInstance(getObjectGraph()).injectPresenter(
					getPresenterBannerInfo(), items, getActivity());
			KikAdBannerInjector.getInstance(getObjectGraph()).injectFooter(
					getFooterBannerInfo(), items, getActivity());

		}

		setAlarmClockViewPush();
		// Each new data set starts outside tip mode.
		adapter.setInTipMode(false);

		adapter.setData(matchday);
		adapter.setItems(items);
		adapter.notifyDataSetChanged();

	}

	// ==============================================================
	// TipspielAdapter
	// ==============================================================

	private boolean showTippspielInfo(List<KikMatch> matches) {
		boolean hasNextGameInFuture = false;

		try {
			// Any match not yet started and dated after tippDate makes tipping worth showing.
			for (KikMatch match : matches) {
				if (!match.hasMatchStarted() && match.getDate() != null
						&& match.getDate().after(tippDate)) {
					hasNextGameInFuture = true;

				}
			}

			// Without such a match the info is still shown to a logged-in user who has a
			// participant id; in every other case it is hidden.
			if (!hasNextGameInFuture
					&& (userManager == null || !userManager.isLoggedIn() || (userManager
							.isLoggedIn() && !userManager
							.hasParticipantId()))) {
				return false;
			}

			return true;
		} catch (ParseException e) {
			return false;
		}
	}

	private String getTipSpielButtonText(List<KikMatch> matches) {
		// If at least one match hasn't started the text says tips are possible, else that they are
		// not.
		for (KikMatch match : matches) {
			if (!match.hasMatchStarted()) {
				return getString(R.string.newslist_tippsiel_button_tips_possible);
			}
		}
		return getString(R.string.newslist_tippsiel_button_tips_impossible);
	}

	// ==============================================================
	// Helper/Action
	// ==============================================================

	protected boolean showTipButton() {
		// The tip button exists only for sport id "1" and only when the catalogue hub enables the
		// tipping game.
		return KikStringUtils.isNotEmpty(sportId) && sportId.equals("1")
				&& catalogueHub != null && catalogueHub.isTippSpielEnabled();
	}

	@Override
	public void onMatchClicked(Context context, String matchId) {
		if (onMatchClickedEnabled)
			startActivity(linkService.getGameDetailsIntent(context, matchId,
					false));
	}

	@Override
	public void showTipLogin() {
		startActivity(LoginActivity.startLoginActivity(getActivity(),
				"tippspiel"));

	}

	@Override
	public void onTipButtonClicked() {
		// Without login or participant id the click does nothing here.
		if (userManager.isLoggedIn() && userManager.hasParticipantId()) {
			String participantId = userManager.getUser().getParticipantId();
			presenter.loadTipGlobalScore(participantId, leagueId,
					selectedGameDay.getId(), seasonId);
		}
	}

	@Override
	public void onOddClicked(KikOdd odd) {
		startActivity(linkService.getWebViewIntent(getActivity(),
				odd.getBwinUrlForOddWithTracking(getActivity()), "bwin"));
	}

	@Override
	public void onSpecificOddClicked(KikOdd odd, String marketLink) {
		startActivity(linkService.getWebViewIntent(getActivity(), marketLink,
				"bwin"));
	}

	@Override
	public void onGamedayChooserClicked() {
		showGameDayChooser();
	}

	@Override
	public String getLeagueId() {
		return this.leagueId;
	}

	@Override
	public String getSportId() {
		// Prefers the sport id known to the league hub for this league and falls back to the
		// fragment's own sportId.
		if (leagueHub != null && leagueHub.isReady()) {
			KikLeague tmpLeague = leagueHub.getLeagueById(leagueId);
			if (tmpLeague != null) {
				return tmpLeague.getSportId();
			}
		}
		return this.sportId;
	}

	@Override
	public String getRessortId() {
		return this.ressortId;
	}

	@Override
	public String getGameId() {
		return null;
	}

	@Override
	public void onDestroy() {

		if (tipPresenter != null) {
			// The tip presenter is destroyed separately since the base class only handles the main
			// presenter.
			tipPresenter.onDestroy(false);
		}
		super.onDestroy();
	}

	/*
	 * ==============================================================
	 * Login
	 * ==============================================================
	 */
	public void onEventMainThread(LoginSuccessfulEvent event) {
		// Tips are reloaded after login only in tip mode; only match items are gathered, so the
		// chooser, button and banner rows are skipped.
		if (adapter.isInTipMode()) {
			List<KikMatch> matches = new ArrayList<KikMatch>();
			for (KikScheduleItem tmpItem : adapter
					.getItems()) {
				if (tmpItem instanceof KikMatch) {
					matches.add((KikMatch) tmpItem);
				}
			}
			tipPresenter.loadTipsForGameday(leagueId, seasonId,
					selectedGameDay.getId(), matches);
		}
	}

	/*
	 * ==============================================================
	 * Push
	 * ==============================================================
	 */

	public void onEventMainThread(KikPushLeagueChangedEvent event) {
		// Updates the adapter's league push flag and the alarm clock together so both show the
		// same state.
		adapter.setPushForLeague(isPushEnabledForLeague(event.getLeagueId(),
				sportId));
		setAlarmClockViewPush();
	}

	private String getSeasonIdForPush() {
		String seasId = null;
		// Season id for push keys: the league's current season first, then its season, then the
		// argument seasonId, with "/" replaced by "-", so "a/b" becomes "a-b"; null when none is
		// set.
		if (league != null) {
			if (KikStringUtils.isNotEmpty(league.getCurrentSeasonId())) {
				seasId = league.getCurrentSeasonId().replace("/", "-");
			} else if (KikStringUtils.isNotEmpty(league.getSeasonId())) {
				seasId = league.getSeasonId().replace("/", "-");
			}
		}

		if (KikStringUtils.isNotEmpty(seasonId)
				&& KikStringUtils.isEmpty(seasId)) {
			seasId = seasonId.replace("/", "-");
		}
		return seasId;
	}

	public void onEventMainThread(KikPushMatchdayChangedEvent event) {
		// Matchday push is looked up again for the event's league and sport, with the season
		// derived as for every push key.
		adapter.setPushForMatchday(isPushEnabledForMatchday(
				event.getLeagueId(), getSeasonIdForPush(), event.getSportId()));
		setAlarmClockViewPush();
	}

	private void setAlarmClockViewPush() {
		// The clock shows push on if either league or matchday push is set; league is checked
		// first, so the matchday check is skipped when league push is on.
		if (isPushEnabledForLeague(leagueId, sportId)
				|| isPushEnabledForMatchday(leagueId, getSeasonIdForPush(),
					sportId))
			alarmClockView.setPushEnabled();
		else
			alarmClockView.setPushDisabled();
	}

	private boolean isPushEnabledForLeague(String leagueId, String sportId) {
		return KikPush.isEnabledForLeague(getActivity(), leagueId, sportId);
	}

	private boolean isPushEnabledForMatchday(String leagueId, String seasonId,
			String sportId) {
		// Always uses the selected matchday's id, so selectedGameDay must be set before any call.
		return KikPush.isEnabledForMatchday(getActivity(), leagueId, seasonId,
				selectedGameDay.getId(), sportId);
	}

	@Override
	public void activatePush(KikMatch match) {
		// The UI already shows the new push state; the listeners only report failure with a toast.
		KikPush.getInstance(this).activateMatch(getActivity(), match,
				new SubscribeListener() {

					@Override
					public void onSuccessful(List<Subscription> subs) {
						// we are in the ui so no error needed anymore as
						// optimistic push handler
					}

					@Override
					public void onError(Exception ex, List<Subscription> subs) {
						Toast.makeText(getActivity(),
								R.string.push_team_activation_failed,
								Toast.LENGTH_SHORT).show();
					}
				});
	}

	@Override
	public void deactivatePush(KikMatch match) {
		KikPush.deactivateMatch(getActivity(), match, new CancelListener() {

			@Override
			public void onSuccessful(List<Subscription> subs) {
				// we are in the ui so no error needed anymore as optimistic
				// push handler
			}

			@Override
			public void onError(Exception ex, List<Subscription> subs) {
				Toast.makeText(getActivity(),
						R.string.push_team_deactivation_failed,
						Toast.LENGTH_SHORT).show();
			}
		});

	}

	/*
	 * ==============================================================
	 * Tip Adapter Listener
	 * ==============================================================
	 */
	@Override
	public void afterChangedToTipMode() {
		// Runs only when ads and the odds banner are enabled and the adapter holds an odd banner,
		// matching where setData binds it.
		if (adManager.showAdvertisement() && adManager.showBwinBanner() && adapter.getOddBanner() != null) {
			Animation slideUp = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in);
			slideUp.setAnimationListener(new KikEndAnimationListener() {
				@Override
				public void onAnimationEnd(Animation animation) {
					oddsView.setVisibility(View.VISIBLE);
				}
			});
			oddsView.startAnimation(slideUp);
			int pushFabPadding = KikDimensionConverter.dpToPx(getContext(), 16);
			// Padding of 56dp at the bottom keeps the last list item and the push button clear of
			// the odds bar; the button keeps its 16dp on all sides plus that offset.
			int bottomPadding = KikDimensionConverter.dpToPx(getContext(), 56);
			contentView.setPadding(0, 0, 0, bottomPadding);
			pushFab.setPadding(pushFabPadding, pushFabPadding, pushFabPadding, pushFabPadding + bottomPadding);
		}
	}

	@Override
	public void beforeChangingBackFromTipModeToNormalMode() {
		if (adManager.showAdvertisement() && adManager.showBwinBanner() && adapter.getOddBanner() != null) {
			Animation slideDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_out);
			slideDown.setAnimationListener(new KikEndAnimationListener() {
				@Override
				public void onAnimationEnd(Animation animation) {
					// Hidden only at the end of the slide so the bar stays visible while it moves
					// out.
					oddsView.setVisibility(View.INVISIBLE);
				}
			});
			oddsView.startAnimation(slideDown);
			int pushFabPadding = KikDimensionConverter.dpToPx(getContext(), 16);
			// Restores the normal layout: the list gets 20dp bottom padding and the button an even
			// 16dp.
			contentView.setPadding(0, 0, 0, KikDimensionConverter.dpToPx(getContext(), 20));
			pushFab.setPadding(pushFabPadding, pushFabPadding, pushFabPadding, pushFabPadding);
		}
	}

	@Override
	public void setGamedayTips(List<KikOdd> odds) {
		if (adManager.showAdvertisement() && adManager.showBwinBanner()) {
			// Binds odds from the tip presenter but keeps the bar GONE until tip mode shows it.
			oddsView.bindView(odds);
			oddsView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onGameDayClicked() {
		// Closes the chooser after a pick; the new matchday itself arrives through
		// KikMatchdayChosenEvent.
		if(gamedayDialog != null) {
			gamedayDialog.dismiss();
		}
	}

}
