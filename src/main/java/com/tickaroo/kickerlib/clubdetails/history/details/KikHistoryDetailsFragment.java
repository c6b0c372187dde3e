/*
 * Hosts the season history detail screen in a recycler-view fragment. Team, season and league ids
 * come from the fragment arguments, fill the presenter's load request and are passed to the
 * adapter. Loaded data is handed to the adapter. Each adapter callback becomes an activity start
 * through linkService.
 */
package com.tickaroo.kickerlib.clubdetails.history.details;

import android.os.Bundle;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.history.KikHistoryWrappper;
import com.tickaroo.kickerlib.model.history.KikHistoryDetailsItem;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;

import java.io.UnsupportedEncodingException;

public class KikHistoryDetailsFragment
    extends KikBaseRecyclerViewFragment<KikHistoryWrappper, KikHistoryDetailsItem, KikHistoryDetailsView, KikHistoryDetailsPresenter, KikHistoryDetailsAdapter>
    implements KikHistoryDetailsView, KikHistoryDetailsAdapter.KikHistoryDetailsAdapterListener {

    String teamId;
    String seasonId;
    String leagueId;

    /**
     * Fills teamId, seasonId and leagueId from the arguments.
     * KikHistoryDetailsFragmentBuilder.injectArguments throws if the arguments or any of the keys
     * are missing.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KikHistoryDetailsFragmentBuilder.injectArguments(this);
    }

    @Override protected KikHistoryDetailsAdapter createAdapter() {
        // The fragment is passed as both the injector and the click listener, with the recycler
        // view from the base class.
        return new KikHistoryDetailsAdapter(this, this.contentView, teamId, seasonId, leagueId, this);
    }

    @Override protected KikHistoryDetailsPresenter createPresenter(Bundle savedInstanceState) {
        return new KikHistoryDetailsPresenter(this, this);
    }

    /**
     * The refresh flag goes to the presenter and, on an encoding failure, to showError, so the
     * error display can tell a refresh from a first load.
     */
    @Override protected void loadData(boolean refresh) {
        try {
            presenter.loadHistoryDetailData(this.getActivity(), teamId, leagueId, seasonId, refresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, refresh);
        }
    }

    @Override public String getSportId() {
        return null;
    }

    /**
     * Replaces the adapter's model and redraws all rows. The row list is derived from the model by
     * getListItemsFromModel.
     */
    @Override public void setData(KikHistoryWrappper kikHistoryWrappper) {
        adapter.setData(kikHistoryWrappper);
        adapter.notifyDataSetChanged();
    }

    @Override public void onPlayerImageClicked(String teamId, String playerId, String seasonId) {
        startActivity(linkService.getPlayerDetailsIntent(getActivity(), playerId, teamId, seasonId));
    }

    @Override public void onCoachImageClicked(String coachId) {
        startActivity(linkService.getCoachDetailsIntent(getActivity(), coachId));
    }

    /**
     * The boolean resource selects which getLeagueDetailsIntent overload is used. When it is true,
     * the call passes one extra true argument.
     */
    @Override public void onLeagueClicked(KikLeague league) {
        if (getContext().getResources().getBoolean(R.bool.mein_verein)) {
            startActivity(linkService.getLeagueDetailsIntent(getActivity(), league, teamId, true, true));
        } else {
            startActivity(linkService.getLeagueDetailsIntent(getActivity(), league, teamId, true));
        }
    }

    @Override public void onRosterClicked(KikLeague league) {
        startActivity(linkService.getRosterDetailsIntent(getActivity(), league, teamId));
    }

    @Override public void onTeamPhotoClicked(KikSlideshow photoData) {
        startActivity(linkService.getSlideshowWithDataIntent(getActivity(), photoData));
    }

    @Override public void onGUVClicked(String teamId, String leagueId, String seasonId) {
        startActivity(linkService.getGUVIntent(getActivity(), teamId, leagueId, seasonId));
    }

    /**
     * These getters return null and shouldBeTracked returns false, so the screen gives no sport,
     * league, ressort or game id.
     */
    @Override public String getLeagueId() {
        return null;
    }

    @Override public boolean shouldBeTracked() {
        return false;
    }

    @Override public String getRessortId() {
        return null;
    }

    @Override public String getGameId() {
        return null;
    }
}
