/*
 * Fragment that loads one race session's results and shows them through KikF1RaceResultAdapter.
 * init copies raceId and sessionId from its arguments using the builder. loadData passes them to
 * the presenter, which returns the data through setData or reports a failure. The fragment is also
 * the adapter's click listener and opens a driver info screen on a tap.
 */
package com.tickaroo.kickerlib.formulaone.race.result;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.interfaces.KikF1DriverRankingItem;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Driver;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1RaceResults;
import com.tickaroo.kickerlib.formulaone.race.ticker.KikF1RaceTickerFooter;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class KikF1RaceResultFragment extends KikBaseRecyclerViewPullToRefreshAdFragment<KikF1RaceResults, KikF1DriverRankingItem, KikF1RaceResultView, KikF1RaceResultPresenter, KikF1RaceResultAdapter> implements KikF1RaceResultView, KikF1RaceResultAdapter.KikF1RaceResultAdapterListener {

    /**
     * Filled by injectArguments in init; they stay null until then.
     */
    String raceId;
    String sessionId;


    @Override
    protected KikF1RaceResultPresenter createPresenter(Bundle savedInstanceState) {
        return new KikF1RaceResultPresenter(this, this);
    }

    @Override
    protected KikF1RaceResultAdapter createAdapter() {
        // Passes itself as listener, so driver rows are clickable.
        return new KikF1RaceResultAdapter(this, contentView,this);
    }

    @Override
    public void init(View rootView, ViewGroup sectionHeaderHolder, Bundle savedInstanceState) {
        super.init(rootView, sectionHeaderHolder, savedInstanceState);
        // Runs after the base init; it throws IllegalStateException if raceId or sessionId is
        // missing from the arguments.
        KikF1RaceResultFragmentBuilder.injectArguments(this);
    }

    @Override
    protected void loadData(boolean loadOnlineData) {

        try {
            presenter.loadRaceResultData(getActivity(), raceId, sessionId, loadOnlineData);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure during loading is shown as an error for the same online or
            // offline mode.
            showError(e, loadOnlineData);
        }
    }

    @Override
    public void setData(KikF1RaceResults listItem) {
        // getDriver() must not be null. The drivers are copied into a new list typed for the
        // adapter, and the source footer is added after them.
        adapter.setItems(
                new ArrayList<KikF1DriverRankingItem>(listItem.getDriver().getDrivers()));
        List<KikF1DriverRankingItem> list = new ArrayList<>();
        list.add(new KikF1RaceTickerFooter("Quelle: "));
        adapter.addOldItems(list);
        // A single full refresh after both changes draws the drivers and the footer together.
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getSportId() {
        return "5";
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public void onDriverClicked(KikF1Driver f1Driver) {
        // Only the driver id is passed on to build the driver info intent.
        startActivity(linkService.getF1DriverInfoIntent(getActivity(), f1Driver.getId()));
    }
}
