/*
 * Shows one match's details: a header with the match item, league and gameday names, a toolbar
 * alarm clock for push, and a tabbed pager whose tabs are built from the match. The match arrives
 * either as a parcelable extra, which loadData shows directly, or as an id from a view URI or an
 * extra, which the presenter loads. setData stores the match, refreshes the alarm clock, picks a
 * header view and rebuilds the tabs through buildRessorts. A click on the alarm clock either
 * toggles match push through KikPush or explains in a snackbar why push can't be turned off here.
 * onMatchUpdated merges later match updates into the stored match and rebinds the header.
 */
package com.tickaroo.kickerlib.gamedetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.nineoldandroids.view.ViewHelper;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.gamedetails.liveticker.KikLiveTickerFragment;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.KikMatchHub;
import com.tickaroo.kickerlib.model.displaykey.KikDisplayKey;
import com.tickaroo.kickerlib.model.document.KikDocument;
import com.tickaroo.kickerlib.model.match.KikExtraHub;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchState;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.uiv6.views.alarmclock.AlarmClockView;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.pusharoo.CancelListener;
import com.tickaroo.pusharoo.SubscribeListener;
import com.tickaroo.pusharoo.model.Subscription;
import com.tickaroo.tiklib.notifications.NotificationSaver;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Game details screen; it also serves as the presenter's view and as the listener for clicks on
 * the header match item.
 */
public class KikGameDetailsActivity extends KikBaseActivityToolbarWithTabs<KikGameDetailsAdapter, KikGameDetailsPresenter, KikMatchWrapper> implements KikGameDetailsView, KikMatchItem.KikMatchItemListener {

	/**
	 * Intent extra holding a match id as a String; readExtras and onNewIntent read it.
	 */
	public static final String KEY_EXTRA_MATCH_ID = "gamedetails_activity_sspid";
	/**
	 * Intent extra holding a parcelable KikMatch; readExtras takes its id as matchId.
	 */
	public static final String KEY_EXTRA_MATCH_OBJECT = "gamedetails_activity_match_object";

	@Inject
	protected KikLeagueHub leagueHub;
	@Inject
	protected KikMatchHub matchHub;
	/**
	 * Set from a view URI, from KEY_EXTRA_MATCH_ID or from the parcelled match; loadData and
	 * onResume only use it when it is not empty.
	 */
	protected String matchId;

	/**
	 * Null until readExtras unparcels a match or setData stores a loaded one;
	 * updateToolbarAlarmClock, buildRessorts and onMatchUpdated all do nothing while it is null.
	 */
	protected KikMatch match;

	/**
	 * Whichever of the two header views setData made visible; null before the first setData.
	 */
	protected KikMatchItem item;
	protected AlarmClockView alarmClock;

	protected View pushActivationOverlay;
	protected TextView matchLeagueName;
	protected TextView matchGamedayName;

	/**
	 * Read from a resource flag in onCreate; onTeamIconClicked opens the club page only when it is
	 * true.
	 */
	private boolean onActionBarTeamClickEnabled;
	/**
	 * Set to true by buildRessorts when it adds a webview tab, and never cleared in this class;
	 * combined with isLive it hides the header's result box.
	 */
	private boolean hideResultBox;
	protected LinearLayout matchContainer;

	protected View liveTickerJumpToStart;

