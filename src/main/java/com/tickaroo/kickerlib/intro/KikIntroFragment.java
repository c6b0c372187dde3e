/*
 * Shows the teams of one league as a three-column grid of tiles and leaves the reaction to a team
 * click to subclasses. Loading goes through KikIntroPresenter with the public leagueId field,
 * which has to be set before data loads. The result arrives in setData, which hands the teams and
 * the current season id to KikIntroAdapter and redraws the grid. The screen reports no game,
 * league, ressort or sport id and opts out of tracking.
 */
package com.tickaroo.kickerlib.intro;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.model.team.KikTeam;

import java.io.UnsupportedEncodingException;
import java.util.List;

public abstract class KikIntroFragment extends KikBaseRecyclerViewFragment<
        KikLeagueWrapper,KikTeam,KikIntroView,KikIntroPresenter,KikIntroAdapter>
        implements KikIntroView ,KikIntroAdapter.KikIntroAdapterListener
{

    public String leagueId;

    protected TextView introText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected Integer getLayoutRes()
    {
        return R.layout.fragment_intro;
    }


    @Override
    protected KikIntroPresenter createPresenter(Bundle savedInstanceState)
    {
        return new KikIntroPresenter(this, this);
    }


    @Override
    public void init(View view, ViewGroup container, Bundle savedInstanceState) {
        super.init(view, container, savedInstanceState);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {

        try {
            // An encoding failure while the request is built is shown through the usual error
            // view, from which onErrorViewClicked retries.
            presenter.loadIntroData(getActivity(), leagueId, pullToRefresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, pullToRefresh);
        }

    }

    @Override
    public abstract void onTeamClicked(View view, KikTeam model, int position, String seasonId);

    @Override
    public void onErrorViewClicked() {

        // A retry is a normal load, not a pull-to-refresh.
        loadData(false);
    }

    @Override
    protected RecyclerView.LayoutManager getRecyclerViewLayoutManager() {
        return new GridLayoutManager(getActivity(), 3);
    }


    @Override
    protected KikIntroAdapter createAdapter() {

        // The fragment acts both as the adapter's injector and as its click listener.
        return new KikIntroAdapter(this, this);
    }

    @Override
    public void setData(KikLeagueWrapper model) {

        List<KikTeam> list = model.getLeague().getTeams();

        // Replaces the whole list and the season id, then redraws the grid in full.
        adapter.setItems(list, model.getLeague().getCurrentSeasonId());
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        return null;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getSportId() {
        return null;
    }

    @Override
    public boolean shouldBeTracked() {
        return false;
    }


}
