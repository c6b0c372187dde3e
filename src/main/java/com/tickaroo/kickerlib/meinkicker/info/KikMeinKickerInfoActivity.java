/*
 * Hosts the MeinKicker info fragment under a toolbar that shows the logo instead of a title. The
 * menu leads to the MeinKicker settings, and the matchday, table and league clicks from match
 * footers open the matching league detail screens through linkService. The activity has no
 * presenter and loads no data of its own.
 */
package com.tickaroo.kickerlib.meinkicker.info;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.news.list.listener.KikMatchFooterClickListener;

public class KikMeinKickerInfoActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> implements KikMatchFooterClickListener {

    @Override
    protected Fragment getFragmentToDisplay() {
        return KikMeinKickerInfoFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setIcon(R.drawable.meinkicker_logo_big);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mein_kicker, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After the settings screen is started, the call still goes on to super, whose return
        // value is used.
        if (item.getItemId() == R.id.setMeinKicker) {
            startActivity(linkService.getMeinKickerSettingsIntent(this));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMatchdayClicked(String leagueId) {
        startActivity(linkService.getLeagueDetailsMatchDayIntent(this, leagueId));
    }

    @Override
    public void onTableClicked(String leagueId) {
        startActivity(linkService.getLeagueDetailsTableIntent(this, leagueId));
    }

    @Override
    public void onLeagueClicked(String leagueId) {
        startActivity(linkService.getLeagueDetailsIntent(this, leagueId, null));
    }

    /**
     * No presenter. loadData and setData are empty because the displayed fragment loads its own
     * content.
     */
    @Override
    public KikBaseHttpPresenter createPresenter() {
        return null;
    }

    @Override
    public void loadData(boolean clearCache) {
    }

    @Override
    public void setData(Object data) {

    }
}
