/*
 * Rebuilds match, team, league and round push subscriptions on the IntentService worker thread so
 * they follow the current preferences. updateSubscriptions first reduces each existing channel to
 * an id plus a recovered sport id. It then cancels everything through Pusharoo and resubscribes in
 * per-scope batches from the subscription generator. Team-wide and global news channels come next,
 * followed by a final sync. If any step throws, onHandleIntent restores the preference values
 * passed in the intent, posts a rollback event and shows a toast.
 */
package com.tickaroo.kickerlib.utils.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.KikMatchHub;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.push.KikPushSettingsRolledBackEvent;
import com.tickaroo.kickerlib.settings.KikBooleanSettingsItem;
import com.tickaroo.kickerlib.settings.KikSettingsManager;
import com.tickaroo.pusharoo.Pusharoo;
import com.tickaroo.pusharoo.model.Subscription;
import com.tickaroo.tiklib.dagger.Injector;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

/**
 * Service that updates all Pushaservice subscriptions according to the current push settings.
 */
public abstract class KikUpdateSubscriptionsAccoringSettingsService extends IntentService {

	/**
	 * Intent extra holding the parcelable list of KikBooleanSettingsItem to roll back when an
	 * update fails.
	 */
	public static final String KEY_ORIGINAL_PUSH_SETTINGS = "PushSettingsOriginal";

	/**
	 * The injected fields are filled in onCreate from the application's object graph.
	 */
	@Inject
	KikSettingsManager settingsManager;

	@Inject
	KikMatchHub matchHub;

	@Inject
	EventBus eventBus;

	@Inject
	KikIUserManager userManager;

	public KikUpdateSubscriptionsAccoringSettingsService() {
		super("KikUpdateSubscriptionsAccoringSettingsService");
	}

