package com.tickaroo.kickerlib.tablecalculator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.v2.KikActivityToolbarWithFragment;
import com.tickaroo.kickerlib.tablecalculator.blocklist.BlockListFragment;

public class TableCalculatorActivity extends KikActivityToolbarWithFragment {

  public static final String INTENT_EXTRA_LEAGUE_ID = "table_calculator_league_id";
  public static final String INTENT_EXTRA_SEASON = "table_calculator_season";

  private String leagueId;
  private String season;

  public static Intent getStartIntent(Context context, String leagueId, String season) {
    Intent activity = new Intent(context, TableCalculatorActivity.class);
    activity.putExtra(INTENT_EXTRA_LEAGUE_ID, leagueId);
    activity.putExtra(INTENT_EXTRA_SEASON, season);
    return activity;
  }

  @Override protected Fragment getFragmentToDisplay() {
    BlockListFragment blockListFragment = new BlockListFragment();
    blockListFragment.setLeagueId(leagueId);
    blockListFragment.setSeason(season);

    return blockListFragment;
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setToolbarTitle("EM-Turnierrechner");
    toolbar.setBackgroundColor(getResources().getColor(R.color.em_2016_blue));
    Window window = getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    // The status bar color only takes effect while the window draws system bar backgrounds, which
    // is why that flag is added first.
    window.setStatusBarColor(getResources().getColor(R.color.em_2016_blue_dark));
  }

  @Override
  public void readExtras(Bundle extras) {
    super.readExtras(extras);
    Uri data = getIntent().getData();
    if(data != null && data.toString().startsWith("tblcalc://")){
      //deeplink tblcalc://leagueid;season
      String [] uriPaths = data.toString().replace("tblcalc://","").split(";");
      // With any other number of parts both fields keep their current values, and the extras are
      // not read as a fallback.
      if(uriPaths.length == 2){
        leagueId = uriPaths[0];
        season = uriPaths[1];
      }
    }else{
      leagueId = extras.getString(INTENT_EXTRA_LEAGUE_ID);
      season = extras.getString(INTENT_EXTRA_SEASON);
    }
  }
}
