/*
 * Hosts the player details fragment inside a toolbar activity. It reads the player, team and
 * season ids from intent extras. It creates the fragment only when all three are non-empty and
 * otherwise finishes. The activity has no presenter or data of its own, and the fragment sets the
 * toolbar title through PlayerInterface.
 */
package com.tickaroo.kickerlib.clubdetails.player;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikPlayerDetailsActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> implements KikPlayerDetailsFragment.PlayerInterface {

    public static final String KEY_EXTRA_PLAYER_ID = "player_details_activity_player_id";
    public static final String KEY_EXTRA_SEASON_ID = "player_details_activity_season_id";
    public static final String KEY_EXTRA_TEAM_ID = "player_details_activity_team_id";

    protected String playerId;
    protected String teamId;
    protected String seasonId;

    @Override
    protected void readExtras(Bundle savedInstanceState) {
        playerId = getIntent().getStringExtra(KEY_EXTRA_PLAYER_ID);
        // With no team extra, this falls back to the team id saved in shared preferences. That
        // value can itself be empty, in which case the activity finishes.
        teamId = getIntent().getExtras().getString(KEY_EXTRA_TEAM_ID, KikBaseSharedPrefs.getInstance(this).getTeamId());
        // Season "0" is used when the caller gives no season.
        seasonId = getIntent().getExtras().getString(KEY_EXTRA_SEASON_ID, "0");
    }

    @Override
    protected Fragment getFragmentToDisplay() {
        // Returning null after finishing is allowed here only because the activity is already
        // closing.
        if (!KikStringUtils.isEmpty(playerId) && !KikStringUtils.isEmpty(teamId) && !KikStringUtils.isEmpty(seasonId)) {
            return KikPlayerDetailsFragmentBuilder.newKikPlayerDetailsFragment(playerId, seasonId, teamId);
        } else {
            finishBecauseMissingIntentExtras();
            return null;
        }
    }

    @Override
    public KikBaseHttpPresenter createPresenter() {
        // Data loading happens entirely in the hosted fragment, so no presenter is created here.
        return null;
    }

    @Override
    public void loadData(boolean fromPullToRefresh) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setPlayerToolbarTitle(String title) {
        toolbar.setTitle(title);
    }
}
