/*
 * Flattens a club's teams into one scrolling list in which each team that has at least one league
 * is followed by its leagues, then renders team rows as plain headers and league rows as clickable
 * entries. While flattening, it fills the shared teams map from numeric league id to owning team.
 * Each league view holder gets that map, so a click can report both the league and its team to the
 * listener.
 */
package com.tickaroo.kickerlib.clubdetails.teams;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.team.KikTeamsWrapper;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.model.team.KikTeamsItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikTeamsAdapter extends KikBaseRecyclerAdapter<KikTeamsWrapper, KikTeamsItem> {

	private static final int VIEW_TYPE_TEAM = 0;
	private static final int VIEW_TYPE_LEAGUE = 1;
	private KikTeamsAdapterListener listener;
	/**
	 * Keyed by the league id parsed to int and filled only in getListItemsFromModel; league clicks
	 * read it later to find the team that owns the clicked league.
	 */
	private SparseArrayCompat<KikTeam> teams = new SparseArrayCompat<>();

	public KikTeamsAdapter(Injector injector, KikTeamsAdapterListener listener) {
		super(injector);
		this.listener = listener;
	}

	/**
	 * Converts the given model into a list of items ready to be loaded by
	 * the adapter
	 *
	 * @return The list with all items from the model
	 */
	@Override
	protected List<KikTeamsItem> getListItemsFromModel() {
		List<KikTeamsItem> newItems = new ArrayList<>();
		if (model.getTeams() != null && model.getTeams().getTeams() != null) {
			for (KikTeam team : model.getTeams().getTeams()) {
				// A team with a null or empty league list gets no header row at all. For example,
				// team A with leagues L1 and L2 plus team B with none yields [A, L1, L2].
				if (team.getLeagues() != null && team.getLeagues().getLeagues() != null && team.getLeagues().getLeagues().size() > 0) {
						newItems.add(team);
					for (KikLeague league : team.getLeagues().getLeagues()) {
						newItems.add(league);
						// League ids must be numeric strings, since Integer.parseInt throws
						// NumberFormatException on anything else, both here and again on click.
						teams.append(Integer.parseInt(league.getId()), team);
					}
				}
			}
		}
		return newItems;
	}

	@Override
	public int getItemViewType(int position) {
		KikTeamsItem item = getItem(position);
		if (item instanceof KikTeam) {
			return VIEW_TYPE_TEAM;
		} else if (item instanceof KikLeague) {
			return VIEW_TYPE_LEAGUE;
		} else {
			// Items that are neither teams nor leagues keep the base adapter's view type, so its
			// create and bind paths handle them.
			return super.getItemViewType(position);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case VIEW_TYPE_TEAM:
				return new KikTeamsTeamViewHolder(inflater.inflate(R.layout.list_teams_team_item, parent, false));
			case VIEW_TYPE_LEAGUE:
				return new KikTeamsLeagueViewHolder(inflater.inflate(R.layout.list_teams_league_item, parent, false));
			default:
				return super.onCreateViewHolder(parent, viewType);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
		switch (viewType) {
			case VIEW_TYPE_TEAM:
				KikTeamsTeamViewHolder groupViewHolder = (KikTeamsTeamViewHolder)holder;
				KikTeamsItem teamItem = getItem(position);
				KikTeam team = (KikTeam) teamItem;
				groupViewHolder.bindView(team);
				break;
			case VIEW_TYPE_LEAGUE:
				((KikTeamsLeagueViewHolder)holder).bindView((KikLeague)getItem(position), listener, teams);
				break;
			default:
				super.onBindViewHolder(holder, position, viewType, payloads);
				break;
		}
	}

	public static class KikTeamsTeamViewHolder extends RecyclerView.ViewHolder {

		public TextView name;

		public KikTeamsTeamViewHolder(View itemView) {
			super(itemView);
			name = (TextView) itemView.findViewById(R.id.name);
		}

		public void bindView(KikTeam team) {
			// The header shows the team type, not a team name.
			name.setText(team.getTeamType());
		}
	}

	public static class KikTeamsLeagueViewHolder extends KikRippleRecyclerViewHolder {

		public TextView name;
		public TextView rank;

		public KikTeamsLeagueViewHolder(View itemView) {
			super(itemView);
			name = (TextView) itemView.findViewById(R.id.name);
			rank = (TextView) itemView.findViewById(R.id.rank);

		}

		public void bindView(final KikLeague league, final KikTeamsAdapterListener listener, final SparseArrayCompat<KikTeam> teams) {
			name.setText(league.getLongName());

			// With no listener, no click handler is set on the row's ripple view.
			if (listener != null) {
				ripple.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The team is looked up at click time by the same parsed league id that
						// was used as the key when building the list.
						listener.onLeagueClicked(league, teams.get(Integer.parseInt(league.getId())));
					}
				});
			}

			// Purely numeric ranks get a suffix, so "3" becomes "3. Platz"; any other text is
			// shown unchanged.
			if (TextUtils.isDigitsOnly(league.getRank())) {
				rank.setText(league.getRank() + ". Platz");
			} else {
				rank.setText(league.getRank());
			}
		}
	}

	public interface KikTeamsAdapterListener {
		void onLeagueClicked(KikLeague league, KikTeam team);
	}
}
