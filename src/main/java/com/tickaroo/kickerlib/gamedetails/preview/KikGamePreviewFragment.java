/*
 * Shows a match preview list and lets the user place a prediction tip on the match. The sppId
 * argument drives loadData, and the presenter answers through setGamePreviewData, which keeps the
 * match and hands it and the items to the adapter. A separate KikTipGamePresenter is created
 * alongside the main presenter and wired to the adapter in init; it loads and saves tips for the
 * current match. Clicks on players, odds and the tip login become activity launches, and the tip
 * presenter is released in onDestroy.
 */
package com.tickaroo.kickerlib.gamedetails.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kicker.login.LoginActivity;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.model.advertisment.KikOdd;
import com.tickaroo.kickerlib.model.match.KikGamePreviewItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.adapter.KikTipListener;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipGamePresenter;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Fragment for the Game Preview.
 * It contains a complete RecyclerView which displays all preview elements.
 */
public class KikGamePreviewFragment extends KikBaseRecyclerViewPullToRefreshAdFragment<KikMatchWrapper, KikGamePreviewItem, KikGamePreviewView, KikGamePreviewPresenter, KikGamePreviewAdapter>
        implements KikGamePreviewView, KikGamePreviewAdapter.KikGamePreviewAdapterListener {

    /**
     * Package-private so the fragment builder can assign it. It also serves as the game id until a
     * match is loaded.
     */
    String sppId;

    protected KikTipGamePresenter tipPresenter;
    private KikMatch match;
    private boolean playerClickEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets sppId and any present optional ids early in the fragment's lifecycle. Throws
        // IllegalStateException when there are no arguments or no sppId key.
        KikGamePreviewFragmentBuilder.injectArguments(this);
    }

    @Override
    public void init(View view, ViewGroup container, Bundle savedInstanceState) {
        super.init(view, container, savedInstanceState);
        // Relies on createPresenter and createAdapter having already run, since both tipPresenter
        // and adapter are used here. Tip results go to the adapter, which acts as the tip view.
        tipPresenter.setView(adapter);
        playerClickEnabled = getResources().getBoolean(R.bool.gamedetails_preview_player_click_enabled);
    }

    @Override
    protected KikGamePreviewAdapter createAdapter() {
        // The listener ignores the matches and positions it is passed and always works on the
        // current match. loadTips therefore needs setGamePreviewData to have set match first.
        KikTipListener tipListener = new KikTipListener() {
            @Override
            public void loadTips(List<KikMatch> matches, int headerPosition, int matchPosition) {
                tipPresenter.loadTipForMatch(match.getId());
            }

            @Override
            public void saveTip(KikTipTip tip) {
                tipPresenter.updateTip(tip);
            }
        };

        return new KikGamePreviewAdapter(this, contentView, this, tipListener, getActivity());
    }

    @Override
    protected KikGamePreviewPresenter createPresenter(Bundle savedInstanceState) {
        // Created here as a side effect, so it exists before init wires it to the adapter.
        tipPresenter = new KikTipGamePresenter(this);
        return new KikGamePreviewPresenter(this, this);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        try {
            presenter.loadGamePreviewData(getActivity(), sppId, pullToRefresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, pullToRefresh);
        }
    }

    @Override
    public void setGamePreviewData(KikMatch match, List<KikGamePreviewItem> items) {
        // Kept so that tip loading and the id getters can use the loaded match.
        this.match = match;
        adapter.setMatch(match);
        adapter.setItems(items, match.getHomeTeam().getId(), match.getGuestTeam().getId());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(KikMatchWrapper wrapper) {

    }

    @Override
    public String getLeagueId() {
        // The id getters prefer the loaded match over the argument values.
        if (match != null) {
            return match.getLeagueId();
        }
        return leagueId;
    }

    @Override
    public String getSportId() {
        if (match != null) {
            return match.getSportId();
        }
        return sportId;
    }

    @Override
    public String getGameId() {
        if (match != null) {
            return match.getId();
        }
        return sppId;
    }

    @Override
    public boolean onPlayerClickedEnabled() {
        return playerClickEnabled;
    }

    @Override
    public void onPlayerClicked(Context context, String gameId, String teamId, String playerId) {
        startActivity(linkService.getPlayerDetailsIntent(context, gameId, teamId, playerId));
    }

    @Override
    public void showTipLogin() {
        Intent intent = LoginActivity.startLoginActivity(getActivity(), "tippspiel");
        startActivity(intent);
    }

    @Override
    public void onOddClicked(KikOdd odd) {
        // Builds the odd's tracking URL with the activity context and opens it through a web view
        // intent from linkService. onSpecificOddClicked below uses a URL supplied by the caller
        // instead.
        Intent webViewIntent = linkService.getWebViewIntent(getActivity(), odd.getBwinUrlForOddWithTracking(getActivity()), "bwin");
        startActivity(webViewIntent);
    }

    @Override
    public void onSpecificOddClicked(KikOdd odd, String bwinUrl) {
        Intent webViewIntent = linkService.getWebViewIntent(getActivity(), bwinUrl, "bwin");
        startActivity(webViewIntent);
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before createPresenter ran. The tip presenter
        // is released before the base class tears down.
        if (tipPresenter != null) {
            tipPresenter.onDestroy(false);
        }

        super.onDestroy();
    }
}
