/*
 * Binds team ranking rows for a RecyclerView that shows ad banners. getItemViewType chooses one of
 * four view types, first by item class and then by position. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts both the holder and the item to match. Team rows
 * forward taps to the listener when it is non-null. getListItemsFromModel returns null; the items
 * come from setItems called by the fragment.
 */
package com.tickaroo.kickerlib.formulaone.team.ranking;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.interfaces.KikF1TeamRankingItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Ranking;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1RankingHeader;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Team;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikF1TeamRankingAdapter
	extends KikBaseRecyclerAdAdapter< KikF1Ranking, KikF1TeamRankingItem >
{

	/**
	 * View type ids. They only need to be distinct, because the switches below map each one to a
	 * holder class and layout.
	 */
	private static final int VIEW_TYPE_TOP_TEAM = 0;
	private static final int VIEW_TYPE_TEAM = 1;
	private static final int VIEW_TYPE_ADVERTISEMENT = 2;
	private static final int VIEW_TYPE_HEADER = 3;

	private KiKF1TeamRankingAdapterListener listener;

	public static interface KiKF1TeamRankingAdapterListener
	{
		void onTeamClicked( KikF1Team team );
	}

	public KikF1TeamRankingAdapter( final Injector injector,
									final RecyclerView recyclerView,
									final KiKF1TeamRankingAdapterListener listener )
	{
		super( injector, recyclerView );
		this.listener = listener;
	}

	/**
	 * Any item that is neither an ad nor a header is treated as a KikF1Team and cast to it when
	 * bound.
	 */
	@Override
	public int getItemViewType( int position )
	{
		KikF1TeamRankingItem adapterItem = getItem( position );
		if ( adapterItem instanceof KikAdBannerItem )
		{
			return VIEW_TYPE_ADVERTISEMENT;
		}
		else if ( adapterItem instanceof KikF1RankingHeader )
		{
			return VIEW_TYPE_HEADER;
		}
		else if ( position <= 4 )
		{
			return VIEW_TYPE_TOP_TEAM;
		}

		return VIEW_TYPE_TEAM;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
	{
		switch ( viewType )
		{
			case VIEW_TYPE_TOP_TEAM:
				return new KikF1TopTeamViewHolder(
					inflater.inflate( R.layout.list_formulaone_ranking_top_item, parent, false ) );

			case VIEW_TYPE_TEAM:
				return new KikF1TeamViewHolder(
					inflater.inflate( R.layout.list_formulaone_ranking_item, parent, false ) );

			case VIEW_TYPE_ADVERTISEMENT:
				return newAdViewHolder( parent );

			case VIEW_TYPE_HEADER:
				return new KikF1TeamRankingViewHolder(
					inflater.inflate( R.layout.list_formulaone_ranking_header_item, parent, false ) );

		}
		// An unknown view type yields no holder.
		return null;
	}

	@Override
	protected List< KikF1TeamRankingItem > getListItemsFromModel()
	{
		return null;
	}

	@Override
	public void onBindViewHolder( RecyclerView.ViewHolder holder,
								  int position, int viewType, List payloads )
	{
		switch ( viewType )
		{
			case VIEW_TYPE_TOP_TEAM:
				KikF1TopTeamViewHolder topTeamHolder = (KikF1TopTeamViewHolder) holder;
				topTeamHolder.bindView( (KikF1Team) getItem( position ), imageLoader, context, listener );
				break;

			case VIEW_TYPE_TEAM:
				KikF1TeamViewHolder teamHolder = (KikF1TeamViewHolder) holder;
				teamHolder.bindView( (KikF1Team) getItem( position ), listener );
				break;

			case VIEW_TYPE_ADVERTISEMENT:
				bindAdView( position, holder );
				break;

			case VIEW_TYPE_HEADER:
				KikF1TeamRankingViewHolder rankingViewHolder = (KikF1TeamRankingViewHolder) holder;
				rankingViewHolder.bindView( (KikF1RankingHeader) getItem( position ) );
				break;
		}
	}

	/**
	 * Top rows show name, rank, points, a races-won line and a small car icon.
	 */
	static class KikF1TopTeamViewHolder
		extends KikRippleRecyclerViewHolder
	{

		TextView teamName;
		TextView teamRank;
		TextView teamPoints;
		TextView racesWon;
		ImageView teamImage;

		public KikF1TopTeamViewHolder( View itemView )
		{
			super( itemView );
			teamName = (TextView) itemView.findViewById( R.id.list_ranking_top_header );
			teamImage = (ImageView) itemView.findViewById( R.id.list_driverranking_top_driver_image );
			teamRank = (TextView) itemView.findViewById( R.id.list_driverranking_top_driver_rank );
			racesWon = (TextView) itemView.findViewById( R.id.list_ranking_top_subtext );
			teamPoints = (TextView) itemView.findViewById( R.id.list_driverranking_top_points );
		}

		public void bindView( final KikF1Team f1Team,
							  IImageLoader imageLoader,
							  Context context,
							  final KiKF1TeamRankingAdapterListener listener )
		{
			teamName.setText( f1Team.getLongName() );
			teamPoints.setText( f1Team.getPoints() );
			teamRank.setText( f1Team.getRank() );
			// The won count is formatted into the teamranking_races_won string resource.
			racesWon.setText( context.getString( R.string.teamranking_races_won, f1Team.getWon() ) );
			imageLoader.loadImage( teamImage, f1Team.getCarIconSmall() );

			// Each bind replaces the ripple's click listener, so a recycled holder reports the
			// team it now shows. With a null listener, no click listener is set here.
			if ( listener != null )
			{
				ripple.setOnClickListener( new View.OnClickListener()
				{
					@Override
					public void onClick( View v )
					{
						listener.onTeamClicked( f1Team );
					}
				} );
			}
		}
	}

	/**
	 * Plain rows show only name, rank and points, and they take no image loader or context.
	 */
	static class KikF1TeamViewHolder
		extends KikRippleRecyclerViewHolder
	{

		TextView teamName;
		TextView teamRank;
		TextView teamPoints;

		public KikF1TeamViewHolder( View itemView )
		{
			super( itemView );
			teamName = (TextView) itemView.findViewById( R.id.list_ranking_header );
			teamRank = (TextView) itemView.findViewById( R.id.list_driverranking_driver_rank );
			teamPoints = (TextView) itemView.findViewById( R.id.list_driverranking_driver_points );
		}

		public void bindView( final KikF1Team f1Team, final KiKF1TeamRankingAdapterListener listener )
		{
			teamName.setText( f1Team.getLongName() );
			teamRank.setText( f1Team.getRank() );
			teamPoints.setText( f1Team.getPoints() );

			if ( listener != null )
			{
				ripple.setOnClickListener( new View.OnClickListener()
				{
					@Override
					public void onClick( View v )
					{
						listener.onTeamClicked( f1Team );
					}
				} );
			}
		}
	}

	/**
	 * The header row only sets its title text.
	 */
	static class KikF1TeamRankingViewHolder
		extends RecyclerView.ViewHolder
	{

		TextView title;

		public KikF1TeamRankingViewHolder( View view )
		{
			super( view );
			title = (TextView) view.findViewById( R.id.list_ranking_header_title );
		}

		public void bindView( KikF1RankingHeader header )
		{
			title.setText( header.getTitle() );
		}

	}

}
