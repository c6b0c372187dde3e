/*
 * Builds Pusharoo Subscription lists for matches, teams, leagues, gamedays and global channels
 * from the user's push preferences for a numeric sport id. getEventsFromSettings and
 * getPhasesFromSettings turn preferences into topic suffixes. Each getFor* method then prefixes
 * them with "event.<scope>.<id>." or "phase.<scope>.<id>.". The static getMicoChannelFor* helpers
 * rebuild the mico channel names that getEventsFromSettings appends, so both must keep the same
 * suffix rule. Global channels come back as one-element lists whose second constructor argument is
 * "s" or "c", depending on a preference.
 */
package com.tickaroo.kickerlib.utils.push;

import android.content.Context;

import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.pusharoo.model.Subscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generates a list of {@link Subscription} objects for a given asset
 */
public class KikPushSubscriptionGenerator implements KikPushSubscriptionGeneratorInterface {

	/**
	 * Created on the first getInstance call and shared by every caller from then on.
	 */
	private static KikPushSubscriptionGenerator INSTANCE;

	/**
	 * Appended to every event list: sport 1 uses it bare, and other sports use "mico_<sportId>",
	 * e.g. "mico_3".
	 */
	public final static String MICO_CHANNEL = "mico";

	public static KikPushSubscriptionGenerator getInstance() {
		if (KikPushSubscriptionGenerator.INSTANCE == null) {
			KikPushSubscriptionGenerator.INSTANCE = new KikPushSubscriptionGenerator();
		}

		return INSTANCE;
	}

	/**
	 * Sport 1 gets one suffix per enabled football preference, sport 3 gets "goal_3" if enabled,
	 * and any other id gets no preference-based events. The mico suffix is appended
	 * unconditionally, so the result is never empty: sport 3 with ice hockey goals off yields just
	 * ["mico_3"].
	 */
	@Override
	public List<String> getEventsFromSettings(Context context, int sportId) {
		final KikBaseSharedPrefs prefs = KikBaseSharedPrefs.getInstance(context);
		List<String> events = new ArrayList<String>();

		switch (sportId) {
			case 1:
				if (prefs.isPushGoals()) {
					events.add("goal");
				}

				if (prefs.isPushPenalty()) {
					events.add("penaltyshootout");
				}

				if (prefs.isPushYellowCard()) {
					events.add("yellowcard");
				}

				if (prefs.isPushYellowRedCards()) {
					events.add("yellowredcard");
				}

				if (prefs.isPushRedCard()) {
					events.add("redcard");
				}

				if (prefs.isPushSubstitution()) {
					events.add("substitution");
				}
				break;
			case 3:
				if (prefs.isPushIceHockeyGoals()) {
					events.add("goal_3");
				}
				break;
		}

		if (sportId == 1) {
			events.add(MICO_CHANNEL);
		} else {
			events.add(MICO_CHANNEL + "_" + sportId);
		}

		return events;
	}