	@Override
	public void onPresenterCreated() {
		// Runs the base setup first, then may replace matchId with one taken from a view URI.
		super.onPresenterCreated();

		final Intent intent = getIntent();
		if (intent != null && KikStringUtils.isNotEmpty(intent.getAction())) {
			if (intent.getAction().equals(Intent.ACTION_VIEW) && intent.getData() != null) {
				matchId = getIntent().getData().getSchemeSpecificPart().replace("//", "");
			}
		}
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These views exist only once super.onCreate has set the content view, so every lookup
		// must come after it.
		matchLeagueName = (TextView) findViewById(R.id.match_league);
		alarmClock = (AlarmClockView) findViewById(R.id.activity_gamedetails_alarm);
		matchGamedayName = (TextView) findViewById(R.id.match_gameday);
		matchContainer = (LinearLayout) findViewById(R.id.match_container);
		liveTickerJumpToStart = findViewById(R.id.toolbarJumpToStart);

		pushActivationOverlay = findViewById(R.id.list_livecenter_match_alarm_text);

		onActionBarTeamClickEnabled = getResources().getBoolean(R.bool.gamedetails_actionbar_team_click_enabled);

		// The toolbar button and a tap on the header match item (onMatchClicked) both lead to
		// onLiveTickerJumpToStartClicked.
		liveTickerJumpToStart.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				onLiveTickerJumpToStartClicked();
			}
		});
	}

    @Override
    protected void onResume() {
        super.onResume();

		// Clears the stored notifications for this match; the returned id is then used to cancel
		// the posted system notification.
		if (KikStringUtils.isNotEmpty(matchId)) {
			int notificationId = NotificationSaver //
					.instance(this) //
					.clearNotifications(matchId, 10);

			NotificationManagerCompat //
					.from(this) //
					.cancel(notificationId);
		}

        // Rebuilt on each resume so the icon matches the current push state and preferences.
        updateToolbarAlarmClock();

        // Tabs
        tabs.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        tabs.setBackgroundColor(ContextCompat.getColor(this, R.color.background_material_light));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.background_material_light));
    }

    /**
     * updates the src of the {@link AlarmClockView} in the Toolbar
     */
    private void updateToolbarAlarmClock() {
        // Hides the icon, and sets no click listener, when there is no view or match yet, the
        // match state is UNEXPEXCTED_MESSAGE, or push is off as a whole. INVISIBLE keeps the
        // icon's space in the toolbar.
        if (alarmClock == null || match == null || KikMatchState.UNEXPEXCTED_MESSAGE == match.getMatchState() || !isPushActivated()){
            if (alarmClock != null) {
                alarmClock.setVisibility(View.INVISIBLE);
            }
            return;
        }

        alarmClock.setVisibility(View.VISIBLE);

		// The click listener below captures prefs and selectedTeamId, so a team chosen later is
		// only seen after this method runs again.
		final KikBaseSharedPrefs prefs = KikBaseSharedPrefs.getInstance(this);
		final String selectedTeamId = prefs.getTeamId();

		// With selected team "5" and home team "5" this is true. The icon then shows as enabled
		// when the match has at least one push subscription, or when the all-games preference
		// covers the selected team.
		final boolean teamSelectedInMatch = selectedTeamId != null && (selectedTeamId.contentEquals(match.getHomeTeam().getId()) || selectedTeamId.contentEquals(match.getGuestTeam().getId()));
        if (match.isMinOnePushEnabled() || (prefs.isAllGames() && teamSelectedInMatch)) {
            alarmClock.setPushEnabled();
        }
        else {
            alarmClock.setPushDisabled();
        }

        // bind the needed data of the match to the AlarmClock
        try {
            // A ParseException from the parsing getters is only logged; bind is then skipped, and
            // the icon keeps its earlier drawing data.
            alarmClock.bind(match.parseSportstype(), match.getCurrentPeriod(), match.getDate(), match.getAlarmClockDrawMode(), match.parseCurrentMinute());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A new listener replaces the old one on every call, so the click always works on the
        // match stored at that time.
        alarmClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same rule as above; the team id was captured earlier, but the team ids
                // come from the current match.
                final boolean teamSelectedInMatch = selectedTeamId != null && (selectedTeamId.contentEquals(match.getHomeTeam().getId()) || selectedTeamId.contentEquals(match.getGuestTeam().getId()));
                // Push comes from the all-games preference here, so it can't be toggled per match,
                // and only a dialog is shown.
                if (prefs.isAllGames() && teamSelectedInMatch) {
                    new MaterialDialog.Builder(KikGameDetailsActivity.this) //
                        .content(R.string.settings_push_all_games_dialog) //
                        .positiveText("Ok") //
                        .show();

                    return;
                }

                // Push enabled for the match: the checks run in order (matchday, league, home
                // team, guest team), and the first one that holds explains in a snackbar where
                // push must be turned off, then returns. Only when none of them holds is match
                // push turned off.
                if (match.isMinOnePushEnabled()) {
                    // Aktiviert für Spieltag
                    if (match.isPushMatchday()) {
                        showSnackbar(getResources().getString(R.string.error_deactivate_push_matchday), //
                                                "Zum Spieltag", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The intent is built from the league and round ids of the match
                                // at click time, and NEW_TASK is added before it is started.
                                final Intent roundIntent = linkService.getLeagueDetailsMatchDayIntent(KikGameDetailsActivity.this, match.getLeagueId(), match.getRoundId());
                                startActivity(roundIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        });

                        return;
                    }

                    // Aktiviert für Liga
                    if (match.isPushLeague()) {
                        // Fallback text used when the match has no league id or no hub was
                        // injected.
                        String leagueName = "die Liga";
                        if (match.getLeagueId() != null && leagueHub != null) {
                            leagueName = leagueHub.getLeagueById(match.getLeagueId()).getLongName();
                        }
                        showSnackbar(String.format(getResources().getString(R.string.error_deactivate_push_league), leagueName), //
                                                "Zur Liga", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The league action also opens the league's matchday page for the
                                // match's round.
                                final Intent leagueIntent = linkService.getLeagueDetailsMatchDayIntent(KikGameDetailsActivity.this, match.getLeagueId(), match.getRoundId());
                                startActivity(leagueIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        });

                        return;
                    }

                    // Aktiviert für Home-Team
                    if (match.isPushTeamHome()) {
                        showSnackbar(String.format(getResources().getString(R.string.error_deactivate_push_team), match.getHomeTeam().getLongName()), //
                                                "Zur Vereinsseite", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final Intent teamIntent = linkService.getClubDetailsInfoIntent(KikGameDetailsActivity.this, match.getHomeTeam().getId());
                                startActivity(teamIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        });

                        return;
                    }

                    // Aktiviert für Guest-Team
                    if (match.isPushTeamGuest()) {
                        showSnackbar(String.format(getResources().getString(R.string.error_deactivate_push_team), match.getGuestTeam().getLongName()), //
                                                "Zur Vereinsseite", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final Intent teamIntent = linkService.getClubDetailsInfoIntent(KikGameDetailsActivity.this, match.getGuestTeam().getId());
                                startActivity(teamIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        });

                        return;
                    }

                    // KEINE FEHLER-VARIANTE, Push ausschalten
                    deactivatePush(match);

                    // Push Icon auf Deaktiviert
                    alarmClock.setPushDisabled();
                    // The icon is switched before KikPush reports a result; on failure only a
                    // toast is shown, and the icon stays as set.
                    alarmClock.invalidate();
                } else {
                    // KEINE FEHLER-VARIANTE, Push Anschalten
                    activatePush(match);

                    // Push Icon Aktiviert
                    alarmClock.setPushEnabled();
                    alarmClock.invalidate();
                }
            }
        });

        // Redraws the icon with the push state and data bound above.
        alarmClock.invalidate();
    }

	@SuppressWarnings("ConstantConditions")
	@Override public Integer getContentViewLayoutRes() {
		// Layout used as content view; onCreate looks up the header, the alarm clock and the jump
		// button in it.
		return R.layout.activity_gamedetails_pager_toolbar;
	}

	@Override
	protected KikGameDetailsAdapter createPagerAdapter() {
		// Adapter for the tab pager; setData fills it with the tab list from buildRessorts.
		return new KikGameDetailsAdapter(getSupportFragmentManager(), this);
	}

	/**
	 * Checks run in order: view action, then id extra, then match extra. All of them are skipped
	 * when the intent has no extras at all.
	 */
	@Override public void readExtras(Bundle extras) {
		if (getIntent().getExtras() != null) {
			if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
				// For "app:4711", split(":")[1] gives "4711".
				matchId = getIntent().getData().toString().split(":")[1];

			}
			else if (getIntent().getExtras().containsKey(KEY_EXTRA_MATCH_ID)) {
				matchId = getIntent().getStringExtra(KEY_EXTRA_MATCH_ID);
			}
			else if (getIntent().getExtras().containsKey(KEY_EXTRA_MATCH_OBJECT)) {
				// The match is shown as passed; loadData then skips the presenter.
				match = getIntent().getParcelableExtra(KEY_EXTRA_MATCH_OBJECT);
				matchId = match.getId();
			}
		}

		// Without a match or an id there is nothing to show, so the screen shows a toast and
		// closes.
		if (match == null && matchId == null) {
			Toast.makeText(this, "Ein unerwarteter Fehler ist aufgetreten.\n" +
					"    Bitte Versuchen Sie es erneut.", Toast.LENGTH_LONG).show();
			finish();
		}
	}

	@Override
	public KikGameDetailsPresenter createPresenter() {
		// The presenter gets this activity twice, once as context and once as its view.
		return new KikGameDetailsPresenter(this, this);
	}

	@Override
	public void loadData(boolean pullToRefresh) {
		// A match passed in the intent is used as is, without the presenter load. It is shown once
		// onCreate, which runs this first, has found the header views.
		if (match != null) {
			final KikMatchWrapper wrapper = new KikMatchWrapper();
			wrapper.setMatch(match);
			// setData uses header views that are only found after super.onCreate, which runs
			// loadData, has returned; posting defers it until then.
			viewPager.post(new Runnable() {
				@Override public void run() {
					setData(wrapper);
					showContent();
				}
			});
		}
		else if (StringUtils.isNotEmpty(matchId)) {
			// The id is loaded through the presenter with the application context and the
			// pull-to-refresh flag.
			try {
				presenter.loadGameDetailsData(getApplicationContext(), matchId, pullToRefresh);
			}
			catch (UnsupportedEncodingException e) {
				// An encoding failure is shown as an error state with the same pull-to-refresh
				// flag.
				showError(e, pullToRefresh);
			}
		}
	}

	/**
	 * Builds the ordered tab list: report or analysis, live ticker (bit 8), Opta (bit 32),
	 * preview, a quick-info fallback, lineup (bit 2), quick info for pre-game, table (bit 1),
	 * images (bit 16), social media, a final quick info, top runners, comparison, current results,
	 * conference, and then webview tabs from extra hubs. Example: display key 10 (bits 8 and 2),
	 * pre-game, with no report and no preview gives ticker, lineup, quick info, comparison and
	 * current results, plus any tabs that depend on other sources.
	 */
	public List<KikRessort> buildRessorts() {
		// Returns null before any match is known.
		if (match == null) return null;

		final List<KikRessort> ressorts = new ArrayList<>();
		final long displayKey = match.getDisplayKey();

		KikRessort ressort;

		KikDocument document;
		// These indices only record whether a tab was added, or where the ticker is; the
		// quick-info index is only compared with zero.
		int indexOfLiveTicker = -1;
		int quickInfoRessortIndex = -1;
		KikRessort previewRessort = null;

		// Game report item
		if (match.showReport() || match.showAnalyse()) {
			document = match.getDocument();
			if (document != null) {
				final String documentId = document.getId();
				if (StringUtils.isNotEmpty(documentId)) {
					final String gameReport = getString(R.string.gamedetails_tab_gamereport);
					final String title;
					// When both flags are set, the analysis title wins.
					if (match.showAnalyse()) {
						title = getString(R.string.gamedetails_tab_analysis);
					}
					else {
						title = gameReport;
					}

					ressort = new KikRessort(KikRessort.TYPE_GAMEDETAILS_ANALYSE, title);
					ressort.setLeagueId(match.getLeagueId());
					ressort.setCurrentRoundId(match.getRoundId());
					ressort.setCurrentRoundName(match.getRoundName());
					ressort.setSportId(match.getSportId());
					ressort.setLeagueId(match.getLeagueId());
					ressort.setTag(documentId);
					ressorts.add(ressort);
				}
			}
		}

		// Liveticker Item
		if (KikDisplayKey.isSet(displayKey, 8L)) {
			ressort = new KikRessort(KikRessort.TYPE_GAMEDETAILS_LIVETICKER, getString(R.string.gamedetails_tab_ticker));
			ressort.setLeagueId(match.getLeagueId());
			ressort.setCurrentRoundId(match.getRoundId());
			ressort.setCurrentRoundName(match.getRoundName());
			ressort.setTag(match.getId());
			ressort.setSportId(match.getSportId());
			ressort.setLeagueId(match.getLeagueId());
			ressorts.add(ressort);

			// Remembered so that major webview tabs can later go right after the ticker.
			indexOfLiveTicker = ressorts.size() - 1;
		}

		// Opta Item
		if (KikDisplayKey.isSet(displayKey, 32L)) {
			ressort = new KikRessort(KikRessort.TYPE_GAMEDETAILS_OPTA, getString(R.string.gamedetails_tab_opta));
			ressort.setLeagueId(match.getLeagueId());
			ressort.setCurrentRoundId(match.getRoundId());
			ressort.setCurrentRoundName(match.getRoundName());
			ressort.setTag(match.getId());
			ressort.setSportId(match.getSportId());
			ressort.setLeagueId(match.getLeagueId());
			ressorts.add(ressort);
		}

		// Preview item
		if (match.showPreview()) {
			ressort = new KikRessort(KikRessort.TYPE_GAMEDETAILS_PREVIEW//
					, getString(R.string.gamedetails_tab_preview) //
			);
			ressort.setLeagueId(match.getLeagueId());
			ressort.setCurrentRoundId(match.getRoundId());
			ressort.setCurrentRoundName(match.getRoundName());
			ressort.setTag(match.getId());
			ressort.setSportId(match.getSportId());
			ressort.setLeagueId(match.getLeagueId());
			ressorts.add(ressort);

			// Kept so that a later lineup tab can remove it.
			previewRessort = ressort;
		}

		// When no content tab was added so far, quick info becomes the first tab.
		if (ressorts.size() == 0) {
			ressort = new KikRessort(KikRessort.TYPE_GAME_DETAILS_QUICK_INFO, //
					getString(R.string.gamedetails_tab_gameinfo));
			ressort.setLeagueId(match.getLeagueId());
			ressort.setCurrentRoundId(match.getRoundId());
			ressort.setCurrentRoundName(match.getRoundName());
			ressort.setTag(match.getId());
			ressort.setSportId(match.getSportId());
			ressort.setLeagueId(match.getLeagueId());
			ressorts.add(ressort);
			quickInfoRessortIndex = ressorts.size() - 1;
		}

		// Lineup item
		if (KikDisplayKey.isSet(displayKey, 2L)) {
			ressort = new KikRessort(KikRessort.TYPE_GAMEDETAILS_LINEUP, getString(R.string.gamedetails_tab_lineup));
			ressort.setLeagueId(match.getLeagueId());
			ressort.setCurrentRoundId(match.getRoundId());
			ressort.setCurrentRoundName(match.getRoundName());
			ressort.setTag(match.getId());
			ressort.setSportId(match.getSportId());
			ressort.setLeagueId(match.getLeagueId());
			ressorts.add(ressort);

			// Lineup replaces preview, so the two never show together. Preview sits after the
			// ticker, so indexOfLiveTicker stays valid.
			if (previewRessort != null) {
				ressorts.remove(previewRessort);
			}
		}

		// quick info item
		if (match.getMatchState() == KikMatchState.PRE_GAME && quickInfoRessortIndex < 0) {
			ressort = new KikRessort(KikRessort.TYPE_GAME_DETAILS_QUICK_INFO, getString(R.string.gamedetails_tab_gameinfo));
			ressort.setTag(match.getId());
			ressort.setCurrentRoundId(match.getRoundId());
			ressort.setCurrentRoundName(match.getRoundName());
			ressort.setSportId(match.getSportId());
			ressort.setLeagueId(match.getLeagueId());
			ressorts.add(ressort);
			quickInfoRessortIndex = ressorts.size() - 1;
		}

		// Table item
		if (KikDisplayKey.isSet(displayKey, 1L)) {
			ressort = new KikRessort(KikRessort.TYPE_GAMEDETAILS_TABLE, getString(R.string.gamedetails_tab_table));
			ressort.setLeagueId(match.getLeagueId());
			ressort.setCurrentRoundId(match.getRoundId());
			ressort.setCurrentRoundName(match.getRoundName());
			ressort.setSportId(match.getSportId());
			// A season id such as "x/y" becomes "x_y".
			ressort.setSeasonId(match.getSeasonId().replace('/', '_'));
			// Both teams of the match are passed to the table tab.
			ressort.setHighlightedHomeTeam(match.getHomeTeam().getId());
			ressort.setHighlightedGuestTeam(match.getGuestTeam().getId());
			ressorts.add(ressort);
		}
		if (KikDisplayKey.isSet(displayKey, 16L)) {
			ressort = new KikRessort(KikRessort.TYPE_GAMEDETAILS_IMAGES, getString(R.string.gamedetails_tab_images));
			ressort.setLeagueId(match.getLeagueId());
			ressort.setSportId(match.getSportId());
			ressort.setCurrentRoundId(match.getRoundId());
			ressort.setCurrentRoundName(match.getRoundName());
			ressort.setTag(match.getId());
			ressorts.add(ressort);
		}

		// Social Media item
		if (navigationHub != null) {
			final KikRessort mainRessort = navigationHub.getTopLevelRessort(match.getLeagueId(), match.getSportId(), null);

			if (mainRessort != null && mainRessort.getLeagueId() != null && mainRessort.getLeagueId().equals(match.getLeagueId())) {
				boolean socialmediaAvailable = false;
				for (final KikRessort subRessort : mainRessort.getSubRessorts()) {
					if (subRessort.getType().equals(KikRessort.TYPE_LEAGUE_SOCIALMEDIA)) {
						socialmediaAvailable = true;
						break;
					}
				}
				if (socialmediaAvailable) {
					ressort = new KikRessort(KikRessort.TYPE_GAMEDETAILS_SOCIALMEDIA, getString(R.string.tab_socialmedia));
					ressort.setLeagueId(match.getLeagueId());
					ressort.setCurrentRoundId(match.getRoundId());
					ressort.setCurrentRoundName(match.getRoundName());
					ressort.setTag(match.getId());
					ressort.setSportId(match.getSportId());
					ressort.setLeagueId(match.getLeagueId());
					ressorts.add(ressort);
				}
			}
		}

		// Quick info is added at most once; when neither branch above added it, it goes here,
		// after the social tab.
		if (quickInfoRessortIndex < 0) {
			ressort = new KikRessort(KikRessort.TYPE_GAME_DETAILS_QUICK_INFO, getString(R.string.gamedetails_tab_gameinfo));
			ressort.setTag(match.getId());
			ressort.setCurrentRoundId(match.getRoundId());
			ressort.setCurrentRoundName(match.getRoundName());
			ressort.setSportId(match.getSportId());
			ressort.setLeagueId(match.getLeagueId());
			ressorts.add(ressort);
		}

		// Needs both the kicker resource flag and bit 256 of the display key.
		if (getResources().getBoolean(R.bool.kicker) && KikDisplayKey.isSet(displayKey, 256L)) {
			ressort = new KikRessort("toprunners_tab" //
					, getString(R.string.gamedetails_tab_toprunners) //
			);
			ressort.setLeagueId(match.getLeagueId());
			ressort.setCurrentRoundId(match.getRoundId());
			ressort.setCurrentRoundName(match.getRoundName());
			ressort.setTag(match.getId());
			ressort.setSportId(match.getSportId());
			ressort.setLeagueId(match.getLeagueId());
			ressorts.add(ressort);
		}

		// Comparison item
		ressort = new KikRessort("comparison_tab" //
				, getString(R.string.gamedetails_tab_comparison) //
		);
		ressort.setTag(match.getId());
		ressort.setCurrentRoundId(match.getRoundId());
		ressort.setCurrentRoundName(match.getRoundName());
		ressort.setSportId(match.getSportId());
		ressort.setLeagueId(match.getLeagueId());
		ressorts.add(ressort);

		ressort = new KikRessort("current_results_tab" //
				, getString(R.string.gamedetails_tab_current_results) //
		);
		ressort.setTag(match.getId());
		ressort.setCurrentRoundId(match.getRoundId());
		ressort.setCurrentRoundName(match.getRoundName());
		ressort.setSportId(match.getSportId());
		ressort.setLeagueId(match.getLeagueId());
		ressorts.add(ressort);

		// Added only for a live match that also has the ticker bit.
		if (match.isLive() && KikDisplayKey.isSet(displayKey, 8L)) {
			ressort = new KikRessort("conference_tab" //
					, getString(R.string.gamedetails_tab_liveconference) //
			);
			ressort.setLeagueId(match.getLeagueId());
			ressort.setCurrentRoundId(match.getRoundId());
			ressort.setCurrentRoundName(match.getRoundName());
			ressort.setTag(match.getId());
			ressort.setSportId(match.getSportId());
			ressort.setLeagueId(match.getLeagueId());
			ressorts.add(ressort);
		}

		final List<KikExtraHub> extraHubs = match.getExtraHubs();
		if (extraHubs != null) {
			// matches() must cover the whole link, so it has to start with "@@webview:http" and
			// end with "@@".
			final Pattern webviewPattern = Pattern.compile("@@webview:" + "http.*" + "@@");
			for (int i = 0; i < extraHubs.size(); i++) {
				final KikExtraHub extraHub = extraHubs.get(i);
				final String linkUrl = extraHub.getLinkUrl();

				if (linkUrl != null && webviewPattern.matcher(linkUrl).matches()) {

					ressort = new KikRessort(KikRessort.TYPE_WEBVIEW, extraHub.getTitle());
					// strip the "@@webview:" prefix and the "@@" suffix
					ressort.setTag(
							linkUrl
									.substring(
											10
											, linkUrl.length() - 2)
									+ "#android"
					);
					// Any webview tab sets this, which makes setData and onMatchUpdated hide the
					// result box while the match is live.
					hideResultBox = true;
					// Major hubs of a match that isn't live go right after the ticker. The index
					// then moves onto the new tab, so the next major hub lands after it and list
					// order is kept. Other hubs go to the front and push the ticker back by one.
					// Example: ticker at 1; a minor hub goes to 0, moving the ticker to 2; a major
					// hub then goes to 3.
					if (indexOfLiveTicker >= 0 //
							&& extraHub.isMajor() //
							&& !match.isLive()) {
						indexOfLiveTicker++;
						ressorts.add(indexOfLiveTicker, ressort);
					}
					else {
						ressorts.add(0, ressort);
						if (indexOfLiveTicker >= 0) {
							indexOfLiveTicker++;
						}
					}
				}
			}
		}
		// The list may hold the same quick-info type only once, and it is never empty.
		return ressorts;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The id extra is used unless the intent is a view action, in which case the id comes from
		// the URI data.
		String newMatchId = intent.getStringExtra(KEY_EXTRA_MATCH_ID);
		String action = intent.getAction();
		if (action != null && action.equals(Intent.ACTION_VIEW)) {
			try {
				newMatchId = intent.getData().toString().split(":")[1];
			}
			catch (Exception e) {
				// Unparseable view data counts as having no id, so the intent is ignored.
				newMatchId = null;
			}
		}

		if (StringUtils.isEmpty(newMatchId)) {
			return;
		}

		// && binds tighter than ||: the screen restarts when the new id differs from the id of the
		// stored match or from a non-empty matchId. The same id, or no id at all, leaves the
		// screen as it is.
		if (match != null && !match.getId().equals(newMatchId) ||
				StringUtils.isNotEmpty(matchId) && !newMatchId.equals(matchId)) {
			finish();
			startActivity(intent);
		}
	}

	@Override
	public void setData(KikMatchWrapper newData) {
		// Later code relies on this being set: the alarm clock, buildRessorts and onMatchUpdated
		// all read the stored match.
		this.match = newData.getMatch();

		// The icon is refreshed for the new match before the tabs are rebuilt.
		updateToolbarAlarmClock();

		final String sportId = match.getSportId();
		// For sport ids "4", "2" and "6" the big header item is shown and the normal one hidden;
		// for any other id it is the other way round.
		if (StringUtils.isNotEmpty(sportId) && (sportId.equals("4") || sportId.equals("2") || sportId.equals("6"))) {
			item = (KikMatchItem) findViewById(R.id.matchItemBig);
			item.setVisibility(View.VISIBLE);
			findViewById(R.id.matchItem).setVisibility(View.GONE);
		}
		else {
			item = (KikMatchItem) findViewById(R.id.matchItem);
			item.setVisibility(View.VISIBLE);
			findViewById(R.id.matchItemBig).setVisibility(View.GONE);
		}

		// The adapter gets the new tab list; null is passed only when match is null, which can't
		// happen after the line above.
		adapter.setRessorts(buildRessorts());

		// Tabs stretch across the full width when there are at most two.
		tabs.setShouldExpand(adapter.getCount() <= 2);
		// The tab strip first: the pager's change scrolls it to the current tab, which must exist.
		tabs.notifyDataSetChanged();
		adapter.notifyDataSetChanged();

		item.setInGameDetailsActionBar();
		// The header is bound with the image loader, and this activity as its listener, before its
		// click listener is removed and its text is checked for ellipsis.
		item.setMatch(match, imageLoader, this);
		updateToolbarAlarmClock();
		item.removeClickListener();
		item.checkEllipsizeAndHide();
		item.setVisibility(View.VISIBLE);
		if (hideResultBox && match.isLive()) {
			item.hideResultBox();
		}


		// Resource flag that turns off the ripple on the header item.
		if (getResources().getBoolean(R.bool.mein_verein)) {
			item.disableRipple();
		}

		matchLeagueName.setText(match.getLeagueLongName());
		matchGamedayName.setText(match.getRoundName());
	}

	/**
	 * Shows the message in white for 8000 ms. An action is added only when buttonText is not
	 * empty; with a null listener the action just dismisses the snackbar.
	 */
	private void showSnackbar(final String message, final String buttonText, final View.OnClickListener onClickListener) {
		final ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, android.R.color.white));
		final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
		// The span covers the whole message, from 0 to its length.
		spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

		final Snackbar snackbar = Snackbar //
				.make(contentView, spannableStringBuilder, 8000);

		if (KikStringUtils.isNotEmpty(buttonText)) {
			if (onClickListener != null) {
				snackbar
						.setAction(buttonText, onClickListener) //
						.setActionTextColor(KikThemeHelper.getTextColorResId(this));
			} else {
				snackbar
						.setAction(buttonText, new View.OnClickListener() { @Override public void onClick(View view) {
							snackbar.dismiss();
						}}) //
						.setActionTextColor(KikThemeHelper.getTextColorResId(this));
			}
		}
		final TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
		// Lets long explanations wrap over up to 20 lines instead of the default limit.
		textView.setMaxLines(20);
		snackbar.show();
	}

    @Override
    protected void trackFragment(int pos) {
        super.trackFragment(pos);
        if (item != null) {
            if (currentFragment instanceof KikLiveTickerFragment) {
                float scrollY = ((KikLiveTickerFragment) currentFragment).getCurrentYTranslation();
                ViewHelper.setTranslationY(matchContainer, scrollY);
                ViewHelper.setTranslationY(item, scrollY);
            } else {
                final int topHidden = -item.getTop();
                ViewHelper.setTranslationY(matchContainer, topHidden);
                ViewHelper.setTranslationY(item, topHidden);
            }
        }
    }

    @Override
    public boolean isTrackingViewAppearEnabled() {
        // Turns off the base class's view-appear tracking for this screen.
        return false;
    }

    @Override
	protected boolean styleBackButtonForTeamTemplate() {
		// The back button keeps its default style here.
		return false;
	}

	@Override public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Builds a Palette from the home team icon in the background and passes it to the listener.
	 * When there is no header or no bitmap, the listener is never called.
	 */
	public void getHomeColorResId(Palette.PaletteAsyncListener listener) {
		if (item != null && item.getHomeIconBitmap() != null) {
			Palette.generateAsync(item.getHomeIconBitmap(), listener);
		}
	}

	/**
	 * Same as above, for the guest team icon.
	 */
	public void getGuestColorResId(Palette.PaletteAsyncListener listener) {
		if (item != null && item.getGuestIconBitmap() != null) {
			Palette.generateAsync(item.getGuestIconBitmap(), listener);
		}
	}

	@Override
	public void onTeamIconClicked(Context caller, String teamId) {
		// Opens the club page for the tapped team only when the resource flag read in onCreate
		// allows it.
		if (onActionBarTeamClickEnabled) {
			startActivity(linkService.getClubDetailsInfoIntent(caller, teamId));
		}
	}

	@Override
	public void onMatchClicked(Context caller, String matchId) {
		onLiveTickerJumpToStartClicked();
	}

	protected void onLiveTickerJumpToStartClicked() {
		// Does nothing unless the selected tab is the live ticker.
		if (currentFragment instanceof KikLiveTickerFragment) {
			((KikLiveTickerFragment) currentFragment).scrollToStart();
		}
	}

	@Override
	public void activatePush(KikMatch match) {
		// The application context is captured before the call, so the failure toast can be shown
		// from the callback.
		final Context context = getApplicationContext();
		final KikPush kikPush = KikPush.getInstance(this);
		// Success needs no action, since the caller has already switched the icon; errors show a
		// short toast.
		kikPush.activateMatch(this, match, new SubscribeListener() {
			@Override public void onSuccessful(List<Subscription> successfulSubscription) {
			}

			@Override public void onError(Exception exception, List<Subscription> unsuccessfulSubscription) {
				Toast.makeText(context //
						, R.string.push_team_activation_failed //
						, Toast.LENGTH_SHORT) //
						.show();
			}
		});
	}

	@Override
	public void deactivatePush(KikMatch match) {
		final Context context = getApplicationContext();
		// Mirror of activatePush, using the static deactivate call and the deactivation failure
		// text.
		KikPush.deactivateMatch(this, match, new CancelListener() {
			@Override public void onSuccessful(List<Subscription> unsubscribedSubscription) {
			}

			@Override public void onError(Exception exception, List<Subscription> unsuccessfulSubscription) {
				Toast.makeText(context //
						, R.string.push_team_deactivation_failed //
						, Toast.LENGTH_SHORT) //
						.show();
			}
		});
	}

	@Override
	public boolean isPushActivated() {
		// Global push switch; when it is false, updateToolbarAlarmClock hides the icon.
		return KikPush.isPushEnabled(this);
	}

	@Override
	public void onMatchUpdated(KikMatch match) {
		// Ignores updates that arrive before a match is known, and updates for any other match id.
		if (this.match == null || !this.match.getId().equals(match.getId())) {
			return;
		}
		// The update is merged into the stored match instead of replacing it, then the header is
		// bound again.
		this.match.mergeInfo(match);
		item.setMatch(this.match, imageLoader, this);
		if (hideResultBox && this.match.isLive()) {
			item.hideResultBox();
		}
		item.checkEllipsizeAndHide();
	}

	@Override
	protected boolean isDetailsActivity() {
		// Tells the base class that this screen is a details screen.
		return true;
	}
}
