/*
 * Builds team ranking fragments with optional leagueId, ressortType and sportId arguments. Each
 * setter skips a null value and returns the builder for chaining. injectArguments copies each key
 * that is present into the fragment's field.
 */
package com.tickaroo.kickerlib.formulaone.team.ranking;

import android.os.Bundle;

public final class KikF1TeamRankingFragmentBuilder
{
	private final Bundle mArguments = new Bundle();

	public KikF1TeamRankingFragmentBuilder()
	{
	}

	public KikF1TeamRankingFragmentBuilder leagueId( String leagueId )
	{
		// Passing null leaves any value set earlier in place rather than removing it.
		if ( leagueId != null )
		{
			mArguments.putString( "leagueId", leagueId );
		}
		return this;
	}

	public KikF1TeamRankingFragmentBuilder ressortType( String ressortType )
	{
		if ( ressortType != null )
		{
			mArguments.putString( "ressortType", ressortType );
		}
		return this;
	}

	public KikF1TeamRankingFragmentBuilder sportId( String sportId )
	{
		if ( sportId != null )
		{
			mArguments.putString( "sportId", sportId );
		}
		return this;
	}

	public Bundle buildBundle()
	{
		return new Bundle( mArguments );
	}

	/**
	 * This throws only when there is no bundle at all. build always sets one, even an empty one,
	 * so keys that are absent simply leave the fragment fields unchanged.
	 */
	public static final void injectArguments( KikF1TeamRankingFragment fragment )
	{
		Bundle args = fragment.getArguments();
		if ( args == null )
		{
			throw new IllegalStateException(
				"No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? " );
		}
		if ( args != null && args.containsKey( "sportId" ) )
		{
			fragment.sportId = args.getString( "sportId" );
		}
		if ( args != null && args.containsKey( "ressortType" ) )
		{
			fragment.ressortType = args.getString( "ressortType" );
		}
		if ( args != null && args.containsKey( "leagueId" ) )
		{
			fragment.leagueId = args.getString( "leagueId" );
		}
	}

	public KikF1TeamRankingFragment build()
	{
		KikF1TeamRankingFragment fragment = new KikF1TeamRankingFragment();
		// As in the team info builder, the fragment shares the builder's bundle, while buildBundle
		// returns a copy.
		fragment.setArguments( mArguments );
		return fragment;
	}
}