	/**
	 * Sports 2, 3, 4 and 6 use numbered "period_NN" suffixes in disjoint blocks (11–20, 21–30,
	 * 31–40, 41–50) plus "gameover_<sportId>". The update service's getSportIdForChannel relies on
	 * these blocks to recover the sport from a channel. Any unlisted sport id returns an empty
	 * list.
	 */
	@Override
	public List<String> getPhasesFromSettings(Context context, int sportId) {
		final KikBaseSharedPrefs prefs = KikBaseSharedPrefs.getInstance(context);
		List<String> phases = new ArrayList<String>();

		switch (sportId) {
			case 1:
				// Match start and end
				if (prefs.isPushMatchBeginEnd()) {
					phases.add("start1half");
					phases.add("gameover");
				}

				// This one flag covers every break and restart, including both extra-time periods.
				if (prefs.isPushHalftime()) {
					phases.add("stop1half");
					phases.add("start2half");
					phases.add("stop2half");
					phases.add("start1extratime");
					phases.add("stop1extratime");
					phases.add("start2extratime");
					phases.add("stop2extratime");
				}

				if (prefs.isStartLiveticker()) {
					phases.add("startliveticker");
				}

				if (prefs.isPreview()) {
					phases.add("preview");
				}

				if (prefs.isLineup()) {
					phases.add("lineup");
				}

				if (prefs.isGameReport()) {
					phases.add("report");
				}

				break;
			case 2:
				// Match start and end
				if (prefs.isPushHandballStartEnd()) {
					phases.add("period_11");
					phases.add("gameover_2");
				}

				if (prefs.isPushHandballResults()) {
					phases.add("period_12");
					phases.add("period_14");
					phases.add("period_16");
					phases.add("period_18");
					phases.add("period_20");
				}

				break;
			case 3:
				if (prefs.isPushIceHockeyStartEnd()) {
					phases.add("period_21");
					phases.add("gameover_3");
				}

				if (prefs.isPushIceHockeyResults()) {
					phases.add("period_22");
					phases.add("period_24");
					phases.add("period_26");
					phases.add("period_28");
					phases.add("period_30");
				}

				break;
			case 4:
				if (prefs.isPushBasketballStartEnd()) {
					phases.add("period_31");
					phases.add("gameover_4");
				}

				if (prefs.isPushBasketballResults()) {
					phases.add("period_32");
					phases.add("period_34");
					phases.add("period_36");
					phases.add("period_38");
					phases.add("period_40");
				}

				break;
			case 6:
				if (prefs.isPushFootballStartEnd()) {
					phases.add("period_41");
					phases.add("gameover_6");
				}

				if (prefs.isPushFootballResults()) {
					phases.add("period_42");
					phases.add("period_44");
					phases.add("period_46");
					phases.add("period_48");
					phases.add("period_50");
				}

				break;
		}

		return phases;
	}

	/**
	 * Returns a new empty list on every call, so getCommonForTeam produces no subscriptions.
	 */
	@Override
	public List<String> getCommonFromSettings(Context context) {
		List<String> common = new ArrayList<String>();

		return common;
	}

	// seconds since epoch to end subscription lifecycle after a match
	// 172800 seconds are 48 hours that ends subscription lifecycle 48 hours after the start of a match
	private static final int EXPIRES_MATCH_ADDITION = 172800;

	/**
	 * Expiry is the match start in epoch seconds plus 48 hours: 1,500,000,000,000 ms gives
	 * 1,500,000,000 + 172,800 = 1,500,172,800. A null date throws inside the try, and the
	 * exception is caught, so expires stays null and the subscriptions carry no expiry.
	 */
	@Override
	public List<Subscription> getForMatch(Context context, String matchId, String sportId, Date dateObj) {
		List<Subscription> subscriptions = new ArrayList<Subscription>();
		Long expires = null;

		try {
			expires = dateObj.getTime() / 1000 + EXPIRES_MATCH_ADDITION;
		} catch (Throwable t) {
			// nothing to do here
		}

		// An empty sport id falls back to 1. Otherwise the string must parse as an int, or
		// NumberFormatException propagates to the caller.
		int sportIdParsed = 1;
		if (KikStringUtils.isNotEmpty(sportId)) {
			sportIdParsed = Integer.parseInt(sportId);
		}

		// Events come before phases: match "42" with goals on yields "event.match.42.goal", then
		// "event.match.42.mico", then any phase channels.
		for (String event : getEventsFromSettings(context, sportIdParsed)) {
			Subscription subscription = new Subscription("event.match." + matchId + "." + event, "s", true, expires);
			subscriptions.add(subscription);
		}
		for (String phase : getPhasesFromSettings(context, sportIdParsed)) {
			Subscription subscription = new Subscription("phase.match." + matchId + "." + phase, "s", true, expires);
			subscriptions.add(subscription);
		}

		return subscriptions;
	}

