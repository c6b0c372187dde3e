/*
 * Hosts a standing fragment and a match list fragment for one group, both created with the group
 * id taken from the launch intent. A presenter loads the table configuration and hands it back
 * through setData, which pushes it to both fragments. Tip changes from the match list arrive
 * through TipUpdatedListener and are passed on to the standing fragment and the presenter.
 * onDataSynced refreshes only the standing fragment.
 */
package com.tickaroo.kickerlib.tablecalculator.groupdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.v2.KikActivityToolbar;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist.MatchesListFragment;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist.MatchesListFragmentBuilder;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.standing.StandingFragment;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.standing.StandingFragmentBuilder;
import com.tickaroo.kickerlib.tablecalculator.model.ParcelableMatch;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;

import java.util.ArrayList;

public class GroupDetailsActivity extends KikActivityToolbar implements GroupDetailsView, TipUpdatedListener {

	/**
	 * Extra keys written by getIntent and read back in readExtras; both sides must use the same
	 * constants.
	 */
	public static final String INTENT_KEY_GROUPID   = "group_id";
	public static final String INTENT_KEY_GROUPNAME = "group_name";
	private GroupDetailsPresenter presenter;
	private FrameLayout           documentContainer;
	private TableConfiguration    currConfiguration;

	private MatchesListFragment matchListFragment;
	private StandingFragment    tableFragment;
	private String              groupName;
	private String              groupdId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setTheme affects only views inflated after it, so it comes before super.onCreate.
		setTheme(R.style.Theme_Kicker_EM2016_NoActionBar);
		super.onCreate(savedInstanceState);

		documentContainer = (FrameLayout) findViewById(R.id.activity_tablecalculator_documentcontainer);

		Window window = getWindow();
		// setStatusBarColor takes effect only when the window has
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(getResources().getColor(R.color.em_2016_blue_dark));

		toolbar.setBackgroundColor(getResources().getColor(R.color.em_2016_blue));

		presenter = new GroupDetailsPresenter(this);
		presenter.setView(this);
		// setData uses both fragment fields, which are assigned only further down in this method.
		presenter.loadData(this, "107", "2016", false);

		// On a fresh start the fragments are created with the group id and added. After recreation
		// the fragment manager has already restored them, so they are looked up by container id
		// instead of being added a second time.
		if (savedInstanceState == null) {
			matchListFragment = MatchesListFragmentBuilder.newMatchesListFragment(groupdId);
			tableFragment = StandingFragmentBuilder.newStandingFragment(groupdId);
			getSupportFragmentManager().beginTransaction().add(R.id.activity_tablecalcuator_standingcontainer, tableFragment).commit();
			getSupportFragmentManager().beginTransaction().add(R.id.activity_tablecalcuator_matchlistcontainer, matchListFragment).commit();
		} else {
			tableFragment = (StandingFragment) getSupportFragmentManager().findFragmentById(R.id.activity_tablecalcuator_standingcontainer);
			matchListFragment = (MatchesListFragment) getSupportFragmentManager().findFragmentById(R.id.activity_tablecalcuator_matchlistcontainer);
		}
	}

	@Override
	public void readExtras(Bundle extras) {
		super.readExtras(extras);

		// groupdId is the value onCreate passes to both fragment builders.
		groupdId = extras.getString(INTENT_KEY_GROUPID);
		groupName = extras.getString(INTENT_KEY_GROUPNAME);
		setToolbarTitle("Gruppe " + groupName);
	}

	@Override
	public int getContentViewLayoutRes() {
		return R.layout.activity_tablecalculator_blockdetails;
	}

	@Override
	public void showContent() {
	}

	@Override
	public void showError(Exception error, boolean pullToRefresh) {
		// Only pull-to-refresh errors are shown, as a long toast; any other error is dropped here.
		if (pullToRefresh) {
			Toast.makeText(this, error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void showLoading(boolean pullToRefresh) {
	}

	@Override
	public void setData(TableConfiguration model) {
		// Both fragments receive the same configuration instance.
		currConfiguration = model;

		matchListFragment.setData(model);
		tableFragment.setData(model);
	}

	@Override
	public String getIvwTrackingTag() {
		return "28199,fu_em_tabellenrechner";
	}

	/**
	 * Builds the launch intent; the two extras are what readExtras reads back for the group id and
	 * the toolbar title.
	 */
	public static Intent getIntent(Context context, String groupId, String groupName) {
		Intent intent = new Intent(context, GroupDetailsActivity.class);
		intent.putExtra(INTENT_KEY_GROUPID, groupId);
		intent.putExtra(INTENT_KEY_GROUPNAME, groupName);
		return intent;
	}



	@Override
	public void onTipUpdated(KikMatch match, KikTipTip tip) {
		// The standing fragment gets the tip first, then the presenter receives the changed match.
		tableFragment.notifyTipChanged(match, tip);
		presenter.updateTableCalculator(this, match);
	}

	@Override
	public void onMatchesUpdated(ArrayList<ParcelableMatch> updatedMatches) {
		// Here the presenter gets the overlay's updated matches before the standing fragment does,
		// the reverse of the order in onTipUpdated.
		presenter.updateMatches(updatedMatches, this);
		tableFragment.updateMatches(updatedMatches);
	}

	@Override
	public void onDataSynced(TableConfiguration configuration) {
		// Only the standing fragment is refreshed; the match list keeps the configuration it
		// already has.
		tableFragment.setData(configuration);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
