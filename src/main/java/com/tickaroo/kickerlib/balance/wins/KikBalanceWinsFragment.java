/*
 * Shows a team's won or lost matches in a league, using the presenter and adapter from this
 * package. init first copies the arguments from KikBalanceWinsFragmentBuilder into the four fields
 * and only then runs the base init. loadData then picks the presenter call by the win flag and
 * passes teamId, leagueId, home and pullToRefresh. As the match-item listener, the fragment opens
 * match details when a match is clicked; the other callbacks do nothing or return null, and the
 * push state shown follows only the activity-wide setting.
 */
package com.tickaroo.kickerlib.balance.wins;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.model.balance.KikBalanceWinsItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

public class KikBalanceWinsFragment extends KikBaseRecyclerViewFragment<KikMatchesWrapper, KikBalanceWinsItem, TikMvpView<KikMatchesWrapper>, KikBalanceWinsPresenter, KikBalanceWinsAdapter> implements KikMatchItem.KikMatchItemListener {

    /**
     * These four fields are filled by KikBalanceWinsFragmentBuilder.injectArguments from the
     * fragment's arguments.
     */
    String leagueId;
    String teamId;
    boolean win;
    boolean home;

    @Override
    public void init(View root, ViewGroup container, Bundle savedInstanceState) {
        // Needs to be injected first ..
        KikBalanceWinsFragmentBuilder.injectArguments(this);
        super.init(root, container, savedInstanceState);
    }

    @Override
    protected KikBalanceWinsPresenter createPresenter(Bundle savedInstanceState) {
        return new KikBalanceWinsPresenter(this, this);
    }

    @Override
    protected KikBalanceWinsAdapter createAdapter() {
        // The fragment is passed both as the Injector and as the match-item listener that the
        // adapter hands to each match row.
        return new KikBalanceWinsAdapter(this, this);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        try {
            // When win is true, won games are loaded; when it is false, lost games are loaded. The
            // home flag is passed through in both cases.
            if (win) {
                presenter.loadWonGamesData(getActivity(), teamId, leagueId, pullToRefresh, home);
            } else {
                presenter.loadLostGamesData(getActivity(), teamId, leagueId, pullToRefresh, home);
            }
        } catch (UnsupportedEncodingException e) {
            // An encoding failure while the request is being built is reported like any other load
            // error.
            showError(e, pullToRefresh);
        }
    }

    @Override
    public void onMatchClicked(Context context, String id) {
        // The passed context is ignored and the fragment's activity is used to build the details
        // intent.
        startActivity(linkService.getGameDetailsIntent(getActivity(), id, false));
    }

    @Override
    public void onTeamIconClicked(Context context, String teamId) {

    }

    @Override
    public String getGameId() {
        // This getter and the next three return null, so callers get no game, sport, league or
        // ressort id from this fragment, even though leagueId is set.
        return null;
    }


    @Override
    public String getSportId() {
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
    public boolean isPushActivated() {
        // Depends only on the activity, not on any match.
        return KikPush.isPushEnabled(getActivity());
    }

    /**
     * Push toggles coming from match rows have no effect on this screen.
     */
    @Override
    public void activatePush(KikMatch match) {
    }

    @Override
    public void deactivatePush(KikMatch match) {
    }


}
