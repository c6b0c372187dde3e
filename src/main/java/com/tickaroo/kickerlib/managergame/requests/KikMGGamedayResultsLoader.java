package com.tickaroo.kickerlib.managergame.requests;

import android.content.Context;

import com.hannesdorfmann.httpkit.HttpKit;
import com.tickaroo.kickerlib.managergame.KikMGResultStatus;
import com.tickaroo.kickerlib.managergame.model.KikMGControls;
import com.tickaroo.kickerlib.managergame.model.KikMGGame;
import com.tickaroo.kickerlib.managergame.model.KikMGLeagueMembership;
import com.tickaroo.kickerlib.managergame.model.KikMGMember;
import com.tickaroo.kickerlib.managergame.model.KikMGPlayer;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Loads the feeds of a manager game gameday (team, user result, league rankings) side by side and
 * tells the listener once all {@link #FEED_COUNT} are in, or on the first error; only one of the
 * two is told, once.
 */
public abstract class KikMGGamedayResultsLoader {

	protected static final int FEED_COUNT = 3;

	protected final KikMGGame game;
	protected final KikMGControls gameControls;
	protected final String managerGameUserId;
	protected final HttpKit httpKit;
	protected final Object requestsOwner;
	protected final boolean totalRanking;
	private final KikMGGamedayResultsListener listener;

	protected int feedLoadedCount;
	protected List<KikMGPlayer> players;
	protected KikMGMember member;
	protected List<KikMGLeagueMembership> leagueMemberships;
	private boolean notified;

	public KikMGGamedayResultsLoader(KikMGGame game, KikMGControls gameControls, String managerGameUserId, HttpKit httpKit,
									 Object requestsOwner, boolean isTotalRanking, KikMGGamedayResultsListener listener)
			throws UnsupportedEncodingException {
		this.game = game;
		this.gameControls = gameControls;
		this.managerGameUserId = managerGameUserId;
		this.httpKit = httpKit;
		this.requestsOwner = requestsOwner;
		this.totalRanking = isTotalRanking;
		this.listener = listener;
	}

	public abstract void load(Context context) throws UnsupportedEncodingException;

	/**
	 * The league memberships count as loaded only when they are set, since their rankings arrive
	 * after the feed itself.
	 */
	protected void notifySuccessfulIfReady() {
		if (!notified && feedLoadedCount >= FEED_COUNT && players != null && leagueMemberships != null) {
			notified = true;
			listener.onGamedayResultsLoaded(players, member, leagueMemberships);
		}
	}

	protected void notifyStatusError(KikMGResultStatus status) {
		if (!notified) {
			notified = true;
			listener.onGamedayResultsStatusError(status);
		}
	}

	protected void notifyError(Exception exception) {
		if (!notified) {
			notified = true;
			listener.onGamedayResultsError(exception);
		}
	}
}
