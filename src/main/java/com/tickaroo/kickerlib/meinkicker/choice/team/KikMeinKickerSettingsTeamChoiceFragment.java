/*
 * Fills the team choice screen and handles the user's picks. Loading goes to the shared choice
 * presenter, and the finished rows arrive through setItems into the adapter; setData stays empty.
 * A tapped team is stored in the Mein Kicker DAO, announced on the event bus, and then the host
 * activity closes. A tapped league or additional league opens a further screen with request code
 * 1.
 */
package com.tickaroo.kickerlib.meinkicker.choice.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.meinkicker.dao.KikMeinKickerDao;
import com.tickaroo.kickerlib.meinkicker.choice.KikMeinKickerSettingsChoiceAdapter;
import com.tickaroo.kickerlib.meinkicker.choice.KikMeinKickerSettingsChoicePresenter;
import com.tickaroo.kickerlib.meinkicker.choice.KikMeinKickerSettingsChoiceView;
import com.tickaroo.kickerlib.meinkicker.events.KikMeinKickerAddedEvent;
import com.tickaroo.kickerlib.meinkicker.leagueAddTeam.KikMeinKickerSettingsLeagueAddTeamActivity;
import com.tickaroo.kickerlib.meinkicker.model.KikMeinKickerAdditionalLeague;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.core.recyclerview.KikRecyclerViewDividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

/**
 * Lets the user pick a team for "Mein Kicker": the teams he looked at most, then the popular
 * leagues, each of which opens the list of its teams.
 */
public class KikMeinKickerSettingsTeamChoiceFragment extends KikBaseRecyclerViewFragment<KikLeaguesWrapper, KikMeinKickerItem, KikMeinKickerSettingsChoiceView, KikMeinKickerSettingsChoicePresenter, KikMeinKickerSettingsChoiceAdapter>
        implements KikMeinKickerSettingsChoiceView, KikMeinKickerSettingsChoiceAdapter.KikMeinKickerSettingsChoiceAdapterListener {

    /**
     * Injected; both fields are used only in onTeamClicked.
     */
    @Inject
    protected KikMeinKickerDao meinKickerDao;
    @Inject
    protected EventBus eventBus;

    public static KikMeinKickerSettingsTeamChoiceFragment newInstance() {
        return new KikMeinKickerSettingsTeamChoiceFragment();
    }

    @Override
    protected KikMeinKickerSettingsChoicePresenter createPresenter(Bundle savedInstanceState) {
        return new KikMeinKickerSettingsChoicePresenter(this, this);
    }

    @Override
    protected KikMeinKickerSettingsChoiceAdapter createAdapter() {
        // The fragment implements the adapter's listener, so taps on teams, leagues and additional
        // leagues come back to the methods below.
        return new KikMeinKickerSettingsChoiceAdapter(this, this);
    }

    @Override
    public void init(View view, ViewGroup container, Bundle savedInstanceState) {
        super.init(view, container, savedInstanceState);
        // Draws dotted separators between the rows. The title cast below requires the host
        // activity to be a KikBaseActivityToolbar; any other host throws a ClassCastException.
        contentView.addItemDecoration(new KikRecyclerViewDividerItemDecoration(getActivity().getResources().getDrawable(R.drawable.list_table_item_separator_dotted), KikRecyclerViewDividerItemDecoration.Orientation.HORIZONTAL_LIST));
        ((KikBaseActivityToolbar) getActivity()).setToolbarTitle("Verein auswählen");
    }

    @Override
    protected void loadData(boolean clearCache) {
        try {
            // clearCache is passed through as the refresh flag. An encoding failure while building
            // the request is shown as the load error.
            presenter.loadMeinKickerTopLeaguesData(getActivity(), clearCache);
        } catch (UnsupportedEncodingException e) {
            showError(e, clearCache);
        }
    }

    @Override
    public void setItems(List<KikMeinKickerItem> items) {
        adapter.setItems(items);
        // The new rows replace the adapter's content in one go, and the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }

    /**
     * Left empty because the rows come through setItems instead.
     */
    @Override
    public void setData(KikLeaguesWrapper data) {
    }

    @Override
    public void onTeamClicked(KikTeam team) {
        try {
            // The team is stored first, so the event and the closing happen only if storing
            // succeeded. Any exception skips both, shows a short toast and leaves the screen open
            // for another try.
            meinKickerDao.addTeam(team);
            eventBus.post(new KikMeinKickerAddedEvent(getActivity()));
            getActivity().finish();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Ein Fehler ist aufgetreten. Bitte versuchen Sie es erneut", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Opens the teams of the league; the choice screen closes when a team was added there.
     */
    @Override
    public void onLeagueClicked(KikLeague league) {
        Intent intent = new Intent(getActivity(), KikMeinKickerSettingsLeagueAddTeamActivity.class);
        // The chosen league travels as its id; request code 1 is the same one used for additional
        // leagues.
        intent.putExtra(KikMeinKickerSettingsLeagueAddTeamActivity.KEY_EXTRA_LEAGUE_ID, league.getId());
        getActivity().startActivityForResult(intent, 1);
    }

    @Override
    public void onAdditionalLeagueClicked(KikMeinKickerAdditionalLeague additionalLeague) {
        // The link service builds the intent for the league choice of this ressort and sport.
        getActivity().startActivityForResult(linkService.getMeinKickerSettingsLeagueChoiceIntent(getActivity(), additionalLeague.getRessortId(), additionalLeague.getSportId()), 1);
    }

    @Override
    public String getGameId() {
        // This screen belongs to no game, league, ressort or sport, so all four ids are null.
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
        // Opts this screen out of tracking.
        return false;
    }
}
