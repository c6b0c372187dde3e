package com.tickaroo.kickerlib.clubdetails.teams;

import android.os.Bundle;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.team.KikTeamsWrapper;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.model.team.KikTeamsItem;

import java.io.UnsupportedEncodingException;

/**
 * Lists a club's teams with their leagues and opens league details when a league row is tapped.
 */
public class KikTeamsFragment extends KikBaseRecyclerViewFragment<KikTeamsWrapper, KikTeamsItem, KiKTeamsView, KikTeamsPresenter, KikTeamsAdapter> implements KiKTeamsView, KikTeamsAdapter.KikTeamsAdapterListener {

	String seasonId;
	String teamId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills seasonId and teamId from the arguments. Throws IllegalStateException if either key
		// is missing.
		KikTeamsFragmentBuilder.injectArguments(this);
	}

	@Override
	public String getRessortId() {
		return null;
	}

	@Override
	public String getGameId() {
		return null;
	}

	@Override
	public String getSportId() {
		return null;
	}

	@Override
	public String getLeagueId() {
		return null;
	}

	@Override
	public boolean shouldBeTracked() {
		return false;
	}

	/**
	 * This method is called from the generic base fragment when it needs the adapter. Simple fill
	 * in a new instance.
	 *
	 * @return The adapter
	 */
	@Override
	protected KikTeamsAdapter createAdapter() {
		// The fragment serves as both the injector and the league click listener.
		return new KikTeamsAdapter(this, this);
	}

	/**
	 * This method is called from the generic base fragment when it needs the presenter. Simple fill
	 * in a new instance.
	 *
	 * @param savedInstanceState The saved instance state backuped on rotation
	 * @return The presenter
	 */
	@Override
	protected KikTeamsPresenter createPresenter(Bundle savedInstanceState) {
		return new KikTeamsPresenter(this, this);
	}

	@Override
	protected void loadData(boolean loadAsynchFromLoader) {
		try {
			presenter.loadTeamsData(getActivity(), teamId, seasonId, loadAsynchFromLoader);
		} catch (UnsupportedEncodingException e) {
			// An encoding failure while starting the load is shown as an error instead of being
			// thrown.
			showError(e, loadAsynchFromLoader);
		}
	}

	@Override
	public void onLeagueClicked(KikLeague league, KikTeam team) {
		// Only the team types "Profis" and "Amateure" open as non-national. Every other type
		// counts as national, and the comparison is case-sensitive.
		boolean isNational = true;
		if (team.getTeamType().contentEquals("Profis") || team.getTeamType().contentEquals("Amateure")) {
			isNational = false;
		}
		startActivity(linkService.getLeagueDetailsIntent(getActivity(), isNational, league, team.getId(), true));
	}
}
