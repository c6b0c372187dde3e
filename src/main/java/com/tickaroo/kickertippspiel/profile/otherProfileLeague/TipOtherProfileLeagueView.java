/*
 * View type for the other-profile league screen; it adds nothing to TipGroupLeagueView.
 */
package com.tickaroo.kickertippspiel.profile.otherProfileLeague;

import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueView;

public interface TipOtherProfileLeagueView extends TipGroupLeagueView {
}