	/**
	 * Any exception from reading the date is swallowed. The match is still subscribed, just
	 * without an expiry.
	 */
	@Override
	public List<Subscription> getForMatch(Context context, KikMatch match) {
		Date date = null;
		try {
			date = match.getDate();
		} catch (Exception e) {

		}

		return getForMatch(context, match.getId(), match.getSportId(), date);
	}

	@Override
	public List<Subscription> getForTeam(Context context, String teamId, String sportId) {
		List<Subscription> subscriptions = new ArrayList<Subscription>();

		// An empty team id returns the empty list, so no channel with a blank id such as
		// "event.team..goal" is built.
		if (KikStringUtils.isEmpty(teamId)) {
			return subscriptions;
		}

		int sportIdParsed = 1;
		if (KikStringUtils.isNotEmpty(sportId)) {
			sportIdParsed = Integer.parseInt(sportId);
		}

		for (String event : getEventsFromSettings(context, sportIdParsed)) {
			// Team, league and round subscriptions use the three-argument constructor, so unlike
			// match subscriptions they carry no expiry.
			Subscription subscription = new Subscription("event.team." + teamId + "." + event, "s", true);
			subscriptions.add(subscription);
		}
		for (String phase : getPhasesFromSettings(context, sportIdParsed)) {
			Subscription subscription = new Subscription("phase.team." + teamId + "." + phase, "s", true);
			subscriptions.add(subscription);
		}

		return subscriptions;
	}

	@Override
	public List<Subscription> getForLeague(Context context, String leagueId, String sportId) {
		List<Subscription> subscriptions = new ArrayList<Subscription>();

		int sportIdParsed = 1;
		if (KikStringUtils.isNotEmpty(sportId)) {
			sportIdParsed = Integer.parseInt(sportId);
		}

		for (String event : getEventsFromSettings(context, sportIdParsed)) {
			Subscription subscription = new Subscription("event.league." + leagueId + "." + event, "s", true);
			subscriptions.add(subscription);
		}
		for (String phase : getPhasesFromSettings(context, sportIdParsed)) {
			Subscription subscription = new Subscription("phase.league." + leagueId + "." + phase, "s", true);
			subscriptions.add(subscription);
		}

		return subscriptions;
	}

	@Override
	public List<Subscription> getForGameday(Context context, String leagueId, String year, String gameday, String sportId) {
		List<Subscription> subscriptions = new ArrayList<Subscription>();

		// The year is used verbatim, so league 5, year "2015-16" and gameday 3 give "5-2015-16-3".
		// The update service splits this back apart, which is why it accepts both four-part and
		// five-part round keys.
		String round = leagueId + "-" + year + "-" + gameday;
		int sportIdParsed = 1;
		if (KikStringUtils.isNotEmpty(sportId)) {
			sportIdParsed = Integer.parseInt(sportId);
		}

		for (String event : getEventsFromSettings(context, sportIdParsed)) {
			Subscription subscription = new Subscription("event.round." + round + "." + event, "s", true);
			subscriptions.add(subscription);
		}
		for (String phase : getPhasesFromSettings(context, sportIdParsed)) {
			Subscription subscription = new Subscription("phase.round." + round + "." + phase, "s", true);
			subscriptions.add(subscription);
		}

		return subscriptions;
	}

	@Override
	public List<Subscription> getCommonForTeam(Context context, String teamId) {
		List<Subscription> subscriptions = new ArrayList<Subscription>();

		for (String common : getCommonFromSettings(context)) {
			Subscription subscription = new Subscription("common.team." + teamId + "." + common, "s", true);
			subscriptions.add(subscription);
		}

		return subscriptions;
	}

	/**
	 * Null and "1" both give the bare form. Match 42 with sport "3" gives "event.match.42.mico_3",
	 * the same channel getForMatch builds.
	 */
	public static String getMicoChannelForMatch(final String matchId, final String sportId) {

		if (sportId == null || sportId.equals("1")) {
			return "event.match." + matchId + ".mico";
		}
		return "event.match." + matchId + ".mico" + "_" + sportId;
	}

