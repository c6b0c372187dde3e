/*
 * Contract for building push subscriptions for the app's assets and settings. Three methods read
 * settings into plain string lists keyed by an int sport id. The rest return Subscription lists
 * and take their ids as strings.
 */
package com.tickaroo.kickerlib.utils.push;

import android.content.Context;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.pusharoo.model.Subscription;

import java.util.Date;
import java.util.List;

/**
 * Builds the push subscriptions of the app's assets (matches, teams, leagues, match days, news);
 * {@link KikPushSubscriptionGenerator} is the library's one, an app may hand in its own.
 */
public interface KikPushSubscriptionGeneratorInterface {

	/**
	 * The sport id is an int here but a String in the getFor methods below.
	 */
	List<String> getEventsFromSettings(Context context, int sportId);

	List<String> getPhasesFromSettings(Context context, int sportId);

	List<String> getCommonFromSettings(Context context);

	/**
	 * One of two overloads: this one takes the match's id, sport and date separately, and the next
	 * takes a whole KikMatch.
	 */
	List<Subscription> getForMatch(Context context, String matchId, String sportId, Date dateObj);

	List<Subscription> getForMatch(Context context, KikMatch match);

	List<Subscription> getForTeam(Context context, String teamId, String sportId);

	List<Subscription> getForLeague(Context context, String leagueId, String sportId);

	/**
	 * A match day is named by league, year and gameday together.
	 */
	List<Subscription> getForGameday(Context context, String leagueId, String year, String gameday, String sportId);

	List<Subscription> getCommonForTeam(Context context, String teamId);

	List<Subscription> getTopNews(Context context);

	List<Subscription> getSportTopNews(Context context);

	List<Subscription> getPodcast(Context context);

	List<Subscription> getAppUpdate(Context context);

	List<Subscription> getManagergameLineup(Context context, String userId);

	/**
	 * Takes a list of gameday ids rather than a single id.
	 */
	List<Subscription> getManagergameResults(Context context, List<String> visibleGamedayIds);
}
