/*
 * Shows one choice screen from the mein Kicker settings, either a league picker or a team picker,
 * decided by an intent flag. readExtras stores the flag and the optional ressort and sport ids in
 * fields, and getFragmentToDisplay reads those fields to build the fragment, so it depends on the
 * extras having been read first. The activity loads no data itself and has no presenter. It closes
 * itself when an activity it started reports success.
 */
package com.tickaroo.kickerlib.meinkicker.choice;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.meinkicker.choice.league.KikMeinKickerSettingsLeagueChoiceFragmentBuilder;
import com.tickaroo.kickerlib.meinkicker.choice.team.KikMeinKickerSettingsTeamChoiceFragment;
import com.tickaroo.kickerlib.utils.KikStringUtils;

/**
 * Activity nested in the settings page of mein Kicker
 *
 */
public class KikMeinKickerSettingsChoiceActivity extends
        KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> {

    public static String KEY_EXTRA_IS_LEAGUE = "mein_kicker_settings_choice_activity_is_league";
    public static String KEY_EXTRA_RESSORT_ID = "mein_kicker_settings_choice_activity_ressort_id";
    public static String KEY_EXTRA_SPORT_ID = "mein_kicker_settings_choice_activity_sport_id";

    private String ressortId;
    private String sportId;

    private boolean isLeague;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar shows no title text; only the hosted fragment's content identifies the
        // screen.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        // Bundle.getBoolean yields false for a missing key, so an intent without this flag opens
        // the team picker.
        isLeague = extras.getBoolean(KEY_EXTRA_IS_LEAGUE);
        ressortId = extras.getString(KEY_EXTRA_RESSORT_ID);
        sportId = extras.getString(KEY_EXTRA_SPORT_ID);
    }

    @Override
    protected Fragment getFragmentToDisplay() {
        if (isLeague) {

            KikMeinKickerSettingsLeagueChoiceFragmentBuilder fragmentBuilder = new KikMeinKickerSettingsLeagueChoiceFragmentBuilder();
            // Only non-empty ids are handed to the builder, so null and "" both leave the
            // builder's value unset.
            if (KikStringUtils.isNotEmpty(ressortId)) {
                fragmentBuilder.ressortId(ressortId);
            }

            if (KikStringUtils.isNotEmpty(sportId)) {
                fragmentBuilder.sportId(sportId);
            }

            return fragmentBuilder.build();
        } else {
            return KikMeinKickerSettingsTeamChoiceFragment.newInstance();
        }
    }

    @Override
    public void loadData(boolean forceLoad) {
        // Do nothing at this stage
    }

    @Override
    public void setData(Object data) {
        // Do nothing at this stage
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, such as a cancelled child screen, keeps this picker open so the
        // user can choose again.
        if (resultCode == RESULT_OK) {
            finish();
        }

    }

    @Override
    public KikBaseHttpPresenter createPresenter() {
        return null;
    }

}
