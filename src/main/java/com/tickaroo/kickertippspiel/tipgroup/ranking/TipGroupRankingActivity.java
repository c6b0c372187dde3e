/*
 * Hosts a tip group ranking screen: readExtras copies the launching intent's extras into fields,
 * and getFragmentToDisplay passes them to a TipGroupRankingFragment through its argument builder,
 * which does the loading and listing. The activity keeps no presenter and no data of its own, and
 * its empty MVP callbacks and null presenter only satisfy the base class. When EM mode is on,
 * readExtras swaps in a dedicated theme and setupViewsForLeague recolours the status bar and
 * toolbar. It also adds an info menu entry and picks a tracking tag by ranking type.
 */
package com.tickaroo.kickertippspiel.tipgroup.ranking;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.core.utils.KikTipUtils;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public class TipGroupRankingActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter<TikMvpView<Object>, Object>, Object> {


    /**
     * Intent extra keys read in readExtras. They differ from the argument keys that
     * TipGroupRankingFragmentBuilder writes, so this activity is where one set is mapped onto the
     * other.
     */
    public final static String KEY_GROUP_ID = "tip_group_ranking_group_id";
    public final static String KEY_LEAGUE_ID = "tip_group_ranking_league_id";
    public final static String KEY_SEASON = "tip_group_ranking_season";
    public final static String KEY_ROUND = "tip_group_ranking_round";
    public final static String KEY_NUMBER_MEMBERS = "tip_group_ranking_number_members";
    public final static String KEY_RANKING_TYPE = "tip_group_ranking_type";
    public final static String KEY_ROUND_NAME = "tip_group_ranking_round_name";
    public final static String KEY_LEAGUE_NAME = "tip_group_ranking_league_name";
    public final static String KEY_IS_PUBLIC = "tip_group_ranking_is_public_tipgroup";
    public final static String KEY_EM_MODE_ENABLED = "tip_group_ranking_em_mode";

    /**
     * Values for KEY_RANKING_TYPE. The fragment picks the total, round or season request by them,
     * and getIvwTrackingTag treats total apart from the other two.
     */
    public final static int RANKING_TYPE_TOTAL = 1;
    public final static int RANKING_TYPE_ROUND = 2;
    public final static int RANKING_TYPE_SEASON = 3;


    private boolean isPublicTipGroup = false;
    private boolean isEmModeEnabled = false;

    private String groupId;
    private String leagueId;
    private int numberMembers;
    private int rankingType;
    private String season;
    private String round;
    private String roundName;
    private String leagueName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads isEmModeEnabled, so it expects readExtras to have filled the fields first; with
        // the default false nothing is recoloured.
        setupViewsForLeague();
    }

    @Override
    protected Fragment getFragmentToDisplay() {

        // Group id and ranking type go into the builder's constructor because the fragment
        // requires both. Null league, round, season and name values are left out of the arguments
        // by the builder.
        return new TipGroupRankingFragmentBuilder(groupId, rankingType)
                .leagueId(leagueId)
                .round(round)
                .season(season)
                .numberMembers(numberMembers)
                .leagueName(leagueName)
                .roundName(roundName)
                .isPublicTipGroup(isPublicTipGroup)
                .emModeEnabled(isEmModeEnabled)
                .build();
    }


    @Override
    public KikBaseHttpPresenter<TikMvpView<Object>, Object> createPresenter() {
        return null;
    }

    @Override
    public void setData(Object model) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected void readExtras(Bundle bundle) {
        super.readExtras(bundle);
        // getInt returns 0 for a missing key, which matches none of the RANKING_TYPE constants, so
        // the fragment would then send no request at all.
        rankingType = bundle.getInt(KEY_RANKING_TYPE);
        groupId = bundle.getString(KEY_GROUP_ID);
        leagueId = bundle.getString(KEY_LEAGUE_ID);
        season = bundle.getString(KEY_SEASON);
        round = bundle.getString(KEY_ROUND);
        numberMembers = bundle.getInt(KEY_NUMBER_MEMBERS);
        isPublicTipGroup = bundle.getBoolean(KEY_IS_PUBLIC, false);
        isEmModeEnabled = bundle.getBoolean(KEY_EM_MODE_ENABLED, false);
        roundName = bundle.getString(KEY_ROUND_NAME);
        leagueName = bundle.getString(KEY_LEAGUE_NAME);
        // Only the theme is switched here; the matching status bar and toolbar colours follow in
        // setupViewsForLeague.
        if (isEmModeEnabled) {
            setTheme(R.style.Theme_Kicker_EM2016_NoActionBar_Accent);
        }
    }

    private void setupViewsForLeague() {
        if (isEmModeEnabled) {
            Window window = getWindow();
            // Without this flag the window does not draw the status bar background, so
            // setStatusBarColor would have no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.em_2016_blue_dark));
            int blueColor = getResources().getColor(R.color.em_2016_blue);
            toolbar.setBackgroundColor(blueColor);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ranking, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Only the info entry is handled here; every other item falls through to the base
            // activity.
            case R.id.menu_ranking_info:
                KikTipUtils.showTipsInfoDialog(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public String getIvwTrackingTag() {
        // The total ranking gets the first tag. Round and season rankings, and any other type
        // value, get the second.
        return (rankingType == RANKING_TYPE_TOTAL) ?
                "69300,tippboerse" :
                "69410,wettbewerbe_ligen";
    }
}
