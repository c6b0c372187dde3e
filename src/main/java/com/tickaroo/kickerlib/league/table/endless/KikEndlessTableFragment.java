/*
 * Shows the endless table for one league id in a RecyclerView, with KikEndlessTablePresenter for
 * loading and KikEndlessTableAdapter for display. The fragment is also the row listener: it opens
 * club details on a row click when the resource flag allows it.
 */
package com.tickaroo.kickerlib.league.table.endless;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;
import com.tickaroo.kickerlib.league.table.endless.model.KikEndlessTableItem;
import com.tickaroo.kickerlib.views.table.KikTableItemView;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

/**
 * Shows a simple cross sectional endless table
 */
public class KikEndlessTableFragment extends
        KikBaseRecyclerViewFragment<KikTableWrapper, KikEndlessTableItem, TikMvpView<KikTableWrapper>,
                KikEndlessTablePresenter, KikEndlessTableAdapter>
        implements KikTableItemView.KikTableItemViewListener {

    String leagueId;

    private boolean onTeamClickEnabled;

    @Override
    public void init(View view, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are injected before super.init so leagueId is set before the base setup runs;
        // missing arguments throw IllegalStateException.
        KikEndlessTableFragmentBuilder.injectArguments(this);

        super.init(view, container, savedInstanceState);
        onTeamClickEnabled = getResources().getBoolean(R.bool.endlesstable_team_click_enabled);

    }

    @Override
    protected KikEndlessTableAdapter createAdapter() {
        // The fragment is passed both as injector and as row listener.
        return new KikEndlessTableAdapter(this, this);
    }

    @Override
    protected KikEndlessTablePresenter createPresenter(Bundle savedInstanceState) {
        return new KikEndlessTablePresenter(this, this);
    }

    @Override
    protected void loadData(boolean refresh) {
        try {
            presenter.loadEndlessTableData(leagueId, refresh);
        } catch (UnsupportedEncodingException e) {
            // A failure to encode the request is shown as an error, with refresh as the
            // contentPresent flag.
            showError(e, refresh);
        }
    }

    @Override
    public String getLeagueId() {
        return leagueId;
    }

    @Override
    public boolean onTableItemClickEnabled() {
        return onTeamClickEnabled;
    }

    @Override
    public void onTableItemClicked(String clubId) {
        startActivity(linkService.getClubDetailsInfoIntent(getActivity(), clubId));
    }

    /**
     * The endless table has no game, ressort or sport context, so these return null.
     */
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
        return null;
    }
}
