/*
 * Fragment that loads a race session's live ticker and shows it through KikF1RaceTickerAdapter.
 * init reads raceId and sessionId from the arguments using the builder, and loadData passes them
 * to the presenter. The presenter delivers the list to setData, which adds a source footer after
 * the entries.
 */
package com.tickaroo.kickerlib.formulaone.race.ticker;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.interfaces.KikF1TickerItem;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1TickerList;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class KikF1RaceTickerFragment extends KikBaseRecyclerViewPullToRefreshAdFragment<KikF1TickerList, KikF1TickerItem, com.tickaroo.kickerlib.formulaone.race.ticker.KikF1RaceTickerView, KikF1RaceTickerPresenter, KikF1RaceTickerAdapter> implements com.tickaroo.kickerlib.formulaone.race.ticker.KikF1RaceTickerView {

    /**
     * Set in init by injectArguments and read by every loadData call.
     */
    String raceId;
    String sessionId;

    @Override
    protected KikF1RaceTickerPresenter createPresenter(Bundle savedInstanceState) {
        return new KikF1RaceTickerPresenter(this, this);
    }

    @Override
    protected KikF1RaceTickerAdapter createAdapter() {
       // No listener is passed, unlike the result fragment.
       return new KikF1RaceTickerAdapter(this, contentView);
    }

    @Override
    public void init(View rootView, ViewGroup sectionHeaderHolder, Bundle savedInstanceState) {
        super.init(rootView, sectionHeaderHolder, savedInstanceState);
        KikF1RaceTickerFragmentBuilder.injectArguments(this);
    }

    @Override
    protected void loadData(boolean loadOnlineData) {
        try {
            // Uses the application context, and getActivity() must not be null at this point.
            presenter.loadRaceTickerData(getActivity().getApplicationContext(), raceId, sessionId, loadOnlineData);
        } catch (UnsupportedEncodingException e) {
            // The error is reported with false as the second argument, whatever loadOnlineData
            // was.
            showError(e, false);
        }
    }

    @Override
    public void setData(KikF1TickerList listItem) {
        // getTickerlist().getTicker() must not be null. The entries are copied into a new list,
        // the footer follows them, and one full refresh shows both.
        adapter.setItems(new ArrayList<KikF1TickerItem>(listItem.getTickerlist().getTicker()));
        List<KikF1TickerItem> list = new ArrayList<>();
        list.add(new KikF1RaceTickerFooter("Quelle: "));
        adapter.addOldItems(list);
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
}
