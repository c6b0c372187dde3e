/*
 * League tip screen for another participant. It plugs the read-only TipOtherProfileLeagueAdapter
 * into the inherited league fragment and loads data through the league presenter, passing the
 * participant id.
 */
package com.tickaroo.kickertippspiel.profile.otherProfileLeague;

import com.tickaroo.kickerlib.news.list.listener.KikNewsListItemClickListener;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipModulePresenter;
import com.tickaroo.kickertippspiel.league.TipLeagueFragment;
import com.tickaroo.kickertippspiel.league.TipLeaguePresenter;
import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueAdapter;

public class TipOtherProfileLeagueFragment extends TipLeagueFragment implements TipOtherProfileLeagueView {

	/**
	 * The adapter is stored in the inherited field as well as returned. The fragment itself serves
	 * as the injector and as the text, ranking and button listener.
	 */
	@Override protected TipGroupLeagueAdapter createAdapter() {
		adapter = new TipOtherProfileLeagueAdapter(getActivity(), this,
				contentView,
				new KikTipModulePresenter(this),
				new KikNewsListItemClickListener(this, getActivity(), "", null, null),
				this,this,this);

		return adapter;
	}

	/**
	 * The presenter must be a TipLeaguePresenter or the cast fails. roundId is sent as text, e.g.
	 * 3 becomes "3".
	 */
	@Override protected void loadData(boolean calledFromPullToRefresh) {
		((TipLeaguePresenter) presenter).loadTipLeagueData(leagueId, String.valueOf(roundId), tipGroupdId, participantId, calledFromPullToRefresh);
	}

}