	public static String getMicoChannelForTeam(final String teamId, final String sportId) {

		if (sportId == null || sportId.equals("1")) {
			return "event.team." + teamId + ".mico";
		}
		return "event.team." + teamId + ".mico" + "_" + sportId;
	}

	public static String getMicoChannelForLeague(final String leagueId, final String sportId) {

		if (sportId == null || sportId.equals("1")) {
			return "event.league." + leagueId + ".mico";
		}
		return "event.league." + leagueId + ".mico" + "_" + sportId;
	}

	/**
	 * Through getGamedayId, season "2015/16" maps to the same round id that getForGameday builds
	 * from year "2015-16".
	 */
	public static String getMicoChannelForGameday(final String leagueId, final String season, final String matchday, final String sportId) {

		if (sportId == null || sportId.equals("1")) {
			return "event.round." + getGamedayId(leagueId, season, matchday) + ".mico";
		}
		return "event.round." + getGamedayId(leagueId, season, matchday) + ".mico" + "_" + sportId;
	}

	/**
	 * Replaces every "/" in the season before joining: ("5", "2015/16", "3") gives "5-2015-16-3".
	 * A null season throws NullPointerException.
	 */
	public static String getGamedayId(final String leagueId, final String season, final String matchDay) {
		String gamedayId;
		gamedayId = leagueId;
		gamedayId += "-" + season.replace("/", "-");
		gamedayId += "-" + matchDay;
		return gamedayId;
	}

	/**
	 * Pairs two keys with the global channel names that getTopNews and getSportTopNews also use.
	 * It is filled once, when the class is loaded.
	 */
	public static final Map<String, String> lastPushMap;

	static {
		lastPushMap = new HashMap<>();
		lastPushMap.put("kik_push_top_news", "global.topnews");
		lastPushMap.put("kik_push_top_sport_news", "global.sportnews");
	}

	/**
	 * Returns a fixed-size one-element list. The channel is included either way, and only the
	 * "s"/"c" argument follows the preference.
	 */
	@Override
	public List<Subscription> getTopNews(Context context) {
		return Arrays.asList(new Subscription("global.topnews", (KikBaseSharedPrefs.getInstance(context).isTopNews()) ? "s" : "c", true));
	}

	@Override
	public List<Subscription> getSportTopNews(Context context) {
		return Arrays.asList(new Subscription("global.sportnews", (KikBaseSharedPrefs.getInstance(context).isTopSportNews()) ? "s" : "c", true));
	}

	@Override
	public List<Subscription> getPodcast(Context context) {
		return Arrays.asList(new Subscription("global.podcast", (KikBaseSharedPrefs.getInstance(context).isTopNews()) ? "s" : "c", true));
	}

	@Override
	public List<Subscription> getAppUpdate(Context context) {
		return Arrays.asList(new Subscription("global.appupdate", (KikBaseSharedPrefs.getInstance(context).isAppUpdate()) ? "s" : "c", true));
	}

	@Override
	public List<Subscription> getManagergameLineup(Context context, String userId) {
		return Arrays.asList(new Subscription("m.u." + userId, (KikBaseSharedPrefs.getInstance(context).isPushManagergameLineup()) ? "s" : "c", true));
	}

	/**
	 * Creates one "global.mg.<gamedayId>" subscription per visible gameday, all sharing the
	 * "s"/"c" value from the results preference. A null or empty list gives an empty result, and
	 * the capacity 3 is only a sizing hint.
	 */
	@Override
	public List<Subscription> getManagergameResults(Context context, List<String> visibleGamedayIds) {
		List<Subscription> managergameResultChannels = new ArrayList<>(3);
		if (visibleGamedayIds != null && visibleGamedayIds.size() > 0) {
			for (String gamedayId : visibleGamedayIds) {
				managergameResultChannels.add(new Subscription("global.mg." + gamedayId, (KikBaseSharedPrefs.getInstance(context).isPushManagergameResults()) ? "s" : "c", true));
			}
		}
		return managergameResultChannels;
	}
}
