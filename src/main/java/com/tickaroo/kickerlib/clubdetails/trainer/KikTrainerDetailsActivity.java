/*
 * Hosts the trainer detail screen under a toolbar and delegates all loading to a fragment. The
 * coach id is read from the launching intent and passed into the fragment's arguments, so this
 * activity has no presenter and its data callbacks do nothing.
 */
package com.tickaroo.kickerlib.clubdetails.trainer;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;

public class KikTrainerDetailsActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> {

	public static final String KEY_EXTRA_COACH_ID = "coach_details_activity_coach_id";
	protected String coachId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toolbar.setTitle("Trainer-Info");
	}

	@Override
	public KikBaseHttpPresenter createPresenter() {
		return null;
	}

	@Override
	public void loadData(boolean loadAsynchFromLoader) {
	}

	@Override
	public void setData(Object model) {
	}

	@Override
	public void readExtras(Bundle extras) {
		Intent intent = getIntent();
		// If the extra is absent, coachId stays null and the fragment still receives a null
		// coachId argument.
		this.coachId = intent.getStringExtra(KEY_EXTRA_COACH_ID);
	}

	@Override
	protected Fragment getFragmentToDisplay() {
		// Depends on readExtras having already set coachId.
		return new KikTrainerDetailsFragmentBuilder(coachId).build();
	}
}
