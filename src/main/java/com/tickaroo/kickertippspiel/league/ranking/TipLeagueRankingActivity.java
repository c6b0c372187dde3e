/*
 * Hosts a tip-league ranking screen. getStartIntent packs the league, season, round, names and
 * ranking type into an Intent, and readExtras unpacks them into fields. getFragmentToDisplay turns
 * those fields into a TipLeagueRankingFragment, which does all loading and listing. The activity
 * itself adds only a ranking menu with an info dialog.
 */
package com.tickaroo.kickertippspiel.league.ranking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.core.utils.KikTipUtils;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.R;

public class TipLeagueRankingActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> {

    public static final String KEY_LEAGUE_ID = "league_id";
    public static final String KEY_LEAGUE_NAME = "league_name";
    public static final String KEY_SEASON_ID = "season_id";
    public static final String KEY_ROUND_NAME = "round_name";
    public static final String KEY_ROUND = "round_id";
    public static final String KEY_TYPE = "type";

    private static String LEAGUE_ID_EM = "107";

    private String leagueId;
    private String leagueName;
    private String seasonId;
    private String roundName;
    private String round;
    private int type;

    /**
     * Each value goes under the KEY_ constant that readExtras reads it back from. The parameters
     * take roundId before leagueName, which differs from the order of the puts, so callers must
     * pass arguments as declared.
     */
    public static Intent getStartIntent(Context context, String leagueId, String seasonId, String roundId, String leagueName, String roundName, int type) {
        Intent intent = new Intent(context, TipLeagueRankingActivity.class);
        intent.putExtra(KEY_LEAGUE_ID, leagueId);
        intent.putExtra(KEY_SEASON_ID, seasonId);
        intent.putExtra(KEY_LEAGUE_NAME, leagueName);
        intent.putExtra(KEY_ROUND_NAME, roundName);
        intent.putExtra(KEY_ROUND, roundId);
        intent.putExtra(KEY_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setupViewsForLeague() {
        if (KikStringUtils.isNotEmpty(leagueId) && leagueId.contentEquals(LEAGUE_ID_EM)) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(R.color.em_2016_blue_dark));

            int color = getResources().getColor(R.color.em_2016_blue);
            toolbar.setBackgroundColor(color);
        }
    }

    /**
     * Always passes false for the EM flag, so rows use the standard binding. The section title
     * joins the two names read in readExtras: league "Office" and round "Matchday 3" give "Office,
     * Matchday 3".
     */
    @Override protected Fragment getFragmentToDisplay() {
        return new TipLeagueRankingFragmentBuilder(false, leagueId, round, seasonId,
                leagueName + ", " + roundName, type).build();
    }

    /**
     * If the Intent has no KEY_TYPE, type stays at the Bundle default 0, which the fragment treats
     * as TYPE_SEASON. Any missing string key leaves its field null.
     */
    @Override protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        leagueId = extras.getString(KEY_LEAGUE_ID);
        seasonId = extras.getString(KEY_SEASON_ID);
        leagueName = extras.getString(KEY_LEAGUE_NAME);
        roundName = extras.getString(KEY_ROUND_NAME);
        round = extras.getString(KEY_ROUND);
        type = extras.getInt(KEY_TYPE);
    }

    /**
     * The activity has no presenter of its own; the fragment creates a TipLeagueRankingPresenter
     * and loads the data itself.
     */
    @Override public KikBaseHttpPresenter createPresenter() {
        return null;
    }

    @Override public void setData(Object data) {
        // do nothing
    }

    @Override public void loadData(boolean forceNetwork) {
        // do nothing
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ranking, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The labelled break leaves the switch and reaches return true, so the info item counts as
        // handled. Other ids return the superclass result directly.
        local:switch(id) {
            case R.id.menu_ranking_info:
                KikTipUtils.showTipsInfoDialog(this);
                break local;

            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }
}
