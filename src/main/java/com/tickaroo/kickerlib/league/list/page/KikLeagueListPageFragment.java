/*
 * Shows one page of leagues and handles a pick. onCreate copies the builder's arguments into the
 * public fields, and onViewCreated adds a dotted divider and loads. loadData shows a passed-in
 * league list directly when it is non-empty, and otherwise asks the presenter, using the ressort
 * and sport ids. showContent appends one ad banner before showing. A tapped league is either
 * returned to the calling activity, which then finishes, or opened as league details, depending on
 * the tipp flag and result.
 */
package com.tickaroo.kickerlib.league.list.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.v2.KikFragmentRecyclerViewAd;
import com.tickaroo.kickerlib.core.model.league.KikLeagueItem;
import com.tickaroo.kickerlib.core.recyclerview.KikRecyclerViewDividerItemDecoration;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeagueListItem;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class KikLeagueListPageFragment
        extends KikFragmentRecyclerViewAd<KikLeagueListItem, KikLeagueListPageView, KikLeagueListPagePresenter, KikLeagueListPageAdapter>
        implements KikLeagueListPageView, KikLeagueListPageAdapter.KikLeagueListPageAdapterListener {

    /**
     * Keys for the result intent built in onLeagueItemClicked.
     */
    public static final String INTENT_EXTRA_LEAGUE_ID = "extra_league_id";
    public static final String INTENT_EXTRA_LEAGUE_LONGNAME = "extra_league_longname";
    public static final String INTENT_EXTRA_LEAGUE_SHORTNAME = "extra_league_shortname";

    /**
     * Filled only by injectArguments; a field whose argument key is absent stays null, or false
     * for result.
     */
    public String leagueId;
    public String ressortId;
    public String sportId;
    public ArrayList<KikLeague> leagueItems;
    public String title;
    public boolean result;

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException when the fragment has no arguments; fragments made by the
        // builder's build() always have a bundle.
        KikLeagueListPageFragmentBuilder.injectArguments(this);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView.addItemDecoration(new KikRecyclerViewDividerItemDecoration(
                getActivity().getResources().getDrawable(R.drawable.list_table_item_separator_dotted),
                KikRecyclerViewDividerItemDecoration.Orientation.HORIZONTAL_LIST));

        // Loads only after the view exists, since showContent touches the adapter and the list
        // view.
        loadData(false);

    }

    @Override public KikLeagueListPagePresenter createPresenter() {
        return new KikLeagueListPagePresenter(getObjectGraph());
    }

    @Override public void loadData(boolean pullToRefresh) {
            if (leagueItems != null && leagueItems.size() != 0) {

                // If there are already items, don't load them over the network
                List<KikLeagueListItem> data = new ArrayList<KikLeagueListItem>(leagueItems.size());
                for (KikLeague item : leagueItems) {
                    data.add(new KikLeagueItem(item));
                }
                setData(new ArrayList<>(data));
                // The presenter is not involved here, so content is shown directly.
                showContent();

            } else {
                loadLeagueDataIfNoListAvailable(pullToRefresh);
            }
    }

    private void loadLeagueDataIfNoListAvailable(boolean pullToRefresh) {
        try {
            // An encoding failure is reported as an error with the same pull-to-refresh mode.
            presenter.loadLeagueListData(getRessortId(), getSportId(), pullToRefresh, getResources().getBoolean(R.bool.tipp));
        } catch (UnsupportedEncodingException e) {
            showError(e, pullToRefresh);
        }
    }

    @Override public void showContent() {
        // The containsAdBannerItems check keeps repeated showContent calls from adding a second
        // banner; notifyDataSetChanged still runs when ads are disabled by the resource flag.
        if (adapter != null && shouldAddAvertisementNoneSpecified() && !adapter.containsAdBannerItems()
                && adapter.getItems() != null) {
            if (getResources().getBoolean(R.bool.advertisement_enabled)) {
                // The raw List cast lets a banner item go into the typed item list.
                KikAdBannerInjector.getInstance(getObjectGraph()).injectAsLast(getRestBannerInfo(), (List) adapter.getItems(), getActivity(), null);
            }
            adapter.notifyDataSetChanged();
        }
        super.showContent();
    }

    @Override public String getLeagueId() {
        return leagueId;
    }

    @Override public String getSportId() {
        return sportId;
    }

    @Override public String getRessortId() {
        return ressortId;
    }

  /*
   * TRACKING
   */

    @Override public String getIvwTag(String part1, String part2, String part3, String part4, String part5) {
        // In tipp builds the tag is fixed and the parts are ignored.
        if (getResources().getBoolean(R.bool.tipp)) {
            return "69420,wettbewerbe_beitreten";
        } else {
            return super.getIvwTag(part1, part2, part3, part4, part5);
        }
    }

  /*
   * ADAPTER
   */

    @Override protected KikLeagueListPageAdapter createAdapter() {
        return new KikLeagueListPageAdapter(getObjectGraph(), getActivity(), this);
    }

    @Override public void onLeagueItemClicked(KikLeague leagueItem) {
        // With tipp and result both true, the id and both names are returned with RESULT_OK and
        // the host activity finishes; in every other case the league details screen opens.
        if (getResources().getBoolean(R.bool.tipp)) {
            if (result) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra(INTENT_EXTRA_LEAGUE_ID, leagueItem.getId());
                resultIntent.putExtra(INTENT_EXTRA_LEAGUE_LONGNAME, leagueItem.getLongName());
                resultIntent.putExtra(INTENT_EXTRA_LEAGUE_SHORTNAME, leagueItem.getShortName());

                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
            } else {
                startActivity(linkService.getLeagueDetailsIntent(getActivity(), leagueItem.getId(), leagueItem.getLongName()));
            }
        } else {
            startActivity(linkService.getLeagueDetailsIntent(getActivity(), leagueItem.getId(), leagueItem.getLongName()));
        }
    }

    @Override public String getGameId() {
        // This page has no game, so there is no game id.
        return null;
    }

    @Override public boolean shouldBeTracked() {
        // Always true, so KikLeagueListActivity.trackFragment tracks this page whenever tipp is
        // on.
        return true;
    }
}
