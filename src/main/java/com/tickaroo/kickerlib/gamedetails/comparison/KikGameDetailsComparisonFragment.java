/*
 * Shows the statistical comparison of one game, identified by sspId. init copies the fragment
 * arguments into fields. loadData asks the presenter for the match data, and setData receives the
 * result. setData gives the adapter a color for each team, taken from the team's prime color or
 * computed later from a palette supplied by KikGameDetailsActivity. It then hands the data to the
 * adapter and refreshes it with the last known visibility. Visibility changes reach the adapter as
 * its showViews flag.
 */
package com.tickaroo.kickerlib.gamedetails.comparison;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.palette.graphics.Palette;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.gamedetails.KikGameDetailsActivity;
import com.tickaroo.kickerlib.model.gamedetails.KikGameDetailsComparisonItem;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;

public class KikGameDetailsComparisonFragment
        extends KikBaseRecyclerViewPullToRefreshAdFragment<KikMatchWrapper, KikGameDetailsComparisonItem, KikGameDetailsComparisonView, KikGameDetailsComparisonPresenter, KikGameDetailsComparisonAdapter>
        implements KikGameDetailsComparisonView {

    /**
     * Package-private so that the builder's injectArguments can write it.
     */
    String sspId;

    /**
     * Holds the latest visibility hint, so that data arriving later is shown with the matching
     * showViews value.
     */
    private boolean wasVisibleToUser;

    @Override
    public void init(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.init(rootView, container, savedInstanceState);
        // Throws IllegalStateException if the fragment has no arguments or no sspId key.
        KikGameDetailsComparisonFragmentBuilder.injectArguments(this);
    }

    @Override
    protected KikGameDetailsComparisonAdapter createAdapter() {
        return new KikGameDetailsComparisonAdapter(this, contentView);
    }

    @Override
    protected KikGameDetailsComparisonPresenter createPresenter(Bundle savedInstanceState) {
        return new KikGameDetailsComparisonPresenter(this, this);
    }


    @Override
    protected void loadData(boolean isPullToRefresh) {
        try {
            // An encoding failure is shown through the same error path as a failed load.
            presenter.loadComparisonData(getActivity(), sspId, isPullToRefresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, isPullToRefresh);
        }
    }

    /**
     * Requires data.getMatch() to be non-null. When a team has no prime color, the host activity
     * must be a KikGameDetailsActivity, because it is cast to request a palette color.
     */
    @Override
    public void setData(KikMatchWrapper data) {
        // Set home team color
        if (StringUtils.isEmpty(data.getMatch().getHomeTeam().getPrimeColor())) {
            ((KikGameDetailsActivity) getActivity()).getHomeColorResId(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    // Runs once the palette is ready, possibly after setData returned, and redraws
                    // the list with the derived color.
                    adapter.setHomeColorResId(getBestColor(palette));
                }
            });
        } else {
            adapter.setHomeColorResId(data.getMatch().getHomeTeam().getPrimeColorResId());
        }

        // Set guest team color
        if (StringUtils.isEmpty(data.getMatch().getGuestTeam().getPrimeColor())) {
            ((KikGameDetailsActivity) getActivity()).getGuestColorResId(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    adapter.setGuestColorResId(getBestColor(palette));
                }
            });
        } else {
            adapter.setGuestColorResId(data.getMatch().getGuestTeam().getPrimeColorResId());
        }

        // The colors are set before the data, so rows built from this data read the chosen prime
        // colors, or the defaults until a palette arrives.
        adapter.setData(data);

        // Reuses the stored visibility, because the hint may have arrived before the data.
        notifyAdapter(wasVisibleToUser);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        wasVisibleToUser = isVisibleToUser;
        // Passing the new visibility lets opta rows switch their showViews state when the tab
        // appears or disappears.
        notifyAdapter(isVisibleToUser);
    }

    private void notifyAdapter(boolean showViews) {
        // The adapter can still be null if the hint arrives before it is created. An empty list is
        // not refreshed.
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.notifyDataSetChanged(showViews);
        }
    }

    /**
     * Picks the most populous of the light vibrant, vibrant and dark vibrant swatches. Because the
     * comparisons use <=, a tie goes to the later swatch. For example, with populations 10, 10 and
     * 5, vibrant wins.
     */
    private int getBestColor(Palette palette) {
        int population = 0;
        Palette.Swatch bestSwatch = null;
        if (palette.getLightVibrantSwatch() != null) {
            bestSwatch = palette.getLightVibrantSwatch();
            population = palette.getLightVibrantSwatch().getPopulation();
        }
        if (palette.getVibrantSwatch() != null) {
            if (population <= palette.getVibrantSwatch().getPopulation()) {
                bestSwatch = palette.getVibrantSwatch();
                population = palette.getVibrantSwatch().getPopulation();
            }
        }
        if (palette.getDarkVibrantSwatch() != null) {
            if (population <= palette.getDarkVibrantSwatch().getPopulation()) {
                bestSwatch = palette.getDarkVibrantSwatch();
            }
        }
        // With none of the three swatches, the vibrant swatch is also absent, so this yields dark
        // gray, read through the list, as the palette can arrive after the fragment left its
        // activity.
        return bestSwatch != null ? bestSwatch.getRgb() : palette.getVibrantColor(contentView.getResources().getColor(R.color.gray_dark));
    }

    @Override
    public String getLeagueId() {
        // Inherited field that injectArguments fills when the sportId or leagueId key is present,
        // as it does for the other inherited field below.
        return leagueId;
    }

    @Override
    public String getSportId() {
        return sportId;
    }

    @Override
    public String getGameId() {
        return sspId;
    }

    @Override
    public String getRessortId() {
        // The comparison screen has no ressort id, so null is returned.
        return null;
    }
}
