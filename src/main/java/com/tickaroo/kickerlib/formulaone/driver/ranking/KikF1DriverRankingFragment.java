/*
 * Shows the driver standings. loadData asks the presenter for the ranking, setData turns it into
 * the adapter's row list with a header on top, and tapping a driver opens that driver's info
 * screen. Arguments injected in init may set the sport, ressort type and league ids.
 */
package com.tickaroo.kickerlib.formulaone.driver.ranking;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.interfaces.KikF1DriverRankingItem;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Driver;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Ranking;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1RankingHeader;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class KikF1DriverRankingFragment extends KikBaseRecyclerViewPullToRefreshAdFragment<KikF1Ranking, KikF1DriverRankingItem, KikF1DriverRankingView, KikF1DriverRankingPresenter, KikF1DriverRankingAdapter>
        implements KikF1DriverRankingView, KikF1DriverRankingAdapter.KikF1DriverRankingAdapterListener {

    @Override
    protected KikF1DriverRankingPresenter createPresenter(Bundle savedInstanceState) {
        return new KikF1DriverRankingPresenter(this, this);
    }

    @Override
    protected KikF1DriverRankingAdapter createAdapter() {
        // The fragment serves as both injector and listener, and contentView is passed as the
        // adapter's RecyclerView.
        return new KikF1DriverRankingAdapter(this, contentView, this);
    }

    @Override
    public void init(View oldContentView, ViewGroup parent,  Bundle savedInstanceState) {
        super.init(oldContentView,parent,savedInstanceState);
        // Throws IllegalStateException if no arguments bundle was set; each of the three optional
        // keys is copied only when present.
        KikF1DriverRankingFragmentBuilder.injectArguments(this);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        try {
            presenter.loadDriverRankingData(getActivity(), pullToRefresh);
        } catch (UnsupportedEncodingException e) {
            // An UnsupportedEncodingException from the presenter is shown as an error with the
            // same pull-to-refresh flag.
            showError(e, pullToRefresh);
        }
    }

    @Override
    public void setData(KikF1Ranking data) {

        // Copies the model's driver list so inserting the header does not change the ranking data
        // itself.
        List<KikF1DriverRankingItem> itemList = new ArrayList<>(data.getRanking().getDriver());
        // An empty ranking gets no header and stays empty; otherwise the header takes position 0,
        // and the adapter's position rule then makes the drivers at 1 to 4 the top rows.
        if(itemList.size() > 0) {
            itemList.add(0, new KikF1RankingHeader("Fahrer"));
        }
        adapter.setItems(itemList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDriverClicked(KikF1Driver driver) {
        // Opens the info screen for the tapped driver by its id.
        startActivity(linkService.getF1DriverInfoIntent(getActivity(), driver.getId()));
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getSportId() {
        // Fixed sport id, matching the driver info fragment.
        return "5";
    }
    @Override
    public boolean shouldBeTracked() {
        return true;
    }
}
