/*
 * Shows the leagues passed in its arguments as a dotted-divider list and opens league details on
 * tap. The arguments arrive through KikBalanceTitleFragmentBuilder and are injected in init, and
 * loadData hands them straight to setData with no network call. The plain TikPresenter created
 * here does no loading of its own. Taps come back from the adapter through onLeagueClicked.
 */
package com.tickaroo.kickerlib.clubdetails.balance.title;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.recyclerview.KikRecyclerViewDividerItemDecoration;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;

import java.util.ArrayList;
import java.util.List;

public class KikBalanceTitleFragment extends KikBaseRecyclerViewFragment<List<KikLeague>, KikLeague, KikBalanceTitleView, TikPresenter<KikBalanceTitleView, List<KikLeague>>, KikBalanceTitleAdapter>

        implements KikBalanceTitleView, KikBalanceTitleAdapter.KikBalanceTitleAdapterListener {

    ArrayList<KikLeague> leagues;

    String teamId;


    public KikBalanceTitleFragment() {
    }

    @Override
    public void init(View layout, ViewGroup containerForHeader, Bundle savedInstanceState) {
        // Runs before the base init so leagues and teamId are filled first. It throws
        // IllegalStateException if the arguments or either the leagues or teamId key are missing.
        KikBalanceTitleFragmentBuilder.injectArguments(this);
        super.init(layout, containerForHeader, savedInstanceState);
        contentView.addItemDecoration(new KikRecyclerViewDividerItemDecoration(getActivity().getResources().getDrawable(R.drawable.list_table_item_separator_dotted), KikRecyclerViewDividerItemDecoration.Orientation.HORIZONTAL_LIST));
    }

    @Override
    protected KikBalanceTitleAdapter createAdapter() {
        // The fragment is passed both as the injector and as the row click listener.
        return new KikBalanceTitleAdapter(this, this, teamId);
    }

    @Override
    protected TikPresenter<KikBalanceTitleView, List<KikLeague>> createPresenter(Bundle arg0) {
        return new TikPresenter<>(this);
    }

    @Override
    protected void loadData(boolean paramFirstTime) {
        // Ignores the flag and shows the argument list each time it is called.
        setData(leagues);
    }


    @Override
    public void onLeagueClicked(KikLeague league, String teamId) {
        // A league without an id cannot be linked, so the user gets a long toast instead of a
        // details screen.
        if (league.getId() != null) {
            startActivity(linkService.getLeagueDetailsIntent(getActivity(), league, teamId));
        } else {
            Toast.makeText(getActivity(), "Zu diesem Titel sind keine Detailinformationen verfügbar", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * None of these ids applies to this screen, so each of the four getters returns null.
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
}
