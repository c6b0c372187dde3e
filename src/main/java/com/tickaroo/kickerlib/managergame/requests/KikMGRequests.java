/*
 * Builds the GET requests for the manager game feeds of one gameday. Every public method goes
 * through create, which picks the feed server, sets the service name and the three game params,
 * and names the wrapper class that the response is parsed into. The public method then adds the
 * params of its own feed and returns the request unsent, for the caller to queue.
 */
package com.tickaroo.kickerlib.managergame.requests;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.http.requests.KikFeedGetRequest;
import com.tickaroo.kickerlib.managergame.model.KikMGGame;
import com.tickaroo.kickerlib.managergame.model.KikMGLeagueMembershipWrapper;
import com.tickaroo.kickerlib.managergame.model.KikMGLeagueResultWrapper;
import com.tickaroo.kickerlib.managergame.model.KikMGMemberWrapper;
import com.tickaroo.kickerlib.managergame.model.KikMGTeamWrapper;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;

import java.io.UnsupportedEncodingException;

/**
 * The manager game feeds of a gameday, on the kicker feed server: each names the game by its id,
 * league and season.
 */
public class KikMGRequests {

	private static KikFeedGetRequest create(Context context, String serviceId, KikMGGame game, Class<?> parseInto) {
		// Only the staging flag decides here: true picks the staging feed base, and false or unset
		// picks the live one. The server setting string in the same preferences is not read.
		String baseUrl = context.getString(KikBaseSharedPrefs.getInstance(context).isDeveloperStaging()
				? R.string.kicker_base_feed_staging : R.string.kicker_base_feed_live);
		KikFeedGetRequest request = new KikFeedGetRequest(baseUrl, serviceId);
		request.putUrlParam("gameid", game.getId());
		request.putUrlParam("ligid", game.getLeagueId());
		request.putUrlParam("saison", game.getSeason());
		request.setParseInto(parseInto);
		return request;
	}

	/**
	 * The team, user result and membership feeds differ only in service name and wrapper class,
	 * and each adds the user id as userid.
	 */
	public static HttpRequest getManagerGameTeamResult(Context context, KikMGGame game, String userId) throws UnsupportedEncodingException {
		KikFeedGetRequest request = create(context, "ManagerGameTeam", game, KikMGTeamWrapper.class);
		request.putUrlParam("userid", userId);
		return request;
	}

	public static HttpRequest getManagerGameUserResults(Context context, KikMGGame game, String userId) throws UnsupportedEncodingException {
		KikFeedGetRequest request = create(context, "ManagerGameUserResult", game, KikMGMemberWrapper.class);
		request.putUrlParam("userid", userId);
		return request;
	}

	public static HttpRequest getManagerGameLeagueMemberships(Context context, KikMGGame game, String userId) throws UnsupportedEncodingException {
		KikFeedGetRequest request = create(context, "ManagerGameLeagueMemberships", game, KikMGLeagueMembershipWrapper.class);
		request.putUrlParam("userid", userId);
		return request;
	}

	/**
	 * @param matchday "0" for the ranking of the whole season
	 */
	public static HttpRequest getManagerGameLeagueRanking(Context context, KikMGGame game, String matchday, String managerLeagueId)
			throws UnsupportedEncodingException {
		// The ranking of one manager league, chosen by mlgid, for the given matchday; no user id
		// is sent.
		KikFeedGetRequest request = create(context, "ManagerGameLeagueRanking", game, KikMGLeagueResultWrapper.class);
		request.putUrlParam("spieltag", matchday);
		request.putUrlParam("mlgid", managerLeagueId);
		return request;
	}
}
