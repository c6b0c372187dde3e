/*
 * Hosts the season history list for one league: arguments give the league and sport ids, the
 * presenter loads the seasons, and setData adds a header row and ad banners before handing the
 * wrapper to the adapter. Tapping a season opens the league detail screen with tabs built from
 * that season: a matchday tab always, and standings and statistics tabs depending on the season's
 * table value and display key. Whether season rows can be tapped is read from a boolean resource
 * in init.
 */
package com.tickaroo.kickerlib.league.history;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewAdFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.league.KikSeason;
import com.tickaroo.kickerlib.core.model.league.KikSeasonsWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.recyclerview.KikRecyclerViewDividerItemDecoration;
import com.tickaroo.kickerlib.league.history.model.KikHistoryHeader;
import com.tickaroo.kickerlib.league.history.model.KikSeasonItem;
import com.tickaroo.kickerlib.model.displaykey.KikDisplayKey;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class KikLeagueHistoryFragment extends
		                              KikBaseRecyclerViewAdFragment<KikSeasonsWrapper, KikSeasonItem, KikLeagueHistoryView, KikLeagueHistoryPresenter, KikLeagueHistoryAdapter>
		implements KikLeagueHistoryView, KikLeagueHistoryAdapter.KikLeagueHistoryAdapterListener
{

	/**
	 * Package-private so the generated builder can assign them; filled in onCreate from the
	 * arguments bundle.
	 */
	String leagueId;
	String sportId;

	/**
	 * Read from a resource in init; the adapter asks for it through onSeasonClickedEnabled each
	 * time a row is bound.
	 */
	private boolean onSeasonClickedEnabled;

	/*
     * LifeCycle Methods
	 */

	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate and throws IllegalStateException if the arguments or either id
		// is missing.
		KikLeagueHistoryFragmentBuilder.injectArguments(this);
	}

	@Override protected KikLeagueHistoryPresenter createPresenter(Bundle savedInstanceState) {
		return new KikLeagueHistoryPresenter(this, this);
	}

	@Override protected KikLeagueHistoryAdapter createAdapter() {
		// The fragment serves both as the injector and as the row click listener.
		return new KikLeagueHistoryAdapter(this, contentView,this);
	}

	@Override public void init(View rootView, ViewGroup container, Bundle savedInstanceState)
	{
		super.init(rootView, container, savedInstanceState);
		onSeasonClickedEnabled = getResources().getBoolean(R.bool.league_history_season_click_enabled);
		contentView.addItemDecoration(new KikRecyclerViewDividerItemDecoration(getActivity().getResources().getDrawable(
				R.drawable.list_table_item_separator_dotted), KikRecyclerViewDividerItemDecoration.Orientation.HORIZONTAL_LIST));
	}

	/*
     * Public Methods
	 */

	@Override protected void loadData(boolean pullToRefresh)
	{
		try {
			// The presenter's load can throw UnsupportedEncodingException; it is caught here and
			// shown through the fragment's error display.
			presenter.loadSeasonsData(getActivity(), leagueId, pullToRefresh);
		} catch (UnsupportedEncodingException e) {
			showError(e,false);
		}
	}

	@Override
	public boolean onSeasonClickedEnabled() {
		return onSeasonClickedEnabled;
	}

	@Override
    public void onSeasonClicked( KikSeason item) {
        //start League Item Activity
        String seasonString = item.getId();
        // The lookup can return null, in which case the title falls back to the bare season id.
        KikLeague league = getLeagueHub().getLeagueById(leagueId);
        // For a league with short name "BL" and season id "2010/11", the title becomes "BL
        // (2010/11)"; with no league or an empty short name it is just "2010/11".
        String title =  (league != null && StringUtils.isNotEmpty(league.getShortName())) ? league.getShortName() + " (" + item.getId() + ")" : seasonString;

        // The tab list and the start tab both carry the season id, so the detail screen opens on
        // that season rather than the current one.
        ArrayList<KikRessort> ressortList = getDefaultRessorts(item,getActivity());
        KikRessort startRessort = getDefaultMainRessort();
		startRessort.setTitle(title);
		startRessort.setRessortId(item.getId());

        getActivity().startActivity(linkService.getLeagueDetailIntent(getActivity(),title,item.getId(),ressortList, startRessort,leagueId));
    }

	private KikRessort  getDefaultMainRessort()
    {
        KikRessort  startRessort = new KikRessort();
        startRessort.setLeagueId(leagueId);
        startRessort.setSportId(sportId);
        return startRessort;
    }

    private ArrayList<KikRessort> getDefaultRessorts(KikSeason seasonHistory, Context context)
    {
        // At most three tabs are added: matchday always, then standings and statistics when their
        // conditions hold.
        ArrayList<KikRessort> ressortList = new ArrayList<KikRessort>(4);
        // The display key must be a decimal number; Long.parseLong throws NumberFormatException
        // otherwise.
        long kikDisplayKey = Long.parseLong(seasonHistory.getDisplayKey());

        KikRessort ressort = new KikRessort(KikRessort.TYPE_MATCHDAY, context.getString(R.string.navigation_screen_gamedays));
        ressort.setLeagueId(leagueId);
        ressort.setCurrentRoundId(seasonHistory.getCurrentRoundId());
        ressort.setSportId(sportId);
        ressort.setSeasonId(seasonHistory.getId());
        ressortList.add(ressort);

        // The standings tab needs a non-empty table value that parses to more than 0, e.g. "1" or
        // "2".
        if (StringUtils.isNotEmpty(seasonHistory.getTable()) && Integer.parseInt(seasonHistory.getTable()) > 0)
        {
            ressort = new KikRessort(KikRessort.TYPE_STANDING, context.getString(R.string.navigation_screen_table));
            ressort.setLeagueId(leagueId);
            ressort.setCurrentRoundId(seasonHistory.getCurrentRoundId());
            ressort.setSportId(sportId);
            ressort.setSeasonId(seasonHistory.getId());
            ressortList.add(ressort);
        }

        // Statistics needs a table value above 1, or either of the two display key flags set. With
        // table "1" and neither flag set, the result is matchday plus standings only.
        if ((StringUtils.isNotEmpty(seasonHistory.getTable()) && Integer.parseInt(seasonHistory.getTable()) > 1) || (KikDisplayKey.isSet(kikDisplayKey, 16L) || KikDisplayKey.isSet(kikDisplayKey, 8192L)))
        {
            ressort = new KikRessort(KikRessort.TYPE_STATISTICS, context.getString(R.string.navigation_screen_statistics));
            ressort.setLeagueId(leagueId);
            ressort.setCurrentRoundId(seasonHistory.getCurrentRoundId());
            ressort.setSportId(sportId);
            ressort.setSeasonId(seasonHistory.getId());
            ressortList.add(ressort);
        }
        return ressortList;
    }

	@Override public void setData(KikSeasonsWrapper wrapper)
	{
		List list = wrapper.getSeasons();
		// The header goes in at index 0 before banners are injected, so the injector already sees
		// the header as the first row.
		list.add(0, new KikHistoryHeader());
		// Ad banners are inserted into the same list; the adapter then gets them as long as
		// wrapper.getSeasons() returns this list instance.
		KikAdBannerInjector.getInstance(getObjectGraph()).injectPresenterDynamic(getPresenterBannerInfo(), list, getActivity());
		adapter.setData(wrapper);
		adapter.notifyDataSetChanged();
	}

	@Override public String getLeagueId()
	{
		return leagueId;
	}

	@Override public String getSportId()
	{
		return sportId;
	}

	private KikAdBannerInfoBundle getPresenterBannerInfo()
	{
		// A new random group id is made on each call, so every setData gives the banners a fresh
		// group.
		return new KikAdBannerInfoBundle(getObjectGraph()).setControllerName("SaisonCtrl")
									   .setAlias("kic_mob_history_pre-top-5")
									   .setLeagueId(leagueId)
									   .setGroupId(KikMathUtils.randomInt())
									   .setSportId(sportId);
	}

	/**
	 * This screen has no ressort or game id, so both getters return null.
	 */
	@Override public String getRessortId() {
		return null;
	}

	@Override public boolean shouldBeTracked() {
		return true;
	}
	
	@Override public String getGameId() {
		return null;
	}
}
