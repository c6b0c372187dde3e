/*
 * Presenter for the other-profile league screen. It adds nothing to TipGroupLeaguePresenter and
 * passes the injector and view straight through.
 */
package com.tickaroo.kickertippspiel.profile.otherProfileLeague;

import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeaguePresenter;
import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueView;
import com.tickaroo.tiklib.dagger.Injector;

public class TipOtherProfileLeaguePresenter extends TipGroupLeaguePresenter {

	public TipOtherProfileLeaguePresenter(Injector injector,TipGroupLeagueView view) {
		super(injector, view);
	}
}
