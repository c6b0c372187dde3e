/*
 * Renders a mixed list of mein Kicker items (teams, section headers, leagues, additional leagues
 * and a footer) in one RecyclerView. getItemViewType picks a type from each item's runtime class,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder casts the holder back
 * and binds the item. Leagues and additional leagues share one holder and layout, and a boolean
 * passed at bind time decides the icon handling and which listener callback a click fires. Clicks
 * on teams and leagues go to the listener given in the constructor, which may be null.
 */
package com.tickaroo.kickerlib.meinkicker.choice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerHeader;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.meinkicker.model.KikMeinKickerAdditionalLeague;
import com.tickaroo.kickerlib.meinkicker.model.KikMeinKickerSettingsChoiceFooter;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

/**
 * RecyclerView Adapter that lists leagues and teams in mein kicker
 */
public class KikMeinKickerSettingsChoiceAdapter extends
		KikBaseRecyclerAdapter<KikLeaguesWrapper, KikMeinKickerItem> {

	/**
	 * These values must stay distinct, because the holder each switch picks and the cast it makes
	 * depend on the type alone.
	 */
	static final int VIEW_TYPE_TEAM = 0;
	static final int VIEW_TYPE_HEADER = 1;
	static final int VIEW_TYPE_LEAGUE = 2;
	static final int VIEW_TYPE_ADDITIONAL_LEAGUE = 3;
	static final int VIEW_TYPE_FOOTER = 4;
	static final int VIEW_TYPE_UNDEFINED = 5;

	private KikMeinKickerSettingsChoiceAdapterListener listener;

	public KikMeinKickerSettingsChoiceAdapter(
			Injector injector, KikMeinKickerSettingsChoiceAdapterListener listener) {
		super(injector);
		this.listener = listener;
	}

	@Override
	public int getItemViewType(int position) {
		// The instanceof checks run in this order, so an item matching more than one class gets
		// the first type that matches.
		KikMeinKickerItem item = getItem(position);
		if (item instanceof KikTeam) {
			return VIEW_TYPE_TEAM;
		} else if (item instanceof KikMeinKickerHeader) {
			return VIEW_TYPE_HEADER;
		} else if (item instanceof KikLeague) {
			return VIEW_TYPE_LEAGUE;
		} else if (item instanceof KikMeinKickerAdditionalLeague) {
			return VIEW_TYPE_ADDITIONAL_LEAGUE;
		} else if (item instanceof KikMeinKickerSettingsChoiceFooter) {
			return VIEW_TYPE_FOOTER;
		} else {
			return VIEW_TYPE_UNDEFINED;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		switch (viewType) {
			case VIEW_TYPE_TEAM:
				return new KikMeinKickerSettingsChoiceCellViewHolder(inflater.inflate(
						R.layout.list_meinkicker_settings_choice_teamcell, parent, false));
			case VIEW_TYPE_HEADER:
				return new KikMeinKickerSettingsChoiceHeaderViewHolder(inflater.inflate(
						R.layout.list_meinkicker_settings_choice_header, parent, false));
			case VIEW_TYPE_LEAGUE:
				// The league and additional league types inflate the same row layout; they differ
				// only in the flag passed to bindView.
				return new KikMeinKickerSettingsChoiceFooterViewHolder(
						inflater.inflate(R.layout.list_meinkicker_settings_choice_footercell, parent,
								false));
			case VIEW_TYPE_ADDITIONAL_LEAGUE:
				return new KikMeinKickerSettingsChoiceFooterViewHolder(
						inflater.inflate(R.layout.list_meinkicker_settings_choice_footercell, parent,
								false));
			case VIEW_TYPE_FOOTER:
				return new KikMeinKickerSettingsChoiceFooterTextViewHolder(inflater.inflate(
						R.layout.list_meinkicker_settings_choice_footer, parent, false));
		}

		return null;

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder oHolder, int position, int viewType,
	        List payloads) {
		KikMeinKickerItem item = getItem(position);
		// Each cast assumes the holder was created by onCreateViewHolder for this same view type.
		// Footer rows fall through with nothing to bind, because their holder only shows a static
		// layout.
		switch (viewType) {
			case VIEW_TYPE_TEAM:
				KikMeinKickerSettingsChoiceCellViewHolder holderTeam =
						(KikMeinKickerSettingsChoiceCellViewHolder) oHolder;
				holderTeam.bindView(item, imageLoader, listener);
				break;
			case VIEW_TYPE_HEADER:
				KikMeinKickerSettingsChoiceHeaderViewHolder header =
						(KikMeinKickerSettingsChoiceHeaderViewHolder) oHolder;
				header.bindView(item);
				break;
			case VIEW_TYPE_LEAGUE:
				KikMeinKickerSettingsChoiceFooterViewHolder firstFooter1 =
						(KikMeinKickerSettingsChoiceFooterViewHolder) oHolder;
				// false loads the league icon and makes a click report onLeagueClicked.
				firstFooter1.bindView(item, imageLoader, context, false, listener);
				break;
			case VIEW_TYPE_ADDITIONAL_LEAGUE:
				KikMeinKickerSettingsChoiceFooterViewHolder firstFooter2 =
						(KikMeinKickerSettingsChoiceFooterViewHolder) oHolder;
				// true clears the icon and makes a click report onAdditionalLeagueClicked.
				firstFooter2.bindView(item, imageLoader, context, true, listener);
				break;
		}
	}

	@Override
	protected List<KikMeinKickerItem> getListItemsFromModel() {
		return null;
	}

	// View Holder
	static class KikMeinKickerSettingsChoiceCellViewHolder extends RecyclerView.ViewHolder {

		ImageView logo;
		TextView longName;

		public KikMeinKickerSettingsChoiceCellViewHolder(View itemView) {
			super(itemView);
			logo = (ImageView) itemView.findViewById(R.id.logo);
			longName = (TextView) itemView.findViewById(R.id.longName);
		}

		public void bindView(final KikMeinKickerItem meinKickerItem, IImageLoader imageLoader,
				final KikMeinKickerSettingsChoiceAdapterListener listener) {
			// The logo is loaded from the item's small icon, while the row text uses its long
			// name.
			imageLoader.loadImage(logo, meinKickerItem.getIconSmall());
			longName.setText(meinKickerItem.getLongName());
			// With a null listener no click handler is attached to the row.
			if (listener != null) {
				itemView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						// The cast holds because only items that passed the KikTeam check in
						// getItemViewType are bound to this holder.
						listener.onTeamClicked((KikTeam) meinKickerItem);
					}
				});
			}
		}

	}

	static class KikMeinKickerSettingsChoiceHeaderViewHolder extends RecyclerView.ViewHolder {
		TextView title;

		public KikMeinKickerSettingsChoiceHeaderViewHolder(View itemView) {
			super(itemView);
			this.title = (TextView) itemView.findViewById(R.id.home_list_news_header_headline);
		}

		public void bindView(KikMeinKickerItem item) {
			this.title.setText(item.getLongName());
		}
	}

	static class KikMeinKickerSettingsChoiceFooterViewHolder extends RecyclerView.ViewHolder {
		ImageView leagueIcon;
		TextView leagueName;

		public KikMeinKickerSettingsChoiceFooterViewHolder(View itemView) {
			super(itemView);
			leagueIcon = ((ImageView) itemView.findViewById(R.id.leagueicon));
			leagueName = ((TextView) itemView.findViewById(R.id.leaguename));
		}

		public void bindView(final KikMeinKickerItem meinKickerItem, IImageLoader imageLoader,
				Context context, final boolean isAddtionalLeague,
				final KikMeinKickerSettingsChoiceAdapterListener listener) {

			if (!isAddtionalLeague) {
				imageLoader.loadImage(leagueIcon, meinKickerItem.getIconSmall());
			} else {
				// Holders are reused across positions, so the icon is cleared here to keep a
				// league logo from an earlier row from showing next to an additional league.
				leagueIcon.setImageBitmap(null);
			}
			leagueName.setText(meinKickerItem.getLongName());

			if (listener != null) {
				itemView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						// The flag is captured when the row is bound, so the callback matches the
						// type that getItemViewType assigned to the item.
						if (isAddtionalLeague) {
							listener
									.onAdditionalLeagueClicked((KikMeinKickerAdditionalLeague) meinKickerItem);
						} else {
							listener.onLeagueClicked((KikLeague) meinKickerItem);
						}
					}
				});
			}
		}
	}

	static class KikMeinKickerSettingsChoiceFooterTextViewHolder extends RecyclerView.ViewHolder {
		public KikMeinKickerSettingsChoiceFooterTextViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Receives the item a user tapped, already cast to its concrete class.
	 */
	public interface KikMeinKickerSettingsChoiceAdapterListener {
		public void onTeamClicked(KikTeam clickedTeam);

		public void onLeagueClicked(KikLeague clickedLeague);

		public void onAdditionalLeagueClicked(KikMeinKickerAdditionalLeague clickedLeague);
	}
}
