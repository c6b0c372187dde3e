/*
 * Shows the choices (leagues, teams and further league groups) that can be added to the MeinKicker
 * selection. The builder first copies ressortId and sportId from the arguments into the fields,
 * and the presenter then loads league data for them. When a team or league is clicked, the adapter
 * calls back here. The choice is stored through the dao, an added event is posted on the event
 * bus, and the activity finishes. Clicking an additional league opens another choice screen for
 * that league's ressort and sport.
 */
package com.tickaroo.kickerlib.meinkicker.choice.league;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.meinkicker.dao.KikMeinKickerDao;
import com.tickaroo.kickerlib.core.recyclerview.KikRecyclerViewDividerItemDecoration;
import com.tickaroo.kickerlib.meinkicker.choice.KikMeinKickerSettingsChoiceAdapter;
import com.tickaroo.kickerlib.meinkicker.choice.KikMeinKickerSettingsChoicePresenter;
import com.tickaroo.kickerlib.meinkicker.choice.KikMeinKickerSettingsChoiceView;
import com.tickaroo.kickerlib.meinkicker.events.KikMeinKickerAddedEvent;
import com.tickaroo.kickerlib.meinkicker.model.KikMeinKickerAdditionalLeague;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.team.KikTeam;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

public class KikMeinKickerSettingsLeagueChoiceFragment extends KikBaseRecyclerViewFragment<KikLeaguesWrapper, KikMeinKickerItem, KikMeinKickerSettingsChoiceView, KikMeinKickerSettingsChoicePresenter, KikMeinKickerSettingsChoiceAdapter> implements KikMeinKickerSettingsChoiceView, KikMeinKickerSettingsChoiceAdapter.KikMeinKickerSettingsChoiceAdapterListener {

    @Inject
    protected KikMeinKickerDao meinKickerDao;

    @Inject
    protected EventBus eventBus;

    String ressortId;

    String sportId;

    @Override
    protected KikMeinKickerSettingsChoicePresenter createPresenter(Bundle savedInstanceState) {
        return new KikMeinKickerSettingsChoicePresenter(this, this);
    }

    @Override
    protected KikMeinKickerSettingsChoiceAdapter createAdapter() {
        return new KikMeinKickerSettingsChoiceAdapter(this, this);
    }

    @Override
    public void init(View view, ViewGroup container, Bundle savedInstanceState) {
        super.init(view, container, savedInstanceState);
        // Throws IllegalStateException when the fragment has no arguments bundle, so the fragment
        // must be created through the builder. A field stays null when its key is absent.
        KikMeinKickerSettingsLeagueChoiceFragmentBuilder.injectArguments(this);
        // The hosting activity must be a KikBaseActivityToolbar, because the next step casts it in
        // order to set the title.
        contentView.addItemDecoration(new KikRecyclerViewDividerItemDecoration(getActivity().getResources().getDrawable(R.drawable.list_table_item_separator_dotted), KikRecyclerViewDividerItemDecoration.Orientation.HORIZONTAL_LIST));
        ((KikBaseActivityToolbar) getActivity()).setToolbarTitle("Liga auswählen");
    }

    @Override
    protected void loadData(boolean clearCache) {
        try {
            // Both ids may be null here. An UnsupportedEncodingException from the presenter is
            // shown as an error with the same clearCache flag.
            presenter.loadLeagueData(getActivity(), ressortId, sportId, clearCache);
        } catch (UnsupportedEncodingException e) {
            showError(e, clearCache);
        }
    }

    @Override
    public void setItems(List<KikMeinKickerItem> items) {
        // Replaces the whole list and redraws it fully. There is no diffing.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTeamClicked(KikTeam team) {
        try {
            // The activity finishes only after the team is stored and the event is posted. If
            // either step throws, a toast is shown and the screen stays open so the user can pick
            // again.
            meinKickerDao.addTeam(team);
            eventBus.post(new KikMeinKickerAddedEvent(getActivity()));
            getActivity().finish();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Ein Fehler ist aufgetreten. Bitte versuchen Sie es erneut", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onLeagueClicked(KikLeague league) {
        try {
            meinKickerDao.addLeague(league);
            eventBus.post(new KikMeinKickerAddedEvent(getActivity()));
            // RESULT_OK is set only when both ids were supplied. Otherwise the activity finishes
            // with its default result, RESULT_CANCELED.
            if (ressortId != null && sportId != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else {
                getActivity().finish();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Ein Fehler ist aufgetreten. Bitte versuchen Sie es erneut", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onAdditionalLeagueClicked(KikMeinKickerAdditionalLeague additionalLeague) {
        // Opens a new league choice screen for the additional league's ressort and sport ids, with
        // request code 1.
        startActivityForResult(linkService.getMeinKickerSettingsLeagueChoiceIntent(getActivity(), additionalLeague.getRessortId(), additionalLeague.getSportId()), 1);
    }

    /**
     * These four context getters all return null. The screen therefore reports no game, league,
     * ressort or sport, even when the ressortId and sportId fields are set.
     */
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
    public void setData(KikLeaguesWrapper data) {
    }

    @Override
    public boolean shouldBeTracked() {
        return false;
    }
}