	/**
	 * Injection must happen before onHandleIntent runs. An application that does not implement
	 * Injector makes creation fail with IllegalArgumentException.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		if (!(getApplication() instanceof Injector)) {
			throw new IllegalArgumentException("Application is no injector");
		}
		Injector injector = (Injector) getApplication();
		injector.getObjectGraph().inject(this);
	}

	/**
	 * Every exception from updateSubscriptions ends up here. With the extra present and non-null,
	 * each item is rolled back through the editor for its key, a KikPushSettingsRolledBackEvent is
	 * posted, and a toast is shown. Without the extra, only the toast appears; with the extra
	 * present but null, nothing is shown.
	 */
	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			updateSubscriptions();
		} catch (Exception e) {
			e.printStackTrace();
			if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey(KEY_ORIGINAL_PUSH_SETTINGS)) {
				ArrayList<KikBooleanSettingsItem> items = intent.getExtras().getParcelableArrayList(KEY_ORIGINAL_PUSH_SETTINGS);
				if (items != null) {
					for (KikBooleanSettingsItem item : items) {
						item.rollbackChanges(settingsManager, settingsManager.getEditorForPrefKey(item.getSharedPrefKey()));
					}
					if (eventBus != null) {
						eventBus.post(new KikPushSettingsRolledBackEvent());
					} else {
						Log.w("Warnung", "UpdateSubscriptionsAccoringSettingsService has empty eventBus");
					}
					showErrorToast();
				}
			} else {
				showErrorToast();
			}
		}
	}

	private void showErrorToast() {
		// Toasts have to be shown on the main thread
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(getApplicationContext(), R.string.settings_error_push_rolledback, Toast.LENGTH_LONG)
						.show();
			}
		});
	}

	public abstract void initializePush(Context context);

	/**
	 * Overridable hook that by default returns the shared generator instance.
	 */
	protected KikPushSubscriptionGeneratorInterface getSubscriptionGenerator() {
		return KikPushSubscriptionGenerator.getInstance();
	}

	/**
	 * Throws on failure so onHandleIntent can roll back. Pusharoo is initialized through the
	 * subclass first when needed, because getInstance is used right after.
	 */
	public void updateSubscriptions() throws Exception {
		if (!Pusharoo.isInitialized()) {
			initializePush(getApplicationContext());
		}
		Pusharoo pusharoo = Pusharoo.getInstance();

		// get all current subscriptions
		List<Subscription> currentSubscriptions = (List<Subscription>) (List) pusharoo.getSubscriptionsByChannelPrefix(KikPush.getChannelPrefixes());
		// The sets drop duplicate keys, since several channels of one id reduce to the same
		// "<id>-<sportId>". They also keep first-seen order for the resubscribe loops.
		LinkedHashSet<String> matchChannels = new LinkedHashSet<String>();
		LinkedHashSet<String> teamChannels = new LinkedHashSet<String>();
		LinkedHashSet<String> roundChannels = new LinkedHashSet<String>();
		LinkedHashSet<String> leagueChannels = new LinkedHashSet<String>();

		// Event and phase channels of one scope feed the same set. For example,
		// "phase.match.42.period_21" becomes "42-3" in matchChannels.
		for (Subscription currentSub : currentSubscriptions) {

			if (currentSub.getChannel().startsWith("event.match.")) {
				matchChannels.add(getIdFromChannelName(currentSub, "event.match."));
			}

			if (currentSub.getChannel().startsWith("phase.match.")) {
				matchChannels.add(getIdFromChannelName(currentSub, "phase.match."));
			}

			if (currentSub.getChannel().startsWith("event.team.")) {
				teamChannels.add(getIdFromChannelName(currentSub, "event.team."));
			}

			if (currentSub.getChannel().startsWith("phase.team.")) {
				teamChannels.add(getIdFromChannelName(currentSub, "phase.team."));
			}

			if (currentSub.getChannel().startsWith("event.league.")) {
				leagueChannels.add(getIdFromChannelName(currentSub, "event.league."));
			}

			if (currentSub.getChannel().startsWith("phase.league.")) {
				leagueChannels.add(getIdFromChannelName(currentSub, "phase.league."));
			}

			if (currentSub.getChannel().startsWith("event.round.")) {
				roundChannels.add(getIdFromChannelName(currentSub, "event.round."));
			}

			if (currentSub.getChannel().startsWith("phase.round.")) {
				roundChannels.add(getIdFromChannelName(currentSub, "phase.round."));
			}
		}

		// Remove all subscriptions managed through Pusharoo first
		pusharoo.cancelAll();

		// Now add all events/phases according to push preferences and as batch operation
		List<Subscription> newSubscriptions = new ArrayList<Subscription>();
		// Match
		for (String matchId : matchChannels) {
			// "42-3" splits into id "42" and sport "3". A key without "-" has no index 1 and
			// throws, which leads to the rollback in onHandleIntent after cancelAll has already
			// run.
			String[] idAndSportId = matchId.split("-");
			String id = idAndSportId[0];
			String sportId = idAndSportId[1];
			// prefer the real match object if it is known
			KikMatchHub matchHub = this.matchHub;
			// A known match is preferred because getForMatch(context, match) uses its date for the
			// expiry. The id-only call passes a null date, so no expiry is set.
			if (matchHub != null && matchHub.get(id) != null) {
				KikMatch match = this.matchHub.get(id);
				if (match != null) {
					newSubscriptions.addAll(getSubscriptionGenerator().getForMatch(getApplicationContext(), match));
				} else {
					newSubscriptions.addAll(getSubscriptionGenerator().getForMatch(getApplicationContext(), id, sportId, null));
				}
			} else {
				newSubscriptions.addAll(getSubscriptionGenerator().getForMatch(getApplicationContext(), id, sportId, null));
			}
		}
		// Each scope is sent as its own batch, and only when non-empty. The shared list is cleared
		// afterwards so the next scope starts empty.
		if (!newSubscriptions.isEmpty()) {
			pusharoo.subscribe(newSubscriptions);
		}
		newSubscriptions.clear();

		// Team
		for (String teamId : teamChannels) {
			String[] idAndSportId = teamId.split("-");
			String id = idAndSportId[0];
			String sportId = idAndSportId[1];
			newSubscriptions.addAll(getSubscriptionGenerator().getForTeam(getApplicationContext(), id, sportId));
		}
		if (!newSubscriptions.isEmpty()) {
			pusharoo.subscribe(newSubscriptions);
		}
		newSubscriptions.clear();

		// League
		for (String leagueId : leagueChannels) {
			String[] idAndSportId = leagueId.split("-");
			String id = idAndSportId[0];
			String sportId = idAndSportId[1];
			newSubscriptions.addAll(getSubscriptionGenerator().getForLeague(getApplicationContext(), id, sportId));
		}
		if (!newSubscriptions.isEmpty()) {
			pusharoo.subscribe(newSubscriptions);
		}
		newSubscriptions.clear();

		// Gameday
		for (String roundId : roundChannels) {
			// Round keys end in "-<sportId>", and the year may contain "-". "5-2015-3-1" has four
			// parts, while "5-2015-16-3-1" has five and its year is rejoined as "2015-16". Fewer
			// than four parts throw ArrayIndexOutOfBoundsException.
			String id, year, gameday, sportId, yearAdd;

			String[] idAndSportId = roundId.split("-");
			if (idAndSportId.length == 4) {
				id = idAndSportId[0];
				year = idAndSportId[1];
				gameday = idAndSportId[2];
				sportId = idAndSportId[3];
			} else {
				id = idAndSportId[0];
				year = idAndSportId[1];
				yearAdd = idAndSportId[2];
				gameday = idAndSportId[3];
				sportId = idAndSportId[4];
				year += "-" + yearAdd;
			}

			newSubscriptions.addAll(getSubscriptionGenerator().getForGameday(getApplicationContext(), id, year, gameday, sportId));
		}
		if (!newSubscriptions.isEmpty()) {
			pusharoo.subscribe(newSubscriptions);
		}
		newSubscriptions.clear();

		// With the default generator this list is always empty, so nothing is sent.
		if (getTeamId() != null) {
			newSubscriptions.addAll(getSubscriptionGenerator().getCommonForTeam(getApplicationContext(), getTeamId()));

			if (!newSubscriptions.isEmpty()) {
				pusharoo.subscribe(newSubscriptions);
			}
			newSubscriptions.clear();
		}

		// Subscribe or cancel all games of the team according to settings
		KikBaseSharedPrefs prefs = KikBaseSharedPrefs.getInstance(getApplicationContext());
		// The same sport-1 team subscriptions are built either way, and the preference only
		// decides between subscribe and cancel.
		if (prefs.isAllGames()) {
			newSubscriptions.addAll(getSubscriptionGenerator().getForTeam(getApplicationContext(), getTeamId(), "1"));
			if (!newSubscriptions.isEmpty()) {
				pusharoo.subscribe(newSubscriptions);
			}
		} else {
			newSubscriptions.addAll(getSubscriptionGenerator().getForTeam(getApplicationContext(), getTeamId(), "1"));
			if (!newSubscriptions.isEmpty()) {
				pusharoo.cancel(newSubscriptions);
			}
		}
		newSubscriptions.clear();

		// Show news only in kicker app
		if (getResources().getBoolean(R.bool.kicker)) {
			// top news
			newSubscriptions.addAll(getSubscriptionGenerator().getTopNews(getApplicationContext()));

			// Each global channel follows its own preference flag. The generator returns exactly
			// one subscription, so no empty check is needed.
			if (prefs.isTopNews()) {
				pusharoo.subscribe(newSubscriptions);
			} else {
				pusharoo.cancel(newSubscriptions);
			}
			newSubscriptions.clear();

			// top sport news
			newSubscriptions.addAll(getSubscriptionGenerator().getSportTopNews(getApplicationContext()));

			if (prefs.isTopSportNews()) {
				pusharoo.subscribe(newSubscriptions);
			} else {
				pusharoo.cancel(newSubscriptions);
			}
			newSubscriptions.clear();

			// podcast
			newSubscriptions.addAll(getSubscriptionGenerator().getPodcast(getApplicationContext()));

			if (prefs.isPushPodcast()) {
				pusharoo.subscribe(newSubscriptions);
			} else {
				pusharoo.cancel(newSubscriptions);
			}
			newSubscriptions.clear();

			// app update
			newSubscriptions.addAll(getSubscriptionGenerator().getAppUpdate(getApplicationContext()));

			if (prefs.isAppUpdate()) {
				pusharoo.subscribe(newSubscriptions);
			} else {
				pusharoo.cancel(newSubscriptions);
			}
			newSubscriptions.clear();
		}
		// Runs once, after all cancel and subscribe batches.
		pusharoo.sync();
	}

	public abstract String getTeamId();

	/**
	 * Returns the text between the prefix and the next dot, with "-<sportId>" appended:
	 * "event.match.42.mico_3" gives "42-3". If there is no later dot, the remainder is returned
	 * with no sport part.
	 */
	private String getIdFromChannelName(Subscription currentSub, String channelPrefix) {
		char dot = '.';

		int dotIndex = currentSub.getChannel().indexOf(dot, channelPrefix.length());

		// subscription channel might not have subeventid
		String sportId = getSportIdForChannel(currentSub.getChannel(), channelPrefix);

		if (dotIndex == -1) {
			return currentSub.getChannel().substring(channelPrefix.length());
		} else {
			return currentSub.getChannel().substring(channelPrefix.length(), dotIndex) + "-" + sportId;
		}
	}

	/**
	 * Event channels take the sport from their last character, or "1" when it is not a digit:
	 * "goal" gives "1" and "mico_3" gives "3". Phase channels check the last two characters first.
	 * If both are digits, ranges 11–20, 21–30, 31–40 and 41–50 map to sports 2, 3, 4 and 6, and
	 * other values stay "1". Otherwise the last character is used as for events, so "gameover_4"
	 * gives "4". Only one final digit is read, so single-digit sport ids are assumed.
	 */
	private String getSportIdForChannel(String channel, String channelPrefix) {
		String sportId = "1";

		boolean isMatchEvent = channelPrefix.equals("event.match.");
		boolean isRoundEvent = channelPrefix.equals("event.round.");
		boolean isLeagueEvent = channelPrefix.equals("event.league.");
		boolean isTeamEvent = channelPrefix.equals("event.team.");

		if (isMatchEvent || isRoundEvent || isLeagueEvent || isTeamEvent) {
			sportId = String.valueOf(channel.charAt(channel.length() - 1));

			if (!TextUtils.isDigitsOnly(sportId)) {
				sportId = "1";
			}
		} else {
			boolean isPhaseMatch = channelPrefix.equals("phase.match.");
			boolean isPhaseRound = channelPrefix.equals("phase.round.");
			boolean isPhaseLeague = channelPrefix.equals("phase.league.");
			boolean isPhaseTeam = channelPrefix.equals("phase.team.");

			if (isPhaseMatch || isPhaseRound || isPhaseLeague || isPhaseTeam) {

				String lastChars = channel.substring(channel.length() - 2);

				if (TextUtils.isDigitsOnly(lastChars)) {
					int subEventId = Integer.parseInt(lastChars);
					if (subEventId >= 11 && subEventId < 21) {
						sportId = "2";
					} else if (subEventId >= 21 && subEventId < 31) {
						sportId = "3";
					} else if (subEventId >= 31 && subEventId < 41) {
						sportId = "4";
					} else if (subEventId >= 41 && subEventId < 51) {
						sportId = "6";
					}
				} else {
					sportId = String.valueOf(channel.charAt(channel.length() - 1));
					if (!TextUtils.isDigitsOnly(sportId)) {
						sportId = "1";
					}
				}
			} else {
				sportId = "1";
			}
		}

		return sportId;
	}
}
