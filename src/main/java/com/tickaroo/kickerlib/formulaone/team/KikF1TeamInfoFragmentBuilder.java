/*
 * Creates team info fragments with teamId stored under the "teamId" argument key, and copies it
 * back into the fragment's field through injectArguments.
 */
package com.tickaroo.kickerlib.formulaone.team;

import android.os.Bundle;

public final class KikF1TeamInfoFragmentBuilder
{
	private final Bundle mArguments = new Bundle();

	public KikF1TeamInfoFragmentBuilder( String teamId )
	{
		mArguments.putString( "teamId", teamId );
	}

	public static KikF1TeamInfoFragment newKikF1TeamInfoFragment( String teamId )
	{
		return new KikF1TeamInfoFragmentBuilder( teamId ).build();
	}

	public Bundle buildBundle()
	{
		return new Bundle( mArguments );
	}

	/**
	 * A null teamId still passes the check, because putString stored the key.
	 */
	public static final void injectArguments( KikF1TeamInfoFragment fragment )
	{
		Bundle args = fragment.getArguments();
		if ( args == null )
		{
			throw new IllegalStateException(
				"No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? " );
		}
		if ( !( args.containsKey( "teamId" ) ) )
		{
			throw new IllegalStateException( "required argument teamId is not set" );
		}
		fragment.teamId = args.getString( "teamId" );
	}

	public KikF1TeamInfoFragment build()
	{
		KikF1TeamInfoFragment fragment = new KikF1TeamInfoFragment();
		// The fragment receives the builder's own bundle, not a copy as in buildBundle, so
		// fragments built twice from one builder share it.
		fragment.setArguments( mArguments );
		return fragment;
	}
}
