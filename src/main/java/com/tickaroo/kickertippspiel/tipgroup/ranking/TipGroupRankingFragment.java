/*
 * Shows a tip group ranking one page at a time. loadData asks the presenter for the total, round
 * or season ranking starting at currOffset, with loadIndex rows per page. setData either replaces
 * the whole list when currOffset is zero or appends through the adapter's addData, then advances
 * currOffset and turns paging off once it reaches the member count. The adapter's footer calls
 * onLoadMoreBound for the next page, and a pull to refresh resets the offset so the next result
 * replaces the list. Tapping a row opens the participant's public profile or group profile.
 */
package com.tickaroo.kickertippspiel.tipgroup.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshFragment;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupRankingItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.kickertippspiel.utils.LinkService;

import java.io.UnsupportedEncodingException;

/**
 * TipGroupRankingFragment
 *
 * @see com.tickaroo.kickertippspiel.tipgroup.ranking.TipGroupRankingPresenter
 * @see com.tickaroo.kickertippspiel.tipgroup.ranking.TipGroupRankingAdapter
 */
public class TipGroupRankingFragment extends KikBaseRecyclerViewPullToRefreshFragment<KikTipGroupWrapper, KikTipGroupRankingItem, TipGroupRankingView, TipGroupRankingPresenter, TipGroupRankingAdapter> implements TipGroupRankingView, TipGroupRankingAdapter.TipGroupRankingAdapterListener {

    /**
     * One of TipGroupRankingActivity's RANKING_TYPE values. The builder's injectArguments fills
     * this field and the package-private fields that follow.
     */
    int type;

    String groupId;
    String leagueId;
    String season;

    String round;
    String roundName;
    String leagueName;

    int numberMembers;

    boolean isPublicTipGroup = false;

    boolean emModeEnabled = false;

    private String tipGroupName;
    private int currOffset = 0;
    /**
     * Rows requested per page, and the step added to currOffset after each page.
     */
    private int loadIndex = 20;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Does nothing -- Exists for better comments
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected TipGroupRankingAdapter createAdapter() {
        // Each adapter created gets a new random banner group id.
        final int bannerGroupId = KikMathUtils.randomInt();
        String subtileStr = null;
        if (KikStringUtils.isNotEmpty(leagueName)) {
            subtileStr = leagueName;
        }
        // Joins both names with a comma when both are set: "League A" and "Round 5" give "League
        // A, Round 5". With only one, that one is used; with neither, the subtitle stays null.
        if (KikStringUtils.isNotEmpty(roundName)) {
            subtileStr = subtileStr != null ? subtileStr + ", " + roundName : roundName;
        }

        return new TipGroupRankingAdapter(this, contentView, this, bannerGroupId, subtileStr, emModeEnabled);
    }

    @Override
    protected TipGroupRankingPresenter createPresenter(Bundle savedInstanceState) {
        return new TipGroupRankingPresenter(this, this);
    }


    @Override
    protected void loadData(boolean pullToRefresh) {
        try {
            // A type outside the three constants sends no request.
            switch (type) {
                case TipGroupRankingActivity.RANKING_TYPE_TOTAL:
                    presenter.loadRankingTotalData(pullToRefresh, groupId, currOffset, loadIndex);
                    break;
                case TipGroupRankingActivity.RANKING_TYPE_ROUND:
                    presenter.loadRankingRoundData(pullToRefresh, groupId, leagueId, season, round, currOffset, loadIndex);
                    break;
                case TipGroupRankingActivity.RANKING_TYPE_SEASON:
                    presenter.loadRankingSeasonData(pullToRefresh, groupId, leagueId, season, round, currOffset, loadIndex);
                    break;
            }
        } catch (UnsupportedEncodingException ex) {
            // The encoding error is shown as an ordinary load error, with the same pull-to-refresh
            // flag.
            showError(ex, pullToRefresh);
        }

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
    public String getSportId() {
        return null;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public void setData(KikTipGroupWrapper model) {

        tipGroupName = model.getTipgroup().getTitle();
        // The member count from the response replaces the one from the arguments and sets the
        // paging limit checked below.
        numberMembers = model.getTipgroup().getNumberMembers();

        if (currOffset == 0) {
            // if this is the first call: call setData to clear the adapter, set it anew and change ui
            super.setData(model);
            if (model.getTipgroup() != null && KikStringUtils.isNotEmpty(model.getTipgroup().getTitle())) {
                ((TipGroupRankingActivity) getActivity()).setToolbarTitle(model.getTipgroup().getTitle());
            }
        } else {
            // this is a "load more" call -> call special method in adapter
            adapter.addData(model);
        }

        // calculate new index to get next chunk of data

        try {
            // Offsets go 0, 21, 41, 61. Adding 20 to 0 gives 20, a multiple of ten, which is
            // bumped to 21; later sums end in 1 and are kept.
            currOffset = currOffset + loadIndex;
            if ((currOffset % 10) == 0) {
                currOffset++;
            }
        } catch (Exception e) {
            // index number not a number... should not happen but to be sure
            adapter.setLoadMoreEnabled(false);
        }

        // If the offset is higher or equal to the numberMembers set the paging to false
        // So no further LOAD MORE will be available
        if (currOffset >= numberMembers) {
            adapter.setLoadMoreEnabled(false);
        }
        // Needed after both paths, since the footer may have gone and addData changes items
        // without notifying the view.
        adapter.notifyDataSetChanged();
    }

    // #############################################################################################
    // #########  TipGroupRankingView Callbacks
    // #############################################################################################

    @Override
    public void onRankingItemClicked(KikTipParticipant ranking) {

        if (isPublicTipGroup) {
            // Public groups open the public profile by participant id and name; other groups open
            // the profile within this group and league.
            startActivity(((LinkService) linkService).getPublicProfileIntent(getActivity(), ranking.getId(), null, ranking.getName(), null, 3));
        } else {
            startActivity(((LinkService) linkService).getProfileIntent(getActivity(), ranking.getId(), groupId, leagueId));
        }


    }

    @Override
    public void onLoadMoreBound() {
        // Loads from the offset that the last setData advanced to.
        loadData(true);
    }

    @Override
    protected void onRefreshStarted() {
        // when refreshing data, start with first page again
        currOffset = 0;
        super.onRefreshStarted();
    }

}
