package com.tickaroo.kickerlib.managergame.requests;

import com.tickaroo.kickerlib.managergame.KikMGResultStatus;
import com.tickaroo.kickerlib.managergame.model.KikMGLeagueMembership;
import com.tickaroo.kickerlib.managergame.model.KikMGMember;
import com.tickaroo.kickerlib.managergame.model.KikMGPlayer;

import java.util.List;

/**
 * Receives the results of a manager game gameday once all its feeds are loaded, or the first error.
 */
public interface KikMGGamedayResultsListener {

	void onGamedayResultsLoaded(List<KikMGPlayer> players, KikMGMember member, List<KikMGLeagueMembership> leagueMemberships);

	void onGamedayResultsStatusError(KikMGResultStatus status);

	void onGamedayResultsError(Exception exception);
}
