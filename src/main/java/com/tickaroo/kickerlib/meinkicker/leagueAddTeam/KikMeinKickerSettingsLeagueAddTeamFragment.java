/*
 * Fragment that lists the teams of one league and saves the tapped team to the personal list. init
 * injects leagueId from the arguments before the presenter loads that league. setData then puts
 * the league's teams into the adapter. On a tap the team is saved through the DAO, an added event
 * is posted for screens such as the feed presenter to reload, and the activity finishes with
 * RESULT_OK.
 */
package com.tickaroo.kickerlib.meinkicker.leagueAddTeam;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.meinkicker.dao.KikMeinKickerDao;
import com.tickaroo.kickerlib.core.recyclerview.KikRecyclerViewDividerItemDecoration;
import com.tickaroo.kickerlib.meinkicker.events.KikMeinKickerAddedEvent;
import com.tickaroo.kickerlib.model.team.KikTeam;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

public class KikMeinKickerSettingsLeagueAddTeamFragment extends KikBaseRecyclerViewFragment<KikLeagueWrapper, KikTeam,
        KikMeinKickerSettingsLeagueAddTeamView, KikMeinKickerSettingsLeagueAddTeamPresenter,
        KikMeinKickerSettingsLeagueAddTeamAdapter>
        implements KikMeinKickerSettingsLeagueAddTeamView, KikMeinKickerSettingsLeagueAddTeamAdapter.KikMeinKickerSettingsLeagueAddTeamAdapterListener {

    @Inject
    protected KikMeinKickerDao meinKickerDao;

    @Inject
    protected EventBus eventBus;

    String leagueId;

    @Override
    public void init(View view, ViewGroup container, Bundle savedInstanceState) {
        super.init(view, container, savedInstanceState);

        // This must run before loadData, which passes leagueId to the presenter. It throws if the
        // fragment was created without the builder's arguments.
        KikMeinKickerSettingsLeagueAddTeamFragmentBuilder.injectArguments(this);

        contentView.addItemDecoration(new KikRecyclerViewDividerItemDecoration(getActivity().getResources()
                .getDrawable(R.drawable.list_table_item_separator_dotted), KikRecyclerViewDividerItemDecoration
                .Orientation.HORIZONTAL_LIST));
    }

    @Override
    protected KikMeinKickerSettingsLeagueAddTeamAdapter createAdapter() {
        // The fragment is passed twice: once as the adapter's injector and once as its click
        // listener.
        return new KikMeinKickerSettingsLeagueAddTeamAdapter(this, this);
    }

    @Override
    protected void loadData(boolean forceReload) {
        try {
            presenter.loadMeinKickerLeagueData(getActivity(), leagueId, forceReload);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure is shown through the normal error state, with forceReload as the
            // pull-to-refresh flag.
            showError(e, forceReload);
        }
    }

    @Override
    public void setData(KikLeagueWrapper wrapper) {
        // Each new wrapper replaces the whole list, and notifyDataSetChanged redraws every row.
        adapter.setItems(wrapper.getLeague().getTeams());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected KikMeinKickerSettingsLeagueAddTeamPresenter createPresenter(Bundle bundle) {
        return new KikMeinKickerSettingsLeagueAddTeamPresenter(this, this);
    }

    @Override
    public String getLeagueId() {
        return leagueId;
    }

    @Override
    public void onTeamClicked(KikTeam team) {

        try {
            // A failed save is logged and the screen stays open. No added event or RESULT_OK
            // follows it.
            meinKickerDao.addTeam(team);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The event carries the activity as its context. It is posted before finish, and receivers
        // use that context to reload.
        eventBus.post(new KikMeinKickerAddedEvent(getActivity()));

        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public String getSportId() {
        return null;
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
    public boolean shouldBeTracked() {
        return false;
    }
}
