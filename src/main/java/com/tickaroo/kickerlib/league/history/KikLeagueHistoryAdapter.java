/*
 * Shows a league's past seasons as a RecyclerView list that mixes three kinds of rows: a header,
 * one row per season, and ad banners, choosing each row's kind by the item's runtime class. Season
 * rows show the season id, the winner and, for a numeric winner id, the team logo from the shared
 * image loader. A tap on a season row goes to the listener, but only when the listener reports
 * clicks as enabled at bind time.
 */
package com.tickaroo.kickerlib.league.history;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.league.KikSeason;
import com.tickaroo.kickerlib.core.model.league.KikSeasonsWrapper;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.core.viewholder.advertisement.KikAdRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.league.history.model.KikHistoryHeader;
import com.tickaroo.kickerlib.league.history.model.KikSeasonItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikLeagueHistoryAdapter extends KikBaseRecyclerAdAdapter<KikSeasonsWrapper, KikSeasonItem>
{

	/*
	 * Attributes
	 */

	private static final int              VIEW_TYPE_SEASON        = 0;
	/**
	 * These ids are returned by getItemViewType and matched in onCreateViewHolder and
	 * onBindViewHolder; the three methods must agree on them.
	 */
	private static final int              VIEW_TYPE_HEADER        = 1;
	private static final int              VIEW_TYPE_ADVERTISEMENT = 2;

	/**
	 * May be null; bindView then attaches no click handler.
	 */
	private KikLeagueHistoryAdapterListener listener;

	/*
	 * Constructor
	 */

	public KikLeagueHistoryAdapter(Injector injector, RecyclerView recyclerView,KikLeagueHistoryAdapterListener listener)
	{
		super(injector, recyclerView);
		this.listener = listener;
	}

	/*
	 * Overrides and Interface implemantions
	 */

	@Override public int getItemViewType(int position)
	{
		// Banners are checked first, then the header; any other item is treated as a season, and
		// onBindViewHolder casts it to KikSeason on that basis.
		KikSeasonItem seasonItem = getItem(position);

		if(seasonItem instanceof KikAdBannerItem)
		{
			return VIEW_TYPE_ADVERTISEMENT;
		}
		if (seasonItem instanceof KikHistoryHeader)
		{
			return VIEW_TYPE_HEADER;
		}

		return VIEW_TYPE_SEASON;
	}

	@Override protected List<KikSeasonItem> getListItemsFromModel() {
		// Copies the model's seasons into a new list, so edits to the adapter's copy leave the
		// model's list unchanged.
		return new ArrayList<KikSeasonItem>(model.getSeasons());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Stays null for a view type none of the three branches knows.
		RecyclerView.ViewHolder viewHolder = null;
		if (viewType == VIEW_TYPE_SEASON)
		{
			viewHolder = new KikHistoryViewHolder(inflater.inflate(R.layout.list_history_item, parent, false));
		}
		else if (viewType == VIEW_TYPE_HEADER)
		{
			viewHolder = new KikHistoryHeaderViewHolder(inflater.inflate(R.layout.list_history_header, parent, false));
		}
		else if (viewType == VIEW_TYPE_ADVERTISEMENT)
		{
			viewHolder = newAdViewHolder(parent);
		}
		return viewHolder;
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads)
	{
		// Header rows need no binding, since their holder has no views to fill.
		if (viewType == VIEW_TYPE_SEASON)
		{
			KikSeason seasonHistory = (KikSeason) getItem(position);
			((KikHistoryViewHolder) holder).bindView(seasonHistory, imageLoader, listener);
		}
		else if(viewType == VIEW_TYPE_ADVERTISEMENT)
		{
			bindAdView(position, holder);
		}
	}

	@Override protected void doAdditionalStuffOnAdFailure(KikAdBannerItem adBannerItem, KikAdRecyclerViewHolder holder) {}

	/*
	 * Public Methods
	 */

	public interface KikLeagueHistoryAdapterListener
	{
		/*
		 * If this method returns false the season row will not be clickable to open history again.
		 */
		boolean onSeasonClickedEnabled();

		void onSeasonClicked(KikSeason seasonItem);
	}

	/*
	 * Nested Classes
	 */

	static class KikHistoryViewHolder extends KikRippleRecyclerViewHolder
	{

		TextView  name;
		ImageView logo;
		TextView  winner;

		public KikHistoryViewHolder(View itemView)
		{
			super(itemView);
			name = (TextView) itemView.findViewById(R.id.name);
			logo = (ImageView) itemView.findViewById(R.id.icon);
			winner = (TextView) itemView.findViewById(R.id.winner);
		}

		public void bindView(final KikSeason season, IImageLoader imageLoader, final KikLeagueHistoryAdapterListener listener)
		{
			// The name column shows the season id, e.g. "2010/11", not a separate display name.
			name.setText(season.getId());
			winner.setText(season.getWinner());
			// The team logo is only requested for a numeric winner id. Otherwise the ImageView is
			// cleared.
			if (TextUtils.isDigitsOnly(season.getWinnerId()))
			{
				imageLoader.loadTeamLogo(logo, season.getId(), season.getWinnerId());
			}
			else
			{
				logo.setImageDrawable(null);
			}

			// The enabled flag is asked on every bind, so its current value decides whether this
			// row gets a click handler; when it is false, nothing is set here.
			if(listener!=null && listener.onSeasonClickedEnabled())
			{
				ripple.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) {
						listener.onSeasonClicked(season);
					}
				});
			}
		}
	}

	/**
	 * Holds only the inflated header layout; it has no fields to bind.
	 */
	static class KikHistoryHeaderViewHolder extends RecyclerView.ViewHolder
	{

		public KikHistoryHeaderViewHolder(View itemView)
		{
			super(itemView);
		}
	}
}
