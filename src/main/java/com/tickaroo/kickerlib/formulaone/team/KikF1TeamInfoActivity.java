/*
 * Hosts the team info fragment below a toolbar titled "Team-Info". readExtras stores the team id
 * from the extras bundle, and getFragmentToDisplay passes that id to the fragment builder, so it
 * relies on readExtras having run first. The activity has no presenter or data of its own, and its
 * loadData and setData do nothing.
 */
package com.tickaroo.kickerlib.formulaone.team;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;

public class KikF1TeamInfoActivity
	extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object>
{

	public static final String KEY_EXTRA_TEAM_ID = "f1_team_info_activity_team_id";

	private String teamId;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		setToolbarTitle( "Team-Info" );
	}

	@Override
	protected Fragment getFragmentToDisplay()
	{
		return new KikF1TeamInfoFragmentBuilder( teamId ).build();
	}

	@Override
	protected void readExtras( Bundle extras )
	{
		super.readExtras( extras );
		// A missing key leaves teamId null. The builder still stores it under its key, so the
		// fragment's injectArguments finds the key and does not throw.
		teamId = extras.getString( KEY_EXTRA_TEAM_ID );
	}

	@Override
	public void loadData( boolean isManualRefresh )
	{

	}

	@Override
	public KikBaseHttpPresenter createPresenter()
	{
		return null;
	}

	@Override
	public void setData( Object data )
	{

	}
}
