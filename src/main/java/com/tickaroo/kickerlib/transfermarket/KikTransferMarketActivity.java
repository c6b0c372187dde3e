/*
 * Shows a league transfer-market fragment under a toolbar titled with the transfer-market string,
 * built from a league id and an optional team id taken from the launching extras. The activity
 * creates no presenter and its setData and loadData do nothing, so all content comes from the
 * fragment.
 */
package com.tickaroo.kickerlib.transfermarket;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.league.transfermarket.KikLeagueTransferMarketFragmentBuilder;
import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikTransferMarketActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> {

    public static final String KEY_EXTRA_TEAM_ID = "transfermarket_activity_team_id";
    public static final String KEY_EXTRA_LEAGUE_ID = "transfermarket_activity_league_id";

    /**
     * Both ids start as "0" and keep that value if no extras are read.
     */
    private String leagueId = "0";
    private String teamId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar.setTitle(getString(R.string.clubdetails_tab_transfermarket));

    }

    @Override
    protected void readExtras(Bundle extras) {
        // A missing key or null value yields "0"; for example extras holding only a league id of
        // "12" leave teamId at "0".
        leagueId = extras.getString(KEY_EXTRA_LEAGUE_ID, "0");
        teamId = extras.getString(KEY_EXTRA_TEAM_ID, "0");
    }

    @Override
    protected Fragment getFragmentToDisplay() {

        KikLeagueTransferMarketFragmentBuilder builder = new KikLeagueTransferMarketFragmentBuilder();

        // Since the fallback is "0" and not empty, a team id reaches the builder unless the extra
        // was an empty string.
        if (KikStringUtils.isNotEmpty(teamId)) {
            builder.teamId(teamId);
        }

        return builder.leagueId(leagueId)
                .build();
    }

    @Override
    public KikBaseHttpPresenter createPresenter() {
        return null;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void loadData(boolean pullToRequest) {

    }

}
