/*
 * Shows the team standings in a pull-to-refresh recycler list with ads. loadData asks the
 * presenter for the ranking. setData puts a "Team" header in front of the teams and hands the
 * items to the adapter. Tapping a team opens its info screen through linkService.
 */
package com.tickaroo.kickerlib.formulaone.team.ranking;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.interfaces.KikF1TeamRankingItem;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Ranking;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1RankingHeader;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Team;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class KikF1TeamRankingFragment
	extends KikBaseRecyclerViewPullToRefreshAdFragment< KikF1Ranking, KikF1TeamRankingItem, KikF1TeamRankingView,
	KikF1TeamRankingPresenter, KikF1TeamRankingAdapter >

	implements KikF1TeamRankingView, KikF1TeamRankingAdapter.KiKF1TeamRankingAdapterListener
{

	@Override
	protected KikF1TeamRankingPresenter createPresenter( Bundle savedInstanceState )
	{
		return new KikF1TeamRankingPresenter( this, this );
	}

	@Override
	protected KikF1TeamRankingAdapter createAdapter()
	{
		// The fragment is passed both as the injector and as the click listener.
		return new KikF1TeamRankingAdapter( this, contentView, this );
	}

	@Override
	public void init( View rootView, ViewGroup container, Bundle savedInstanceState )
	{
		super.init( rootView, container, savedInstanceState );
		// This copies the optional sportId, ressortType and leagueId arguments into the fields
		// after the base setup has run. It throws if the fragment has no arguments.
		KikF1TeamRankingFragmentBuilder.injectArguments( this );
	}

	@Override
	protected void loadData( boolean isManualRefresh )
	{
		try
		{
			presenter.loadTeamRankingData( getActivity().getApplicationContext(), isManualRefresh );
		}
		catch ( UnsupportedEncodingException e )
		{
			showError( e, isManualRefresh );
		}
	}

	@Override
	public void setData( KikF1Ranking data )
	{
		// The team list is copied, so inserting the header does not change the model's list.
		List< KikF1TeamRankingItem > items = new ArrayList<>( data.getTeamList() );
		// An empty ranking gets no header, so the adapter shows nothing. With the header at
		// position 0, the adapter's position rule gives the first four teams the top layout.
		if ( items.size() > 0 )
		{
			items.add( 0, new KikF1RankingHeader( "Team" ) );
		}

		adapter.setItems( items );
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onTeamClicked( KikF1Team team )
	{
		startActivity( linkService.getF1TeamInfoIntent( getActivity(), team.getId() ) );
	}

	@Override
	public String getGameId()
	{
		return null;
	}

	@Override
	public String getRessortId()
	{
		return null;
	}

	@Override
	public String getSportId()
	{
		return "5";
	}

	@Override
	public boolean shouldBeTracked()
	{
		return true;
	}
}
