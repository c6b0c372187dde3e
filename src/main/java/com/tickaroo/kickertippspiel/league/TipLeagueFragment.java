/*
 * Shows one tip league's game day in the first tab of TipLeagueActivity. It reuses the tip group
 * league screen but loads through TipLeaguePresenter. Data can arrive before the list adapter
 * exists, so it is kept in the data field and applied once createAdapter runs. The adapter's
 * ranking and button callbacks open TipLeagueRankingActivity. The remove button asks for
 * confirmation before the presenter removes the league from the user, and the result either closes
 * the screen after a navigation refresh or shows an error toast.
 */
package com.tickaroo.kickertippspiel.league;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipRemoveButton;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRanking;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.common.navigation.NavigationCache;
import com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingActivity;
import com.tickaroo.kickertippspiel.league.ranking.TipLeagueRankingFragment;
import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueAdapter;
import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueFragment;

public class TipLeagueFragment extends TipGroupLeagueFragment implements TipGroupLeagueAdapter.TipGroupLeagueAdapterListener {

    protected String participantId;

    /**
     * Data handed over before the adapter existed. createAdapter applies it once the adapter is
     * built.
     */
    protected KikHomeItem data;

    private String leagueTitle;

    @Override
    protected TipLeaguePresenter createPresenter(Bundle savedInstanceState) {
        return new TipLeaguePresenter(this, this);
    }

    @Override
    protected Integer getLayoutRes() {
        return super.getLayoutRes();
    }

    @Override
    protected void loadData(boolean useCaching) {
        ((TipLeaguePresenter) presenter).loadTipLeagueData(leagueId, String.valueOf(roundId), "", "", useCaching);
    }

    @Override
    public void setData(KikHomeItem data) {
        // Before createAdapter has run, the superclass has nothing to render into, so the item is
        // only stored.
        if (adapter != null) {
            super.setData(data);
        } else {
            this.data = data;
        }

    }

    @Override
    protected TipGroupLeagueAdapter createAdapter() {
        adapter = super.createAdapter();
        // Removal is offered only when the activity was not opened from a list. The cast requires
        // the host to be TipLeagueActivity.
        adapter.setRemoveEnabled(!(((TipLeagueActivity) getActivity()).isCalledFromList()), this);
        //If we have been set data before, and the adapter was not created
        if (data != null) {
            super.setData(data);
        }
        return adapter;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    @Override
    public void onGameDayRankingClicked(String leagueId, String gamedayId, String rankingid, String participntid, String tipgroupId) {
        // The trailing 1 is the only difference from onSeasonRankingClicked, which passes 0.
        startActivity(TipLeagueRankingActivity.getStartIntent(getActivity(), leagueId, rankingid, gamedayId, participntid, tipgroupId, 1));
    }

    @Override
    public void onSeasonRankingClicked(String leagueId, String gamedayId, String rankingid, String participntid, String tipgroupId) {
        startActivity(TipLeagueRankingActivity.getStartIntent(getActivity(), leagueId, rankingid, gamedayId, participntid, tipgroupId, 0));
    }

    /**
     * A league's ranking belongs to no tip group: "Alle anzeigen" opens the league's ranking, of the season for a
     * "season" button and of the round otherwise, as the home's buttons do.
     */
    @Override
    public void onButtonClicked(KikTipButtonItem item) {
        // Data equal to KikTipRanking.TYPE_SEASON opens the season ranking. Any other value,
        // including null, opens the round ranking.
        boolean season = KikTipRanking.TYPE_SEASON.equals(item.getData());
        startActivity(TipLeagueRankingActivity.getStartIntent(getActivity(), leagueId, item.getSeasonId(), item.getCurrentRoundId(),
                item.getLeagueName(), item.getCurrentRoundName(), season ? TipLeagueRankingFragment.TYPE_SEASON : TipLeagueRankingFragment.TYPE_ROUND));
    }

    @Override
    public void onRemoveButtonClicked(KikTipRemoveButton button) {
        // The dialog text names the league from leaguesWrapper, so that must be loaded before this
        // runs. Only the positive button triggers removal, and the negative one just closes the
        // dialog.
        new MaterialDialog.Builder(getContext()).title(R.string.league_delete_title)
                .content(getString(R.string.league_delete_text, leaguesWrapper.getLeague().getLongName()))
                .positiveText("Ja")
                .negativeText("Nein")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        presenter.removeLeagueFromUser(leagueId);
                    }
                })
                .show();
    }

    @Override
    public void onLeagueDeleted() {
        // Asks the shared navigation cache to refresh before closing the host activity.
        NavigationCache.getSingleton().triggerRefresh(true);
        getActivity().finish();
    }

    @Override
    public void onLeagueDeleteFailed() {
        Toast.makeText(getContext(), R.string.league_delete_error, Toast.LENGTH_LONG).show();
    }
}
